/*
 * Shows the help text full screen with no title bar, in the same bundled font the about screen
 * uses, at 18 scaled pixels.
 */
package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class HelpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As on the about screen, this has to run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_help);

        TextView txtHelp = (TextView) findViewById(R.id.txtHelp);
        txtHelp.setTypeface(Typeface.createFromAsset(getAssets(), "font/BNaznnBd.ttf"));
        txtHelp.setTextSize(18);
    }
}
