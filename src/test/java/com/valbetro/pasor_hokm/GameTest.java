/*
 * Robolectric tests of the card game's rules and flow. They cover a full hand to the scoreboard
 * and the next deal, how the computer level picks cards, choosing trump, trick winners under each
 * trump kind, refusing illegal cards in every selection mode, and scoring at seven tricks. Most
 * tests build a table with no hand running, set card ids with deal, then call the private steps
 * through Host.call. In a card id the hundreds give the suit and the last two digits give the
 * rank.
 */
package com.valbetro.pasor_hokm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Before
    public void setUp() {
        Host.prepare();
    }

    /** A game screen with its card views made and no hand running, for setting up a table. */
    private Play1Activity table(int hokm) {
        Play1Activity game = Host.open(new Intent(RuntimeEnvironment.getApplication(), Play1Activity.class)
                .putExtra("start", 1));
        Host.call(game, "Full");
        // hokm must be set before setArzesh, because card strengths are computed from it.
        game.hokm = hokm;
        Host.call(game, "setArzesh");
        return game;
    }

    private static void deal(ImageView[] hand, int... ids) {
        // Slots after the given ids get -1, the empty-slot id that Host.tedad and the game skip.
        for (int i = 0; i < hand.length; i++) hand[i].setId(i < ids.length ? ids[i] : -1);
    }

    @Test
    public void newGamePlaysAHandToTheScoreboardAndTheNextHandDeals() {
        Intent play = Host.menu(R.id.buttonPlay1);
        // A first-hand koot of 3, as the settings screen offers: no single hand can end the game.
        Host.prefs().edit().putInt("kootSardast", 3).commit();
        Play1Activity game = Host.open(play);
        AlertDialog notice = Host.dialog();
        assertEquals("نسخه رایگان !", Host.title(notice));
        Host.press(notice, AlertDialog.BUTTON_POSITIVE);

        // A hand ends when one team reaches seven tricks, so once the start button shows, one side
        // holds at least seven.
        Host.playUntil(game, () -> game.btnStart.getVisibility() == View.VISIBLE);
        assertTrue(game.myDast >= 7 || game.cpuDast >= 7);
        assertTrue(game.jamMyPoint + game.jamCpuPoint > 0);
        assertEquals(View.VISIBLE, game.pointsBoard.getVisibility());

        // Tapped as soon as it shows, while the last trick is still moving to its pile.
        game.btnStart.performClick();
        Host.idle(3000);
        // If the early tap did not start the next hand, the start button is still visible and a
        // second tap does it.
        if (game.btnStart.getVisibility() == View.VISIBLE) game.btnStart.performClick();
        // A full new deal gives 13 cards. bazi counts finished hands from 0, and the trick counts
        // go back to zero.
        Host.playUntil(game, () -> Host.tedad(Host.cards(game, "myKarts")) == 13);
        assertEquals(1, game.bazi);
        assertEquals(0, game.myDast + game.cpuDast);
    }

    @Test
    public void levelFromPrefsChoosesTheComputerPlayersCards() {
        // The level is stored in the game's encoded form, and the encoded THREE reads back as
        // level 3.
        Host.prefs().edit().putString("kartsImage52", Host.code("THREE")).commit();
        Play1Activity game = table(100);
        assertEquals(3, game.level);
        // 301 is dealt last, yet 302 is the card expected from cpu1, so 01 ranks above 13 here.
        deal(Host.cards(game, "cpu1Karts"), 302, 303, 304, 305, 306, 307, 308, 309, 310, 311, 312, 313, 301);
        deal(Host.cards(game, "cpu2Karts"), 201, 202, 203, 204, 205, 206, 207, 208, 209, 210, 211, 212, 213);
        deal(Host.cards(game, "cpu3Karts"), 401, 402, 403, 404, 405, 406, 407, 408, 409, 410, 411, 412, 413);
        deal(Host.cards(game, "myKarts"), 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113);
        // cpu1 leads, then cpu2 and cpu3 play. After that it is the player's turn, which is first
        // 0.
        game.first = 1;
        Host.call(game, "cpu1Play");
        Host.idle(5000);
        // Level 3 leads its lowest spade and throws its lowest heart; level 0 picks at random.
        ImageView[] table = Host.cards(game, "grandKarts");
        assertEquals(302, table[1].getId());
        assertEquals(202, table[2].getId());
        assertEquals(0, game.first);
    }

    @Test
    public void thePlayerChoosesTrumpOnTheOverlay() {
        Play1Activity game = table(0);
        // hakem 0 makes the player the one who picks trump, so taeinHokm shows the overlay instead
        // of choosing for a computer seat.
        game.hakem = 0;
        game.dastAkhar = false;
        Host.call(game, "taeinHokm");
        assertFalse(game.imgH600.isEnabled()); // saras, naras and tak naras only where set
        // Tapping the 300 image sets hokm to 300 and shows its label.
        game.imgH300.performClick();
        assertEquals(300, game.hokm);
        assertEquals(View.VISIBLE, game.txtHokm.getVisibility());
        Host.idle(1000);
        assertEquals(0, game.endAnimHMy); // dealing went on
        assertTrue(Host.tedad(Host.cards(game, "myKarts")) > 0);
    }

    @Test
    public void trumpKindsSetCardStrengthAndTheTrickWinner() {
        Play1Activity game = table(300);
        ImageView[] table = Host.cards(game, "grandKarts");
        game.zamine = 100;
        deal(table, 105, 113, 302, 101);
        // winner returns the table slot that takes the trick. With lead 100 and trump 300, the 302
        // in slot 2 beats every card of the lead suit.
        assertEquals(2, Host.call(game, "winner"));
        deal(table, 105, 113, 202, 101);
        // 202 is neither trump nor of the lead suit, so slot 3's 101 wins over 113 and 105,
        // because 01 is highest.
        assertEquals(3, Host.call(game, "winner"));

        game.hokm = 700; // naras: the lowest card wins, the ace lowest of all
        Host.call(game, "setArzesh");
        deal(table, 105, 113, 102, 101);
        assertEquals(2, Host.call(game, "winner"));

        game.hokm = 800; // tak naras: the ace stays highest, the rest run low to high
        Host.call(game, "setArzesh");
        // Same table as above: under 800 the 01 card in slot 3 wins again.
        assertEquals(3, Host.call(game, "winner"));
        deal(table, 105, 113, 102, 404);
        // With 404 off suit and no 01 card, the lowest card of the lead suit, 102, wins.
        assertEquals(2, Host.call(game, "winner"));
    }

    @Test
    public void anIllegalCardIsRefusedInEverySelectionMode() {
        // The same case runs in each selection mode, with a fresh game each time: 1 is a tap, 2 is
        // mark then tap, and 3 is drag.
        for (int mode = 1; mode <= 3; mode++) {
            Play1Activity game = table(400);
            ImageView[] my = Host.cards(game, "myKarts");
            ImageView[] table = Host.cards(game, "grandKarts");
            deal(my, 105, 203);
            deal(table, -1, -1, 110); // cpu2 led; cpu3 and cpu1 follow the player
            deal(Host.cards(game, "cpu3Karts"), 111, 204);
            deal(Host.cards(game, "cpu1Karts"), 112, 205);
            deal(Host.cards(game, "cpu2Karts"), 206);
            // The lead is 100 and the player holds 105, so 203 in slot 1 is illegal.
            game.zamine = 100;
            game.first = 0;
            game.selectKart = mode;
            // Shows the hand and starts play directly, reaching the state a real deal would leave.
            Host.call(game, "showMyKarts", 0);
            Host.call(game, "shorooeBazi");
            Host.idle(100);

            // Slot 1 is tried the way the mode plays a card. The refusal toast appears and table
            // slot 0 stays -1.
            Host.play(game, 1);
            assertEquals("کارت غیر مجاز !!!", ShadowToast.getTextOfLatestToast());
            assertEquals(-1, table[0].getId());
            if (mode == 2) {
                my[0].performClick();
                assertEquals(-1, table[0].getId()); // the first tap only marks the card
            }
            if (mode == 3) {
                Host.drag(my[0], 0); // let go on the hand: not played
                assertEquals(-1, table[0].getId());
            }
            Host.play(game, 0);
            assertEquals(105, table[0].getId());
            game.finish();
        }
    }

    @Test
    public void aNewMarkInSelectModeClearsTheMarkOnTheLastCard() {
        Play1Activity game = table(400);
        deal(Host.cards(game, "myKarts"), 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113);
        game.selectKart = 2;
        Host.call(game, "showMyKarts", 0);
        Host.call(game, "shorooeBazi");
        Host.cards(game, "myKarts")[12].performClick();
        Host.cards(game, "myKarts")[0].performClick();
        // highlighted keeps one flag per hand slot, and marking slot 0 must clear the earlier mark
        // on slot 12.
        int[] marked = (int[]) Host.field(game, "highlighted");
        assertEquals(1, marked[0]);
        assertEquals(0, marked[12]);
    }

    @Test
    public void levelThreeLeadsByTheHandsItCounts() {
        // cpu2 runs the hearts and holds the top club: with no trump suit that hand dominates, and
        // it leads its lowest dominated suit first.
        Play1Activity game = table(600);
        deal(Host.cards(game, "cpu2Karts"), 413, 412, 411, 410, 409, 408, 407, 101);
        deal(Host.cards(game, "myKarts"), 113, 112, 111, 110, 109, 108, 107, 106);
        deal(Host.cards(game, "cpu1Karts"), 313, 312, 311, 310, 309, 308, 307, 306);
        deal(Host.cards(game, "cpu3Karts"), 213, 212, 211, 210, 209, 208, 207, 206);
        game.first = 2;
        Host.call(game, "level3");
        // radifCpu2 is the hand slot that level3 chooses for cpu2's lead. Slot 7 holds 101, not a
        // card from the 400 run.
        assertEquals(7, game.radifCpu2);

        // A soorat, rad or javab hint has cpu1 lead that suit when cpu2 and cpu3 can follow it.
        for (String hint : new String[] {"soorat", "rad", "javab"}) {
            game = table(100);
            // cpu1 holds 305 and 304. With a hint on 300 it leads slot 1, the lower 304, because
            // cpu2 and cpu3 both hold a 300 card.
            deal(Host.cards(game, "cpu1Karts"), 305, 304, 203, 202);
            deal(Host.cards(game, "myKarts"), 413, 412, 411, 410);
            deal(Host.cards(game, "cpu2Karts"), 310, 204, 103, 102);
            deal(Host.cards(game, "cpu3Karts"), 311, 205, 105, 104);
            game.first = 1;
            if (hint.equals("soorat")) game.soorat = 300;
            if (hint.equals("rad")) game.rad = 300;
            if (hint.equals("javab")) game.javab = 300;
            Host.call(game, "level3");
            assertEquals(hint, 1, game.radifCpu1);
        }
    }

    /** The player's team wins its seventh trick; returns the points it scores. */
    private int seventhTrick(int cpuDast, int hakem, int bazi) {
        // Four cards of the 100 suit with 101 in slot 0, the player's slot, so select1 gives the
        // trick to the player's team and myDast goes from 6 to 7.
        Play1Activity game = table(100);
        deal(Host.cards(game, "grandKarts"), 101, 105, 109, 113);
        deal(Host.cards(game, "myKarts"), 201);
        deal(Host.cards(game, "cpu1Karts"), 202);
        deal(Host.cards(game, "cpu2Karts"), 203);
        deal(Host.cards(game, "cpu3Karts"), 204);
        game.zamine = 100;
        game.myDast = 6;
        game.cpuDast = cpuDast;
        game.hakem = hakem;
        game.bazi = bazi;
        Host.call(game, "select1");
        assertEquals(7, game.myDast);
        assertEquals(0, game.jamCpuPoint);
        return game.jamMyPoint;
    }

    @Test
    public void handScoringAtSevenTricksAndKoot() {
        // Each call uses a new table. The other team's trick count, the hakem seat and the hand
        // number alone decide the points.
        assertEquals(1, seventhTrick(3, 0, 1));
        assertEquals(2, seventhTrick(0, 0, 1)); // koot
        assertEquals(3, seventhTrick(0, 2, 1)); // koot of the hakem's team
        assertEquals(7, seventhTrick(0, 2, 0)); // in the first hand, as set in kootSardast
    }
}
