package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import util.IabHelper;

public class Play1Activity extends Activity {

    MediaPlayer backgroundmusic;
    float volume = 0;
    int soundId = 0;
    int isFirst = 0;
    /**
     * 51 is the last index of the 52-slot card arrays.
     */
    int pos = 51;
    int first = 0;
    int bazi = -1;
    int endBazi = 0;
    int level = 0;
    int kootSardast = 7;
    int rooImage = 0;

    /**
     * 5 is the last index of backRes, which has 6 entries.
     */
    int backImage = 5;

    /**
     * Indexes farshRes: 0–7 are image backgrounds, 8–15 are gradients.
     */
    int farsh = 4;

    ScaleImageView scaleImageViewPlay1;
    RelativeLayout layout;
    RelativeLayout.LayoutParams lp;

    Bitmap bitmapCpu1;
    Bitmap bitmapCpu2;
    Bitmap bitmapCpu3;
    Bitmap bitmapMy;
    Bitmap bitmap2;
    Bitmap bitmap1;

    Canvas canvasCpu1;
    Canvas canvasCpu2;
    Canvas canvasCpu3;
    Canvas canvasMy;
    Canvas canvas2;
    Canvas canvas1;

    Paint paintCpu1;
    Paint paintCpu2;
    Paint paintCpu3;
    Paint paintMy;
    Paint paint2;
    Paint paint1;

    boolean mIsPremium = false;
    static final  String SKU_PREMIUM = "860032";
    static final int RC_REQUEST = 860032;
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener;
    IabHelper mHelper;
    static final String TAG = "******";

    // Animation
    AnimationSet animCpu1;
    AnimationSet animCpu2;
    AnimationSet animCpu3;
    AnimationSet animMy;

    ScaleAnimation animScreenShake;

    TranslateAnimation animC1GKarts;
    TranslateAnimation animC2GKarts;
    TranslateAnimation animC3GKarts;
    TranslateAnimation animMGKarts;

    TranslateAnimation animToCpu1First;
    TranslateAnimation animToCpu2First;
    TranslateAnimation animToCpu3First;
    TranslateAnimation animToMyFirst;

    ScaleAnimation animZoomCpu1First;
    ScaleAnimation animZoomCpu2First;
    ScaleAnimation animZoomCpu3First;
    ScaleAnimation animZoomMyFirst;

    TranslateAnimation animSarbaz;
    TranslateAnimation animSarbaz1;
    TranslateAnimation animH800;
    TranslateAnimation animH700;
    TranslateAnimation animH600;
    TranslateAnimation animH500;
    TranslateAnimation animH400;
    TranslateAnimation animH300;
    TranslateAnimation animH200;
    TranslateAnimation animH100;

    // Animation Image
    ImageView imgH100;
    ImageView imgH200;
    ImageView imgH300;
    ImageView imgH400;
    ImageView imgH500;
    ImageView imgH600;
    ImageView imgH700;
    ImageView imgH800;

    int count = 51;
    int cntG = 0;
    int cntC1 = 0;
    int cntC2 = 0;
    int cntC3 = 0;
    int cntM = 0;
    int cntPM = 0;
    int cntPC = 0;
    int ccc = 0;
    int dur = 0;
    int dur1 = 0;

    int music = 0;

    // Draw
    ImageView btnTaghalob;
    ImageView btnPoints;
    ImageView btnHakem;
    ImageView btnEffect;
    ImageView btnMusic;

    ScaleImageView pointsBoard;
    ScaleImageView myDlg;
    ScaleImageView cpu1Dlg;
    ScaleImageView cpu2Dlg;
    ScaleImageView cpu3Dlg;
    ScaleImageView hokmDlg;

    Typeface nazanin;

    int i1 = 0;
    int radifCpu1 = 0;
    int radifCpu2 = 0;
    int radifCpu3 = 0;
    int radif = 0;

    int bord = 0;

    int barande = 0;
    int dbl = 0;
    int dbl1 = 0;

    int finalPoints = 64;

    int jamMyPoint = 0;
    int jamCpuPoint = 0;

    int mySoor5 = 0;
    int cpuSoor5 = 0;
    int mySoor10 = 0;
    int cpuSoor10 = 0;

    int hl = 0;

    /**
     * Holds a suit times 100. While it is 0 it matches no card id, so balaBor finds no trump in
     * any hand.
     */
    int hokm = 0;
    int zamine = 0;
    int hakem = 0;
    int tozia = 1;
    int tbarg = 0;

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

    float x0 = 0;
    float y0 = 0;
    float r0 = 0;

    PointF DownPT = new PointF();
    PointF StartPT = new PointF();
    boolean dastAkhar = true;
    boolean endIfWin = false;
    boolean sFirst = true;
    boolean sEffect = false;
    boolean sMusic = false;
    boolean lastMy = false;
    boolean lastCpu = false;

    boolean boreshSound = true;
    boolean boreshVibre = true;
    boolean boreshShake = false;

    GridView grdPoints;
    GridView grdPoints1;
    GridView grdPoints2;
    GridView grdPoints3;
    GridView grdPoints4;



    Button btnStart;

    TextView txtHokm;

    String you = "شما";
    String cpu1 = "اندروید";
    String cpu2 = "اندروید";
    String cpu3 = "اندروید";

    String spc = "                                                  ";

    int endAnimMyKarts = 0;
    int endAnimCpu1Karts = 0;
    int endAnimCpu2Karts = 0;
    int endAnimCpu3Karts = 0;

    int endAnimCGKarts = 0;
    int endAnimMGKarts = 0;
    int endAnimGKarts = 0;
    int endAnimMyPoint = 0;
    int endAnimCpuPoint = 0;
    int endAnimMy = 0;
    int endAnimCpu1 = 0;
    int endAnimCpu2 = 0;
    int endAnimCpu3 = 0;
    int endAnimSarbaz = 1;
    int endAnimHMy = 0;

    int eAnimMyKarts = 1;
    int eAnimCpu1Karts = 1;
    int eAnimCpu2Karts = 1;
    int eAnimCpu3Karts = 1;

    int eAnimCGKarts = 1;
    int eAnimMGKarts = 1;
    int eAnimGKarts = 1;

    int eAnimMyPoint = 1;
    int eAnimCpuPoint = 1;

    /**
     * 13 slots per hand; the whole-deck arrays below have 52.
     */
    TranslateAnimation[] animMyKarts = new TranslateAnimation[13];
    TranslateAnimation[] animCpu1Karts = new TranslateAnimation[13];
    TranslateAnimation[] animCpu2Karts = new TranslateAnimation[13];
    TranslateAnimation[] animCpu3Karts = new TranslateAnimation[13];

    TranslateAnimation[] animGKarts = new TranslateAnimation[52];
    TranslateAnimation[] animMyPoint = new TranslateAnimation[52];
    TranslateAnimation[] animCpuPoint = new TranslateAnimation[52];

    ScaleAnimation[] animZoomMyPoint = new ScaleAnimation[52];
    ScaleAnimation[] animZoomCpuPoint = new ScaleAnimation[52];

    AnimationSet[] animSetMy = new AnimationSet[52];
    AnimationSet[] animSetCpu = new AnimationSet[52];

    // Points note
    ArrayList<String> points = new ArrayList<String>();
    ArrayList<String> points1 = new ArrayList<String>();
    ArrayList<String> points2 = new ArrayList<String>();
    ArrayList<String> points3 = new ArrayList<String>();
    ArrayList<String> points4 = new ArrayList<String>();

    private ImageView[] kartsImage = new ImageView[52];
    private ImageView[] myPoints = new ImageView[52];
    private ImageView[] cpuPoints = new ImageView[52];
    private ImageView[] myKarts = new ImageView[13];
    private ImageView[] cpu1Karts = new ImageView[13];
    private ImageView[] cpu2Karts = new ImageView[13];
    private ImageView[] cpu3Karts = new ImageView[13];
    private ImageView[] grandKarts = new ImageView[4];

    private String[] textKhal = {"♣", "♦", "♠", "♥"};
    /**
     * 16 labels. Indexes 0 and 13 both hold "1", and 14 and 15 both hold "Jok".
     */
    private String[] numberKhal = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "J", "Q", "K", "1", "Jok", "Jok"};
    /**
     * Index 0 is "0". Indexes 1..10 and 11..20 repeat the same circled digits, so n and n+10 look
     * alike. 20 is the highest valid index.
     */
    private String[] pointStr = {"0", "❶", "❷", "❸", "❹", "❺", "❻", "❼", "❽", "❾", "❿",
            "❶", "❷", "❸", "❹", "❺", "❻", "❼", "❽", "❾", "❿"};

    // Arzesh Kart's Hokm
    private int[] arzesh = new int[52];
    /**
     * Strength tables use the same index order as id. Each value is suit*100 + strength. arzesh0
     * lifts the ace (rank 1) to 14 and keeps ranks 2..13 ascending.
     */
    private int[] arzesh0 = {114, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113,
            214, 202, 203, 204, 205, 206, 207, 208, 209, 210, 211, 212, 213,
            314, 302, 303, 304, 305, 306, 307, 308, 309, 310, 311, 312, 313,
            414, 402, 403, 404, 405, 406, 407, 408, 409, 410, 411, 412, 413};

    /**
     * arzesh1 reverses the order: rank 2 gets 13, king gets 2, and the ace drops to 1, the lowest.
     */
    private int[] arzesh1 = {101, 113, 112, 111, 110, 109, 108, 107, 106, 105, 104, 103, 102,
            201, 213, 212, 211, 210, 209, 208, 207, 206, 205, 204, 203, 202,
            301, 313, 312, 311, 310, 309, 308, 307, 306, 305, 304, 303, 302,
            401, 413, 412, 411, 410, 409, 408, 407, 406, 405, 404, 403, 402};

    /**
     * arzesh2 keeps the ace at 14, above everything, but reverses the rest: rank 2 gets 13, king
     * gets 2.
     */
    private int[] arzesh2 = {114, 113, 112, 111, 110, 109, 108, 107, 106, 105, 104, 103, 102,
            214, 213, 212, 211, 210, 209, 208, 207, 206, 205, 204, 203, 202,
            314, 313, 312, 311, 310, 309, 308, 307, 306, 305, 304, 303, 302,
            414, 413, 412, 411, 410, 409, 408, 407, 406, 405, 404, 403, 402};

    /**
     * Filled at runtime with 52 drawables, indexed (suit-1)*13 + rank-1 like id.
     */
    private int[] resource = new int[52];
    private int[] resource1 = {
            R.drawable.c101, R.drawable.c102, R.drawable.c103, R.drawable.c104, R.drawable.c105, R.drawable.c106, R.drawable.c107,
            R.drawable.c108, R.drawable.c109, R.drawable.c110, R.drawable.c111, R.drawable.c112, R.drawable.c113,
            R.drawable.c201, R.drawable.c202, R.drawable.c203, R.drawable.c204, R.drawable.c205, R.drawable.c206, R.drawable.c207,
            R.drawable.c208, R.drawable.c209, R.drawable.c210, R.drawable.c211, R.drawable.c212, R.drawable.c213,
            R.drawable.c301, R.drawable.c302, R.drawable.c303, R.drawable.c304, R.drawable.c305, R.drawable.c306, R.drawable.c307,
            R.drawable.c308, R.drawable.c309, R.drawable.c310, R.drawable.c311, R.drawable.c312, R.drawable.c313,
            R.drawable.c401, R.drawable.c402, R.drawable.c403, R.drawable.c404, R.drawable.c405, R.drawable.c406, R.drawable.c407,
            R.drawable.c408, R.drawable.c409, R.drawable.c410, R.drawable.c411, R.drawable.c412, R.drawable.c413};

    private int[] resource2 = {
            R.drawable.d101, R.drawable.d102, R.drawable.d103, R.drawable.d104, R.drawable.d105, R.drawable.d106, R.drawable.d107,
            R.drawable.d108, R.drawable.d109, R.drawable.d110, R.drawable.d111, R.drawable.d112, R.drawable.d113,
            R.drawable.d201, R.drawable.d202, R.drawable.d203, R.drawable.d204, R.drawable.d205, R.drawable.d206, R.drawable.d207,
            R.drawable.d208, R.drawable.d209, R.drawable.d210, R.drawable.d211, R.drawable.d212, R.drawable.d213,
            R.drawable.d301, R.drawable.d302, R.drawable.d303, R.drawable.d304, R.drawable.d305, R.drawable.d306, R.drawable.d307,
            R.drawable.d308, R.drawable.d309, R.drawable.d310, R.drawable.d311, R.drawable.d312, R.drawable.d313,
            R.drawable.d401, R.drawable.d402, R.drawable.d403, R.drawable.d404, R.drawable.d405, R.drawable.d406, R.drawable.d407,
            R.drawable.d408, R.drawable.d409, R.drawable.d410, R.drawable.d411, R.drawable.d412, R.drawable.d413};

    /**
     * resource3 and resource4 match resource2 except at ranks 11–13 of each suit, which use the e-
     * and f- drawables.
     */
    private int[] resource3 = {
            R.drawable.d101, R.drawable.d102, R.drawable.d103, R.drawable.d104, R.drawable.d105, R.drawable.d106, R.drawable.d107,
            R.drawable.d108, R.drawable.d109, R.drawable.d110, R.drawable.e111, R.drawable.e112, R.drawable.e113,
            R.drawable.d201, R.drawable.d202, R.drawable.d203, R.drawable.d204, R.drawable.d205, R.drawable.d206, R.drawable.d207,
            R.drawable.d208, R.drawable.d209, R.drawable.d210, R.drawable.e211, R.drawable.e212, R.drawable.e213,
            R.drawable.d301, R.drawable.d302, R.drawable.d303, R.drawable.d304, R.drawable.d305, R.drawable.d306, R.drawable.d307,
            R.drawable.d308, R.drawable.d309, R.drawable.d310, R.drawable.e311, R.drawable.e312, R.drawable.e313,
            R.drawable.d401, R.drawable.d402, R.drawable.d403, R.drawable.d404, R.drawable.d405, R.drawable.d406, R.drawable.d407,
            R.drawable.d408, R.drawable.d409, R.drawable.d410, R.drawable.e411, R.drawable.e412, R.drawable.e413};

    private int[] resource4 = {
            R.drawable.d101, R.drawable.d102, R.drawable.d103, R.drawable.d104, R.drawable.d105, R.drawable.d106, R.drawable.d107,
            R.drawable.d108, R.drawable.d109, R.drawable.d110, R.drawable.f111, R.drawable.f112, R.drawable.f113,
            R.drawable.d201, R.drawable.d202, R.drawable.d203, R.drawable.d204, R.drawable.d205, R.drawable.d206, R.drawable.d207,
            R.drawable.d208, R.drawable.d209, R.drawable.d210, R.drawable.f211, R.drawable.f212, R.drawable.f213,
            R.drawable.d301, R.drawable.d302, R.drawable.d303, R.drawable.d304, R.drawable.d305, R.drawable.d306, R.drawable.d307,
            R.drawable.d308, R.drawable.d309, R.drawable.d310, R.drawable.f311, R.drawable.f312, R.drawable.f313,
            R.drawable.d401, R.drawable.d402, R.drawable.d403, R.drawable.d404, R.drawable.d405, R.drawable.d406, R.drawable.d407,
            R.drawable.d408, R.drawable.d409, R.drawable.d410, R.drawable.f411, R.drawable.f412, R.drawable.f413};

    /**
     * The 52 card ids, in the index order shared by the arzesh and resource tables. id[i] = (i/13
     * + 1)*100 + i%13 + 1, so index 13 is 201.
     */
    private int[] id =
            {101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113,
                    201, 202, 203, 204, 205, 206, 207, 208, 209, 210, 211, 212, 213,
                    301, 302, 303, 304, 305, 306, 307, 308, 309, 310, 311, 312, 313,
                    401, 402, 403, 404, 405, 406, 407, 408, 409, 410, 411, 412, 413};

    /**
     * -1 lies outside the id range 101..413, so an entry matches no card until a real id is
     * stored. There is one entry per grandKarts slot.
     */
    private int[] idGrand = {-1, -1, -1, -1};

    private int[] highlighted = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private int[] backRes = {
            R.drawable.c501, R.drawable.c502, R.drawable.c503, R.drawable.c504, R.drawable.c505, R.drawable.c506
    };

    private int[] farshRes = {
            R.drawable.c601, R.drawable.c602, R.drawable.c603, R.drawable.c604, R.drawable.c605, R.drawable.c606,
            R.drawable.c607, R.drawable.c608, // 8
            R.drawable.gradient, R.drawable.gradient2, R.drawable.gradient3, R.drawable.gradient4,
            R.drawable.gradient5, R.drawable.gradient6, R.drawable.gradient7, R.drawable.gradient8,
    };

    /**
     * Adds typArray[i] to character i, so "A" (65) becomes "F" (70). typArray has 20 entries, so
     * input longer than 20 characters throws ArrayIndexOutOfBoundsException. Empty input returns
     * "".
     */
    private String _Code(String str) {

        int len = str.length();
        String st = "";
        int[] typArray = {5, 4, 7, 3, 8, 2, 1, 9, 6, 3, 2, 4, 8, 5, 3, 6, 2, 1, 9, 8};
        for (int i = 0; i < len; i++) {
            // The char cast wraps at 16 bits and _DeCode wraps the same way, so _DeCode(_Code(s))
            // returns s for any s of up to 20 characters.
            int sh = (int) str.charAt(i) + typArray[i];
            st = st + Character.toString((char) sh);
        }
        return st;
    }

    /**
     * Inverse of _Code, with the same table and the same 20-character limit.
     */
    private String _DeCode(String str) {

        int len = str.length();
        String st = "";
        int[] typArray = {5, 4, 7, 3, 8, 2, 1, 9, 6, 3, 2, 4, 8, 5, 3, 6, 2, 1, 9, 8};
        for (int i = 0; i < len; i++) {
            int sh = (int) str.charAt(i) - typArray[i];
            st = st + Character.toString((char) sh);
        }
        return st;
    }

    /**
     * The argument is used as a package name. Only NameNotFoundException maps to false; any other
     * exception propagates to the caller.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            PackageInfo info = pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    // Whether the next player holds a trump higher than the lowest trump of the given player.
    private boolean balaBor(int u) {

        // This local bord shadows the field of the same name. 1000 is above every strength, since
        // arzesh values mod 100 never exceed 14. If the first hand holds no trump, the second loop
        // can never beat it and the method returns false.
        int bord = 1000;

        // The pairs actually compared are: u 1 takes the lowest trump in cpu2Karts and asks
        // whether myKarts holds a higher one; u 2 takes myKarts against cpu3Karts; u 3 takes
        // cpu1Karts against cpu2Karts. Any other u returns false.
        if (u == 1) {
            // Card ids are suit*100 + rank, with rank 1..13. So id/100*100 keeps only the suit,
            // and it is compared with hokm, which must hold a value like 300 rather than a bare
            // suit number. The arzesh index is (suit-1)*13 + rank-1; for id 305 that is 26 + 4 =
            // 30.
            for (int i = 0; i < this.tedadCpu2(); i++)
                if (cpu2Karts[i].getId() / 100 * 100 == this.hokm &&
                        (arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < bord))
                    bord = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
            // % 100 strips the suit hundreds, so only strengths from the active table are
            // compared. The test is strictly greater, so an equal strength does not count.
            for (int i = 0; i < this.tedadMy(); i++)
                if (myKarts[i].getId() / 100 * 100 == this.hokm &&
                        (arzesh[myKarts[i].getId() % 100 - 1 + (myKarts[i].getId() / 100 - 1) * 13] % 100 > bord))
                    return true;
        }
        else if (u == 2) {
            for (int i = 0; i < this.tedadMy(); i++)
                if (myKarts[i].getId() / 100 * 100 == this.hokm &&
                        (arzesh[myKarts[i].getId() % 100 - 1 + (myKarts[i].getId() / 100 - 1) * 13] % 100 < bord))
                    bord = arzesh[myKarts[i].getId() % 100 - 1 + (myKarts[i].getId() / 100 - 1) * 13] % 100;
            for (int i = 0; i < this.tedadCpu3(); i++)
                if (cpu3Karts[i].getId() / 100 * 100 == this.hokm &&
                        (arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 > bord))
                    return true;
        }
        else if (u == 3) {
            for (int i = 0; i < this.tedadCpu1(); i++)
                if (cpu1Karts[i].getId() / 100 * 100 == this.hokm &&
                        (arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < bord))
                    bord = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
            for (int i = 0; i < this.tedadCpu2(); i++)
                if (cpu2Karts[i].getId() / 100 * 100 == this.hokm &&
                        (arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 > bord))
                    return true;
        }
        return false;
    }

    /**
     * True only when the billing permission named below is granted to this process or its caller;
     * every other result gives false.
     */
    private boolean bazarPay() {
        // Check for in-app Billing Support
        int response = this.checkCallingOrSelfPermission("ir.mservices.market.BILLING");
        return response == PackageManager.PERMISSION_GRANTED;
    }
}
