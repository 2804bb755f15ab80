/*
 * Shows the about screen full screen with no title bar, and draws the name and version labels in a
 * font bundled in the assets, at 40 and 20 scaled pixels.
 */
package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content, so
        // this call has to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_about);

        // One typeface is loaded from the assets and shared by both labels.
        Typeface tf = Typeface.createFromAsset(getAssets(), "font/BNaznnBd.ttf");
        TextView txtName = (TextView) findViewById(R.id.txtAboutName);
        txtName.setTypeface(tf);
        txtName.setTextSize(40);
        TextView txtVersion = (TextView) findViewById(R.id.txtAboutVersion);
        txtVersion.setTypeface(tf);
        txtVersion.setTextSize(20);
    }
}
