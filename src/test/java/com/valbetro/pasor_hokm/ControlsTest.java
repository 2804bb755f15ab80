/*
 * Robolectric tests of the game screen's controls: the scoreboard toggle, the music and effect
 * switches with their saved preferences, the last-trick pile, releasing the music player on
 * destroy, and the shake and vibration when a computer player trumps. Each test first resets the
 * host with Host.prepare. A game is then driven either through a real hand played by
 * Host.playUntil, or by setting cards and fields through reflection and calling private steps
 * directly.
 */
package com.valbetro.pasor_hokm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

    @Before
    public void setUp() {
        Host.prepare();
    }

    @Test
    public void scoreboardSoundButtonsAndLastTrickDuringAHand() {
        Play1Activity game = Host.open(Host.menu(R.id.buttonPlay1));
        Host.press(Host.dialog(), AlertDialog.BUTTON_POSITIVE);
        // Waits until it is the player's turn with at least one trick taken, so a point pile holds
        // a card and every control is live during a hand.
        Host.playUntil(game, () -> Host.myTurn(game) && game.myDast + game.cpuDast > 0);

        game.btnPoints.performClick();
        assertEquals(View.VISIBLE, game.pointsBoard.getVisibility());
        game.btnStart.performClick();
        assertEquals(View.GONE, game.pointsBoard.getVisibility());

        // Each switch changes both the live state and the stored preference. Each getBoolean
        // default is the opposite of the expected value, so a key that was never written fails the
        // assertion.
        game.btnMusic.performClick();
        assertFalse(game.backgroundmusic.isPlaying());
        assertFalse(Host.prefs().getBoolean("soundMusic", true));
        game.btnMusic.performClick();
        assertTrue(game.backgroundmusic.isPlaying());
        assertTrue(Host.prefs().getBoolean("soundMusic", false));
        game.btnEffect.performClick();
        assertFalse(game.sEffect);
        assertFalse(Host.prefs().getBoolean("soundEffect", true));
        game.btnEffect.performClick();
        assertTrue(Host.prefs().getBoolean("soundEffect", false));

        // A team that has taken a trick has a non-empty pile, and its top card sits at count minus
        // one. Tapping that card opens a dialog whose title names the team.
        boolean mine = game.myDast > 0;
        ImageView[] pile = Host.cards(game, mine ? "myPoints" : "cpuPoints");
        pile[(mine ? game.cntPM : game.cntPC) - 1].performClick();
        assertEquals(mine ? "آخرین دست برد شما" : "آخرین دست برد حریف", Host.title(Host.dialog()));

        // Playing one legal card must leave exactly one card fewer, which shows that the controls
        // above did not upset the turn.
        int left = Host.tedad(Host.cards(game, "myKarts"));
        Host.play(game, Host.legal(game));
        assertEquals(left - 1, Host.tedad(Host.cards(game, "myKarts")));
    }

    @Test
    public void closingTheGameReleasesItsMusicPlayerWithTheMusicOff() {
        // Music is turned off before the screen is made, so destroy must release the player even
        // though it never played. END is the shadow state after release.
        Host.prefs().edit().putBoolean("soundMusic", false).commit();
        ActivityController<Play1Activity> screen = Robolectric.buildActivity(Play1Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Play1Activity.class).putExtra("start", 1)).setup();
        MediaPlayer music = screen.get().backgroundmusic;
        screen.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
    }

    @Test
    public void aTrumpOnAnotherSuitShakesAndVibratesAsSet() {
        Host.prefs().edit().putBoolean("boreshShake", true).putBoolean("boreshVibre", true).commit();
        Play1Activity game = Host.open(new Intent(RuntimeEnvironment.getApplication(), Play1Activity.class)
                .putExtra("start", 1));
        // Builds the card views with no hand running. hokm is set before setArzesh, which
        // recomputes the card strengths from it.
        Host.call(game, "Full");
        game.hokm = 100;
        Host.call(game, "setArzesh");
        Host.cards(game, "grandKarts")[3].setId(305); // cpu3 led a spade
        game.zamine = 300;
        Host.cards(game, "cpu1Karts")[0].setId(102); // cpu1 holds only a trump
        Host.cards(game, "cpu2Karts")[0].setId(306);
        Host.cards(game, "myKarts")[0].setId(307);
        // With first = 1, cpu1 plays next. Holding only a trump against the lead, it must trump,
        // which fires the shake and vibration switched on above.
        game.first = 1;
        Host.call(game, "cpu1Play");
        // Three seconds of looper time let the shake run and cpu2 make its move.
        Host.idle(3000);

        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // 400 ms is the vibration length the game asks for in this case.
        assertEquals(400, shadowOf(vibrator).getMilliseconds());
        assertNotNull(game.animScreenShake);
        assertEquals(306, Host.cards(game, "grandKarts")[2].getId()); // play went on after the shake
    }
}
