/*
 * Robolectric test that starts the main menu the way the launcher would, checks the first-run
 * defaults it writes, and follows each menu button to the screen and start extra it opens. The
 * help and about screens are also built to check their text. click records the intent a button
 * starts without running that screen.
 */
package com.valbetro.pasor_hokm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Intent click(MainActivity main, int button) {
        main.findViewById(button).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void menuWritesDefaultsAndOpensEveryScreen() {
        // Started as the launcher starts it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valbetro.pasor_hokm");
        // The package's launch intent must resolve to MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        // setup has run onCreate, which writes the defaults: FIRSTRUN false and selection mode 3.
        assertFalse(prefs.getBoolean("FIRSTRUN", true));
        assertEquals(3, prefs.getInt("selectKart", 0));

        Intent play = click(main, R.id.buttonPlay1);
        assertEquals(Play1Activity.class.getName(), play.getComponent().getClassName());
        // The start extra tells the game screen what to do: 1 for a new game and 2 for restart.
        assertEquals(1, play.getIntExtra("start", 0));
        Intent restart = click(main, R.id.buttonRestart);
        assertEquals(Play1Activity.class.getName(), restart.getComponent().getClassName());
        assertEquals(2, restart.getIntExtra("start", 0));
        assertEquals(SettingBaziActivity.class.getName(),
                click(main, R.id.buttonSettings).getComponent().getClassName());

        Intent help = click(main, R.id.buttonRahnama);
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        // Each screen is built from the intent the menu sent, and its text view must show the
        // matching string resource.
        HelpActivity helpScreen = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        assertEquals(main.getString(R.string.help_text),
                ((TextView) helpScreen.findViewById(R.id.txtHelp)).getText().toString());

        Intent about = click(main, R.id.buttonAbout);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals(main.getString(R.string.app_name),
                ((TextView) aboutScreen.findViewById(R.id.txtAboutName)).getText().toString());

        // Exit finishes the menu instead of starting another screen.
        main.findViewById(R.id.buttonExit).performClick();
        assertTrue(main.isFinishing());
    }
}
