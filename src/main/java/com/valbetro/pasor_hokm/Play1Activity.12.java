package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Play1Activity extends Activity {

    int backImage=5;
    int cntPM = 0;
    int cntPC = 0;
    int i1 = 0;
    private ImageView[] kartsImage = new ImageView[52];
    private ImageView[] myPoints = new ImageView[52];
    private ImageView[] cpuPoints = new ImageView[52];
    ImageView btnHakem;
    ImageView imgH100;
    TextView txtHokm;
    int hokm=0;
    int hakem=0;
    int myDast=0;
    int cpuDast=0;
    /**
     * Entries 11..20 repeat the labels of 1..10.
     */
    private String[] pointStr= new String[]{"0","\u2776","\u2777","\u2778","\u2779","\u277a","\u277b","\u277c","\u277d","\u277e","\u277f","\u2776","\u2777","\u2778","\u2779","\u277a","\u277b","\u277c","\u277d","\u277e","\u277f"};
    private int[] backRes=new int[]{
            R.drawable.c501,
            R.drawable.c502,
            R.drawable.c503,
            R.drawable.c504,
            R.drawable.c505,
            R.drawable.c506
    };

    private ImageView[] cpu1Karts = new ImageView[13];
    private ImageView[] cpu2Karts = new ImageView[13];
    private ImageView[] cpu3Karts = new ImageView[13];
    private ImageView[] grandKarts = new ImageView[4];

    // Lays out the karts, the point counters, the hakem crown, the hokm text and image, then starts play.
    private void start1(){
        int i;

        showMyKarts(0);
        // backImage must stay within 0..5, the range of backRes. The default 5 selects the last
        // back.
        for(i=0;i<13;i++) cpu1Karts[i].setBackground(getResources().getDrawable(backRes[backImage]));
        showCpu1Karts(0);

        for(i=0;i<13;i++) cpu2Karts[i].setBackground(getResources().getDrawable(backRes[backImage]));
        showCpu2Karts(0);
        for(i=0;i<13;i++) cpu3Karts[i].setBackground(getResources().getDrawable(backRes[backImage]));
        showCpu3Karts(0);

        for(i=0;i<4;i++){
            // An id of -1 marks an empty table slot. Only filled slots get a face drawable, and
            // only they are added below.
            if(grandKarts[i].getId()!=-1) {
                grandKarts[i].setBackground(getResources().getDrawable(getSrc(grandKarts[i].getId())));
            }
        }

        RelativeLayout.LayoutParams layoutParamsMove = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsMove.width = dpToPxX(75);
        layoutParamsMove.height = dpToPxY(100);
        layoutParamsMove.setMargins(dpToPxX(122), dpToPxY(211), 0, 0);
        grandKarts[0].setLayoutParams(layoutParamsMove);
        if(grandKarts[0].getId()!=-1) layout.addView(grandKarts[0]);

        RelativeLayout.LayoutParams layoutParamsMove3 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsMove3.width = dpToPxX(75);
        layoutParamsMove3.height = dpToPxY(100);
        layoutParamsMove3.setMargins(dpToPxX(142), dpToPxY(176), 0, 0);
        grandKarts[3].setLayoutParams(layoutParamsMove3);
        if(grandKarts[3].getId()!=-1) layout.addView(grandKarts[3]);

        // Only grandKarts[1] is detached before being re-added here. A view that already has a
        // parent cannot be added again.
        layout.removeView(grandKarts[1]);
        RelativeLayout.LayoutParams layoutParamsMove2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsMove2.width = dpToPxX(75);
        layoutParamsMove2.height = dpToPxY(100);
        layoutParamsMove2.setMargins(dpToPxX(112), dpToPxY(151), 0, 0);
        grandKarts[1].setLayoutParams(layoutParamsMove2);
        if(grandKarts[1].getId()!=-1) layout.addView(grandKarts[1]);

        RelativeLayout.LayoutParams layoutParamsMove4 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsMove4.width = dpToPxX(75);
        layoutParamsMove4.height = dpToPxY(100);
        layoutParamsMove4.setMargins(dpToPxX(82), dpToPxY(186), 0, 0);
        grandKarts[2].setLayoutParams(layoutParamsMove4);
        if(grandKarts[2].getId()!=-1) layout.addView(grandKarts[2]);

        for(i=0;i<52;i++) myPoints[i].setBackground(getResources().getDrawable(backRes[backImage]));
        // cntPM must not exceed 52, the length of myPoints.
        for (i=0;i<cntPM;i++){
            RelativeLayout.LayoutParams lParamsPoint = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lParamsPoint.width = dpToPxX(30);
            lParamsPoint.height = dpToPxY(40);
            // Points form groups of four, and each group shifts 15dp right. For example, i = 0..3
            // sit at 80dp and i = 4..7 at 95dp.
            lParamsPoint.setMargins(dpToPxX(80)+(i/4)*dpToPxX(15), dpToPxY(310), 0, 0);
            myPoints[i].setLayoutParams(lParamsPoint);

            // Removing before adding lets start1 run again without adding a view that already has
            // a parent. It also puts the point on top of the stacking order.
            layout.removeView(myPoints[i]);
            layout.addView(myPoints[i]);
            // A new bitmap is drawn on every pass, so the label is not kept between calls.
            Bitmap bitmap = Bitmap.createBitmap(dpToPxX(30), dpToPxY(40), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            myPoints[i].setImageBitmap(bitmap);
            Paint paint = new Paint();
            paint.setTextSize(dpToPxX(20));
            paint.setColor(Color.CYAN);
            // The group number plus one picks the label, so i = 5 draws pointStr[2]. Index 0 is
            // never used here. With at most 52 points the index peaks at 13.
            canvas.drawText(pointStr[(i/4)+1], dpToPxX(8), dpToPxY(27), paint);

            // The newly added point would otherwise cover the board, the grids and the start
            // button. So they are raised again after every add.
            pointsBoard.bringToFront();
            grdPoints.bringToFront();
            grdPoints1.bringToFront();
            grdPoints2.bringToFront();
            grdPoints3.bringToFront();
            grdPoints4.bringToFront();
            btnStart.bringToFront();
        }

        // This requires cntPM >= 1 whenever myDast > 0. Otherwise index cntPM - 1 is -1 and the
        // call throws.
        if(myDast>0) {
            myPoints[cntPM - 1].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastMyWin();
                }
            });
        }

        for(i=0;i<52;i++) cpuPoints[i].setBackground(getResources().getDrawable(backRes[backImage]));
        for (i=0;i<cntPC;i++){
            RelativeLayout.LayoutParams lParamsPoint = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lParamsPoint.width = dpToPxX(30);
            lParamsPoint.height = dpToPxY(40);
            // Computer points stack downward instead, 15dp per group of four, at a fixed 223dp
            // from the left.
            lParamsPoint.setMargins(dpToPxX(223), dpToPxY(140)+(i/4)*dpToPxY(15), 0, 0);
            cpuPoints[i].setLayoutParams(lParamsPoint);

            layout.removeView(cpuPoints[i]);
            layout.addView(cpuPoints[i]);
            Bitmap bitmap = Bitmap.createBitmap(dpToPxX(30), dpToPxY(40), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            cpuPoints[i].setImageBitmap(bitmap);
            Paint paint = new Paint();
            paint.setTextSize(dpToPxX(20));
            paint.setColor(Color.CYAN);
            canvas.drawText(pointStr[(i/4)+1], dpToPxX(8), dpToPxY(27), paint);

            pointsBoard.bringToFront();
            grdPoints.bringToFront();
            grdPoints1.bringToFront();
            grdPoints2.bringToFront();
            grdPoints3.bringToFront();
            grdPoints4.bringToFront();
            btnStart.bringToFront();
        }

        // This requires cntPC >= 1 whenever cpuDast > 0, for the same reason as above.
        if(cpuDast>0) {
            cpuPoints[cntPC - 1].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastCpuWin();
                }
            });
        }

        RelativeLayout.LayoutParams lParamsHakem = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // hakem 0..3 picks bottom, top, left or right. Any other value leaves no margins or rules,
        // so the crown sits at the top-left.
        switch (hakem){
            case 0:lParamsHakem.setMargins(dpToPxX(190),0,0,0);
                lParamsHakem.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case 1:lParamsHakem.setMargins(dpToPxX(190),0,0,0);
                lParamsHakem.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case 2:lParamsHakem.setMargins(0,dpToPxY(200),0,0);
                lParamsHakem.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case 3:lParamsHakem.setMargins(0,dpToPxY(290),0,0);
                lParamsHakem.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
        }

        lParamsHakem.width = dpToPxX(25);
        lParamsHakem.height = dpToPxY(25);

        btnHakem.setLayoutParams(lParamsHakem);
        btnHakem.setBackground(getResources().getDrawable(R.drawable.crown));
        btnHakem.setVisibility(View.VISIBLE);

        txtHokm=(TextView)findViewById(R.id.txtHokm);
        txtHokm.setTypeface(nazanin);
        txtHokm.setTextSize(spToPx(15));
        txtHokm.setTextColor(Color.YELLOW);
        txtHokm.setY(dpToPxY(90));
        txtHokm.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams layoutParamsi100 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsi100.width = dpToPxX(25);
        layoutParamsi100.height = dpToPxY(25);
        layoutParamsi100.setMargins(dpToPxX(125),dpToPxY(95),0,0);
        // A fresh view is created on every call.
        imgH100=new ImageView(this);
        imgH100.setLayoutParams(layoutParamsi100);
        layout.removeView(imgH100);
        layout.addView(imgH100);
        // Only these hokm values get an image. Any other value, including 0, leaves imgH100
        // without a background.
        switch (hokm){
            case 100:imgH100.setBackground(getResources().getDrawable(R.drawable.h100));
                break;
            case 200:imgH100.setBackground(getResources().getDrawable(R.drawable.h200));
                break;
            case 300:imgH100.setBackground(getResources().getDrawable(R.drawable.h300));
                break;
            case 400:imgH100.setBackground(getResources().getDrawable(R.drawable.h400));
                break;
            case 600:imgH100.setBackground(getResources().getDrawable(R.drawable.saras));
                break;
            case 700:imgH100.setBackground(getResources().getDrawable(R.drawable.naras));
                break;
            case 800:imgH100.setBackground(getResources().getDrawable(R.drawable.tak_naras));
                break;
        }

        showPointOnscreen();

        // Play starts only after every kart, point, crown and hokm view is placed.
        shorooeBazi();
    }


    /**
     * Only the ids, which carry the kart identity, are exchanged. The ImageViews stay in their
     * slots.
     */
    private void swap(int a,int b){
        int temp=kartsImage[a].getId();
        kartsImage[a].setId(kartsImage[b].getId());
        kartsImage[b].setId(temp);
    }

    /**
     * This exchanges a kart id between kartsImage[a] and the first computer hand at b.
     */
    private void swap1(int a,int b){
        int temp=kartsImage[a].getId();
        kartsImage[a].setId(cpu1Karts[b].getId());
        cpu1Karts[b].setId(temp);
    }

  Button btnStart;
    ScaleImageView pointsBoard;
    GridView grdPoints,grdPoints1,grdPoints2,grdPoints3,grdPoints4;
    RelativeLayout layout;
    Typeface nazanin;
}
