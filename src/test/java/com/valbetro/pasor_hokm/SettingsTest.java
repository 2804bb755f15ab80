/*
 * Robolectric tests of the settings screen: the values it shows on a fresh install, how the image
 * pickers wrap, and that what back saves reaches a new game. A second test stores a purchase by
 * hand and checks that the higher levels unlock and the chosen level reaches the game.
 */
package com.valbetro.pasor_hokm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        Host.prepare();
    }

    private SettingBaziActivity open() {
        return Robolectric.buildActivity(SettingBaziActivity.class, Host.menu(R.id.buttonSettings)).setup().get();
    }

    @Test
    public void settingsShowTheSavedValuesCycleTheImagesAndSaveWhatTheGameUses() {
        SettingBaziActivity settings = open();
        // On fresh preferences the screen shows the default name, drag mode and the lowest level,
        // with the top level disabled and the trial label shown.
        assertEquals("\u0634\u0645\u0627", ((EditText) settings.findViewById(R.id.txtYourName)).getText().toString());
        assertEquals(R.id.radioDrag, ((RadioGroup) settings.findViewById(R.id.radioSelectKart)).getCheckedRadioButtonId());
        assertEquals(R.id.radioMobtadi, ((RadioGroup) settings.findViewById(R.id.radioLevel)).getCheckedRadioButtonId());
        assertFalse(settings.findViewById(R.id.radioHerfei).isEnabled());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.lblTrialMode).getVisibility());

        settings.findViewById(R.id.imageViewPrevious).performClick(); // table 0 wraps to 15
        assertEquals(15, settings.farsh);
        settings.findViewById(R.id.imageViewNext1).performClick(); // back 5 wraps to 0
        assertEquals(0, settings.poshtKart);
        settings.findViewById(R.id.imageViewNext2).performClick();
        settings.findViewById(R.id.imageViewNext2).performClick();
        settings.findViewById(R.id.imageViewNext2).performClick(); // face 1, 2, 3, then 0
        assertEquals(0, settings.rooyeKart);

        ((EditText) settings.findViewById(R.id.txtYourName)).setText("Sara");
        ((RadioGroup) settings.findViewById(R.id.radioSelectKart)).check(R.id.radioTwo);
        // Back saves the screen's values and finishes it. The game opened next reads the name,
        // mode and images from them.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());

        Play1Activity game = Host.open(Host.menu(R.id.buttonPlay1));
        assertEquals("Sara", game.you);
        assertEquals(2, game.selectKart);
        assertEquals(15, game.farsh);
        // backImage 0 is the poshtKart value above, and level 0 is the lowest level.
        assertEquals(0, game.backImage);
        assertEquals(0, game.level);
    }

    @Test
    public void afterThePurchaseTheLevelCanBeChosenAndReachesTheGame() {
        // The exit button is clicked only so the menu's onCreate writes its first-run defaults,
        // and the returned intent is not used.
        Host.menu(R.id.buttonExit); // first-run defaults
        // What Play1Activity.onActivityResult stores for a purchase; only a test sets it here.
        Host.prefs().edit().putString("dastBazi", Host.code(Host.ANDROID_ID))
                .putString("kartsImage52", Host.code("THREE")).commit();

        SettingBaziActivity settings = open();
        RadioGroup level = (RadioGroup) settings.findViewById(R.id.radioLevel);
        // With a purchase stored, the THREE code checks the top level button and enables the
        // others.
        assertEquals(R.id.radioHerfei, level.getCheckedRadioButtonId());
        assertTrue(settings.findViewById(R.id.radioSakht).isEnabled());
        assertEquals(View.GONE, settings.findViewById(R.id.lblTrialMode).getVisibility());
        level.check(R.id.radioSakht);
        settings.onBackPressed();

        Play1Activity game = Host.open(Host.menu(R.id.buttonPlay1));
        Host.idle(1000);
        assertEquals("تعیین حاکم", Host.title(Host.dialog())); // no free-version notice first
        // The sakht button saves level 2, which the game reads on open.
        assertEquals(2, game.level);
    }
}
