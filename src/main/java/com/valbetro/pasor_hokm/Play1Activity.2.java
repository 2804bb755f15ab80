package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Table screen for a four-seat Hokm hand. cpu1 to cpu3 each hold 13 card views. grandKarts holds
 * the cards on the table, and cpu1 to cpu3 fill slots 1 to 3. A card's view id encodes its suit in
 * the hundreds, read back as id / 100 * 100.
 */
public class Play1Activity extends Activity {

    TranslateAnimation animC1GKarts, animC2GKarts, animC3GKarts;
    Button btnStart;

    GridView grdPoints, grdPoints1, grdPoints2, grdPoints3, grdPoints4;
    ScaleImageView pointsBoard;

    int dur = 0;
    int i1 = 0;
    int radifCpu1 = 0;
    int radifCpu2 = 0;
    int radifCpu3 = 0;

    int hokm = 0;
    int zamine = 0;

    RelativeLayout layout;

    private ImageView[] cpu1Karts = new ImageView[13];
    private ImageView[] cpu2Karts = new ImageView[13];
    private ImageView[] cpu3Karts = new ImageView[13];
    private ImageView[] grandKarts = new ImageView[4];


    /**
     * True when cpu1 still holds any card of suit noe. A played slot has id -1, which maps to 0
     * here because integer division truncates toward zero, so it never matches a nonzero suit.
     */
    private Boolean cpu1Khal(int noe) {
        for (int i = 0; i < 13; i++)
            if ((cpu1Karts[i]).getId() / 100 * 100 == noe)
                return true;
        return false;
    }


    /**
     * Plays cpu1's card in two stages: this method flips the card and starts the slide, and
     * cpu1Play1 finishes the move when the animation ends.
     */
    private void cpu1Play() {
        // The card at radifCpu1 is played right after this switch. A level outside 0 to 3 runs no
        // routine and plays whatever radifCpu1 already holds.
        switch (level) {
            case 0:
                level0();
                break;
            case 1:
                level1();
                break;
            case 2:
                level2();
                break;
            case 3:
                level3();
                break;
        }

        //-----انگار آماده شده تا کارت بیاد وسط

        (cpu1Karts[radifCpu1]).setRotation(0);
        (cpu1Karts[radifCpu1]).setBackground(getResources().getDrawable(getSrc((cpu1Karts[radifCpu1]).getId())));
        (grandKarts[1]).setId((cpu1Karts[radifCpu1]).getId());
        (grandKarts[1]).setBackground(getResources().getDrawable(getSrc((cpu1Karts[radifCpu1]).getId())));

        // This is the exact negation of the trump test in cpu1Play1, so each card gets exactly one
        // sound: 2 here for an ordinary card, or 10 at the end of the slide when it is a trump
        // played off a different lead suit.
        if (!boreshSound || (hokm >= 500) || (zamine == hokm) || ((grandKarts[1]).getId() / 100 * 100 != hokm) || (tedadG() <= 1))
            playSound(1, 2);

        // Cards left of the hand's middle slide right and cards right of it slide left. For
        // example, radifCpu1 3 with tedadCpu1() 10 gives x = -0.05 * (3 - 5) = 0.1, so the card
        // moves a tenth of its width right. Both branches give the same value.
        float x;
//------------------------  حرکت دادن انیمیشنی از دست به وسط
        if (radifCpu1 > 7)
            x = (0 - radifCpu1 + tedadCpu1() / 2) * 0.05f;
        else
            x = -0.05f * (radifCpu1 - tedadCpu1() / 2);

        // Moves x card widths sideways and 0.3 card heights down, relative to the card itself.
        animC1GKarts = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, x, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.3f);
        // The slide takes half of dur, rounded down by integer division.
        animC1GKarts.setDuration(dur / 2);
        animC1GKarts.setInterpolator(new AccelerateInterpolator());
        (cpu1Karts[radifCpu1]).bringToFront();
        (cpu1Karts[radifCpu1]).startAnimation(animC1GKarts);
        animC1GKarts.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // animC1GKarts is replaced each time cpu1 plays, so an end event from an older
                // animation is ignored here.
                if (animation == animC1GKarts) {
                    cpu1Play1();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

                // Marks cpu1's card as animating. Only cpu2's listener sets its flag back to 1
                // when the animation ends.
                eAnimCpu1Karts = 0;

            }
        });

    }


    /**
     * Finishes cpu1's play: trump effects, moving the card onto the table, and marking the hand
     * slot as played.
     */
    private void cpu1Play1() {


        if (boreshSound && (hokm < 500) && (zamine != hokm) && (((grandKarts[1]).getId() / 100 * 100 == hokm)) && (tedadG() > 1))
            playSound(1, 10);

        if (boreshVibre && (hokm < 500) && (zamine != hokm) && (((grandKarts[1]).getId() / 100 * 100 == hokm)) && (tedadG() > 1)) {
            ((Vibrator) getSystemService("vibrator")).vibrate(400);
        }


        // Removing and re-adding the view applies the new params and puts the table card above the
        // other children.
        layout.removeView(grandKarts[1]);
        RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Params.width = dpToPxX(75);
        Params.height = dpToPxY(100);
        Params.setMargins(dpToPxX(112), dpToPxY(151), 0, 0);
        (grandKarts[1]).setLayoutParams(Params);
        layout.addView(grandKarts[1]);
        // The hand view leaves the layout. Its id is then set to -1, so the Khal checks and the
        // suit tests treat the slot as empty. The table copy already holds the card's id.
        layout.removeView(cpu1Karts[radifCpu1]);

        // After cpu1 this is 2, after cpu2 it is 0, and after cpu3 it is 1.
        first = 2;

        (cpu1Karts[radifCpu1]).setId(-1);

        showCpu1Karts(0);


        // When the shake runs, select1 is not called from here.
        if (boreshShake && (hokm < 500) && (zamine != hokm) && (((grandKarts[1]).getId() / 100 * 100 == hokm)) && (tedadG() > 1))
            screenShake();
        else
            select1();


    }


    /**
     * Same suit check as cpu1Khal, for cpu2's hand.
     */
    private Boolean cpu2Khal(int noe) {
        for (int i = 0; i < 13; i++)
            if ((cpu2Karts[i]).getId() / 100 * 100 == noe)
                return true;
        return false;
    }

    /**
     * Same flow as cpu1Play, except that cpu2's card is first placed at its start position and
     * then slides straight right.
     */
    private void cpu2Play() {


        switch (level) {
            case 0:
                level0();
                break;
            case 1:
                level1();
                break;
            case 2:
                level2();
                break;
            case 3:
                level3();
                break;
        }

        (cpu2Karts[radifCpu2]).setRotation(0);

        // Puts the played card at margin (-80, 186) before it slides 0.4 of its width right.
        RelativeLayout.LayoutParams Params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Params2.width = dpToPxX(75);
        Params2.height = dpToPxY(100);
        Params2.setMargins(dpToPxX(-80), dpToPxY(186), 0, 0);
        (cpu2Karts[radifCpu2]).setLayoutParams(Params2);

        (cpu2Karts[radifCpu2]).setBackground(getResources().getDrawable(getSrc((cpu2Karts[radifCpu2]).getId())));
        (grandKarts[2]).setId((cpu2Karts[radifCpu2]).getId());
        (grandKarts[2]).setBackground(getResources().getDrawable(getSrc((cpu2Karts[radifCpu2]).getId())));

        if (!boreshSound || (hokm >= 500) || (zamine == hokm) || ((grandKarts[2]).getId() / 100 * 100 != hokm) || (tedadG() <= 1))
            playSound(1, 2);

        animC2GKarts = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.4f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animC2GKarts.setDuration(dur / 2);
        animC2GKarts.setInterpolator(new AccelerateInterpolator());
        (cpu2Karts[radifCpu2]).bringToFront();
        (cpu2Karts[radifCpu2]).startAnimation(animC2GKarts);

        animC2GKarts.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (animation == animC2GKarts) {
                    // Only cpu2 clears its animating flag when the slide ends.
                    eAnimCpu2Karts = 1;
                    cpu2Play1();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

                eAnimCpu2Karts = 0;

            }
        });
    }

    /**
     * Same as cpu1Play1 for slot 2, at margin (82, 186).
     */
    private void cpu2Play1() {

        if (boreshSound && hokm < 500 && zamine != hokm && (((grandKarts[2]).getId() / 100 * 100) == hokm) && tedadG() > 1)
            playSound(1, 10);

        if (boreshVibre && hokm < 500 && zamine != hokm && (((grandKarts[2]).getId() / 100 * 100) == hokm) && tedadG() > 1)
            ((Vibrator) getSystemService("vibrator")).vibrate(400);

        layout.removeView(grandKarts[2]);
        RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Params.width = dpToPxX(75);
        Params.height = dpToPxY(100);
        Params.setMargins(dpToPxX(82), dpToPxY(186), 0, 0);
        (grandKarts[2]).setLayoutParams(Params);
        layout.addView(grandKarts[2]);
        layout.removeView(cpu2Karts[radifCpu2]);

        first = 0;

        (cpu2Karts[radifCpu2]).setId(-1);

        showCpu2Karts(0);

        if (boreshShake && hokm < 500 && zamine != hokm && (((grandKarts[2]).getId() / 100 * 100) == hokm) && tedadG() > 1)
            screenShake();
        else
            select1();

    }

    /**
     * Same suit check as cpu1Khal, for cpu3's hand.
     */
    private Boolean cpu3Khal(int noe) {
        for (int i = 0; i < 13; i++)
            if ((cpu3Karts[i]).getId() / 100 * 100 == noe)
                return true;
        return false;
    }

    /**
     * Same flow as cpu1Play. cpu3's card slides 0.7 of its width left.
     */
    private void cpu3Play() {

        switch (level) {
            case 0:
                level0();
                break;
            case 1:
                level1();
                break;
            case 2:
                level2();
                break;
            case 3:
                level3();
                break;
        }

        (cpu3Karts[radifCpu3]).setRotation(0);
        (cpu3Karts[radifCpu3]).setBackground(getResources().getDrawable(getSrc((cpu3Karts[radifCpu3]).getId())));
        (grandKarts[3]).setId((cpu3Karts[radifCpu3]).getId());
        (grandKarts[3]).setBackground(getResources().getDrawable(getSrc((cpu3Karts[radifCpu3]).getId())));

        if (!boreshSound || (hokm >= 500) || (zamine == hokm) || ((grandKarts[3]).getId() / 100 * 100 != hokm) || (tedadG() <= 1))
            playSound(1, 2);


        animC3GKarts = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -0.7f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animC3GKarts.setDuration(dur / 2);
        animC3GKarts.setInterpolator(new AccelerateInterpolator());
        (cpu3Karts[radifCpu3]).bringToFront();
        (cpu3Karts[radifCpu3]).startAnimation(animC3GKarts);
        animC3GKarts.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (animation == animC3GKarts) {
                    cpu3Play1();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

                eAnimCpu3Karts = 0;

            }
        });



    }

    /**
     * Same as cpu1Play1 for slot 3, at margin (142, 176).
     */
    private void cpu3Play1() {
        if (boreshSound && hokm < 500 && zamine != hokm && (((grandKarts[3]).getId() / 100 * 100) == hokm) && tedadG() > 1)
            playSound(1, 10);

        if (boreshVibre && hokm < 500 && zamine != hokm && (((grandKarts[3]).getId() / 100 * 100) == hokm) && tedadG() > 1)
            ((Vibrator) getSystemService("vibrator")).vibrate(400);

        layout.removeView(grandKarts[3]);
        RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Params.width = dpToPxX(75);
        Params.height = dpToPxY(100);
        Params.setMargins(dpToPxX(142), dpToPxY(176), 0, 0);
        (grandKarts[3]).setLayoutParams(Params);
        layout.addView(grandKarts[3]);
        layout.removeView(cpu3Karts[radifCpu3]);

        first = 1;

        (cpu3Karts[radifCpu3]).setId(-1);

        showCpu3Karts(0);

        if (boreshShake && hokm < 500 && zamine != hokm && (((grandKarts[3]).getId() / 100 * 100) == hokm) && tedadG() > 1)
            screenShake();
        else
            select1();


    }


    /**
     * Draws the score board and its grids, then shows the start button above them.
     */
    private void displayPoints() {


        pointsBoard.setVisibility(View.VISIBLE);
        layout.removeView(pointsBoard);
        layout.addView(pointsBoard);//must to reset layout!!

        // 320 by 500 in dpToPx units fills the full width and about 94% of the height, because 320
        // X units span the screen width and about 533 Y units span its height.
        Bitmap bmp = Bitmap.createBitmap(dpToPxX(320), dpToPxY(500), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        pointsBoard.setImageBitmap(bmp);
        Paint paint = new Paint();
        paint.setStrokeWidth(3);

        // Black at alpha 160 lets the table show through the board.
        paint.setColor(Color.argb(160, 0, 0, 0));

        canvas.drawRect(0, 0, dpToPxX(320), dpToPxY(500), paint);
        paint.setColor(Color.CYAN);
        canvas.drawLine(dpToPxX(5), dpToPxY(50), dpToPxX(315), dpToPxY(50), paint);
        canvas.drawLine(dpToPxX(53), dpToPxY(90), dpToPxX(266), dpToPxY(90), paint);
        canvas.drawLine(dpToPxX(5), dpToPxY(130), dpToPxX(315), dpToPxY(130), paint);
        canvas.drawLine(dpToPxX(5), dpToPxY(400), dpToPxX(315), dpToPxY(400), paint);

        canvas.drawLine(dpToPxX(53), dpToPxY(50), dpToPxX(53), dpToPxY(400), paint);
        canvas.drawLine(dpToPxX(106), dpToPxY(90), dpToPxX(106), dpToPxY(430), paint);
        canvas.drawLine(dpToPxX(160), dpToPxY(50), dpToPxX(160), dpToPxY(400), paint);
        canvas.drawLine(dpToPxX(213), dpToPxY(90), dpToPxX(213), dpToPxY(400), paint);
        canvas.drawLine(dpToPxX(266), dpToPxY(50), dpToPxX(266), dpToPxY(400), paint);

        // The font is loaded from assets on every call.
        nazanin = Typeface.createFromAsset(getAssets(), "font/BNaznnBd.ttf");

        paint.setTextSize(dpToPxX(25));
        paint.setTypeface(nazanin);
        paint.setColor(Color.YELLOW);
        canvas.drawText("امتیازات", dpToPxX(115), dpToPxY(35), paint);

        paint.setTextSize(dpToPxX(15));
        paint.setColor(Color.LTGRAY);

        canvas.drawText("سطح بازی", dpToPxX(5), dpToPxY(20), paint);

        String slevel = "";
        // A level outside 0 to 3 leaves the label empty.
        switch (level) {

            case 0:
                slevel = "1-آزمایشی";
                break;
            case 1:
                slevel = "2-مبتدی";
                break;
            case 2:
                slevel = "3-معمولی";
                break;
            case 3:
                slevel = "4-حرفه ای";
                break;


        }


        canvas.drawText(slevel, dpToPxX(5), dpToPxY(40), paint);

        //------   start button and its font

        btnStart.setVisibility(View.VISIBLE);

        btnStart.setTypeface(nazanin);
        // This first call is not enough. Every grid re-added below lands above the button, so the
        // button is raised again at the end.
        btnStart.bringToFront();

        // Each grid is removed and re-added so it sits above pointsBoard, which was re-added just
        // before.
        layout.removeView(grdPoints1);
        layout.addView(grdPoints1);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, points1) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.CENTER);
                tv.setTypeface(nazanin);
                tv.setTextSize(spToPx(15));
                tv.setTextColor(Color.WHITE);
                return view;
            }
        };

        grdPoints1.setAdapter(adapter1);
        grdPoints1.setSelection(1);

        layout.removeView(grdPoints2);
        layout.addView(grdPoints2);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, points2) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.CENTER);
                tv.setTypeface(nazanin);
                tv.setTextSize(spToPx(10));
                tv.setTextColor(Color.WHITE);
                return view;
            }
        };

        grdPoints2.setAdapter(adapter2);
        grdPoints2.setSelection(1);
//----------------------------------------------------
        layout.removeView(grdPoints3);
        layout.addView(grdPoints3);
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, points3) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.CENTER);

                tv.setTypeface(nazanin);
                tv.setTextSize(spToPx(10));
                tv.setTextColor(Color.WHITE);

                return view;
            }
        };

        grdPoints3.setAdapter(adapter3);
        grdPoints3.setSelection(1);

        //----------------------------------------------------
        layout.removeView(grdPoints);
        layout.addView(grdPoints);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, points) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);


                TextView tv = (TextView) view;
                tv.setGravity(Gravity.CENTER);

                tv.setTypeface(nazanin);
                tv.setTextSize(spToPx(20));

                tv.setTextColor(Color.YELLOW);

                return view;
            }
        };

        grdPoints.setAdapter(adapter);
        // Selects cell bazi * 5. For example, bazi 2 gives cell 10.
        grdPoints.setSelection(bazi * 5);
        //----------------------------------------------------
        points4.clear();
        points4.add(" ");
        points4.add(Integer.toString(jamCpuPoint));
        points4.add(Integer.toString(jamMyPoint));
        points4.add(" ");
        points4.add("جمـع");
        points4.add(" ");


        layout.removeView(grdPoints4);
        layout.addView(grdPoints4);
        ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, points4) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.CENTER);

                tv.setTypeface(nazanin);
                // The label cell uses a smaller size than the totals.
                if (position == 4)
                    tv.setTextSize(spToPx(16));
                else
                    tv.setTextSize(spToPx(25));

                tv.setTextColor(Color.WHITE);

                return view;
            }
        };

        grdPoints4.setAdapter(adapter4);
        grdPoints4.setSelection(1);


        btnStart.bringToFront();


    }


    /**
     * densityDpi cancels out, so this equals dp * heightPixels / 533.34. Layout units therefore
     * scale with screen height, not density. For example, height 1920 turns 100 into 360 px.
     */
    private int dpToPxY(float dp) {
        return Math.round(dp * (getResources().getDisplayMetrics().densityDpi / 160f) * ((float) getResources().getDisplayMetrics().heightPixels / (float) getResources().getDisplayMetrics().densityDpi) / 3.3334f);
    }

    /**
     * densityDpi cancels out, so this equals dp * widthPixels / 320, and 320 units span the full
     * width. For example, width 1080 turns 75 into 253 px.
     */
    private int dpToPxX(float dp) {
        return Math.round(dp * (getResources().getDisplayMetrics().densityDpi / 160f) * ((float) getResources().getDisplayMetrics().widthPixels / (float) getResources().getDisplayMetrics().densityDpi) / 2f);
    }

	int first = 0;
    int bazi = -1;

    int jamMyPoint = 0;
    int jamCpuPoint = 0;


    int level = 0;

    ArrayList<String> points = new ArrayList<>();
    ArrayList<String> points1 = new ArrayList<>();
    ArrayList<String> points2 = new ArrayList<>();
    ArrayList<String> points3 = new ArrayList<>();
    ArrayList<String> points4 = new ArrayList<>();

    Typeface nazanin;


    /**
     * These three flags gate the sound, vibration and shake that mark a trump played off a
     * different lead suit.
     */
    boolean boreshSound = true;
    boolean boreshVibre = true;
    boolean boreshShake = false;


    /*-----------------------eachKarts animation------------------------------*/

    int eAnimCpu1Karts = 1;
    int eAnimCpu2Karts = 1;
    int eAnimCpu3Karts = 1;
}
