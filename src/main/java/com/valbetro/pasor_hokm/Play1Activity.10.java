package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

/**
 * Table screen for one hand against three CPU players: wires the player's 13 card views to the
 * chosen input mode and lays out each CPU hand as a fan.
 */
public class Play1Activity extends Activity {
    ScaleImageView cpu1Dlg;
    ScaleImageView cpu2Dlg;
    ScaleImageView cpu3Dlg;
    int eAnimCpu2Karts = 1;
    int eAnimMyPoint = 1;
    int first = 0; // 0=MyDast, 1=CpuDast1, 2=CpuDast2, 3=CpuDast3
    int selectKart = 1; // 1=Click, 2=Select then Click, 3=Drag
    private int[] highlighted = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}; // Karts Selected
    private ImageView[] kartsImage = new ImageView[52]; // 52 Karts
    private ImageView[] cpuPoints = new ImageView[52]; // Cpu Points
    private ImageView[] myKarts = new ImageView[13]; // 13 My Karts
    private ImageView[] cpu1Karts = new ImageView[13]; // 13 Cpu1 Karts
    private ImageView[] cpu2Karts = new ImageView[13]; // 13 Cpu2 Karts
    private ImageView[] cpu3Karts = new ImageView[13]; // 13 Cpu3 Karts
    private ImageView[] grandKarts = new ImageView[4]; // mid Layout 4 Karts
    int backImage = 5;
    ScaleImageView pointsBoard;
    private int[] backRes = {
            R.drawable.c501, R.drawable.c502, R.drawable.c503,
            R.drawable.c504, R.drawable.c505, R.drawable.c506
    };
    ImageView btnHakem;
    Button btnStart;
    GridView grdPoints, grdPoints1, grdPoints2, grdPoints3, grdPoints4;
    RelativeLayout layout;
    /**
     * count is the index of the top undealt view in kartsImage. It starts at 51 and falls by the
     * number of cards each deal removes.
     */
    int zamine = 0, count = 51, cntC1 = 0, cntC2 = 0, cntC3 = 0, cntPC = 0, cpuDast = 0;
    /**
     * Index 0 is "0". Indices 11 to 20 repeat the strings at 1 to 10, so index 11 shows the same
     * as index 1. cpuDast must stay within 0 to 20.
     */
    private String[] pointStr = {
            "0", "\u2776", "\u2777",
            "\u2778", "\u2779", "\u277a",
            "\u277b", "\u277c", "\u277d",
            "\u277e", "\u277f", "\u2776",
            "\u2777", "\u2778", "\u2779",
            "\u277a", "\u277b", "\u277c",
            "\u277d", "\u277e", "\u277f"
    };
    float x0 = 0, y0 = 0, r0 = 0;
    PointF DownPT = new PointF();
    PointF StartPT = new PointF();

    /**
     * Attaches one listener per card for the current selectKart mode. Every mode gates play the
     * same way: both animation flags must be 1 and first must be 0.
     */
    private void shorooeBazi() {
        for (int k=0; k<13 ; k++) {

            switch (selectKart) { // 1=Click, 2=Select then Click, 3=Drag
                case 1: {
                    myKarts[k].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (eAnimCpu2Karts == 1 && eAnimMyPoint == 1 && first == 0) {
                                // The lead suit is the hundreds part of the view id, so id 312
                                // gives zamine 300.
                                if (tedadG() == 0)
                                    zamine = (v.getId() / 100) * 100; // zamine Start (Player)
                                else // another zamine is only allowed when player has none of it
                                if (v.getId() / 100 * 100 != zamine && myKhal(zamine)) {
                                    Toast.makeText(Play1Activity.this, "\u06a9\u0627\u0631\u062a \u063a\u06cc\u0631 \u0645\u062c\u0627\u0632 !!!", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                myPlay(v.getId());
                            }
                        }
                    });
                    break;
                }
                case 2: {
                    myKarts[k].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The first tap marks only this card. A second tap on the same marked
                            // card unmarks it and tries to play it.
                            if (highlighted[indexMyKarts(v.getId())] == 0) {
                                for (int i = 0; i < 12; i++) // just Only One Kart
                                    highlight(i, 0);
                                highlight(indexMyKarts(v.getId()), 1);
                            } else if (highlighted[indexMyKarts(v.getId())] == 1) { // Kart tik shode
                                // The mark is cleared before the turn check, so a tap out of turn
                                // still unmarks the card.
                                highlight(indexMyKarts(v.getId()), 0);

                                if (eAnimCpu2Karts == 1 && eAnimMyPoint == 1 && first == 0) {
                                    if (tedadG() == 0)
                                        zamine = (v.getId() / 100) * 100; // zamine Start (Player)
                                    else // another zamine is only allowed when player has none of it
                                    if (v.getId() / 100 * 100 != zamine && myKhal(zamine)) {
                                        Toast.makeText(Play1Activity.this, "\u06a9\u0627\u0631\u062a \u063a\u06cc\u0631 \u0645\u062c\u0627\u0632 !!!", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    myPlay(v.getId());
                                }
                            }
                        }
                    });
                    break;
                }
                case 3: {
                    myKarts[k].setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN: // Down
                                    // Position and rotation are saved so a rejected or short drag
                                    // can restore the card exactly. The card is straightened while
                                    // it is dragged.
                                    r0 = v.getRotation();
                                    x0 = v.getX();
                                    y0 = v.getY();
                                    v.setRotation(0);
                                    v.bringToFront();
                                    DownPT.x = event.getX();
                                    DownPT.y = event.getY();
                                    StartPT = new PointF(v.getX(), v.getY());
                                    break;
                                case MotionEvent.ACTION_MOVE: { // Move
                                    // The event coordinates are relative to the view, which moves
                                    // with the finger. So this delta is only the step since the
                                    // last move, and StartPT must be refreshed after every move.
                                    PointF mv = new PointF(event.getX() - DownPT.x, event.getY() - DownPT.y);
                                    v.setX((int) (StartPT.x + mv.x));
                                    v.setY((int) (StartPT.y + mv.y));
                                    StartPT = new PointF(v.getX(), v.getY());
                                    break;
                                }
                                case MotionEvent.ACTION_UP: { // Up
                                    // A release lower than 270dp counts as no play.
                                    if (v.getY() > dpToPxY(270)) { // Not dragged far enough: Not Play
                                        v.setX(x0);  // Restore to Base (XY-Rotation)
                                        v.setY(y0);
                                        v.setRotation(r0);
                                        // Re-raising all 13 cards restores the hand's stacking
                                        // order after the dragged card was brought to the front.
                                        for (int k = 0; k < 13; k++)
                                            myKarts[k].bringToFront();
                                        return true;
                                    }

                                    // The card snaps back even when it is played.
                                    v.setX(x0);  // Restore to Base (XY-Rotation)
                                    v.setY(y0);
                                    v.setRotation(r0);
                                    if (eAnimCpu2Karts == 1 && eAnimMyPoint == 1 && first == 0) { // My Play
                                        if (tedadG() == 0) // zamine Start (Player)
                                            zamine = (v.getId() / 100) * 100;
                                        else if (v.getId() / 100 * 100 != zamine // check zamine Allow
                                                && myKhal(zamine)) { // wrong_move
                                            Toast.makeText(Play1Activity.this, "\u06a9\u0627\u0631\u062a \u063a\u06cc\u0631 \u0645\u062c\u0627\u0632 !!!", Toast.LENGTH_SHORT).show();
                                            for (int k = 0; k < 13; k++) // Not Allowed
                                                myKarts[k].bringToFront();
                                            return true;
                                        }

                                        myPlay(v.getId());
                                    }
                                    break;
                                }
                            }
                            // Every event is consumed, so in drag mode the card's click listeners
                            // never fire.
                            return true;
                        }
                    });
                }
            }
        }
        select1();
    }

    /**
     * Deals 5 cards to whoever has first. Any value outside 0 to 3 deals nothing.
     */
    private void shorooeDast() {
        switch (first) {
            case 0: // Player First Dast
                tozieMyKarts(5);
                break;
            case 1: // CPU1 First Dast
                tozieCpu1Karts(5);
                break;
            case 2: // CPU2 First Dast
                tozieCpu2Karts(5);
                break;
            case 3: // CPU3 First Dast
                tozieCpu3Karts(5);
        }
    }

    private void showCpu1Karts(int kartAdded) {
        int x = 0;
        // Empty slots hold id -1. Later ids are shifted forward so held cards fill slots 0 to x-1.
        // Only ids move; the views stay in their slots.
        for (int k = 0; k < 13; k++) { // Compact Karts to the front, count them
            if (cpu1Karts[k].getId() == -1) {
                boolean found = false;
                for (int l = k; l <= 12; l++) // Move next Kart into the empty slot
                    if (cpu1Karts[l].getId() != -1) {
                        cpu1Karts[k].setId(cpu1Karts[l].getId());
                        cpu1Karts[l].setId(-1);
                        found = true;
                        break;
                    }
                if (!found)
                    continue;
            }
            x++;
        }
        cntC1 = x;

        // Takes kartAdded views off the top of the deck. With count 51 and kartAdded 5, views 51
        // down to 47 are removed and count becomes 46. count must be at least kartAdded - 1.
        if (kartAdded > 0) {
            int i = count;
            for (int j = cntC1; j < cntC1 + kartAdded; j++) {
                layout.removeView(kartsImage[i]);
                kartsImage[i].setId(-1);
                i--;
            }
            count -= kartAdded;
        }

        // Views of empty slots are taken off the table so stale cards are not shown.
        for (int k = 0; k < 13; k++)
            if (cpu1Karts[k].getId() == -1)
                layout.removeView(cpu1Karts[k]);

        // Integer division: 13 cards give wfree 0, so the fan runs from 15 to -45 degrees. 5 cards
        // give wfree 4 and a start of -5.
        int wfree = (13 - x) / 2; // fan rotation depends on missing Karts
        float rotate = 15 - (wfree * 5);

        for (int i = 0; i < x; i++) { // Draw 1-->n
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = dpToPxX(75);
            params.height = dpToPxY(100);
            // The hand moves 5dp right per missing card, with cards 9dp apart. The top margin
            // rises 2dp per card toward the middle and then falls again, which draws an arc.
            params.setMargins(dpToPxX(60 + 5 * (13 - x)) + i * dpToPxX(9), dpToPxY(-55) + ((i < x / 2) ? i * dpToPxY(2) : (x - i - 1) * dpToPxY(2)), 0, 0);

            cpu1Karts[i].setPivotX(dpToPxX(75));
            cpu1Karts[i].setPivotY(dpToPxY(0));
            cpu1Karts[i].setRotation(rotate);
            cpu1Karts[i].setLayoutParams(params);
            // Removing before adding avoids adding a view that already has a parent, which addView
            // rejects, and puts the card on top.
            layout.removeView(cpu1Karts[i]);
            layout.addView(cpu1Karts[i]);
            cpu1Karts[i].setBackground(getResources().getDrawable(backRes[backImage]));
            rotate -= 5;
        }
        // Raising in reverse leaves card 0 on top of the fan.
        for (int i = x - 1; i >= 0; i--)
            cpu1Karts[i].bringToFront();
        // Overlays are raised after the cards so they stay above them, with btnStart topmost.
        cpu1Dlg.bringToFront();
        btnHakem.bringToFront();
        pointsBoard.bringToFront();
        grdPoints.bringToFront();
        grdPoints1.bringToFront();
        grdPoints2.bringToFront();
        grdPoints3.bringToFront();
        grdPoints4.bringToFront();
        btnStart.bringToFront();
    }

    private void showCpu2Karts(int kartAdded) {
        int x = 0;
        for (int k = 0; k < 13; k++) { // Compact Karts to the front, count them
            if (cpu2Karts[k].getId() == -1) {
                boolean found = false;
                for (int l = k; l <= 12; l++) // Move next Kart into the empty slot
                    if (cpu2Karts[l].getId() != -1) {
                        cpu2Karts[k].setId(cpu2Karts[l].getId());
                        cpu2Karts[l].setId(-1);
                        found = true;
                        break;
                    }
                if (!found)
                    continue;
            }
            x++;
        }
        cntC2 = x;

        if (kartAdded > 0) {
            int i = count;
            for (int j = cntC2; j < cntC2 + kartAdded; j++) {
                layout.removeView(kartsImage[i]);
                kartsImage[i].setId(-1);
                i--;
            }
            count -= kartAdded;
        }

        for (int k = 0; k < 13; k++)
            if (cpu2Karts[k].getId() == -1)
                layout.removeView(cpu2Karts[k]);

        int wfree = (13 - x) / 2; // fan rotation depends on missing Karts
        // This fan turns the other way. 13 cards run from 47 to 107 degrees.
        float rotate = 47 + (wfree * 5);

        for (int i = 0; i < x; i++) { // Draw 1-->n
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = dpToPxX(75);
            params.height = dpToPxY(100);
            // This hand spreads downward, 10dp per card, and starts 5dp lower for each missing
            // card.
            params.setMargins(dpToPxX(-60) + ((i < x / 2) ? i * dpToPxX(2) : (x - i - 1) * dpToPxX(2)), dpToPxY(80 + 5 * (13 - x)) + i * dpToPxY(10), 0, 0);

            cpu2Karts[i].setPivotX(dpToPxX(0));
            cpu2Karts[i].setPivotY(dpToPxY(100));
            cpu2Karts[i].setRotation(rotate);
            cpu2Karts[i].setLayoutParams(params);
            layout.removeView(cpu2Karts[i]);
            layout.addView(cpu2Karts[i]);
            cpu2Karts[i].setBackground(getResources().getDrawable(backRes[backImage]));
            rotate += 5;
        }

        cpu2Dlg.bringToFront();
        btnHakem.bringToFront();
        pointsBoard.bringToFront();
        grdPoints.bringToFront();
        grdPoints1.bringToFront();
        grdPoints2.bringToFront();
        grdPoints3.bringToFront();
        grdPoints4.bringToFront();
        btnStart.bringToFront();
    }

    private void showCpu3Karts(int kartAdded) {
        int x = 0;
        for (int k = 0; k < 13; k++) { // Compact Karts to the front, count them
            if (cpu3Karts[k].getId() == -1) {
                boolean found = false;
                for (int l = k; l <= 12; l++) // Move next Kart into the empty slot
                    if (cpu3Karts[l].getId() != -1) {
                        cpu3Karts[k].setId(cpu3Karts[l].getId());
                        cpu3Karts[l].setId(-1);
                        found = true;
                        break;
                    }
                if (!found)
                    continue;
            }
            x++;
        }
        cntC3 = x;

        if (kartAdded > 0) {
            int i = count;
            for (int j = cntC3; j < cntC3 + kartAdded; j++) {
                layout.removeView(kartsImage[i]);
                kartsImage[i].setId(-1);
                i--;
            }
            count -= kartAdded;
        }

        for (int k = 0; k < 13; k++)
            if (cpu3Karts[k].getId() == -1)
                layout.removeView(cpu3Karts[k]);

        int wfree = (13 - x) / 2; // fan rotation depends on missing Karts
        // 13 cards run from -75 to -135 degrees.
        float rotate = -75 - (wfree * 5);

        for (int i = 0; i < x; i++) { // Draw 1-->n
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = dpToPxX(75);
            params.height = dpToPxY(100);
            // This arc bows left, mirroring the CPU2 hand.
            params.setMargins(dpToPxX(385) - ((i < x / 2) ? i * dpToPxX(2) : (x - i - 1) * dpToPxX(2)), dpToPxY(120 + 5 * (13 - x)) + i * dpToPxY(10), 0, 0);

            cpu3Karts[i].setPivotX(dpToPxX(0));
            cpu3Karts[i].setPivotY(dpToPxY(100));
            cpu3Karts[i].setRotation(rotate);
            cpu3Karts[i].setLayoutParams(params);
            layout.removeView(cpu3Karts[i]);
            layout.addView(cpu3Karts[i]);
            cpu3Karts[i].setBackground(getResources().getDrawable(backRes[backImage]));
            rotate -= 5;
        }
        for (int i = x - 1; i >= 0; i--)
            cpu3Karts[i].bringToFront();
        cpu3Dlg.bringToFront();
        btnHakem.bringToFront();
        pointsBoard.bringToFront();
        grdPoints.bringToFront();
        grdPoints1.bringToFront();
        grdPoints2.bringToFront();
        grdPoints3.bringToFront();
        grdPoints4.bringToFront();
        btnStart.bringToFront();
    }

    /**
     * Clears the four middle cards and draws the last four entries of cpuPoints. cntPC must be at
     * least 4, or the index goes negative.
     */
    private void showCpuPoint() {
        int wTop;
        for (int i = 0; i < 4; i++) {
            grandKarts[i].setVisibility(View.VISIBLE);
            layout.removeView(grandKarts[i]);
            grandKarts[i].setId(-1);  // Delete kartGrand from mid Layout
        }

        for (int k = cntPC - 4; k < cntPC; k++) { // last 4 Cpu Points
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = dpToPxX(30);
            params.height = dpToPxY(40);
            // All four cards of one trick share a row. Each later trick sits 15dp lower: with
            // cntPC 8, k runs 4 to 7, wTop is 1, and the top margin is 155dp.
            wTop = (int) (k / 4);
            params.setMargins(dpToPxX(223), dpToPxY(140) + wTop * dpToPxY(15), 0, 0);

            cpuPoints[k].setLayoutParams(params);
            layout.removeView(cpuPoints[k]);
            layout.addView(cpuPoints[k]);

            // A new bitmap is drawn for each card, showing pointStr[cpuDast].
            Bitmap mapImage = Bitmap.createBitmap(dpToPxX(30),
                    dpToPxY(40), Bitmap.Config.ARGB_8888);
            Canvas cs = new Canvas(mapImage);
            cpuPoints[k].setImageBitmap(mapImage);
            Paint paint = new Paint();
            paint.setTextSize(dpToPxX(20));
            paint.setColor(Color.CYAN);
            cs.drawText(pointStr[cpuDast], dpToPxX(8), dpToPxY(27), paint);

            pointsBoard.bringToFront();
            grdPoints.bringToFront();
            grdPoints1.bringToFront();
            grdPoints2.bringToFront();
            grdPoints3.bringToFront();
            grdPoints4.bringToFront();
            btnStart.bringToFront();
        }

        // Only the newest point view responds to a click.
        cpuPoints[cntPC - 1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastCpuWin();
            }
        });
        select1();
    }
}
