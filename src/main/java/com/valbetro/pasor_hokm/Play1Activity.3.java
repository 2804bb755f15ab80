package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class Play1Activity extends Activity {
    int first = 0;
    int bazi = -1;
    int count = 51;
    int cntG = 0;
    int cntPM = 0, cntPC = 0, i1 = 0, jamMyPoint = 0, jamCpuPoint = 0;
    int hokm = 0, zamine = 0, hakem = 0;
    int myDast = 0, cpuDast = 0, myKoot = 0, myHKoot = 0, cpuKoot = 0, cpuHKoot = 0, dastBreak = 0, endDast = 0;
    int javab = -1, soorat = -1, rad = -1, cntRad = 0, khalNaras1 = -1, khalNaras2 = -1, khalNaras3 = -1;
    boolean dastAkhar = true, sFirst = true;
    ArrayList<String> points = new ArrayList<String>();

    RelativeLayout layout;
    Bitmap bitmap2;
    Canvas canvas2;
    Paint paint2;
    private ImageView[] kartsImage = new ImageView[52];
    private ImageView[] myPoints = new ImageView[52];
    private ImageView[] cpuPoints = new ImageView[52];
    private ImageView[] myKarts = new ImageView[13];
    private ImageView[] cpu1Karts = new ImageView[13];
    private ImageView[] cpu2Karts = new ImageView[13];
    private ImageView[] cpu3Karts = new ImageView[13];
    private ImageView[] grandKarts = new ImageView[4];
    private int[] resource = new int[52];
    private int[] highlighted = new int[18];
    /**
     * Card ids are suit*100 + rank, with suit 1-4 and rank 1-13. This maps them to a 0-51 index
     * suit by suit. For example, 312 gives 11 + 26 = 37. Any id outside that form, such as the -1
     * used for empty slots, gives an index outside resource and throws.
     */
    private int getSrc(int id) {
        int a = id % 100;
        int b = id / 100;
        int c = a - 1 + (b - 1) * 13;
        return resource[c];
    }

    /**
     * Every ImageView array must be filled before this runs, because each slot gets setId. A
     * missing key leaves a card slot with id -1.
     */
    private void getValue() {
        SharedPreferences prt = PreferenceManager.getDefaultSharedPreferences(this);
        for (int o = 0; o < 52; o++) {
            kartsImage[o].setId(prt.getInt("kartsImage" + Integer.toString(o), -1));
            myPoints[o].setId(prt.getInt("myPoints" + Integer.toString(o), -1));
            cpuPoints[o].setId(prt.getInt("cpuPoints" + Integer.toString(o), -1));
            if (o < 13) {
                myKarts[o].setId(prt.getInt("myKarts" + Integer.toString(o), -1));
                cpu1Karts[o].setId(prt.getInt("cpu1Karts" + Integer.toString(o), -1));
                cpu2Karts[o].setId(prt.getInt("cpu2Karts" + Integer.toString(o), -1));
                cpu3Karts[o].setId(prt.getInt("cpu3Karts" + Integer.toString(o), -1));
            }
            if (o < 4) {
                grandKarts[o].setId(prt.getInt("grandKarts" + Integer.toString(o), -1));
            }
        }
        // Entries read here are appended after any already in points; the list is not cleared
        // first.
        int pointsSize = prt.getInt("pointsSize", 0);
        for (int h = 0; h < pointsSize; h++) {
            points.add(prt.getString("points" + Integer.toString(h), "0"));
        }
        first = prt.getInt("first", 0);
        // These defaults differ from the field initializers (bazi -1, count 51), so a run without
        // saved data ends up with bazi 0 and count 52.
        bazi = prt.getInt("bazi", 0);
        count = prt.getInt("count", 52);
        cntPM = prt.getInt("cntPM", 0);
        cntPC = prt.getInt("cntPC", 0);
        jamMyPoint = prt.getInt("jamMyPoint", 0);
        jamCpuPoint = prt.getInt("jamCpuPoint", 0);
        myDast = prt.getInt("myDast", 0);
        cpuDast = prt.getInt("cpuDast", 0);
        myKoot = prt.getInt("myKoot", 0);
        myHKoot = prt.getInt("myHKoot", 0);
        cpuKoot = prt.getInt("cpuKoot", 0);
        cpuHKoot = prt.getInt("cpuHKoot", 0);
        hakem = prt.getInt("hakem", 0);
        hokm = prt.getInt("hokm", 0);
        zamine = prt.getInt("zamine", 0);
        endDast = prt.getInt("endDast", 0);
        dastBreak = prt.getInt("dastBreak", 0);
        javab = prt.getInt("javab", -1);
        soorat = prt.getInt("soorat", -1);
        rad = prt.getInt("rad", -1);
        cntRad = prt.getInt("cntRad", 0);
        khalNaras1 = prt.getInt("khalNaras1", -1);
        khalNaras2 = prt.getInt("khalNaras2", -1);
        khalNaras3 = prt.getInt("khalNaras3", -1);
        // Runs after every field is restored, so it sees the loaded values.
        setArzesh();
    }
    /**
     * idb must be a whole suit value such as 300. The check is true if any of the four cards in
     * grandKarts is of that suit. Since -1 / 100 is 0 in Java, an empty slot matches idb 0.
     */
    private Boolean grandKhal(int idb) {
        for (int ss = 0; ss < 4; ss++) {
            if (grandKarts[ss].getId() / 100 * 100 == idb) {
                return true;
            }
        }
        return false;
    }

    private void highlight(int a, int var) {//0=normal,2=Naras
        // One bitmap is created and set on both grandKarts[cntG] and myKarts[a]. The rectangle is
        // drawn into it after it is attached, so a must be below 13.
        bitmap2 = Bitmap.createBitmap(dpToPxX(60), dpToPxY(80), Bitmap.Config.ARGB_8888);
        canvas2 = new Canvas(bitmap2);
        grandKarts[cntG].setImageBitmap(bitmap2);
        paint2 = new Paint();
        paint2.setStrokeWidth(3);
        // 0 is a fully transparent overlay, 1 is translucent blue and 2 is translucent red. Any
        // other var keeps Paint's default opaque black and leaves highlighted[a] unchanged.
        switch (var) {
            case 0:
                paint2.setColor(Color.argb(0, 255, 255, 255));
                highlighted[a] = 0;
                break;
            case 1:
                paint2.setColor(Color.argb(150, 0, 0, 200));
                highlighted[a] = 1;
                break;
            case 2:
                paint2.setColor(Color.argb(150, 200, 0, 0));
                highlighted[a] = 2;
                break;
        }
        myKarts[a].setImageBitmap(bitmap2);
        canvas2.drawRect(0, 0, dpToPxX(60), dpToPxY(80), paint2);
    }

    /**
     * Only the first five cards of the hakem's hand are scored. If hakem is not 1-3, every count
     * stays 0.
     */
    private void hokmLevel1() {
        int spd1 = 0, spd2 = 0, spd3 = 0, spd4 = 0, khalJoz = 0, koochekJoz = 0, koochekJozKhal = 0;
        switch (hakem) {
            case 1:
                for (int b = 0; b < 5; b++) {
                    // Rank 1 counts both here and in koochekJoz (it is below 6), but never in
                    // koochekJozKhal.
                    if (cpu1Karts[b].getId() % 100 == 1 || cpu1Karts[b].getId() % 100 > 10)
                        khalJoz++;
                    if (cpu1Karts[b].getId() % 100 < 6)
                        koochekJoz++;
                    if (cpu1Karts[b].getId() % 100 != 1 && cpu1Karts[b].getId() % 100 < 6)
                        koochekJozKhal++;
                    if (cpu1Karts[b].getId() / 100 == 1)
                        spd1++;
                    if (cpu1Karts[b].getId() / 100 == 2)
                        spd2++;
                    if (cpu1Karts[b].getId() / 100 == 3)
                        spd3++;
                    if (cpu1Karts[b].getId() / 100 == 4)
                        spd4++;
                }
                break;
            case 2:
                for (int c = 0; c < 5; c++) {
                    if (cpu2Karts[c].getId() % 100 == 1 || cpu2Karts[c].getId() % 100 > 10)
                        khalJoz++;
                    if (cpu2Karts[c].getId() % 100 < 6)
                        koochekJoz++;
                    if (cpu2Karts[c].getId() % 100 != 1 && cpu2Karts[c].getId() % 100 < 6)
                        koochekJozKhal++;
                    if (cpu2Karts[c].getId() / 100 == 1)
                        spd1++;
                    if (cpu2Karts[c].getId() / 100 == 2)
                        spd2++;
                    if (cpu2Karts[c].getId() / 100 == 3)
                        spd3++;
                    if (cpu2Karts[c].getId() / 100 == 4)
                        spd4++;
                }
                break;
            case 3:
                for (int e = 0; e < 5; e++) {
                    if (cpu3Karts[e].getId() % 100 == 1 || cpu3Karts[e].getId() % 100 > 10)
                        khalJoz++;
                    if (cpu3Karts[e].getId() % 100 < 6)
                        koochekJoz++;
                    if (cpu3Karts[e].getId() % 100 != 1 && cpu3Karts[e].getId() % 100 < 6)
                        koochekJozKhal++;
                    if (cpu3Karts[e].getId() / 100 == 1)
                        spd1++;
                    if (cpu3Karts[e].getId() / 100 == 2)
                        spd2++;
                    if (cpu3Karts[e].getId() / 100 == 3)
                        spd3++;
                    if (cpu3Karts[e].getId() / 100 == 4)
                        spd4++;
                }
                break;
        }
        // The fixed values 600, 700 and 800 are chosen only when dastAkhar is set. Otherwise hokm
        // comes from the suit counts.
        if (dastAkhar) {
            if (khalJoz > 2) {
                hokm = 600;
                return;
            }
            // Order decides ties. With ranks 1,2,3,4,5, koochekJozKhal is 4 and koochekJoz is 5,
            // so this level picks 700.
            if (koochekJozKhal > 3) {
                hokm = 700;
                return;
            }
            if (koochekJoz > 3) {
                hokm = 800;
                return;
            }
        }
        hokm = max(spd1, spd2, spd3, spd4) * 100;
    }

    /**
     * Same scoring as hokmLevel1, but the tests run in a different order and max1 replaces max.
     */
    private void hokmLevel2() {
        int spd1 = 0, spd2 = 0, spd3 = 0, spd4 = 0, khalJoz = 0, koochekJoz = 0, koochekJozKhal = 0;
        switch (hakem) {
            case 1:
                for (int b = 0; b < 5; b++) {
                    if (cpu1Karts[b].getId() % 100 == 1 || cpu1Karts[b].getId() % 100 > 10)
                        khalJoz++;
                    if (cpu1Karts[b].getId() % 100 < 6)
                        koochekJoz++;
                    if (cpu1Karts[b].getId() % 100 != 1 && cpu1Karts[b].getId() % 100 < 6)
                        koochekJozKhal++;
                    if (cpu1Karts[b].getId() / 100 == 1)
                        spd1++;
                    if (cpu1Karts[b].getId() / 100 == 2)
                        spd2++;
                    if (cpu1Karts[b].getId() / 100 == 3)
                        spd3++;
                    if (cpu1Karts[b].getId() / 100 == 4)
                        spd4++;
                }
                break;
            case 2:
                for (int c = 0; c < 5; c++) {
                    if (cpu2Karts[c].getId() % 100 == 1 || cpu2Karts[c].getId() % 100 > 10)
                        khalJoz++;
                    if (cpu2Karts[c].getId() % 100 < 6)
                        koochekJoz++;
                    if (cpu2Karts[c].getId() % 100 != 1 && cpu2Karts[c].getId() % 100 < 6)
                        koochekJozKhal++;
                    if (cpu2Karts[c].getId() / 100 == 1)
                        spd1++;
                    if (cpu2Karts[c].getId() / 100 == 2)
                        spd2++;
                    if (cpu2Karts[c].getId() / 100 == 3)
                        spd3++;
                    if (cpu2Karts[c].getId() / 100 == 4)
                        spd4++;
                }
                break;
            case 3:
                for (int e = 0; e < 5; e++) {
                    if (cpu3Karts[e].getId() % 100 == 1 || cpu3Karts[e].getId() % 100 > 10)
                        khalJoz++;
                    if (cpu3Karts[e].getId() % 100 < 6)
                        koochekJoz++;
                    if (cpu3Karts[e].getId() % 100 != 1 && cpu3Karts[e].getId() % 100 < 6)
                        koochekJozKhal++;
                    if (cpu3Karts[e].getId() / 100 == 1)
                        spd1++;
                    if (cpu3Karts[e].getId() / 100 == 2)
                        spd2++;
                    if (cpu3Karts[e].getId() / 100 == 3)
                        spd3++;
                    if (cpu3Karts[e].getId() / 100 == 4)
                        spd4++;
                }
                break;
        }
        if (dastAkhar) {
            if (khalJoz > 2) {
                hokm = 600;
                return;
            }
            // Checked before koochekJozKhal. With ranks 1,2,3,4,5 this level picks 800 where
            // hokmLevel1 picks 700.
            if (koochekJoz > 4) {
                hokm = 800;
                return;
            }
            if (koochekJozKhal > 3) {
                hokm = 700;
                return;
            }
            if (koochekJoz > 3) {
                hokm = 800;
                return;
            }
        }
        hokm = max1(spd1, spd2, spd3, spd4) * 100;
    }

    private void howIsFirst() {
        if (!sFirst) {
            // Yields 0-3.
            first = new Random().nextInt(4 - 0) + 0;
            showFirst();
        }

        else {
            Toast.makeText(Play1Activity.this, " تعیین حاکم با انداختن تک ", Toast.LENGTH_LONG).show();
            // Yields 1-4 and picks which toXFirst runs below. It is drawn before the deck is
            // handled.
            int fr = new Random().nextInt(5 - 1) + 1;
            Full();
            Random ran1 = new Random();
            int randMax = 52;
            int min = 0, one, two;
            // The 1000 random pairs come from positions 0-51. Pairs with equal positions are
            // skipped, so swap can run fewer than 1000 times.
            for (int k = 0; k < 1000; k++) {
                one = ran1.nextInt(randMax - min) + min;
                two = ran1.nextInt(randMax - min) + min;
                if (one != two) {
                    swap(one, two);
                }
            }
            for (int l = 0; l < 52; l++) {
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params1.width = dpToPxX(75);
                params1.height = dpToPxY(100);
                params1.addRule(RelativeLayout.CENTER_IN_PARENT);
                kartsImage[l].setLayoutParams(params1);
                // A view that already has a parent cannot be added again, so it is removed first.
                // Re-adding in index order leaves kartsImage[51] drawn on top.
                layout.removeView(kartsImage[l]);
                layout.addView(kartsImage[l]);
            }
            switch (fr) {
                case 1:
                    toMyFirst();
                    break;
                case 2:
                    toCpu1First();
                    break;
                case 3:
                    toCpu2First();
                    break;
                case 4:
                    toCpu3First();
                    break;
            }
        }
    }
    /**
     * Returns the first slot holding id, or -1 if the hand does not have it.
     */
    private int indexMyKarts(int id) {
        for (int l = 0; l < 13; l++) {
            if (myKarts[l].getId() == id) {
                return l;
            }
        }
        return -1;
    }
    /**
     * a selects the hand: 0 is myKarts and 1-3 are cpu1Karts to cpu3Karts. Any other value returns
     * false.
     */
    private boolean isKart(int a, int id) {
        switch (a) {
            case 0:
                for (int b = 0; b < 13; b++) {
                    if (myKarts[b].getId() == id) {
                        return true;
                    }
                }
                break;
            case 1:
                for (int c = 0; c < 13; c++) {
                    if (cpu1Karts[c].getId() == id) {
                        return true;
                    }
                }
                break;
            case 2:
                for (int d = 0; d < 13; d++) {
                    if (cpu2Karts[d].getId() == id) {
                        return true;
                    }
                }
                break;
            case 3:
                for (int e = 0; e < 13; e++) {
                    if (cpu3Karts[e].getId() == id) {
                        return true;
                    }
                }
                break;
        }
        return false;
    }
}
