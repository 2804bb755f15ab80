/*
 * Test helper that supplies what a device would have and Robolectric lacks, reaches
 * Play1Activity's private fields and methods through reflection, and acts for the player. prepare
 * has to run before a game opens. playUntil loops over dialogs, the trump overlay and the player's
 * turns, moving the looper clock 100 ms at a time. myTurn, legal and play work together there to
 * make one legal move per turn, in whatever selection mode is set.
 */
package com.valbetro.pasor_hokm;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Does the host's part for the tests (what a device has and Robolectric lacks), reaches the game's
 * private members, and plays the player's seat as a person would.
 */
final class Host {

    /**
     * The device id that prepare stores in secure settings. The tests also store it in encoded
     * form as the saved purchase.
     */
    static final String ANDROID_ID = "9774d56d682e549c";

    private Host() {
    }

    /**
     * Sets the device id the game reads and gives every media source a one-hour length with no
     * preparation delay, so MediaPlayer can be prepared under Robolectric.
     */
    static void prepare() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, ANDROID_ID);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Opens the main menu and returns the intent that one of its buttons starts. */
    static Intent menu(int button) {
        // setup runs create, start and resume, so the menu has written its first-run defaults
        // before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        // Robolectric launches nothing. It records the started intent, which is returned for the
        // caller to open.
        return shadowOf(main).getNextStartedActivity();
    }

    static Play1Activity open(Intent intent) {
        return Robolectric.buildActivity(Play1Activity.class, intent).setup().get();
    }

    static void idle(long millis) {
        // Moves the main looper's clock forward, running posted callbacks and animations that fall
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static String title(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // The short idle lets whatever the button posts run before the caller checks.
        idle(100);
    }

    static ImageView[] cards(Play1Activity game, String name) {
        return (ImageView[]) field(game, name);
    }

    /** One of the game's private fields. */
    static Object field(Play1Activity game, String name) {
        try {
            // getDeclaredField finds only fields declared on Play1Activity itself. A wrong name
            // fails the test as an AssertionError.
            Field field = Play1Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(game);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Calls one of the game's private methods; int arguments only. */
    static Object call(Object target, String name, Object... args) {
        try {
            Class<?>[] types = new Class<?>[args.length];
            // Parameter types are inferred from the arguments: a String stays String and anything
            // else is taken as int. Integer arguments therefore match int parameters, and a method
            // with any other parameter type is not found.
            for (int i = 0; i < args.length; i++) types[i] = args[i] instanceof String ? String.class : int.class;
            Method method = target.getClass().getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The stored form of a value, made by the game's own encoder. */
    static String code(String value) {
        // An activity that has only been built is enough to reach the encoder, so no layout or
        // preferences are set up.
        return (String) call(Robolectric.buildActivity(Play1Activity.class).get(), "_Code", value);
    }

    static int tedad(ImageView[] cards) {
        int n = 0;
        // Null slots and id -1, the empty slot, are not counted.
        for (ImageView card : cards) if (card != null && card.getId() != -1) n++;
        return n;
    }

    static boolean myTurn(Play1Activity game) {
        ImageView[] my = cards(game, "myKarts");
        // True only when the player is to play: the card animations are done, the table has fewer
        // than four cards, the hand is shown, and outside drag mode the cards take clicks.
        return game.first == 0 && game.eAnimCpu2Karts == 1 && game.eAnimMyPoint == 1 && game.eAnimCpuPoint == 1
                && tedad(cards(game, "grandKarts")) < 4 && tedad(my) > 0 && my[0].getParent() != null
                && (game.selectKart == 3 || my[0].hasOnClickListeners());
    }

    /** The slot of a card the rules allow: of the lead suit where the hand holds one. */
    static int legal(Play1Activity game) {
        ImageView[] my = cards(game, "myKarts");
        boolean leading = tedad(cards(game, "grandKarts")) == 0;
        int any = -1;
        // While following, returns the first slot of the lead suit, else the first non-empty slot,
        // or -1 for an empty hand. The suit is the hundreds, so 305 / 100 * 100 = 300.
        for (int i = 0; i < 13; i++) {
            int id = my[i].getId();
            if (id == -1) continue;
            if (any == -1) any = i;
            if (!leading && id / 100 * 100 == game.zamine) return i;
        }
        return any;
    }

    /** Plays the card in the given slot the way the chosen selection mode takes it. */
    static void play(Play1Activity game, int slot) {
        View card = cards(game, "myKarts")[slot];
        // Drag mode moves the card 3000 pixels up to play it. Tap modes click, and mode 2 clicks
        // twice because the first tap only marks the card.
        if (game.selectKart == 3) {
            drag(card, -3000);
        } else {
            card.performClick();
            if (game.selectKart == 2) card.performClick();
        }
    }

    static void drag(View card, float dy) {
        // Down, move and up, all at time 0, with y moved by dy. A dy of 0 lets go where the drag
        // began.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, dy, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, dy, 0));
    }

    /**
     * Plays on as the player until done holds: starts the hand from the dealer dialog, picks the
     * first suit on the trump overlay and plays a legal card on each turn. Fails with the game's
     * state if done does not come.
     */
    static void playUntil(Play1Activity game, BooleanSupplier done) {
        AlertDialog answered = null;
        // At most 2000 steps of 100 ms, about 200 seconds of game time.
        for (int step = 0; step < 2000 && !done.getAsBoolean(); step++) {
            AlertDialog d = dialog();
            // answered stops a dealer dialog from being pressed again while it is still showing.
            if (d != null && d != answered && d.isShowing() && title(d).equals("تعیین حاکم")) {
                answered = d;
                press(d, AlertDialog.BUTTON_POSITIVE);
            }
            // The overlay being attached to a parent means trump is being chosen, and the first
            // suit image is tapped.
            if (game.imgH100 != null && game.imgH100.isEnabled() && game.hokmDlg.getParent() != null) {
                game.imgH100.performClick();
            }
            if (myTurn(game)) play(game, legal(game));
            idle(100);
        }
        if (!done.getAsBoolean()) {
            AlertDialog d = dialog();
            // The message gives the counters and any open dialog, to show where play stopped.
            throw new AssertionError("waited in vain: hand " + game.bazi + ", tricks " + game.myDast + "-"
                    + game.cpuDast + ", points " + game.jamMyPoint + "-" + game.jamCpuPoint + ", first " + game.first
                    + ", dialog " + (d != null && d.isShowing() ? title(d) : "none"));
        }
    }
}
