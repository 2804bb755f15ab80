/*
 * Robolectric test of saving and resuming a game. A hand is played partway, leaving by back saves
 * it, restart restores the same cards, tricks, trump and hakem, and play goes on. When the game
 * ends nothing is left to resume. ids copies a hand's card ids so they can be compared after the
 * first screen is gone.
 */
package com.valbetro.pasor_hokm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedGameTest {

    @Before
    public void setUp() {
        Host.prepare();
    }

    private static int[] ids(ImageView[] cards) {
        int[] ids = new int[cards.length];
        for (int i = 0; i < cards.length; i++) ids[i] = cards[i].getId();
        return ids;
    }

    @Test
    public void backSavesTheGameRestartResumesItAndAFinishedGameLeavesNone() {
        Play1Activity game = Host.open(Host.menu(R.id.buttonPlay1));
        Host.press(Host.dialog(), AlertDialog.BUTTON_POSITIVE);
        Host.playUntil(game, () -> Host.myTurn(game) && game.myDast + game.cpuDast > 0);
        int[] hand = ids(Host.cards(game, "myKarts"));
        // Packs both trick counts into one int, so 2 and 1 become 201, for a single comparison.
        int tricks = game.myDast * 100 + game.cpuDast;

        // Back asks to leave, and confirming finishes the screen and saves the game.
        game.onBackPressed();
        AlertDialog exit = Host.dialog();
        assertEquals("خروج از بازی !", Host.title(exit));
        Host.press(exit, AlertDialog.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
        // The default true makes the assertion fail unless newGame was written as false.
        assertFalse(Host.prefs().getBoolean("newGame", true));

        // The restart button opens the game with start 2, which loads the saved state.
        Play1Activity again = Host.open(Host.menu(R.id.buttonRestart));
        assertArrayEquals(hand, ids(Host.cards(again, "myKarts")));
        assertEquals(tricks, again.myDast * 100 + again.cpuDast);
        assertEquals(game.hokm, again.hokm);
        assertEquals(game.hakem, again.hakem);
        Host.playUntil(again, () -> Host.myTurn(again));
        Host.play(again, Host.legal(again));
        // One card played on the resumed game leaves one fewer than the saved hand had.
        assertEquals(Host.tedad(Host.cards(again, "myKarts")), Host.tedad(Host.cards(game, "myKarts")) - 1);

        // The game ends at seven points: its dialog closes it and nothing is left to resume.
        Host.playUntil(again, () -> again.eAnimMyPoint == 1 && again.eAnimCpuPoint == 1
                && (Host.myTurn(again) || again.btnStart.getVisibility() == View.VISIBLE));
        // Seven points with dastBreak 1 make the next start tap end the game instead of dealing a
        // new hand.
        again.jamMyPoint = 7;
        again.dastBreak = 1;
        again.btnStart.performClick();
        AlertDialog over = Host.dialog();
        assertEquals("پایان بازی", Host.title(over));
        Host.press(over, AlertDialog.BUTTON_POSITIVE);
        assertTrue(again.isFinishing());

        // With nothing saved, restart shows a notice and closes the screen when it is confirmed.
        Play1Activity none = Host.open(Host.menu(R.id.buttonRestart));
        AlertDialog notice = Host.dialog();
        assertEquals("ادامه بازی قبلی", Host.title(notice));
        Host.press(notice, AlertDialog.BUTTON_POSITIVE);
        assertTrue(none.isFinishing());
    }
}
