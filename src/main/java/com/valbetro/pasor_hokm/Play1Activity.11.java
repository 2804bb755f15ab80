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

import java.util.ArrayList;
import java.util.Random;

public class Play1Activity extends Activity {

    ScaleImageView myDlg;
    ScaleImageView cpu3Dlg;
    ScaleImageView pointsBoard;
    GridView grdPoints;
    GridView grdPoints1;
    GridView grdPoints2;
    GridView grdPoints3;
    GridView grdPoints4;
    Button btnStart;
    ImageView btnHakem;
    ImageView btnPoints;
    RelativeLayout layout;
    Bitmap bitmap1;
    RelativeLayout.LayoutParams lp;

    /**
     * Starts at -1 so the first start() raises it to 0, which the scoring treats as the first
     * round.
     */
    int bazi = -1; // دست کنونی
    int endBazi = 0; // وضعیت پایان دست
    int kootSardast = 7; // امتیاز حاکم کوت در دست اول
    int backImage = 5; // شماره تصویر پشت کارت
    /**
     * Index of the top card in kartsImage. Cards are taken from here downward.
     */
    int count = 51; // شمارنده کارت‌های فعلی
    int cntC1 = 0;
    int cntC2 = 0;
    int cntC3 = 0;
    int cntM = 0; // شمارنده کارت‌های انسان
    int cntPM = 0; // شمارنده جایگاه امتیاز انسان
    int cntPC = 0; // شمارنده جایگاه امتیاز کامپیوتر
    int i1 = 0;
    int jamMyPoint = 0;
    int jamCpuPoint = 0;
    int tozia = 1;
    int myDast = 0; // تعداد دست من در هر دور
    int cpuDast = 0; // تعداد دست خصم در هر دور
    int myKoot = 0;
    int myHKoot = 0;
    int cpuKoot = 0;
    int cpuHKoot = 0;
    int endDast = 0;
    int javab = -1;
    int soorat = -1;
    int rad = -1;
    int cntRad = 0;
    int khalNaras1 = -1;
    int khalNaras2 = -1;
    int khalNaras3 = -1;

    String you = "شما";
    String cpu3 = "اندروید";
    Typeface nazanin;

    ArrayList<String> points = new ArrayList<String>();
    private ImageView[] kartsImage = new ImageView[52];
    private ImageView[] myPoints = new ImageView[52];
    private ImageView[] myKarts = new ImageView[13];
    private ImageView[] cpu1Karts = new ImageView[13];
    private ImageView[] cpu2Karts = new ImageView[13];
    private ImageView[] cpu3Karts = new ImageView[13];
    private ImageView[] grandKarts = new ImageView[4];
    private String[] pointStr = new String[] {"0",
            "\u2776", "\u2777", "\u2778", "\u2779", "\u277A", "\u277B",
            "\u277C", "\u277D", "\u277E", "\u277F", "\u2776", "\u2777",
            "\u2778", "\u2779", "\u277A", "\u277B", "\u277C", "\u277D",
            "\u277E", "\u277F"
    };



    private int[] arzesh = new int[52];
    private int[] backRes = new int[]{
            R.drawable.c501, R.drawable.c502, R.drawable.c503, R.drawable.c504,
            R.drawable.c505, R.drawable.c506
    };



    /**
     * Repacks the human hand, removes ch cards from the top of the deck, then redraws the hand as
     * a fan.
     */
    private void showMyKarts(int ch) {

        int myLeftSpace;
        int changeSpace;
        int cntM2 = 0;
        int margin = 0;

        // جمع کردن کارت‌های باقی‌مانده در ابتدای آرایه و شمردن آن‌ها
        for (int i = 0; i < 13; i++) {
            if (myKarts[i].getId() == -1) {
                boolean found = false;
                for (int j = i; j < 13; j++) {
                    if (myKarts[j].getId() != -1) {
                        myKarts[i].setId(myKarts[j].getId());
                        myKarts[j].setId(-1);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    continue;
                }
            }
            cntM2 ++;
        }
        // Only filled slots are counted, because an empty slot with no card after it is skipped.
        // Cards end up packed into 0..cntM-1.
        cntM = cntM2;

        if (ch > 0) {
            // حذف کارت‌های پخش‌شده از بالای دسته
            int first = count;
            // i only counts ch steps. The removed cards are kartsImage[count] down to
            // kartsImage[count - ch + 1].
            for (int i = cntM; i < cntM + ch; i++) {
                layout.removeView(kartsImage[first]); // حذف تصویر
                kartsImage[first].setId(-1);
                first--;
            }
            count -= ch;
        }

        for (int i = 0; i < 13; i++) {
            if (myKarts[i].getId() == -1) {
                layout.removeView(myKarts[i]);
            }
        }

        // Hands of fewer than eight cards shift right by 5dp per missing card. For example, 5
        // cards give margin 10 and a left edge of 100.
        margin = (cntM > 7 ? 0 : 5 * (7 - cntM));
        myLeftSpace = 90 + margin;
        // Spacing grows as the hand shrinks: 13 cards give 10dp, 8 give 15dp, and seven or fewer
        // use a fixed 22dp.
        int step = (cntM > 7 ? 10 + (13 - cntM) : 10 + 12);
        // Large hands spread about 145 degrees in total, so 13 cards turn 11 degrees each (integer
        // division). Smaller hands use 20.
        changeSpace = (cntM > 7 ? 145 / cntM : 20);
        // (7 - cntM) / 2 is integer division, so hands of 5 and 4 cards both start at -50 degrees.
        int velocity = (cntM > 7 ? 0 : (7 - cntM) / 2 * 20) - 70;
        for (int i = 0; i < cntM; i++) {

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // پهنا و بلندی تصویر کارت‌ها
            lp.width = dpToPxX(75);
            lp.height = dpToPxY(100);
            lp.setMargins(dpToPxX(myLeftSpace) + dpToPxX(step) * i, dpToPxY(420) - dpToPxY(5) * i, 0, 0);
            // The pivot sits at the bottom-left corner, so each card turns around its lower edge
            // and the hand forms a fan.
            myKarts[i].setPivotX(0);
            myKarts[i].setPivotY(dpToPxY(100));
            myKarts[i].setRotation(velocity);
            velocity += changeSpace;

            myKarts[i].setLayoutParams(lp);
            // A view that already has a parent cannot be added again, so it is removed first.
            // Re-adding in index order also stacks later cards on top.
            layout.removeView(myKarts[i]);
            layout.addView(myKarts[i]);
            myKarts[i].setBackground(getResources().getDrawable(getSrc(myKarts[i].getId())));
        }
        // Re-adding the cards put them above the dialogs and score boards, so those are raised
        // again.
        myDlg.bringToFront();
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
     * Clears the four center cards and draws the last four point images, so cntPM must be at least
     * 4.
     */
    private void showMyPoint() {

        // برداشتن کارت‌های وسط زمین
        for (int i = 0; i < 4; i++) {
            grandKarts[i].setVisibility(android.view.View.VISIBLE);
            layout.removeView(grandKarts[i]);
            grandKarts[i].setId(-1);
        }


        // نمایش امتیاز من
        for (int i = cntPM - 4; i < cntPM; i++) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // پهنا و بلندی تصویر امتیاز
            lp.width = dpToPxX(30);
            lp.height = dpToPxY(40);
            // The four images of one trick share an x because i / 4 is the same for all of them.
            // Each trick moves 15dp right, so cntPM 8 places its images at 80 + 15dp.
            lp.setMargins(dpToPxX(80) + ((i / 4) * dpToPxX(15)), dpToPxY(310), 0, 0);
            myPoints[i].setLayoutParams(lp);
            layout.removeView(myPoints[i]);
            layout.addView(myPoints[i]);
            Bitmap bmp = Bitmap.createBitmap(dpToPxX(30), dpToPxY(40), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            myPoints[i].setImageBitmap(bmp);
            Paint paint = new Paint();
            paint.setTextSize(dpToPxX(20));
            paint.setColor(Color.CYAN);
            // myDast indexes pointStr, which has 21 entries (0..20). Entries from index 11 repeat
            // those at 1..10.
            canvas.drawText(pointStr[myDast], dpToPxX(8), dpToPxY(27), paint);
            pointsBoard.bringToFront();
            grdPoints.bringToFront();
            grdPoints1.bringToFront();
            grdPoints2.bringToFront();
            grdPoints3.bringToFront();
            grdPoints4.bringToFront();
            btnStart.bringToFront();
        }

        // Only the newest point image reacts to taps.
        myPoints[cntPM - 1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastMyWin();

            }
        });

        select1();

    }

    private void showPointOnscreen() {

        // The dialog is rebuilt on every call. The old view is removed first so copies do not pile
        // up.
        layout.removeView(myDlg);
        myDlg = new ScaleImageView(Play1Activity.this);
        lp  = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPxX(130);
        lp.height = dpToPxY(30);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        myDlg.setLayoutParams(lp);
        layout.addView(myDlg);

        Bitmap bmp = Bitmap.createBitmap(dpToPxX(130), dpToPxY(30), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        myDlg.setImageBitmap(bmp);
        Paint paint = new Paint();
        paint.setStrokeWidth(3);
        paint.setColor(Color.argb(128, 0, 0, 0));
        canvas.drawRect(0, 0, dpToPxX(130), dpToPxY(30), paint);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(dpToPxX(0), dpToPxY(0), dpToPxX(130), dpToPxY(0), paint);
        canvas.drawLine(dpToPxX(130), dpToPxY(0), dpToPxX(130), dpToPxY(30), paint);
        canvas.drawLine(dpToPxX(130), dpToPxY(30), dpToPxX(0), dpToPxY(30), paint);
        canvas.drawLine(dpToPxX(0), dpToPxY(30), dpToPxX(0), dpToPxY(0), paint);
        nazanin = Typeface.createFromAsset(getAssets(), "font/BNaznnBd.ttf");
        paint.setTypeface(nazanin);
        paint.setTextSize(dpToPxX(30));
        paint.setColor(Color.GREEN);
        canvas.drawText(Integer.toString(jamMyPoint), dpToPxX(5), dpToPxY(25), paint);
        paint.setTextSize(dpToPxX(18));
        paint.setColor(Color.YELLOW);
        canvas.drawText(you, dpToPxX(30), dpToPxY(18), paint);


        layout.removeView(cpu3Dlg);
        cpu3Dlg = new ScaleImageView(Play1Activity.this);
        lp  = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.width = (int)dpToPxX(30);
        lp.height = (int)dpToPxY(130);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        cpu3Dlg.setLayoutParams(lp);
        layout.addView(cpu3Dlg);

        bmp = Bitmap.createBitmap(dpToPxX(30), dpToPxY(130), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bmp);
        cpu3Dlg.setImageBitmap(bmp);
        Paint paint1 = new Paint();
        paint1.setStrokeWidth(3);
        paint1.setColor(Color.argb(128, 0, 0, 0));
        canvas1.drawRect(0, 0, dpToPxX(30), dpToPxY(130), paint1);
        paint1.setColor(Color.LTGRAY);
        canvas1.drawLine(dpToPxX(0), dpToPxY(0), dpToPxX(30), dpToPxY(0), paint1);
        canvas1.drawLine(dpToPxX(30), dpToPxY(0), dpToPxX(30), dpToPxY(130), paint1);
        canvas1.drawLine(dpToPxX(30), dpToPxY(130), dpToPxX(0), dpToPxY(130), paint1);
        canvas1.drawLine(dpToPxX(0), dpToPxY(130), dpToPxX(0), dpToPxY(0), paint1);
        nazanin = Typeface.createFromAsset(getAssets(), "font/BNaznnBd.ttf");
        canvas1.save();
        // Rotates 90 degrees so the score and name run along the narrow vertical box. The
        // restore() below undoes the rotation.
        canvas1.rotate(90, dpToPxX(15), dpToPxY(5));
        paint1.setTypeface(nazanin);
        paint1.setTextSize(dpToPxX(30));
        paint1.setColor(Color.GREEN);
        canvas1.drawText(Integer.toString(jamCpuPoint), dpToPxX(15), dpToPxY(15), paint1);
        paint1.setTextSize(dpToPxX(18));
        paint1.setColor(Color.YELLOW);
        canvas1.drawText(cpu3, dpToPxX(40), dpToPxY(5), paint1);

        // بازگردانی چرخش متن پیش‌فرض
        canvas1.restore();
        // نمایش دگمه حاکم
        btnHakem.bringToFront();

    }

    private void showPoints() {
        String s = "-";
        String m = "-";
        // ثبت امتیاز دور جدید
        if (myKoot == 1 || cpuKoot == 1) {
            s = "کوت";
        } else if (myHKoot == 1 || cpuHKoot == 1) {
            s = "حاکم کوت";
            // bazi is 0 only in the first round, and that round scores kootSardast instead of 3.
            if (bazi == 0 && kootSardast == 7) {
                s = "حاکم کوت سر دست";
            }
        }
        // Thirteen tricks override any koot label chosen above.
        if (myDast == 13 || cpuDast == 13) {
            s = "بام";
        }
        // Each call appends exactly six strings in this order: label, first score, second score,
        // cpuDast, myDast and the 1-based round number.
        points.add(s);


        if (myKoot == 1) {
            m = " 2 ";
            points.add(m);
        } else if (myHKoot == 1) {
            m = "3";
            if (bazi == 0) {
                m = Integer.toString(kootSardast);
            }
            points.add(m);
        } else if (cpuDast >= 7) {
            points.add(" 1 ");
        } else {
            points.add(" 0 ");
        }
        if (cpuKoot == 1) {
            m = " 2 ";
            points.add(m);
        } else if (cpuHKoot == 1) {
            m = "3";
            if (bazi == 0) {
                m = Integer.toString(kootSardast);
            }
            points.add(m);
        } else if (myDast >= 7) {
            points.add(" 1 ");
        } else {
            points.add(" 0 ");
        }
        m = Integer.toString(cpuDast);
        points.add(m);

        m = Integer.toString(myDast);
        points.add(m);

        m = Integer.toString(bazi + 1);
        points.add(m);
        // پایان دست
        endBazi = 1;
        btnPoints.setVisibility(android.view.View.GONE);
        displayPoints();

    }

    // مرتب‌سازی کارت‌های همه بازیکنان
    private void sortKarts() {
        // arzesh must be filled before the comparisons below read it.
        setArzesh();

        int i, j;
        // After each outer pass, slot i holds the lowest arzesh among slots 0..i. Every hand
        // therefore ends with its highest value at index 0 and its lowest at 12.
        for (i = 12; i > -1; i--) {
            for (j = i - 1; j > -1; j--) {
                // Card ids keep the suit in the hundreds and the rank 1..13 below that, and this
                // index maps them onto arzesh[0..51]: id 205 gives 4 + 1*13 = 17. A slot holding
                // -1 would give a negative index, so every hand must have all 13 slots filled when
                // sorting.
                if (arzesh[(myKarts[i].getId() % 100) - 1 + (((myKarts[i].getId() / 100) - 1) * 13)] > arzesh[(myKarts[j].getId() % 100) - 1 + (((myKarts[j].getId() / 100) - 1) * 13)]) {
                    int x = myKarts[i].getId();
                    myKarts[i].setId(myKarts[j].getId());
                    myKarts[j].setId(x);
                }
                if (arzesh[(cpu1Karts[i].getId() % 100) - 1 + (((cpu1Karts[i].getId() / 100)  - 1) * 13)] > arzesh[(cpu1Karts[j].getId() % 100) - 1 + (((cpu1Karts[j].getId() / 100) - 1) * 13)]) {
                    int x = cpu1Karts[i].getId();
                    cpu1Karts[i].setId(cpu1Karts[j].getId());
                    cpu1Karts[j].setId(x);
                }
                if (arzesh[(cpu2Karts[i].getId() % 100) - 1 + (((cpu2Karts[i].getId() / 100)  - 1) * 13)] > arzesh[(cpu2Karts[j].getId() % 100) - 1 + (((cpu2Karts[j].getId() / 100) - 1) * 13)]) {
                    int x = cpu2Karts[i].getId();
                    cpu2Karts[i].setId(cpu2Karts[j].getId());
                    cpu2Karts[j].setId(x);
                }
                if (arzesh[(cpu3Karts[i].getId() % 100) - 1 + (((cpu3Karts[i].getId() / 100)  - 1) * 13)] > arzesh[(cpu3Karts[j].getId() % 100) - 1 + (((cpu3Karts[j].getId() / 100) - 1) * 13)]) {
                    int x = cpu3Karts[i].getId();
                    cpu3Karts[i].setId(cpu3Karts[j].getId());
                    cpu3Karts[j].setId(x);
                }
            }
        }

        // CPU hands always show the back image, whatever cards they hold.
        for (i = 0; i < 13; i++) {
            myKarts[i].setBackground(getResources().getDrawable(getSrc(myKarts[i].getId())));
            cpu1Karts[i].setBackground(getResources().getDrawable(backRes[backImage]));
            cpu2Karts[i].setBackground(getResources().getDrawable(backRes[backImage]));
            cpu3Karts[i].setBackground(getResources().getDrawable(backRes[backImage]));
        }
        showMyKarts(0);
        showCpu1Karts(0);
        showCpu2Karts(0);
        showCpu3Karts(0);

    }

    private int spToPx(float sp) {
        // Scales with screen width in inches (widthPixels / densityDpi). With densityDpi 320,
        // widthPixels 1080 and scaledDensity 2, 20sp becomes 20 * 2 * 3.375 / 2 / 2 = 33.75,
        // rounded to 34.
        return Math.round(sp * (getResources().getDisplayMetrics().densityDpi / 160f) * ((float) getResources().getDisplayMetrics().widthPixels / (float) getResources().getDisplayMetrics().densityDpi) / 2f / getResources().getDisplayMetrics().scaledDensity);

    }

    /**
     * Begins a round: bazi advances, per-round counters reset, and all 52 cards are shuffled and
     * stacked face down in the center before dealing starts.
     */
    private void start() {

        // Clears bitmap1 to fully transparent.
        bitmap1.eraseColor(0);
        btnPoints.setVisibility(android.view.View.VISIBLE);
        bazi++;
        cntPM = 0;
        cntPC = 0;
        cntM = 0;
        cntC1 = 0;
        cntC2 = 0;
        cntC3 = 0;
        count = 51;
        tozia = 1;

        myDast = 0;
        cpuDast = 0;

        myKoot = 0;
        myHKoot = 0;
        cpuKoot = 0;
        cpuHKoot = 0;

        endBazi = 0;
        endDast = 0;
        javab = -1;
        soorat = -1;
        rad = -1;
        cntRad = 0;
        khalNaras1 = -1;
        khalNaras2 = -1;
        khalNaras3 = -1;

        Full();
        int i, j;
        // بُر زدن کارت‌ها
        Random rnd = new Random();
        int a;
        int b;

        // Makes 1000 swaps of two random positions. Equal picks are skipped because they would
        // change nothing.
        for (i = 0; i < 1000; i++) {
            a = rnd.nextInt(52) + 0;
            b = rnd.nextInt(52) + 0;
            if (a != b) {
                swap(a, b);
            }
        }
        // تنظیم محل کارت‌ها
        for (i = 0; i < 52; i++) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.width = dpToPxX(75);
            lp.height = dpToPxY(100);
            // جا دادن کارت‌ها در مرکز صفحه
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);

            kartsImage[i].setLayoutParams(lp);
            // Removing first lets start() run again for a later round without adding the same view
            // twice.
            layout.removeView(kartsImage[i]);
            kartsImage[i].setBackground(getResources().getDrawable(backRes[backImage]));
            layout.addView(kartsImage[i]);

        }

        // شروع دست
        shorooeDast();

    }


}
