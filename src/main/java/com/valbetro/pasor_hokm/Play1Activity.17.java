package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;

import util.IabHelper;
import util.IabResult;

public class Play1Activity extends Activity {
    String cpu1 = "اندروید", cpu2 = "اندروید", cpu3 = "اندروید",
            you = "شما";
    boolean dastAkhar = true, endIfWin = false,
            sFirst = true, sEffect = false, sMusic = false,
            boreshSound=true,boreshVibre=true,boreshShake=false;
    int isFirst = 0, first = 0, endBazi = 0,  level = 0,
            kootSardast = 7, rooImage = 0,
            backImage = 5, farsh = 4, dur = 0, dur1 = 0, music = 0, barande = 0,
            jamMyPoint = 0, jamCpuPoint = 0, hakem = 0,
            myDast = 0, cpuDast = 0,selectKart=1,
            dastBreak = 0, endDast = 0, eAnimMyPoint = 1, eAnimCpuPoint = 1;

    Typeface nazanin;
    ImageView btnHakem, btnMusic, btnEffect, imgH100, imgH200, imgH300,
            imgH400, imgH500, imgH600, imgH700, imgH800, btnPoints, btnTaghalob;
    Button btnStart;
    GridView grdPoints, grdPoints1, grdPoints2, grdPoints3, grdPoints4;
    ScaleImageView cpu1Dlg, cpu2Dlg, cpu3Dlg, myDlg, hokmDlg, pointsBoard;
    ScaleImageView scaleImageViewPlay1;
    MediaPlayer backgroundmusic;
    RelativeLayout layout;
    RelativeLayout.LayoutParams lp;
    Bitmap bitmap1, bitmapMy, bitmapCpu1, bitmapCpu2, bitmapCpu3;
    Canvas canvas1, canvasMy, canvasCpu1, canvasCpu2, canvasCpu3;
    Paint paint1, paintMy, paintCpu1, paintCpu2, paintCpu3;

    ArrayList<String> points = new ArrayList<>();
    ArrayList<String> points1 = new ArrayList<>();
    ArrayList<String> points2 = new ArrayList<>();
    ArrayList<String> points3 = new ArrayList<>();
    private ImageView[] kartsImage = new ImageView[52], myPoints = new ImageView[52],
            cpuPoints = new ImageView[52];
    private ImageView[] myKarts = new ImageView[13], cpu1Karts = new ImageView[13],
            cpu2Karts = new ImageView[13], cpu3Karts = new ImageView[13], grandKarts = new ImageView[4];
    private int[] resource = new int[52], idGrand = {-1, -1, -1, -1},
            backRes = {
            R.drawable.c501, R.drawable.c502, R.drawable.c503,
            R.drawable.c504, R.drawable.c505, R.drawable.c506,};

    IabHelper mHelper;
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play1);
        String base64EncodedPublicKey = "YOUR_BAZAAR_RSA_PUBLIC_KEY";
        mHelper = new IabHelper(this, base64EncodedPublicKey);
        if (appInstalledOrNot("ir.mservices.market")) {
            if (bazarPay()) {
                Log.d("******", "Starting setup.");
                mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                    public void onIabSetupFinished(IabResult result) {
                        if (!result.isSuccess()) {
                            // Oh noes, there was a problem.
                            Log.d("******", "Problem setting up In-app Billing: " + result);
                        }
                        Log.d("******", "IAB is fully set up!");
                    }
                });
            }
        }


        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        you = sharedPref.getString("yourName", "شما");
        cpu1 = sharedPref.getString("cpu1Name", "شریک شما");
        cpu2 = sharedPref.getString("cpu2Name", "اندروید1");
        cpu3 = sharedPref.getString("cpu3Name", "اندروید2");
        dastAkhar = sharedPref.getBoolean("soorAkhar", true);
        endIfWin = sharedPref.getBoolean("endIfWin", false);
        sFirst = sharedPref.getBoolean("sFirst", true);
        sMusic = sharedPref.getBoolean("soundMusic", true);
        sEffect = sharedPref.getBoolean("soundEffect", true);
        farsh = sharedPref.getInt("farsh", 0);
        rooImage = sharedPref.getInt("rooyeKart", 1);
        backImage = sharedPref.getInt("poshtKart", 5);
        dur1 = sharedPref.getInt("duration", 1);
        music = sharedPref.getInt("music", 0);
        kootSardast = sharedPref.getInt("kootSardast", 7);
        boolean newGame = sharedPref.getBoolean("newGame", true);
        boreshShake = sharedPref.getBoolean("boreshShake", true);
        boreshSound = sharedPref.getBoolean("boreshSound", true);
        boreshVibre = sharedPref.getBoolean("boreshVibre", false);
        selectKart = sharedPref.getInt("selectKart", 3);

        String codedChars = _DeCode(sharedPref.getString("kartsImage52", _Code("ZERO")));
        if (codedChars.equals("ZERO")) level = 0;
        if (codedChars.equals("ONE")) level = 1;
        if (codedChars.equals("TWO")) level = 2;
        if (codedChars.equals("THREE")) level = 3;


        switch (dur1) {
            case 0:
                dur = 2000;
                break;
            case 1:
                dur = 1000;
                break;
            case 2:
                dur = 500;
                break;

        }

        layout = (RelativeLayout) findViewById(R.id.layoutPlay1);
        layout.setPadding(0, 0, 0, 0);
        switch (music) {
            case 0:
                backgroundmusic = MediaPlayer.create(Play1Activity.this, R.raw.havaye_geryeh);
                break;
            case 1:
                backgroundmusic = MediaPlayer.create(Play1Activity.this, R.raw.aramesh);
                break;
            case 2:
                backgroundmusic = MediaPlayer.create(Play1Activity.this, R.raw.bidade_zaman);
                break;
            case 3:
                backgroundmusic = MediaPlayer.create(Play1Activity.this, R.raw.afsaneh);
                break;
            case 4:
                backgroundmusic = MediaPlayer.create(Play1Activity.this, R.raw.amvaaj);
                break;
        }

        backgroundmusic.setVolume(1f, 1f);
        backgroundmusic.setLooping(true);
        if (sMusic) backgroundmusic.start();

        int imgFarsh = farshRes[farsh];
        scaleImageViewPlay1 = (ScaleImageView) findViewById(R.id.imageViewPlay1);
        scaleImageViewPlay1.setBackground(getResources().getDrawable(imgFarsh));

        bitmap1 = Bitmap.createBitmap(dpToPxX(320), dpToPxY(533), Bitmap.Config.ARGB_8888);
        canvas1 = new Canvas(bitmap1);
        paint1 = new Paint();
        scaleImageViewPlay1.setImageBitmap(bitmap1);


        nazanin = Typeface.createFromAsset(getAssets(), "font/BNaznnBd.ttf");
        paint1.setTextSize(dpToPxX(30));

        //region Dlg Points
        pointsBoard = new ScaleImageView(this);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(320);
        lp.height = dpToPxY(500);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        pointsBoard.setLayoutParams(lp);
        pointsBoard.setVisibility(View.GONE);
        //end region

        //region Hokm Dlg
        hokmDlg = new ScaleImageView(this);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(200);
        lp.height = dpToPxY(170);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        hokmDlg.setLayoutParams(lp);
        hokmDlg.setVisibility(View.GONE);
        //endregion

        //region My Dlg
        myDlg = new ScaleImageView(this);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(130);
        lp.height = dpToPxY(30);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        myDlg.setLayoutParams(lp);
        layout.removeView(myDlg);
        layout.addView(myDlg);
        bitmapMy = Bitmap.createBitmap(dpToPxX(130), dpToPxY(30), Bitmap.Config.ARGB_8888);
        canvasMy = new Canvas(bitmapMy);
        myDlg.setImageBitmap(bitmapMy);
        paintMy = new Paint();
        paintMy.setStrokeWidth(3);
        paintMy.setColor(Color.argb(128, 0, 0, 0));
        canvasMy.drawRect(0, 0, dpToPxX(130), dpToPxY(30), paintMy);
        paintMy.setColor(Color.LTGRAY);
        canvasMy.drawLine(dpToPxX(0), dpToPxY(0), dpToPxX(130), dpToPxY(0), paintMy);
        canvasMy.drawLine(dpToPxX(130), dpToPxY(0), dpToPxX(130), dpToPxY(30), paintMy);
        canvasMy.drawLine(dpToPxX(130), dpToPxY(30), dpToPxX(0), dpToPxY(30), paintMy);
        canvasMy.drawLine(dpToPxX(0), dpToPxY(30), dpToPxX(0), dpToPxY(0), paintMy);
        nazanin = Typeface.createFromAsset(getAssets(), "font/BNaznnBd.ttf");
        paintMy.setTypeface(nazanin);
        paintMy.setTextSize(dpToPxX(30));
        paintMy.setColor(Color.GREEN);
        canvasMy.drawText(Integer.toString(jamMyPoint), dpToPxX(5), dpToPxY(25), paintMy);
        paintMy.setTextSize(dpToPxX(18));
        paintMy.setColor(Color.YELLOW);
        canvasMy.drawText(you, dpToPxX(30), dpToPxY(18), paintMy);
        //endregion

        //region Cpu1 Dlg
        cpu1Dlg = new ScaleImageView(this);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(130);
        lp.height = dpToPxY(30);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.ALIGN_TOP);
        cpu1Dlg.setLayoutParams(lp);
        layout.removeView(cpu1Dlg);
        layout.addView(cpu1Dlg);
        bitmapCpu1 = Bitmap.createBitmap(dpToPxX(130), dpToPxY(30), Bitmap.Config.ARGB_8888);
        canvasCpu1 = new Canvas(bitmapCpu1);
        cpu1Dlg.setImageBitmap(bitmapCpu1);
        paintCpu1 = new Paint();
        paintCpu1.setStrokeWidth(3);
        paintCpu1.setColor(Color.argb(128, 0, 0, 0));
        canvasCpu1.drawRect(0, 0, dpToPxX(130), dpToPxY(30), paintCpu1);
        paintCpu1.setColor(Color.LTGRAY);
        canvasCpu1.drawLine(dpToPxX(0), dpToPxY(0), dpToPxX(130), dpToPxY(0), paintCpu1);
        canvasCpu1.drawLine(dpToPxX(130), dpToPxY(0), dpToPxX(130), dpToPxY(30), paintCpu1);
        canvasCpu1.drawLine(dpToPxX(130), dpToPxY(30), dpToPxX(0), dpToPxY(30), paintCpu1);
        canvasCpu1.drawLine(dpToPxX(0), dpToPxY(30), dpToPxX(0), dpToPxY(0), paintCpu1);
        nazanin = Typeface.createFromAsset(getAssets(), "font/BNaznnBd.ttf");
        paintCpu1.setTextSize(dpToPxX(18));
        paintCpu1.setTypeface(nazanin);
        paintCpu1.setColor(Color.YELLOW);
        canvasCpu1.drawText(cpu1, dpToPxX(5), dpToPxY(18), paintCpu1);
        //endregion

        //region Cpu2 Dlg
        cpu2Dlg = new ScaleImageView(this);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(30);
        lp.height = dpToPxY(130);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.addRule(RelativeLayout.ALIGN_LEFT);
        cpu2Dlg.setLayoutParams(lp);
        layout.removeView(cpu2Dlg);
        layout.addView(cpu2Dlg);
        bitmapCpu2 = Bitmap.createBitmap(dpToPxX(30), dpToPxY(130), Bitmap.Config.ARGB_8888);
        canvasCpu2 = new Canvas(bitmapCpu2);
        cpu2Dlg.setImageBitmap(bitmapCpu2);
        paintCpu2 = new Paint();
        paintCpu2.setStrokeWidth(3);
        paintCpu2.setColor(Color.argb(128, 0, 0, 0));
        canvasCpu2.drawRect(0, 0, dpToPxX(30), dpToPxY(130), paintCpu2);
        paintCpu2.setColor(Color.LTGRAY);
        canvasCpu2.drawLine(dpToPxX(0), dpToPxY(0), dpToPxX(30), dpToPxY(0), paintCpu2);
        canvasCpu2.drawLine(dpToPxX(30), dpToPxY(0), dpToPxX(30), dpToPxY(130), paintCpu2);
        canvasCpu2.drawLine(dpToPxX(30), dpToPxY(130), dpToPxX(0), dpToPxY(130), paintCpu2);
        canvasCpu2.drawLine(dpToPxX(0), dpToPxY(130), dpToPxX(0), dpToPxY(0), paintCpu2);
        nazanin = Typeface.createFromAsset(getAssets(), "font/BNaznnBd.ttf");
        canvasCpu2.save();
        canvasCpu2.rotate(-90, dpToPxX(15), dpToPxY(125));
        paintCpu2.setTextSize(dpToPxX(18));
        paintCpu2.setTypeface(nazanin);
        paintCpu2.setColor(Color.YELLOW);
        canvasCpu2.drawText(cpu2, dpToPxX(15), dpToPxY(125), paintCpu2);
        canvasCpu2.restore();
        //endregion

        //region Cpu3 Dlg
        cpu3Dlg = new ScaleImageView(this);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(30);
        lp.height = dpToPxY(130);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        cpu3Dlg.setLayoutParams(lp);
        layout.removeView(cpu3Dlg);
        layout.addView(cpu3Dlg);
        bitmapCpu3 = Bitmap.createBitmap(dpToPxX(30), dpToPxY(130), Bitmap.Config.ARGB_8888);
        canvasCpu3 = new Canvas(bitmapCpu3);
        cpu3Dlg.setImageBitmap(bitmapCpu3);
        paintCpu3 = new Paint();
        paintCpu3.setStrokeWidth(3);
        paintCpu3.setColor(Color.argb(128, 0, 0, 0));
        canvasCpu3.drawRect(0, 0, dpToPxX(30), dpToPxY(130), paintCpu3);
        paintCpu3.setColor(Color.LTGRAY);
        canvasCpu3.drawLine(dpToPxX(0), dpToPxY(0), dpToPxX(30), dpToPxY(0), paintCpu3);
        canvasCpu3.drawLine(dpToPxX(30), dpToPxY(0), dpToPxX(30), dpToPxY(130), paintCpu3);
        canvasCpu3.drawLine(dpToPxX(30), dpToPxY(130), dpToPxX(0), dpToPxY(130), paintCpu3);
        canvasCpu3.drawLine(dpToPxX(0), dpToPxY(130), dpToPxX(0), dpToPxY(0), paintCpu3);
        nazanin = Typeface.createFromAsset(getAssets(), "font/BNaznnBd.ttf");
        canvasCpu3.save();
        canvasCpu3.rotate(90, dpToPxX(15), dpToPxY(5));
        paintCpu3.setTypeface(nazanin);
        paintCpu3.setTextSize(dpToPxX(30));
        paintCpu3.setColor(Color.GREEN);
        canvasCpu3.drawText(Integer.toString(jamCpuPoint), dpToPxX(15), dpToPxY(15), paintCpu3);
        paintCpu3.setTextSize(dpToPxX(18));
        paintCpu3.setColor(Color.YELLOW);
        canvasCpu3.drawText(cpu3, dpToPxX(40), dpToPxY(5), paintCpu3);
        canvasCpu3.restore();
        //endregion

        //region "Gorohe Points"
        grdPoints1 = new GridView(this);
        lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(320);
        lp.height = dpToPxY(50);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        grdPoints1.setLayoutParams(lp);
        grdPoints1.setNumColumns(6);
        grdPoints1.setY(grdPoints1.getY() - dpToPxY(170));
        points1.add("قانون");
        points1.add("تیمها");
        points1.add("امتیاز");
        points1.add("دست");
        points1.add("تعداد");
        points1.add("دست");

        grdPoints2 = new GridView(this);
        lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(320);
        lp.height = dpToPxY(50);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        grdPoints2.setLayoutParams(lp);
        grdPoints2.setNumColumns(6);
        grdPoints2.setY(grdPoints2.getY() - dpToPxY(140));
        points2.add(" ");
        points2.add(cpu2);
        points2.add(you);
        points2.add(cpu2);
        points2.add(you);
        points2.add(" ");

        grdPoints3 = new GridView(this);
        lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(320);
        lp.height = dpToPxY(50);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        grdPoints3.setLayoutParams(lp);
        grdPoints3.setNumColumns(6);
        grdPoints3.setY(grdPoints3.getY() - dpToPxY(128));
        points3.add(" ");
        points3.add(cpu3);
        points3.add(cpu1);
        points3.add(cpu3);
        points3.add(cpu1);
        points3.add(" ");

        grdPoints = new GridView(this);
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(320);
        lp.height = dpToPxY(265);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        grdPoints.setLayoutParams(lp);
        grdPoints.setNumColumns(6);
        grdPoints.setY(grdPoints.getY() + dpToPxY(16));

        grdPoints4 = new GridView(this);
        lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(320);
        lp.height = dpToPxY(50);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        grdPoints4.setLayoutParams(lp);
        grdPoints4.setNumColumns(6);
        grdPoints4.setY(grdPoints4.getY() + dpToPxY(165));

        //endregion "Gorohe Points"

        //region Button "Taghalob"
        btnTaghalob = new ImageView(this);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(40);
        lp.height = dpToPxY(40);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        btnTaghalob.setLayoutParams(lp);
        layout.removeView(btnTaghalob);
        layout.addView(btnTaghalob);
        //endregion Button "Taghalob"

        //region Button "Hokm"
        btnHakem = new ImageView(this);
        lp.width = dpToPxX(25);
        lp.height = dpToPxY(25);
        btnHakem.setLayoutParams(lp);
        layout.addView(btnHakem);
        btnHakem.setVisibility(View.GONE);
        btnHakem.setBackground(getResources().getDrawable(R.drawable.crown));
        //endregion end Button "Hokm"

        //region Button "Points" Rules
        btnPoints = new ImageView(this);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(35);
        lp.height = dpToPxY(35);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        btnPoints.setLayoutParams(lp);
        layout.removeView(btnPoints);
        layout.addView(btnPoints);
        btnPoints.setBackground(getResources().getDrawable(R.drawable.points));
        btnPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endBazi = 0;
                displayPoints();
            }
        });

        //endregion end Button "Points" Rules

        //region Long press on the crown: btnTaghalob then shows the computer players' cards
        btnHakem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Toast.makeText(Play1Activity.this, "1", Toast.LENGTH_LONG).show();
                btnTaghalob.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(Play1Activity.this, "2", Toast.LENGTH_LONG).show();
                        for (int i = 0; i < 13; i++) {

                            if (cpu1Karts[i].getId() != -1)
                                cpu1Karts[i].setBackground(getResources().getDrawable(getSrc(cpu1Karts[i].getId())));
                            if (cpu2Karts[i].getId() != -1)
                                cpu2Karts[i].setBackground(getResources().getDrawable(getSrc(cpu2Karts[i].getId())));
                            if (cpu3Karts[i].getId() != -1)
                                cpu3Karts[i].setBackground(getResources().getDrawable(getSrc(cpu3Karts[i].getId())));

                        }
                    }
                });
                return false;
            }
        });
        //endregion

        //region Button "Music"
        btnMusic = new ImageView(this);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(35);
        lp.height = dpToPxY(35);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        btnMusic.setLayoutParams(lp);
        btnMusic.setY(btnMusic.getY() + dpToPxY(38));
        layout.removeView(btnMusic);
        layout.addView(btnMusic);
        if (sMusic) btnMusic.setBackground(getResources().getDrawable(R.drawable.music));
        else btnMusic.setBackground(getResources().getDrawable(R.drawable.nomusic));

        btnMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sMusic) {
                    sMusic = false;
                    btnMusic.setBackground(getResources().getDrawable(R.drawable.nomusic));
                    backgroundmusic.stop();
                } else {
                    sMusic = true;
                    btnMusic.setBackground(getResources().getDrawable(R.drawable.music));
                    switch (music) {
                        case 0:
                            backgroundmusic = MediaPlayer.create(Play1Activity.this, R.raw.havaye_geryeh);
                            break;
                        case 1:
                            backgroundmusic = MediaPlayer.create(Play1Activity.this, R.raw.aramesh);
                            break;
                        case 2:
                            backgroundmusic = MediaPlayer.create(Play1Activity.this, R.raw.bidade_zaman);
                            break;
                        case 3:
                            backgroundmusic = MediaPlayer.create(Play1Activity.this, R.raw.afsaneh);
                            break;
                        case 4:
                            backgroundmusic = MediaPlayer.create(Play1Activity.this, R.raw.amvaaj);
                            break;
                    }

                    backgroundmusic.setVolume(1f, 1f);
                    backgroundmusic.setLooping(true);
                    backgroundmusic.start();
                }

                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                SharedPreferences.Editor myEditor = sharedPref.edit();
                myEditor.putBoolean("soundMusic", sMusic);
                myEditor.commit();
            }
        });
        //endregion end Button "Music"

        //region Button "Effect"
        btnEffect = new ImageView(this);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(35);
        lp.height = dpToPxY(35);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        btnEffect.setLayoutParams(lp);
        btnEffect.setY(btnEffect.getY() + dpToPxY(76));
        layout.removeView(btnEffect);
        layout.addView(btnEffect);
        if (sEffect) btnEffect.setBackground(getResources().getDrawable(R.drawable.effect));
        else btnEffect.setBackground(getResources().getDrawable(R.drawable.noeffect));
        btnEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sEffect) {
                    sEffect = false;
                    btnEffect.setBackground(getResources().getDrawable(R.drawable.noeffect));
                } else {
                    sEffect = true;
                    btnEffect.setBackground(getResources().getDrawable(R.drawable.effect));
                }
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                SharedPreferences.Editor myEditor = sharedPref.edit();
                myEditor.putBoolean("soundEffect", sEffect);
                myEditor.commit();
            }
        });
        //endregion end Button "Effect"

        //region Button "btnStart"
        btnStart = new Button(this);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(100);
        lp.height = dpToPxY(50);
        lp.setMargins(dpToPxX(110), dpToPxY(450), 0, 0);
        btnStart.setLayoutParams(lp);
        layout.addView(btnStart);
        btnStart.setText("تاییــد");
        btnStart.setBackgroundColor(Color.LTGRAY);
        btnStart.setTextSize(spToPx(16));
        btnStart.setGravity(Gravity.CENTER);
        btnStart.setVisibility(View.GONE);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eAnimMyPoint == 0 || eAnimCpuPoint == 0) return;

                btnStart.setVisibility(View.GONE);
                if ((tedadMy() == 0 && tedadCpu1() == 0 && tedadCpu2() == 0 && tedadCpu3() == 0) || (dastBreak == 1 && endIfWin == false) || barande == -1) {
                    if ((dastBreak == 1 && endIfWin == false) || barande == -1) {
                        barande = 0;

                        for(int i=0;i<4;i++){
                            layout.removeView(grandKarts[i]);

                        }
                        for (int i = 0; i < 13; i++) {
                            layout.removeView(myKarts[i]);
                            layout.removeView(cpu1Karts[i]);
                            layout.removeView(cpu2Karts[i]);
                            layout.removeView(cpu3Karts[i]);
                        }
                    }
                    dastBreak = 0;
                    if (myDast == 13) {
                        playSound(1, 7);
                        playSound(1, 5);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(Play1Activity.this);
                        builder.setMessage("آفرین شما تیم حریف را بام نمودید و برنده بازی شدید .")
                                .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                        SharedPreferences.Editor myEditor = sharedPref.edit();
                                        myEditor.putBoolean("newGame", true);
                                        myEditor.commit();
                                        finish();
                                    }
                                })
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                        SharedPreferences.Editor myEditor = sharedPref.edit();
                                        myEditor.putBoolean("newGame", true);
                                        myEditor.commit();
                                        finish();
                                    }
                                })
                                .setIcon(R.drawable.happy1);
                        AlertDialog dlg1 = builder.create();
                        dlg1.setTitle("پایان بازی");
                        dlg1.show();
                    } else if (cpuDast == 13) {
                        playSound(1, 6);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(Play1Activity.this);
                        builder.setMessage("متاسفانه تیم حریف شما را بام نمود و شما باختید !!!")
                                .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                        SharedPreferences.Editor myEditor = sharedPref.edit();
                                        myEditor.putBoolean("newGame", true);
                                        myEditor.commit();
                                        finish();
                                    }
                                })
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                        SharedPreferences.Editor myEditor = sharedPref.edit();
                                        myEditor.putBoolean("newGame", true);
                                        myEditor.commit();
                                        finish();
                                    }
                                })
                                .setIcon(R.drawable.gerye);
                        AlertDialog dlg1 = builder.create();
                        dlg1.setTitle("پایان بازی");
                        dlg1.show();
                    } else if (jamMyPoint >= 7) {
                        playSound(1, 7);
                        playSound(1, 5);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(Play1Activity.this);
                        builder.setMessage("شما برنده بازی شدید .")
                                .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                        SharedPreferences.Editor myEditor = sharedPref.edit();
                                        myEditor.putBoolean("newGame", true);
                                        myEditor.commit();
                                        finish();
                                    }
                                })
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                        SharedPreferences.Editor myEditor = sharedPref.edit();
                                        myEditor.putBoolean("newGame", true);
                                        myEditor.commit();
                                        finish();
                                    }
                                })
                                .setIcon(R.drawable.ok);
                        AlertDialog dlg1 = builder.create();
                        dlg1.setTitle("پایان بازی");
                        dlg1.show();
                    } else if (jamCpuPoint >= 7) {
                        playSound(1, 6);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(Play1Activity.this);
                        builder.setMessage("متاسفانه شما باختید .")
                                .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                        SharedPreferences.Editor myEditor = sharedPref.edit();
                                        myEditor.putBoolean("newGame", true);
                                        myEditor.commit();
                                        finish();
                                    }
                                })
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                        SharedPreferences.Editor myEditor = sharedPref.edit();
                                        myEditor.putBoolean("newGame", true);
                                        myEditor.commit();
                                        finish();
                                    }
                                })
                                .setIcon(R.drawable.sorry);
                        AlertDialog dlg1 = builder.create();
                        dlg1.setTitle("پایان بازی");
                        dlg1.show();
                    } else {
                        layout.removeView(imgH100);
                        layout.removeView(imgH200);
                        layout.removeView(imgH300);
                        layout.removeView(imgH400);
                        layout.removeView(imgH500);
                        layout.removeView(imgH600);
                        layout.removeView(imgH700);
                        layout.removeView(imgH800);
                        if (hakem == 0 && myDast < 7) {
                            hakem = 3;

                            layout.removeView(btnHakem);
                            btnHakem = new ImageView(Play1Activity.this);
                            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            btnHakem.setY(dpToPxY(290));
                            lp.width = dpToPxX(25);
                            lp.height = dpToPxY(25);
                            btnHakem.setLayoutParams(lp);
                            btnHakem.setBackground(getResources().getDrawable(R.drawable.crown));
                            btnHakem.setVisibility(View.VISIBLE);
                            layout.addView(btnHakem);
                        }

                        if (hakem == 1 && myDast < 7) {
                            hakem = 2;
                            layout.removeView(btnHakem);
                            btnHakem = new ImageView(Play1Activity.this);
                            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            btnHakem.setY(dpToPxY(200));
                            lp.width = dpToPxX(25);
                            lp.height = dpToPxY(25);
                            btnHakem.setLayoutParams(lp);
                            btnHakem.setBackground(getResources().getDrawable(R.drawable.crown));
                            btnHakem.setVisibility(View.VISIBLE);
                            layout.addView(btnHakem);
                        }
                        if (hakem == 2 && cpuDast < 7) {
                            hakem = 0;
                            layout.removeView(btnHakem);
                            btnHakem = new ImageView(Play1Activity.this);
                            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(dpToPxX(190), 0, 0, 0);
                            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            lp.width = dpToPxX(25);
                            lp.height = dpToPxY(25);
                            btnHakem.setLayoutParams(lp);
                            btnHakem.setBackground(getResources().getDrawable(R.drawable.crown));
                            btnHakem.setVisibility(View.VISIBLE);
                            layout.addView(btnHakem);
                        }
                        if (hakem == 3 && cpuDast < 7) {
                            hakem = 1;
                            layout.removeView(btnHakem);
                            btnHakem = new ImageView(Play1Activity.this);
                            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(dpToPxX(190), 0, 0, 0);
                            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                            lp.width = dpToPxX(25);
                            lp.height = dpToPxY(25);
                            btnHakem.setLayoutParams(lp);
                            btnHakem.setBackground(getResources().getDrawable(R.drawable.crown));
                            btnHakem.setVisibility(View.VISIBLE);
                            layout.addView(btnHakem);
                        }

                        btnStart.setVisibility(View.GONE);
                        if (jamMyPoint < 7 && jamCpuPoint < 7) {
                            pointsBoard.setVisibility(View.GONE);
                            layout.removeView(pointsBoard);
                            layout.removeView(grdPoints);
                            layout.removeView(grdPoints1);
                            layout.removeView(grdPoints2);
                            layout.removeView(grdPoints3);
                            layout.removeView(grdPoints4);

                            first = hakem;
                            start();
                        }

                    }
                } else {
                    pointsBoard.setVisibility(View.GONE);
                    layout.removeView(pointsBoard);
                    layout.removeView(grdPoints);
                    layout.removeView(grdPoints1);
                    layout.removeView(grdPoints2);
                    layout.removeView(grdPoints3);
                    layout.removeView(grdPoints4);
                }
            }
        });
        //endregion

        Intent intent = getIntent();
        int start = intent.getIntExtra("start", 1);


        if (start == 1) {
            for (int i = 0; i < 13; i++) {
                myPoints[i] = new ImageView(this);
            }

            for (int i = 0; i < 52; i++) {
                cpuPoints[i] = new ImageView(this);
            }

            String dast = sharedPref.getString("dastBazi", "0000000000");
            String Android_ID = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (_DeCode(dast).toUpperCase().equals(Android_ID.toUpperCase())) {
                howIsFirst();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(Play1Activity.this);
                builder.setMessage("در این نسخه تنها سطح دشواری یک بازی که (صرفا جهت تست بازی بر روی گوشی بوده و فاقد هوش مصنوعی و جذابیت بازی است) فعال می باشد.\n" +
                        "لطفا جهت فعال نمودن سطوح بالاتر نسخه کامل را خریداری فرمایید.")
                        .setPositiveButton(" بی خیال ", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                howIsFirst();
                            }
                        })
                        .setNegativeButton("خرید نسخه کامل", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(appInstalledOrNot("ir.mservices.market")) {
                                    if(bazarPay()) {
                                        mHelper.launchPurchaseFlow(Play1Activity.this, "860032", 860032,
                                                mPurchaseFinishedListener, "Yazdah");
                                    }
                                    else {
                                        final AlertDialog.Builder builder = new AlertDialog.Builder(Play1Activity.this);
                                        builder.setMessage("جهت فعال شدن مجوز خرید از بازار لطفا بازی را مجددا نصب فرمایید .")
                                                .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        howIsFirst();
                                                    }
                                                })
                                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                                    @Override
                                                    public void onCancel(DialogInterface dialog) {
                                                        finish();
                                                    }
                                                })
                                                .setIcon(R.drawable.info);
                                        AlertDialog dlg1=builder.create();
                                        dlg1.setTitle("مجوز خرید از بازار برای برنامه فعال نیست !");

                                        dlg1.show();
                                    }
                                }else{
                                    final AlertDialog.Builder builder = new AlertDialog.Builder(Play1Activity.this);
                                    builder.setMessage("لطفا جهت انجام عملیات خرید ابتدا برنامه کافه بازار را بر روی گوشی خود نصب نموده و بازی را مجددا نصب فرمایید.")
                                            .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    howIsFirst();
                                                }
                                            })
                                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                                @Override
                                                public void onCancel(DialogInterface dialog) {
                                                    finish();
                                                }
                                            })
                                            .setIcon(R.drawable.info);
                                    AlertDialog dlg1=builder.create();
                                    dlg1.setTitle("برنامه کافه بازار بر روی گوشی شما نصب نیست !");

                                    dlg1.show();
                                }
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                howIsFirst();
                            }
                        })
                        .setIcon(R.drawable.questionmark);
                AlertDialog dlg1 = builder.create();
                dlg1.setTitle("نسخه رایگان !");
                dlg1.show();
            }
        } else if (newGame) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Play1Activity.this);
            builder.setMessage("بازی نیمه تمامی جهت ادامه وجود ندارد .")
                    .setPositiveButton("برگشت", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setIcon(R.drawable.alert);
            AlertDialog dlg1 = builder.create();
            dlg1.setTitle("ادامه بازی قبلی");
            dlg1.show();
        } else {
            for (int i = 0; i < 52; i++) {
                switch (rooImage) {
                    case 0:
                        resource[i] = resource1[i];
                        break;
                    case 1:
                        resource[i] = resource2[i];
                        break;
                    case 2:
                        resource[i] = resource3[i];
                        break;
                    case 3:
                        resource[i] = resource4[i];
                        break;
                }
            }
            for (int i = 0; i < 4; i++)
                idGrand[i] = -1;
            for (int i = 0; i < 4; i++)
                grandKarts[i] = new ImageView(this);
            for(int i=0;i<13;i++) {
                myKarts[i] = new ImageView(this);
                cpu1Karts[i] = new ImageView(this);
                cpu2Karts[i] = new ImageView(this);
                cpu3Karts[i] = new ImageView(this);
            }
            for(int i=0;i<52;i++){
                kartsImage[i] = new ImageView(this);
                kartsImage[i].setId(id[i]);
                kartsImage[i].setBackground(getResources().getDrawable(backRes[backImage]));
                myPoints[i] = new ImageView(this);
                cpuPoints[i] = new ImageView(this);
            }
            getValue();
            isFirst = 1;
            if (endDast == 1) barande = -1;
            start1();
        }
    }

}
