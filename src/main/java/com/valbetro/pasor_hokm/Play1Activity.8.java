package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;

public class Play1Activity extends Activity {

    RelativeLayout layout;

    float volume = 0;
    int soundId = 0;

    int isFirst = 0;

    int first = 0;
    int bazi = -1;
    int count = 51;
    int cntPM = 0, cntPC = 0;
    int dur = 0;
    int music = 0;

    int i1 = 0;
    int radif = 0;

    int jamMyPoint = 0;
    int jamCpuPoint = 0;
    int hokm = 0;
    int zamine = 0;
    int hakem = 0;
    int myDast = 0;
    int cpuDast = 0;
    int myKoot = 0;
    int myHKoot = 0;
    int cpuKoot = 0;
    int cpuHKoot = 0;
    int dastBreak = 0;

    int endDast = 0;

    int javab = -1;
    int soorat = -1;
    int rad = -1;
    int cntRad = 0;
    int selectKart = 1;

    int khalNaras1 = -1;
    int khalNaras2 = -1;
    int khalNaras3 = -1;

    boolean sEffect = false;
    boolean boreshSound = true;
    boolean boreshVibre = true;
    boolean boreshShake = false;

    int eAnimMGKarts = 1;
    TranslateAnimation animMGKarts;


    ArrayList<String> points = new ArrayList<>();
    private ImageView kartsImage[] = new ImageView[52];
    private ImageView myPoints[] = new ImageView[52];
    private ImageView cpuPoints[] = new ImageView[52];
    private ImageView myKarts[] = new ImageView[13];
    private ImageView cpu1Karts[] = new ImageView[12 + 1];
    private ImageView cpu2Karts[] = new ImageView[12 + 1];
    private ImageView cpu3Karts[] = new ImageView[12 + 1];
    private ImageView grandKarts[] = new ImageView[4];
    private int arzesh[] = new int[52];


    /**
     * Shows a long toast centred, 100 px below the middle.
     */
    private void msg(String text) {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 100);
        toast.show();
    }

    /**
     * True if any hand slot holds a card of suit normalKart. Played slots (-1) count as suit 0.
     */
    private Boolean myKhal(int normalKart) {
        for (int i = 0; i < 13; i++) {
            if (myKarts[i].getId() / 100 * 100 == normalKart) return true;
        }
        return false;
    }

    private void myPlay(int value) {
        // If value is not in the hand, radif keeps its last value and that card is played.
        for (int i = 0; i < 13; i++) {
            if (myKarts[i].getId() == value) {
                radif = i;
                break;
            }
        }

        // When the table is empty, the suit of this card (id / 100 * 100) becomes javab.
        if (tedadG() == 0) javab = myKarts[radif].getId() / 100 * 100;

        myKarts[radif].setRotation(0);

        if (selectKart != 3) {
            if (!boreshSound) {
                playSound(1, 2);
            } else if (hokm >= 500 || (zamine == hokm) || grandKarts[0].getId() / 100 * 100 != hokm || tedadG() <= 1) {
                playSound(1, 2);
            }
        }

        // The played id goes into grandKarts[0] before the animation, so the checks in myPlay1
        // already see this card.
        grandKarts[0].setId(myKarts[radif].getId());
        grandKarts[0].setBackground(getResources().getDrawable(getSrc(myKarts[radif].getId())));

        if (selectKart < 3) {
            // awl va dovoum
            float per;
            // The slide is relative to the parent and uses integer tedadMy() / 2. With 13 cards,
            // slot 2 moves +(6 - 2) * 0.05 = 0.2 and slot 10 moves -(10 - 6) * 0.05 = -0.2, while
            // every card rises 0.3.
            if (radif < 7) {
                per = +1 * (tedadMy() / 2 - radif) * (float) 0.05;
            } else {
                per = -1 * (radif - tedadMy() / 2) * (float) 0.05;
            }

            animMGKarts = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, per, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, -(float) 0.3);
            animMGKarts.setDuration(dur / 2);
            animMGKarts.setStartOffset(dur / 20);
            animMGKarts.setInterpolator(new AccelerateInterpolator());
            myKarts[radif].bringToFront();
            myKarts[radif].startAnimation(animMGKarts);

            animMGKarts.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    eAnimMGKarts = 0;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // animMGKarts is a field. If a newer animation has replaced it, this older one
                    // ends without calling myPlay1.
                    if (animation == animMGKarts) {
                        myPlay1();
                    }
                }
            });
        } else {
            myPlay1();
        }
    }

    private void myPlay1() {
        if (boreshSound) {
            if (hokm < 500 && zamine != hokm && grandKarts[0].getId() / 100 * 100 == hokm && tedadG() > 1) {
                playSound(1, 10);
            }
        }

        if (boreshVibre) {
            if (hokm < 500 && zamine != hokm && grandKarts[0].getId() / 100 * 100 == hokm && tedadG() > 1) {
                Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }
        }

        // Removing and re-adding the view applies the fixed 75 x 100 size and margins and puts the
        // card above the other children.
        layout.removeView(grandKarts[0]);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        params.width = dpToPxX(75);
        params.height = dpToPxY(100);
        params.setMargins(dpToPxX(122), dpToPxY(211), 0, 0);
        grandKarts[0].setLayoutParams(params);

        layout.addView(grandKarts[0]);
        layout.removeView(myKarts[radif]);
        first = 3;
        // An id of -1 marks the slot as played. myKhal, poshtBand and putValue all rely on this
        // marker.
        myKarts[radif].setId(-1);
        showMyKarts(0);
        // When shaking runs, select1 is not called here.
        if (boreshShake) {
            if (hokm < 500 && zamine != hokm && grandKarts[0].getId() / 100 * 100 == hokm && tedadG() > 1) {
                screenShake();
            } else {
                select1();
            }
        } else {
            select1();
        }
    }

    /**
     * Does nothing unless sEffect is set. Indices 0 to 3 play at 0.37, or at 1 when music is 3 or
     * more. Higher indices play at 0.19, or 0.5. An index outside 0 to 10 reuses the previous
     * soundId.
     */
    private void playSound(int count, int index) {
        if (!sEffect) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            switch (index) {
                case (0):
                    soundId = R.raw.shuffling1;
                    break;
                case (1):
                    soundId = R.raw.topoint;
                    break;
                case (2):
                    soundId = R.raw.togrand;
                    break;
                case (3):
                    soundId = R.raw.topoint;
                    break;

                case (4):
                    soundId = R.raw.ding;
                    break;
                case (5):
                    soundId = R.raw.dast;
                    break;
                case (6):
                    soundId = R.raw.lost;
                    break;
                case (7):
                    soundId = R.raw.youwin;
                    break;
                case (8):
                    soundId = R.raw.notification;
                    break;
                case (9):
                    soundId = R.raw.ding1;
                    break;
                case (10):
                    soundId = R.raw.punch;
                    break;
            }
            // Each repeat gets its own MediaPlayer, which is stopped and released when it
            // completes.
            for (int i = 0; i < count; i++) {
                final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), soundId);

                if (index < 4) {
                    if (music < 3) {
                        mp.setVolume((float) 0.37, (float) 0.37);
                    } else {
                        mp.setVolume(1, 1);
                    }
                } else {
                    if (music < 3) {
                        mp.setVolume((float) 0.19, (float) 0.19);
                    } else {
                        mp.setVolume((float) 0.5, (float) 0.5);
                    }
                }
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mp != null) {
                            mp.stop();
                            mp.release();
                        }
                    }
                });
            }
        } else {
            // Below Lollipop a new SoundPool is built on each call, and play waits for the sample
            // to finish loading.
            SoundPool sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

            switch (index) {
                case (0):
                    soundId = sp.load(this, R.raw.shuffling1, 1);
                    break;
                case (1):
                    soundId = sp.load(this, R.raw.topoint, 1);
                    break;
                case (2):
                    soundId = sp.load(this, R.raw.togrand, 1);
                    break;
                case (3):
                    soundId = sp.load(this, R.raw.topoint, 1);
                    break;

                case (4):
                    soundId = sp.load(this, R.raw.ding, 1);
                    break;
                case (5):
                    soundId = sp.load(this, R.raw.dast, 1);
                    break;
                case (6):
                    soundId = sp.load(this, R.raw.lost, 1);
                    break;
                case (7):
                    soundId = sp.load(this, R.raw.youwin, 1);
                    break;
                case (8):
                    soundId = sp.load(this, R.raw.notification, 1);
                    break;
                case (9):
                    soundId = sp.load(this, R.raw.ding1, 1);
                    break;
                case (10):
                    soundId = sp.load(this, R.raw.punch, 1);
                    break;
            }

            if (index < 4) {
                if (music < 3) {
                    volume = (float) 0.37;
                } else {
                    volume = 1;
                }
            } else {
                if (music < 3) {
                    volume = (float) 0.19;
                } else {
                    volume = (float) 0.5;
                }
            }

            for (int i = 0; i < count; i++) {
                sp.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        // soundId and volume are read when the load finishes, so they must still
                        // hold this call's values at that point.
                        soundPool.play(soundId, volume, volume, 1, 0, 1f);
                    }
                });
            }
        }
    }

    /**
     * For CPU player k (1 to 3) this finds the three highest distinct arzesh % 100 values among
     * that player's cards of suit zamine: n1 (at slot ar1), n2 and n3. It is true only when sar()
     * accepts the n1 card, n1 is one above the table card's value, n2 one below and n3 two below.
     * With a table value of 7 that needs exactly 8, 6 and 5. Any other k returns false.
     */
    private boolean poshtBand(int k) {
        int ar1 = -1;
        int n1 = -1;
        int n2 = -1;
        int n3 = -1;
        boolean banged = false;

        switch (k) {
            case (1):
                // n1 halat
                for (int i = 0; i < 12; i++) {
                    if (cpu1Karts[i].getId() != -1) {
                        // Card ids put the suit in the hundreds and the rank 1 to 13 in the units,
                        // so this index is (rank - 1) + (suit / 100 - 1) * 13; id 305 gives 4 + 26
                        // = 30. An empty slot (-1) would give -15, which is why empty slots are
                        // skipped first.
                        if (arzesh[((cpu1Karts[i].getId() % 100 - 1) + ((cpu1Karts[i].getId() / 100 - 1) * 13))] % 100 > n1) {
                            if (cpu1Karts[i].getId() / 100 * 100 == zamine) {
                                n1 = arzesh[((cpu1Karts[i].getId() % 100 - 1) + ((cpu1Karts[i].getId() / 100 - 1) * 13))] % 100;
                                ar1 = i;
                            }
                        }
                    }
                }
                // n2 halat
                for (int i = 0; i < 12; i++) {
                    if (cpu1Karts[i].getId() != -1) {
                        // The strict < n1 bound skips repeats of the top value, so n2 and n3 are
                        // always lower distinct values.
                        if (arzesh[((cpu1Karts[i].getId() % 100 - 1) + ((cpu1Karts[i].getId() / 100 - 1) * 13))] % 100 > n2 && arzesh[((cpu1Karts[i].getId() % 100 - 1) + ((cpu1Karts[i].getId() / 100 - 1) * 13))] % 100 < n1) {
                            if (cpu1Karts[i].getId() / 100 * 100 == zamine) {
                                n2 = arzesh[((cpu1Karts[i].getId() % 100 - 1) + ((cpu1Karts[i].getId() / 100 - 1) * 13))] % 100;
                            }
                        }
                    }
                }
                // n3 halat
                for (int i = 0; i < 12; i++) {
                    if (cpu1Karts[i].getId() != -1) {
                        if (arzesh[((cpu1Karts[i].getId() % 100 - 1) + ((cpu1Karts[i].getId() / 100 - 1) * 13))] % 100 > n3 && arzesh[((cpu1Karts[i].getId() % 100 - 1) + ((cpu1Karts[i].getId() / 100 - 1) * 13))] % 100 < n2) {
                            if (cpu1Karts[i].getId() / 100 * 100 == zamine) {
                                n3 = arzesh[((cpu1Karts[i].getId() % 100 - 1) + ((cpu1Karts[i].getId() / 100 - 1) * 13))] % 100;
                            }
                        }
                    }
                }

                // Player 1 is checked against grandKarts[0], player 2 against grandKarts[3] and
                // player 3 against grandKarts[2]. That slot must hold a card, since an id of -1
                // gives a negative arzesh index.
                int aGrand = arzesh[((grandKarts[0].getId() % 100 - 1) + ((grandKarts[0].getId() / 100 - 1) * 13))] % 100;

                if (ar1 != -1) {
                    if (sar(cpu1Karts[ar1].getId())) {
                        if ((n1 == aGrand + 1) && (n2 == aGrand - 1) && (n3 == aGrand - 2)) {
                            banged = true;
                        }
                    }
                }
                break;

            case (2):
                // n1 halat
                for (int i = 0; i < 12; i++) {
                    if (cpu2Karts[i].getId() != -1) {
                        if (arzesh[((cpu2Karts[i].getId() % 100 - 1) + ((cpu2Karts[i].getId() / 100 - 1) * 13))] % 100 > n1) {
                            if (cpu2Karts[i].getId() / 100 * 100 == zamine) {
                                n1 = arzesh[((cpu2Karts[i].getId() % 100 - 1) + ((cpu2Karts[i].getId() / 100 - 1) * 13))] % 100;
                                ar1 = i;
                            }
                        }
                    }
                }
                // n2 halat
                for (int i = 0; i < 12; i++) {
                    if (cpu2Karts[i].getId() != -1) {
                        if (arzesh[((cpu2Karts[i].getId() % 100 - 1) + ((cpu2Karts[i].getId() / 100 - 1) * 13))] % 100 > n2 && arzesh[((cpu2Karts[i].getId() % 100 - 1) + ((cpu2Karts[i].getId() / 100 - 1) * 13))] % 100 < n1) {
                            if (cpu2Karts[i].getId() / 100 * 100 == zamine) {
                                n2 = arzesh[((cpu2Karts[i].getId() % 100 - 1) + ((cpu2Karts[i].getId() / 100 - 1) * 13))] % 100;
                            }
                        }
                    }
                }
                // n3 halat
                for (int i = 0; i < 12; i++) {
                    if (cpu2Karts[i].getId() != -1) {
                        if (arzesh[((cpu2Karts[i].getId() % 100 - 1) + ((cpu2Karts[i].getId() / 100 - 1) * 13))] % 100 > n3 && arzesh[((cpu2Karts[i].getId() % 100 - 1) + ((cpu2Karts[i].getId() / 100 - 1) * 13))] % 100 < n2) {
                            if (cpu2Karts[i].getId() / 100 * 100 == zamine) {
                                n3 = arzesh[((cpu2Karts[i].getId() % 100 - 1) + ((cpu2Karts[i].getId() / 100 - 1) * 13))] % 100;
                            }
                        }
                    }
                }

                int bGrand = arzesh[((grandKarts[3].getId() % 100 - 1) + ((grandKarts[3].getId() / 100 - 1) * 13))] % 100;

                if (ar1 != -1) {
                    if (sar(cpu2Karts[ar1].getId())) {
                        if ((n1 == bGrand + 1) && (n2 == bGrand - 1) && (n3 == bGrand - 2)) {
                            banged = true;
                        }
                    }
                }

                break;

            case (3):
                // n1 halat
                for (int i = 0; i < 12; i++) {
                    if (cpu3Karts[i].getId() != -1) {
                        if (arzesh[((cpu3Karts[i].getId() % 100 - 1) + ((cpu3Karts[i].getId() / 100 - 1) * 13))] % 100 > n1) {
                            if (cpu3Karts[i].getId() / 100 * 100 == zamine) {
                                n1 = arzesh[((cpu3Karts[i].getId() % 100 - 1) + ((cpu3Karts[i].getId() / 100 - 1) * 13))] % 100;
                                ar1 = i;
                            }
                        }
                    }
                }
                // n2 halat
                for (int i = 0; i < 12; i++) {
                    if (cpu3Karts[i].getId() != -1) {
                        if (arzesh[((cpu3Karts[i].getId() % 100 - 1) + ((cpu3Karts[i].getId() / 100 - 1) * 13))] % 100 > n2 && arzesh[((cpu3Karts[i].getId() % 100 - 1) + ((cpu3Karts[i].getId() / 100 - 1) * 13))] % 100 < n1) {
                            if (cpu3Karts[i].getId() / 100 * 100 == zamine) {
                                n2 = arzesh[((cpu3Karts[i].getId() % 100 - 1) + ((cpu3Karts[i].getId() / 100 - 1) * 13))] % 100;
                            }
                        }
                    }
                }
                // n3 halat
                for (int i = 0; i < 12; i++) {
                    if (cpu3Karts[i].getId() != -1) {
                        if (arzesh[((cpu3Karts[i].getId() % 100 - 1) + ((cpu3Karts[i].getId() / 100 - 1) * 13))] % 100 > n3 && arzesh[((cpu3Karts[i].getId() % 100 - 1) + ((cpu3Karts[i].getId() / 100 - 1) * 13))] % 100 < n2) {
                            if (cpu3Karts[i].getId() / 100 * 100 == zamine) {
                                n3 = arzesh[((cpu3Karts[i].getId() % 100 - 1) + ((cpu3Karts[i].getId() / 100 - 1) * 13))] % 100;
                            }
                        }
                    }
                }

                int cGrand = arzesh[((grandKarts[2].getId() % 100 - 1) + ((grandKarts[2].getId() / 100 - 1) * 13))] % 100;

                if (ar1 != -1) {
                    if (sar(cpu3Karts[ar1].getId())) {
                        if ((n1 == cGrand + 1) && (n2 == cGrand - 1) && (n3 == cGrand - 2)) {
                            banged = true;
                        }
                    }
                }
                break;
        }
        return banged;
    }

    /**
     * Nothing is saved while isFirst is 0. Each array slot is stored under its name plus its
     * index: 52 for the deck and points, 13 for the hands and 4 for the table. pointsSize tells a
     * reader how many points entries exist. commit writes synchronously.
     */
    private void putValue() {
        if (isFirst == 0) return;

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean("newGame", false);

        for (int i = 0; i < 52; i++) {
            editor.putInt("kartsImage" + Integer.toString(i), kartsImage[i].getId());
            editor.putInt("myPoints" + Integer.toString(i), myPoints[i].getId());
            editor.putInt("cpuPoints" + Integer.toString(i), cpuPoints[i].getId());

            if (i < 13) {
                editor.putInt("myKarts" + Integer.toString(i), myKarts[i].getId());
                editor.putInt("cpu1Karts" + Integer.toString(i), cpu1Karts[i].getId());
                editor.putInt("cpu2Karts" + Integer.toString(i), cpu2Karts[i].getId());
                editor.putInt("cpu3Karts" + Integer.toString(i), cpu3Karts[i].getId());
            }
            if (i < 4) {
                editor.putInt("grandKarts" + Integer.toString(i), grandKarts[i].getId());
            }
        }
        editor.putInt("pointsSize", points.size());
        for (int i = 0; i < points.size(); i++) {
            editor.putString("points" + Integer.toString(i), points.get(i));
        }

        editor.putInt("first", first);
        editor.putInt("bazi", bazi);
        editor.putInt("count", count);
        editor.putInt("cntPM", cntPM);
        editor.putInt("cntPC", cntPC);
        editor.putInt("jamMyPoint", jamMyPoint);
        editor.putInt("jamCpuPoint", jamCpuPoint);
        editor.putInt("myDast", myDast);
        editor.putInt("cpuDast", cpuDast);
        editor.putInt("myKoot", myKoot);
        editor.putInt("myHKoot", myHKoot);
        editor.putInt("cpuKoot", cpuKoot);
        editor.putInt("cpuHKoot", cpuHKoot);
        editor.putInt("hakem", hakem);
        editor.putInt("hokm", hokm);
        editor.putInt("zamine", zamine);

        editor.putInt("endDast", endDast);
        editor.putInt("dastBreak", dastBreak);
        editor.putInt("myKoot", myKoot);
        editor.putInt("myHKoot", myHKoot);
        editor.putInt("cpuKoot", cpuKoot);
        editor.putInt("cpuHKoot", cpuHKoot);
        editor.putInt("javab", javab);
        editor.putInt("soorat", soorat);
        editor.putInt("rad", rad);
        editor.putInt("cntRad", cntRad);

        editor.putInt("khalNaras1", khalNaras1);
        editor.putInt("khalNaras2", khalNaras2);
        editor.putInt("khalNaras3", khalNaras3);

        editor.commit();
    }

    /**
     * This divides by the density ratio, then by half the screen width in inches. At 320 dpi and
     * 720 px wide, 100 px becomes 50 / 1.125, which rounds to 44.
     */
    private float pxToDpX(int px) {
        float dpX = px / (getResources().getDisplayMetrics().densityDpi / 160f);
        dpX = dpX / ((float) getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi / 2);
        return Math.round(dpX);
    }

    /**
     * Like pxToDpX, but it divides by the screen height in inches over 3.3334. At 320 dpi and 1280
     * px tall, 100 px becomes 50 / 1.2, which rounds to 42.
     */
    private float pxToDpY(int px) {
        float dpY = px / (getResources().getDisplayMetrics().densityDpi / 160f);
        dpY = dpY / ((float) getResources().getDisplayMetrics().heightPixels / getResources().getDisplayMetrics().densityDpi / 3.3334f);
        return Math.round(dpY);
    }


}
