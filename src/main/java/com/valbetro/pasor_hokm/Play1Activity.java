package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

import util.IabHelper;
import util.IabResult;

/**
 * Table screen for a four-seat Hokm hand against three CPU players. The four hands are 13-slot
 * ImageView arrays, and grandKarts holds the cards on the table, where cpu1 to cpu3 fill slots 1
 * to 3. Each view's id is the card id it holds: id / 100 * 100 is the suit (100, 200, 300 or 400)
 * and id % 100 is the rank 1..13. An id of -1 marks an empty slot.
 *
 * The player's 13 card views are wired to the chosen input mode, and each CPU hand is laid out as
 * a fan. taeinHokm picks the trump for a round and shows it as an icon that moves into a fixed
 * slot. level0 to level3 pick the slot of the card that cpu1, cpu2 or cpu3 plays next, reading and
 * writing the round's state in the fields below.
 */
public class Play1Activity extends Activity {

    MediaPlayer backgroundmusic;
    float volume = 0;
    int soundId = 0;
    int isFirst = 0;
    /**
     * Index of the next card to deal, counting down from the top of the 52-card kartsImage deck, so
     * it starts at 51, the last index of the 52-slot card arrays.
     */
    int pos = 51;
    /**
     * Selects the hand level1, level2 and level3 play for: 1 is cpu1Karts, 2 is cpu2Karts and 3 is
     * cpu3Karts. Any other value makes them return without choosing a card, leaving every radifCpu
     * field unchanged.
     */
    int first = 0; // 0=MyDast, 1=CpuDast1, 2=CpuDast2, 3=CpuDast3
    /**
     * Starts at -1 so the first start() raises it to 0, which the scoring treats as the first
     * round.
     */
    int bazi = -1; // دست کنونی
    int endBazi = 0; // وضعیت پایان دست
    int level = 0; // read as 0 to 3
    /**
     * kootSardast is the hakem-kot score used when bazi is 0.
     */
    int kootSardast = 7; // امتیاز حاکم کوت در دست اول
    int rooImage = 0;

    /**
     * 5 is the last index of backRes, which has 6 entries.
     */
    int backImage = 5; // شماره تصویر پشت کارت

    /**
     * Indexes farshRes: 0–7 are image backgrounds, 8–15 are gradients.
     */
    int farsh = 4;

    ScaleImageView scaleImageViewPlay1;
    RelativeLayout layout;
    /**
     * Scratch params shared by every block in taeinHokm. A new object is always created before
     * it is filled in.
     */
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
    /**
     * There is no animH500 because the vasat choice moves its icon without animating.
     */
    TranslateAnimation animH100;

    // Animation Image
    /**
     * One view per possible hokm code, named after that code; imgH500 is the vasat button. The
     * fields are reassigned to new views each time a dialog or trump icon is built.
     */
    ImageView imgH100;
    ImageView imgH200;
    ImageView imgH300;
    ImageView imgH400;
    ImageView imgH500;
    ImageView imgH600;
    ImageView imgH700;
    ImageView imgH800;

    /**
     * Index of the top undealt view in kartsImage. Cards are taken from here downward, so it starts
     * at 51 and falls by the number of cards each deal removes.
     */
    int count = 51; // شمارنده کارت‌های فعلی
    int cntG = 0;
    int cntC1 = 0;
    int cntC2 = 0;
    int cntC3 = 0;
    int cntM = 0; // شمارنده کارت‌های انسان
    int cntPM = 0; // شمارنده جایگاه امتیاز انسان
    int cntPC = 0; // شمارنده جایگاه امتیاز کامپیوتر
    int ccc = 0;
    int dur = 0; // base animation time in milliseconds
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
    /**
     * The outputs of level1, level2 and level3: the slot index of the chosen card in cpu1Karts,
     * cpu2Karts or cpu3Karts. One call writes at most one of these three, just before it returns
     * with a card. When no card is chosen, the previous value stays.
     */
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
     * Holds a suit value of the form id / 100 * 100 (100 to 400, for example 300 for id 312), or
     * 600, 700 or 800. Below 500 it is compared with card suits. Above 500 it matches no suit, and
     * the code takes separate branches that never compare a suit with it. While it is 0 it matches
     * no card id, so balaBor finds no trump in any hand. Exactly 500 passes neither the < 500 nor
     * the > 500 tests, so every step gated on them skips, while level1's following branch treats
     * it like hokm >= 500.
     */
    int hokm = 0;
    /**
     * Suit of the current trick's led card, as id / 100 * 100. Only lead moves (tedadG() == 0)
     * assign it; follow moves only read it.
     */
    int zamine = 0;
    int hakem = 0; // 0 for the player, 1 to 3 for a computer hand
    int tozia = 1;
    int tbarg = 0;

    int myDast = 0; // تعداد دست من در هر دور
    int cpuDast = 0; // تعداد دست خصم در هر دور

    int myKoot = 0;
    int myHKoot = 0;
    int cpuKoot = 0;
    int cpuHKoot = 0;

    int dastBreak = 0;
    int endDast = 0;
    /**
     * javab, soorat and rad are suit hints for cpu1's lead, with -1 meaning none. Once the step
     * that reads a hint is reached, level2 clears that hint, so it applies to one lead only.
     */
    int javab = -1;
    int soorat = -1;
    int rad = -1;
    /**
     * Reset to 0 by level2 together with rad.
     */
    int cntRad = 0;

    int selectKart = 1; // 1=Click, 2=Select then Click, 3=Drag

    /**
     * Suit picked by a seat's khal naras lead step. Once set, it drops the tedadeSarKhal
     * requirement for that seat on later leads.
     */
    int khalNaras1 = -1;
    int khalNaras2 = -1;
    int khalNaras3 = -1;

    float x0 = 0;
    float y0 = 0;
    float r0 = 0;

    PointF DownPT = new PointF();
    PointF StartPT = new PointF();
    /**
     * When false, the three bottom-row options are shown grey and cannot be chosen.
     */
    boolean dastAkhar = true;
    boolean endIfWin = false;
    boolean sFirst = true;
    boolean sEffect = false;
    boolean sMusic = false;
    boolean lastMy = false;
    boolean lastCpu = false;

    /**
     * These three flags gate the sound, vibration and shake that mark a trump played off a
     * different lead suit.
     */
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
    /**
     * Set to 1 only when the player's trump choice has finished.
     */
    int endAnimHMy = 0;

    /*-----------------------eachKarts animation------------------------------*/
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

    private ImageView[] kartsImage = new ImageView[52]; // 52 Karts
    private ImageView[] myPoints = new ImageView[52];
    private ImageView[] cpuPoints = new ImageView[52]; // Cpu Points
    /**
     * Each hand has 13 slots. A slot whose view id is -1 holds no card, and the candidate tests in
     * level1 skip it. level2 scans only the slots below the hand's tedad count (tedadCpu1(),
     * tedadMy() and so on), and -1 slots can still appear inside that range.
     */
    private ImageView[] myKarts = new ImageView[13]; // 13 My Karts
    /**
     * Three 13-card hands whose view ids carry the suit in the hundreds digit. Index 2 of cpu1
     * feeds the vasat choice, and indexes 0 to 4 of cpu2 and cpu3 feed the random pick at level 0.
     */
    private ImageView[] cpu1Karts = new ImageView[13]; // 13 Cpu1 Karts
    private ImageView[] cpu2Karts = new ImageView[13]; // 13 Cpu2 Karts
    private ImageView[] cpu3Karts = new ImageView[13]; // 13 Cpu3 Karts
    /**
     * Cards on the table, one slot per seat, each -1 when empty. Position matters, because level1
     * and level2 read fixed slots per player: level2 reads grandKarts[0] and [2] for cpu3, [1] and
     * [3] for cpu2, [3] and [0] for cpu1.
     */
    private ImageView[] grandKarts = new ImageView[4]; // mid Layout 4 Karts

    private String[] textKhal = {"♣", "♦", "♠", "♥"};
    /**
     * 16 labels, indexed by rank-1. Ranks 1 and 14 both show as "1", and ranks 15 and 16 both show
     * as "Jok".
     */
    private String[] numberKhal = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "J", "Q", "K", "1", "Jok", "Jok"};
    /**
     * Index 0 is "0". Indices 11 to 20 repeat the circled digits at 1 to 10, so n and n+10 look
     * alike. 20 is the highest valid index, so cpuDast must stay within 0 to 20.
     */
    private String[] pointStr = {"0", "❶", "❷", "❸", "❹", "❺", "❻", "❼", "❽", "❾", "❿",
            "❶", "❷", "❸", "❹", "❺", "❻", "❼", "❽", "❾", "❿"};

    // Arzesh Kart's Hokm
    /**
     * One value per card, indexed by id % 100 - 1 + (id / 100 - 1) * 13. So id 101 gives 0, id 312
     * gives 11 + 26 = 37 and id 413 gives 51; to land in 0..51, an id needs id / 100 in 1..4 and
     * id % 100 in 1..13. Only value % 100 is ever compared, so a stored 312 ranks as 12, and
     * sentinels of 1000 or more (the start of a minimum search) sit above every card, and -1 (the
     * start of a maximum search) below. An id of -1 would index -15, so the != -1 test must come
     * first in each condition, where && stops at the first false.
     */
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

    private int[] highlighted = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}; // Karts Selected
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



    /**
     * True when cpu1 still holds any card of suit noe. A played slot has id -1, which maps to 0
     * here because integer division truncates toward zero, so it never matches a nonzero suit.
     */
    private Boolean cpu1Khal(int noe) {
        for (int i = 0; i < 13; i++)
            if (cpu1Karts[i].getId() / 100 * 100 == noe)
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

        cpu1Karts[radifCpu1].setRotation(0);
        cpu1Karts[radifCpu1].setBackground(getResources().getDrawable(getSrc(cpu1Karts[radifCpu1].getId())));
        grandKarts[1].setId(cpu1Karts[radifCpu1].getId());
        grandKarts[1].setBackground(getResources().getDrawable(getSrc(cpu1Karts[radifCpu1].getId())));

        // This is the exact negation of the trump test in cpu1Play1, so each card gets exactly one
        // sound: 2 here for an ordinary card, or 10 at the end of the slide when it is a trump
        // played off a different lead suit.
        if (!boreshSound || (hokm >= 500) || (zamine == hokm) || (grandKarts[1].getId() / 100 * 100 != hokm) || (tedadG() <= 1))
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
        cpu1Karts[radifCpu1].bringToFront();
        cpu1Karts[radifCpu1].startAnimation(animC1GKarts);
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


        if (boreshSound && (hokm < 500) && (zamine != hokm) && ((grandKarts[1].getId() / 100 * 100 == hokm)) && (tedadG() > 1))
            playSound(1, 10);

        if (boreshVibre && (hokm < 500) && (zamine != hokm) && ((grandKarts[1].getId() / 100 * 100 == hokm)) && (tedadG() > 1)) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
        }


        // Removing and re-adding the view applies the new params and puts the table card above the
        // other children.
        layout.removeView(grandKarts[1]);
        RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Params.width = dpToPxX(75);
        Params.height = dpToPxY(100);
        Params.setMargins(dpToPxX(112), dpToPxY(151), 0, 0);
        grandKarts[1].setLayoutParams(Params);
        layout.addView(grandKarts[1]);
        // The hand view leaves the layout. Its id is then set to -1, so the Khal checks and the
        // suit tests treat the slot as empty. The table copy already holds the card's id.
        layout.removeView(cpu1Karts[radifCpu1]);

        // After cpu1 this is 2, after cpu2 it is 0, and after cpu3 it is 1.
        first = 2;

        cpu1Karts[radifCpu1].setId(-1);

        showCpu1Karts(0);


        // When the shake runs, select1 is not called from here.
        if (boreshShake && (hokm < 500) && (zamine != hokm) && ((grandKarts[1].getId() / 100 * 100 == hokm)) && (tedadG() > 1))
            screenShake();
        else
            select1();


    }



    /**
     * Same suit check as cpu1Khal, for cpu2's hand.
     */
    private Boolean cpu2Khal(int noe) {
        for (int i = 0; i < 13; i++)
            if (cpu2Karts[i].getId() / 100 * 100 == noe)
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

        cpu2Karts[radifCpu2].setRotation(0);

        // Puts the played card at margin (-80, 186) before it slides 0.4 of its width right.
        RelativeLayout.LayoutParams Params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Params2.width = dpToPxX(75);
        Params2.height = dpToPxY(100);
        Params2.setMargins(dpToPxX(-80), dpToPxY(186), 0, 0);
        cpu2Karts[radifCpu2].setLayoutParams(Params2);

        cpu2Karts[radifCpu2].setBackground(getResources().getDrawable(getSrc(cpu2Karts[radifCpu2].getId())));
        grandKarts[2].setId(cpu2Karts[radifCpu2].getId());
        grandKarts[2].setBackground(getResources().getDrawable(getSrc(cpu2Karts[radifCpu2].getId())));

        if (!boreshSound || (hokm >= 500) || (zamine == hokm) || (grandKarts[2].getId() / 100 * 100 != hokm) || (tedadG() <= 1))
            playSound(1, 2);

        animC2GKarts = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.4f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animC2GKarts.setDuration(dur / 2);
        animC2GKarts.setInterpolator(new AccelerateInterpolator());
        cpu2Karts[radifCpu2].bringToFront();
        cpu2Karts[radifCpu2].startAnimation(animC2GKarts);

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

        if (boreshSound && hokm < 500 && zamine != hokm && ((grandKarts[2].getId() / 100 * 100) == hokm) && tedadG() > 1)
            playSound(1, 10);

        if (boreshVibre && hokm < 500 && zamine != hokm && ((grandKarts[2].getId() / 100 * 100) == hokm) && tedadG() > 1)
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);

        layout.removeView(grandKarts[2]);
        RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Params.width = dpToPxX(75);
        Params.height = dpToPxY(100);
        Params.setMargins(dpToPxX(82), dpToPxY(186), 0, 0);
        grandKarts[2].setLayoutParams(Params);
        layout.addView(grandKarts[2]);
        layout.removeView(cpu2Karts[radifCpu2]);

        first = 0;

        cpu2Karts[radifCpu2].setId(-1);

        showCpu2Karts(0);

        if (boreshShake && hokm < 500 && zamine != hokm && ((grandKarts[2].getId() / 100 * 100) == hokm) && tedadG() > 1)
            screenShake();
        else
            select1();

    }


    /**
     * Same suit check as cpu1Khal, for cpu3's hand.
     */
    private Boolean cpu3Khal(int noe) {
        for (int i = 0; i < 13; i++)
            if (cpu3Karts[i].getId() / 100 * 100 == noe)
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

        cpu3Karts[radifCpu3].setRotation(0);
        cpu3Karts[radifCpu3].setBackground(getResources().getDrawable(getSrc(cpu3Karts[radifCpu3].getId())));
        grandKarts[3].setId(cpu3Karts[radifCpu3].getId());
        grandKarts[3].setBackground(getResources().getDrawable(getSrc(cpu3Karts[radifCpu3].getId())));

        if (!boreshSound || (hokm >= 500) || (zamine == hokm) || (grandKarts[3].getId() / 100 * 100 != hokm) || (tedadG() <= 1))
            playSound(1, 2);


        animC3GKarts = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -0.7f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animC3GKarts.setDuration(dur / 2);
        animC3GKarts.setInterpolator(new AccelerateInterpolator());
        cpu3Karts[radifCpu3].bringToFront();
        cpu3Karts[radifCpu3].startAnimation(animC3GKarts);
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
        if (boreshSound && hokm < 500 && zamine != hokm && ((grandKarts[3].getId() / 100 * 100) == hokm) && tedadG() > 1)
            playSound(1, 10);

        if (boreshVibre && hokm < 500 && zamine != hokm && ((grandKarts[3].getId() / 100 * 100) == hokm) && tedadG() > 1)
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);

        layout.removeView(grandKarts[3]);
        RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Params.width = dpToPxX(75);
        Params.height = dpToPxY(100);
        Params.setMargins(dpToPxX(142), dpToPxY(176), 0, 0);
        grandKarts[3].setLayoutParams(Params);
        layout.addView(grandKarts[3]);
        layout.removeView(cpu3Karts[radifCpu3]);

        first = 1;

        cpu3Karts[radifCpu3].setId(-1);

        showCpu3Karts(0);

        if (boreshShake && hokm < 500 && zamine != hokm && ((grandKarts[3].getId() / 100 * 100) == hokm) && tedadG() > 1)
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

    /**
     * Card ids are suit*100 + rank, with suit 1-4 and rank 1-13. This maps them to a 0-51 index
     * suit by suit. For example, 312 gives 11 + 26 = 37. Any id outside that form, such as the -1
     * used for empty slots, gives an index outside resource and throws.
     */
    private int getSrc(int id) {
        return resource[id % 100 - 1 + (id / 100 - 1) * 13];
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
            first = new Random().nextInt(4);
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


	/**
	 * Scores the hand of seat nafar (0 uses the tedadKhalMy counts, 1 to 3 the tedadKhalCpu1 to 3
	 * counts) by counting suit bases 100 to 400 that qualify. It returns 0 when nafar is outside 0
	 * to 3 or hokm matches none of the listed values.
	 */
	private int jolodar(int nafar) {
		int i,j=0;
		switch(nafar){
		case 0:
			// For hokm 100 to 400 or 600, a suit counts if nafar holds rank 1, rank 13 with that
			// suit's count above 1, or rank 12 with the count above 2.
			if (hokm!=100 && hokm!=200 && hokm!=300 && hokm!=400  && hokm!=600) {
				if (hokm!=700) {
					if(hokm!=800){
						return j;
					}
					else{
						// For hokm 800 the ranks checked are 1, then 2, then 3 under the same
						// count limits.
						j=0;
						for (i=100; i < 500; i+=100) {
							if ( (isKart(nafar,i+1)|| (isKart(nafar,i+2) && (tedadKhalMy(i)>1))) || ( (isKart(nafar,i+3) && (tedadKhalMy(i)>2)) )) {
								j++;
							}
						}
						return j;
					}
				}
				else{
					// For hokm 700 the ranks checked are 2, then 3, then 4 under the same count
					// limits.
					j=0;
					for (i=100; i < 500; i+=100) {
						if ( (isKart(nafar,i+2)|| (isKart(nafar,i+3) && (tedadKhalMy(i)>1))) || ( (isKart(nafar,i+4) && (tedadKhalMy(i)>2)) )) {
							j++;
						}
					}
					return j;
				}
			}
			else{
				j=0;
				for (i=100; i < 500; i+=100) {
					if ( (isKart(nafar,i+1)|| (isKart(nafar,i+13) && (tedadKhalMy(i)>1))) || ( (isKart(nafar,i+12) && (tedadKhalMy(i)>2)) )) {
						j++;
					}
				}
				return j;
			}
		case 1:
			if (hokm!=100 && hokm!=200 && hokm!=300 && hokm!=400  && hokm!=600) {
				if (hokm!=700) {
					if(hokm!=800){
						return j;
					}
					else{
						j=0;
						for (i=100; i < 500; i+=100) {
							if ( (isKart(nafar,i+1)|| (isKart(nafar,i+2) && (tedadKhalCpu1(i)>1))) || ( (isKart(nafar,i+3) && (tedadKhalCpu1(i)>2)) )) {
								j++;
							}
						}
						return j;
					}
				}
				else{
					j=0;
					for (i=100; i < 500; i+=100) {
						if ( (isKart(nafar,i+2)|| (isKart(nafar,i+3) && (tedadKhalCpu1(i)>1))) || ( (isKart(nafar,i+4) && (tedadKhalCpu1(i)>2)) )) {
							j++;
						}
					}
					return j;
				}
			}
			else{
				j=0;
				for (i=100; i < 500; i+=100) {
					if ( (isKart(nafar,i+1)|| (isKart(nafar,i+13) && (tedadKhalCpu1(i)>1))) || ( (isKart(nafar,i+12) && (tedadKhalCpu1(i)>2)) )) {
						j++;
					}
				}
				return j;
			}
		case 2:
			if (hokm!=100 && hokm!=200 && hokm!=300 && hokm!=400  && hokm!=600) {
				if (hokm!=700) {
					if(hokm!=800){
						return j;
					}
					else{
						j=0;
						for (i=100; i < 500; i+=100) {
							if ( (isKart(nafar,i+1)|| (isKart(nafar,i+2) && (tedadKhalCpu2(i)>1))) || ( (isKart(nafar,i+3) && (tedadKhalCpu2(i)>2)) )) {
								j++;
							}
						}
						return j;
					}
				}
				else{
					j=0;
					for (i=100; i < 500; i+=100) {
						if ( (isKart(nafar,i+2)|| (isKart(nafar,i+3) && (tedadKhalCpu2(i)>1))) || ( (isKart(nafar,i+4) && (tedadKhalCpu2(i)>2)) )) {
							j++;
						}
					}
					return j;
				}
			}
			else{
				j=0;
				for (i=100; i < 500; i+=100) {
					if ( (isKart(nafar,i+1)|| (isKart(nafar,i+13) && (tedadKhalCpu2(i)>1))) || ( (isKart(nafar,i+12) && (tedadKhalCpu2(i)>2)) )) {
						j++;
					}
				}
				return j;
			}
		case 3:
			if (hokm!=100 && hokm!=200 && hokm!=300 && hokm!=400  && hokm!=600) {
				if (hokm!=700) {
					if(hokm!=800){
						return j;
					}
					else{
						j=0;
						for (i=100; i < 500; i+=100) {
							if ( (isKart(nafar,i+1)|| (isKart(nafar,i+2) && (tedadKhalCpu3(i)>1))) || ( (isKart(nafar,i+3) && (tedadKhalCpu3(i)>2)) )) {
								j++;
							}
						}
						return j;
					}
				}
				else{
					j=0;
					for (i=100; i < 500; i+=100) {
						if ( (isKart(nafar,i+2)|| (isKart(nafar,i+3) && (tedadKhalCpu3(i)>1))) || ( (isKart(nafar,i+4) && (tedadKhalCpu3(i)>2)) )) {
							j++;
						}
					}
					return j;
				}
			}
			else{
				j=0;
				for (i=100; i < 500; i+=100) {
					if ( (isKart(nafar,i+1)|| (isKart(nafar,i+13) && (tedadKhalCpu3(i)>1))) || ( (isKart(nafar,i+12) && (tedadKhalCpu3(i)>2)) )) {
						j++;
					}
				}
				return j;
			}
		}
		return j;
		
	}

	
	/**
	 * Shows the last four entries of cpuPoints, so cntPC must be at least 4 or the negative index
	 * throws. k goes on the top row, j and i share the middle row, and h goes on the bottom row.
	 */
	private void lastCpuWin() {
		int i,j,k,h;
		String text1="";
		i=cpuPoints[cntPC-1].getId();
		j=cpuPoints[cntPC-2].getId();
		k=cpuPoints[cntPC-3].getId();
		h=cpuPoints[cntPC-4].getId();
		// A card id is suit*100 + rank: suit 1 to 4 indexes textKhal and rank 1 to 16 indexes
		// numberKhal. For example, 412 renders as a red "Q♥". Even suits are red except rank 15,
		// and odd suits are black except rank 16. Ranks 15 and up get no suit symbol.
		text1+="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+(((k/100)%2==0?(k%100==15?"black":"red"):(k%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [k%100-1]+((k%100)<15?textKhal[(k/100)-1]:"")+"</font><br /><br />";
		text1+=(((j/100)%2==0?(j%100==15?"black":"red"):(j%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [j%100-1]+((j%100)<15?textKhal[(j/100)-1]:"")+"</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
		text1+=(((i/100)%2==0?(i%100==15?"black":"red"):(i%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [i%100-1]+((i%100)<15?textKhal[(i/100)-1]:"")+"</font><br /><br />";
		text1+="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+(((h/100)%2==0?(h%100==15?"black":"red"):(h%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [h%100-1]+((h%100)<15?textKhal[(h/100)-1]:"")+"</font>";
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(Html.fromHtml(text1))
               .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int id) {
                       
                   }
               })
               .setOnCancelListener(new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					
				}
			})
               .setIcon(R.drawable.info);
        AlertDialog alert=builder.create();
        alert.setTitle("آخرین دست برد حریف");
        alert.show();
		
	}

	/**
	 * Same layout as lastCpuWin, but for myPoints, so cntPM must be at least 4.
	 */
	private void lastMyWin() {
		int i,j,k,h;
		String text1="";
		i=myPoints[cntPM-1].getId();
		j=myPoints[cntPM-2].getId();
		k=myPoints[cntPM-3].getId();
		h=myPoints[cntPM-4].getId();
		text1+="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+(((k/100)%2==0?(k%100==15?"black":"red"):(k%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [k%100-1]+((k%100)<15?textKhal[(k/100)-1]:"")+"</font><br /><br />";
		text1+=(((j/100)%2==0?(j%100==15?"black":"red"):(j%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [j%100-1]+((j%100)<15?textKhal[(j/100)-1]:"")+"</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
		text1+=(((i/100)%2==0?(i%100==15?"black":"red"):(i%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [i%100-1]+((i%100)<15?textKhal[(i/100)-1]:"")+"</font><br /><br />";
		text1+="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+(((h/100)%2==0?(h%100==15?"black":"red"):(h%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [h%100-1]+((h%100)<15?textKhal[(h/100)-1]:"")+"</font>";
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(Html.fromHtml(text1))
               .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int id) {
                   }
               })
               .setOnCancelListener(new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					
				}
			})
               .setIcon(R.drawable.info);
        AlertDialog alert=builder.create();
        alert.setTitle("آخرین دست برد شما");
        alert.show();
		
	}

	
	/**
	 * Picks a random card for the cpu named by first, and any other value does nothing. The
	 * matching tedadCpu count must be positive, because nextInt throws on 0.
	 */
	private void level0() {
		int i,n=0;
		Random g=new Random();
		switch(this.first){
		case 1:
			n=tedadCpu1();
			i=g.nextInt(n);
			radifCpu1=i;
			// With tedadG() at 0, the picked card sets zamine to its suit base, so id 312 gives
			// 300.
			if (tedadG()==0) {
				zamine=(cpu1Karts[i].getId()/100)*100;
			}
			else{
				// pick again while the card is off-suit but the suit is still held
				while((cpu1Karts[i].getId()/100)*100!=zamine && cpu1Khal(zamine)){
					i=g.nextInt(n);
					radifCpu1=i;
				}
			}
			break;
		case 2:
			n=tedadCpu2();
			i=g.nextInt(n);
			radifCpu2=i;
			if (tedadG()==0) {
				zamine=(cpu2Karts[i].getId()/100)*100;
			}
			else{
				while((cpu2Karts[i].getId()/100)*100!=zamine && cpu2Khal(zamine)){
					i=g.nextInt(n);
					radifCpu2=i;
				}
			}
			break;
		case 3:
			n=tedadCpu3();
			i=g.nextInt(n);
			radifCpu3=i;
			if (tedadG()==0) {
				zamine=(cpu3Karts[i].getId()/100)*100;
			}
			else{
				while((cpu3Karts[i].getId()/100)*100!=zamine && cpu3Khal(zamine)){
					i=g.nextInt(n);
					radifCpu3=i;
				}
			}
			break;
			
		}
		
	}



    //---------------------------level 1------------------------------
    private void level1(){
        // Decision tree for one move. Each block tries one rule and returns at its first hit, so
        // the order of the blocks is the priority order; moving a block changes which card gets
        // played. A tedadG() of 0 means leading, 1 to 3 means following, and any other count falls
        // through with nothing chosen.
        switch (first){
            case 1:{
                // Leading. Every exit in this branch sets zamine to the suit of the chosen card,
                // together with radifCpu1.
                if(tedadG()==0)
                {
                    //first round
                    for (int i=0;i<tedadCpu1();i++)
                    {
                        // First round: lead the first card that sar() accepts. With hokm above 500
                        // any suit may be led; with hokm below 500 the hokm suit is excluded. The
                        // two tests exclude each other, so at most one fires per card.
                        if(cpu1Karts[i].getId()!=-1 && hokm>500)
                        {
                            if(sar(cpu1Karts[i].getId()))
                            {
                                zamine=cpu1Karts[i].getId()/100*100;
                                radifCpu1=i;
                                return;
                            }
                        }

                        if(cpu1Karts[i].getId()!=-1 && hokm<500 && cpu1Karts[i].getId()/100*100!=hokm)
                        {
                            if(sar(cpu1Karts[i].getId()))
                            {
                                zamine=cpu1Karts[i].getId()/100*100;
                                radifCpu1=i;
                                return;
                            }
                        }
                    }
                    //second round
                    for (int i=0;i<tedadCpu1();i++)
                    {
                        // Second round: lead a sar() card whose suit passes a threshold: the two
                        // tedadKhal counts plus a quarter of tedadMyPoints() must exceed 9. The
                        // division is integer. With counts 5 and 4 and 7 points, 5+4+1 = 10
                        // passes. With 3 points, 5+4+0 = 9 fails.
                        if(cpu1Karts[i].getId()!=-1 && sar(cpu1Karts[i].getId()) && tedadKhalCpu1(cpu1Karts[i].getId())+tedadKhalMy(cpu1Karts[i].getId())+tedadMyPoints()/4>9)
                        {
                            zamine=cpu1Karts[i].getId()/100*100;
                            radifCpu1=i;
                            return;
                        }
                    }
                    //third round
                    for (int i=0;i<tedadMy();i++)
                    {
                        // Third round: for each myKarts card that sar() accepts, lead the
                        // lowest-valued own card of that suit. The strict < keeps the earliest
                        // slot among equal values. If cpu1 holds nothing of that suit, ch stays -1
                        // and the outer loop moves on.
                        if(cpu1Karts[i].getId()!=-1 && hokm>500 && sar(myKarts[i].getId()))
                        {
                            int ch=-1;
                            int mb=1000;
                            for(int j=0;j<tedadCpu1();j++)
                            {
                                if(arzesh[cpu1Karts[j].getId()%100-1+(cpu1Karts[j].getId()/100-1)*13]%100<mb)
                                    if(cpu1Karts[j].getId()/100*100==myKarts[i].getId()/100*100)
                                    {
                                        mb=arzesh[cpu1Karts[j].getId()%100-1+(cpu1Karts[j].getId()/100-1)*13]%100;
                                        ch=j;
                                    }
                            }
                            if(ch!=-1)
                            {
                                zamine=cpu1Karts[ch].getId()/100*100;
                                radifCpu1=ch;
                                return;
                            }
                        }

                        // Same search for hokm below 500, skipping myKarts cards in the hokm suit.
                        if(cpu1Karts[i].getId()!=-1 && hokm<500 && myKarts[i].getId()/100*100!=hokm && sar(myKarts[i].getId()))
                        {
                            int ch=-1;
                            int mb=1000;
                            for(int j=0;j<tedadCpu1();j++)
                            {
                                if(cpu1Karts[j].getId()!=-1 && arzesh[cpu1Karts[j].getId()%100-1+(cpu1Karts[j].getId()/100-1)*13]%100<mb)
                                    if(cpu1Karts[j].getId()/100*100==myKarts[i].getId()/100*100)
                                    {
                                        mb=arzesh[cpu1Karts[j].getId()%100-1+(cpu1Karts[j].getId()/100-1)*13]%100;
                                        ch=j;
                                    }
                            }
                            if(ch!=-1)
                            {
                                zamine=cpu1Karts[ch].getId()/100*100;
                                radifCpu1=ch;
                                return;
                            }
                        }
                    }
                    //fourth round
                    for (int i=0;i<tedadMy();i++)
                    {
                        // Fourth round: like the third, but gated by the count-above-9 test of the
                        // second round instead of by hokm, so the hokm suit can be chosen here.
                        if(cpu1Karts[i].getId()!=-1 && sar(myKarts[i].getId())&&tedadKhalMy(myKarts[i].getId())+tedadKhalCpu1(myKarts[i].getId())+tedadMyPoints()/4>9)
                        {
                            int ch=-1;
                            int mb=1000;
                            for(int j=0;j<tedadCpu1();j++)
                            {
                                if(cpu1Karts[j].getId()!=-1 && arzesh[cpu1Karts[j].getId()%100-1+(cpu1Karts[j].getId()/100-1)*13]%100<mb)
                                    if(cpu1Karts[j].getId()/100*100==myKarts[i].getId()/100*100)
                                    {
                                        mb=arzesh[cpu1Karts[j].getId()%100-1+(cpu1Karts[j].getId()/100-1)*13]%100;
                                        ch=j;
                                    }
                            }
                            if(ch!=-1)
                            {
                                zamine=cpu1Karts[ch].getId()/100*100;
                                radifCpu1=ch;
                                return;
                            }
                        }
                    }
                    //fifth round
                    int ch=-1;
                    int mb=1000;
                    // Fifth round, only with hokm below 500. It leads the lowest non-hokm card
                    // among suits where tedadKhalMy gives 0 for that suit and above 0 for hokm.
                    // The minimum is taken across all qualifying suits, not within one suit.
                    for (int i=0;i<tedadCpu1();i++)
                    {
                        if(cpu1Karts[i].getId()!=-1 && hokm<500 && cpu1Karts[i].getId()/100*100!=hokm && tedadKhalMy(cpu1Karts[i].getId())==0
                                && tedadKhalMy(hokm)>0 && arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100<mb)
                        {
                            mb=arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100;
                            ch=i;
                        }
                    }
                    if(ch!=-1)
                    {
                        zamine=cpu1Karts[ch].getId()/100*100;
                        radifCpu1=ch;
                        return;
                    }
                    //sixth round
                    ch=-1;
                    mb=1000;
                    for (int i=0;i<tedadCpu1();i++)
                    {
                        // Sixth round: lowest card overall. With hokm below 500 the hokm suit is
                        // excluded; with hokm above 500 every suit counts.
                        if(cpu1Karts[i].getId()!=-1 && hokm>500 && arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100<mb)
                        {
                            mb=arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100;
                            ch=i;
                        }
                        if(cpu1Karts[i].getId()!=-1 && hokm<500 && cpu1Karts[i].getId()/100*100!=hokm && arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100<mb)
                        {
                            mb=arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100;
                            ch=i;
                        }
                    }
                    if(ch!=-1)
                    {
                        zamine=cpu1Karts[ch].getId()/100*100;
                        radifCpu1=ch;
                        return;
                    }
                    //last round
                    ch=-1;
                    mb=1000;
                    for (int i=0;i<tedadCpu1();i++)
                    {
                        // Last round: lowest card of any suit, hokm included. It finds nothing
                        // only when every slot below tedadCpu1() is -1.
                        if(cpu1Karts[i].getId()!=-1 && arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100<mb)
                        {
                            mb=arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100;
                            ch=i;
                        }
                    }
                    if(ch!=-1)
                    {
                        zamine=cpu1Karts[ch].getId()/100*100;
                        radifCpu1=ch;
                        return;
                    }
                    // Random.nextInt needs a positive bound. This yields 0..tedadCpu1()-1, for
                    // example 0..4 for 5 cards. It throws IllegalArgumentException when
                    // tedadCpu1() is 0.
                    int numberL=tedadCpu1()-1;
                    int numberF=0;
                    Random r = new Random();
                    radifCpu1=r.nextInt(numberL - numberF + 1) + numberF;
                    zamine=cpu1Karts[radifCpu1].getId()/100*100;
                    return;
                }
                // Following. No exit in this branch changes zamine.
                if(tedadG()==1||tedadG()==2||tedadG()==3)
                {
                    if(tedadG()==3)
                    {
                        // Three cards on the table. hN becomes the highest value among table cards
                        // of zamine, or stays -1 if there are none. A hokm card on the table does
                        // not raise hN.
                        int hN=-1;
                        for (int i=0;i<4;i++)
                        {
                            if(grandKarts[i].getId()!=-1 && arzesh[grandKarts[i].getId()%100-1+(grandKarts[i].getId()/100-1)*13]%100>hN)
                                if(grandKarts[i].getId()/100*100==zamine)
                                {
                                    hN=arzesh[grandKarts[i].getId()%100-1+(grandKarts[i].getId()/100-1)*13]%100;
                                }
                        }
                        int ch=-1;
                        int mb=1000;
                        for (int i=0;i<tedadCpu1();i++)
                        {
                            // Plays the lowest own zamine card above hN; this pick is skipped when
                            // winner() returns 0. Example: with a table high of 8 and own zamine
                            // values 5, 9 and 11, the 9 is played.
                            if(cpu1Karts[i].getId()!=-1 && arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100<mb&& arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100>hN)
                                if(cpu1Karts[i].getId()/100*100==zamine && winner()!=0)
                                {
                                    mb=arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100;
                                    ch=i;
                                }
                        }
                        if(ch!=-1)
                        {
                            radifCpu1=ch;
                            return;
                        }
                    }
                    if(tedadG()==2)
                    {

                        // Two cards on the table. If neither grandKarts[0] nor grandKarts[3]
                        // passes sar(), the highest own zamine card is played. The strict > keeps
                        // the earliest slot on ties.
                        int hN=-1;
                        int hIn=-1;
                        for (int i=0;i<tedadCpu1();i++)
                        {
                            if(cpu1Karts[i].getId()!=-1 && arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100>hN)
                                if(cpu1Karts[i].getId()/100*100==zamine)
                                {
                                    hN=arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100;
                                    hIn=i;
                                }
                        }
                        if(hIn!=-1&&!sar(grandKarts[0].getId())&&!sar(grandKarts[3].getId()))
                        {
                            radifCpu1=hIn;
                            return;
                        }
                    }
                    // Plays a sar() card of zamine. It goes at once when hokm is 500 or more, or
                    // when zamine is hokm. Otherwise it is played only when grandKhal(hokm) is
                    // false.
                    for (int i=0;i<tedadCpu1();i++)
                    {
                        if(cpu1Karts[i].getId()!=-1 && sar(cpu1Karts[i].getId()) && cpu1Karts[i].getId()/100*100==zamine)
                        {
                            if(hokm>=500||zamine==hokm)
                            {
                                radifCpu1=i;
                                return;
                            }
                            else
                            {
                                if(!grandKhal(hokm))
                                {
                                    radifCpu1=i;
                                    return;
                                }
                            }
                        }
                    }
                    // Lowest own zamine card. Past this block, no slot below tedadCpu1() holds
                    // zamine.
                    int ch=-1;
                    int mb=1000;
                    for (int i=0;i<tedadCpu1();i++)
                    {
                        if(cpu1Karts[i].getId()!=-1 && arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100<mb)
                            if(cpu1Karts[i].getId()/100*100==zamine)
                            {
                                mb=arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100;
                                ch=i;
                            }
                    }
                    if(ch!=-1)
                    {
                        radifCpu1=ch;
                        return;
                    }
                    // Records the highest hokm card on the table across all four slots, with its
                    // slot in gIn. With hokm at 500 or more nothing matches, and hN and gIn stay
                    // -1.
                    int gIn=-1;
                    int hN=-1;
                    for (int i=0;i<4;i++)
                    {
                        if(grandKarts[i].getId()!=-1 && arzesh[grandKarts[i].getId()%100-1+(grandKarts[i].getId()/100-1)*13]%100>hN)
                            if(grandKarts[i].getId()/100*100==hokm&&hokm<500)
                            {
                                hN=arzesh[grandKarts[i].getId()%100-1+(grandKarts[i].getId()/100-1)*13]%100;
                                gIn=i;
                            }
                    }
                    ch=-1;
                    mb=1000;
                    for (int i=0;i<tedadCpu1();i++)
                    {
                        // Plays the lowest own hokm card above that high. This happens only when
                        // hokm is below 500, gIn is not 0 and winner() is not 0. With no hokm card
                        // on the table, hN is -1 and gIn -1 passes the test, so the lowest hokm
                        // card is taken.
                        if(cpu1Karts[i].getId()!=-1 && arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100<mb && arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100>hN)
                            if(cpu1Karts[i].getId()/100*100==hokm&&hokm<500&&gIn!=0&&winner()!=0)
                            {
                                mb=arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100;
                                ch=i;
                            }
                    }
                    if(ch!=-1)
                    {
                        radifCpu1=ch;
                        return;
                    }
                    ch=-1;
                    mb=1000;
                    for (int i=0;i<tedadCpu1();i++)
                    {
                        // Lowest card outside the hokm suit. When hokm is 500 or more no card
                        // matches it, so this becomes the lowest card overall.
                        if(cpu1Karts[i].getId()!=-1&& arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100<mb&&cpu1Karts[i].getId()/100*100!=hokm)
                        {
                            mb=arzesh[cpu1Karts[i].getId()%100-1+(cpu1Karts[i].getId()/100-1)*13]%100;
                            ch=i;
                        }
                    }
                    if(ch!=-1)
                    {
                        radifCpu1=ch;
                        return;
                    }
                    // Same bound rule as the leading fallback. zamine is left as it was.
                    int numberL=tedadCpu1()-1;
                    int numberF=0;
                    Random r = new Random();
                    radifCpu1=r.nextInt(numberL - numberF + 1) + numberF;
                    return;
                }
            }break;
            // Same tree for cpu2Karts and radifCpu2. Where case 1 reads myKarts, tedadKhalMy and
            // tedadMyPoints(), the rounds that consult another hand read cpu3Karts, tedadKhalCpu3
            // and tedadCpuPoints() instead.
            case 2:{
                if(tedadG()==0)
                {
                    //avvali cpu2

                    //first round
                    for (int i=0;i<tedadCpu2();i++)
                    {
                        if(cpu2Karts[i].getId()!=-1 && hokm>500)
                        {
                            if(sar(cpu2Karts[i].getId()))
                            {
                                zamine=cpu2Karts[i].getId()/100*100;
                                radifCpu2=i;
                                return;
                            }
                        }

                        if(cpu2Karts[i].getId()!=-1 && hokm<500 && cpu2Karts[i].getId()/100*100!=hokm)
                        {
                            if(sar(cpu2Karts[i].getId()))
                            {
                                zamine=cpu2Karts[i].getId()/100*100;
                                radifCpu2=i;
                                return;
                            }
                        }
                    }
                    //second round
                    for (int i=0;i<tedadCpu2();i++)
                    {
                        // Threshold: tedadKhalCpu2 plus tedadKhalCpu3 plus tedadCpuPoints()/4 must
                        // exceed 9.
                        if(cpu2Karts[i].getId()!=-1 && sar(cpu2Karts[i].getId()) && tedadKhalCpu2(cpu2Karts[i].getId())+tedadKhalCpu3(cpu2Karts[i].getId())+tedadCpuPoints()/4>9)
                        {
                            zamine=cpu2Karts[i].getId()/100*100;
                            radifCpu2=i;
                            return;
                        }
                    }
                    //third round
                    for (int i=0;i<tedadCpu3();i++)
                    {
                        // Third round, keyed on cpu3Karts: the lowest own card in the suit of each
                        // cpu3 card that sar() accepts.
                        if(cpu2Karts[i].getId()!=-1 && hokm>500 && sar(cpu3Karts[i].getId()))
                        {
                            int ch=-1;
                            int mb=1000;
                            for(int j=0;j<tedadCpu2();j++)
                            {
                                if(cpu2Karts[j].getId()!=-1 && arzesh[cpu2Karts[j].getId()%100-1+(cpu2Karts[j].getId()/100-1)*13]%100<mb)
                                    if(cpu2Karts[j].getId()/100*100==cpu3Karts[i].getId()/100*100)
                                    {
                                        mb=arzesh[cpu2Karts[j].getId()%100-1+(cpu2Karts[j].getId()/100-1)*13]%100;
                                        ch=j;
                                    }
                            }
                            if(ch!=-1)
                            {
                                zamine=cpu2Karts[ch].getId()/100*100;
                                radifCpu2=ch;
                                return;
                            }
                        }

                        if(cpu2Karts[i].getId()!=-1 && hokm<500 && cpu3Karts[i].getId()/100*100!=hokm && sar(cpu3Karts[i].getId()))
                        {
                            int ch=-1;
                            int mb=1000;
                            for(int j=0;j<tedadCpu2();j++)
                            {
                                if(cpu2Karts[j].getId()!=-1 && arzesh[cpu2Karts[j].getId()%100-1+(cpu2Karts[j].getId()/100-1)*13]%100<mb)
                                    if(cpu2Karts[j].getId()/100*100==cpu3Karts[i].getId()/100*100)
                                    {
                                        mb=arzesh[cpu2Karts[j].getId()%100-1+(cpu2Karts[j].getId()/100-1)*13]%100;
                                        ch=j;
                                    }
                            }
                            if(ch!=-1)
                            {
                                zamine=cpu2Karts[ch].getId()/100*100;
                                radifCpu2=ch;
                                return;
                            }
                        }
                    }
                    //fourth round
                    for (int i=0;i<tedadCpu3();i++)
                    {
                        if(cpu2Karts[i].getId()!=-1 && sar(cpu3Karts[i].getId())&&tedadKhalCpu3(cpu3Karts[i].getId())+tedadKhalCpu2(cpu3Karts[i].getId())+tedadCpuPoints()/4>9)
                        {
                            int ch=-1;
                            int mb=1000;
                            for(int j=0;j<tedadCpu2();j++)
                            {
                                if(cpu2Karts[j].getId()!=-1 && arzesh[cpu2Karts[j].getId()%100-1+(cpu2Karts[j].getId()/100-1)*13]%100<mb)
                                    if(cpu2Karts[j].getId()/100*100==cpu3Karts[i].getId()/100*100)
                                    {
                                        mb=arzesh[cpu2Karts[j].getId()%100-1+(cpu2Karts[j].getId()/100-1)*13]%100;
                                        ch=j;
                                    }
                            }
                            if(ch!=-1)
                            {
                                zamine=cpu2Karts[ch].getId()/100*100;
                                radifCpu2=ch;
                                return;
                            }
                        }
                    }
                    //fifth round
                    int ch=-1;
                    int mb=1000;
                    for (int i=0;i<tedadCpu2();i++)
                    {
                        // The fifth round asks tedadKhalCpu3 for 0 in the led suit and above 0 in
                        // hokm.
                        if(cpu2Karts[i].getId()!=-1 && hokm<500 && cpu2Karts[i].getId()/100*100!=hokm && tedadKhalCpu3(cpu2Karts[i].getId())==0
                                && tedadKhalCpu3(hokm)>0 && arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100<mb)
                        {
                            mb=arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100;
                            ch=i;
                        }
                    }
                    if(ch!=-1)
                    {
                        zamine=cpu2Karts[ch].getId()/100*100;
                        radifCpu2=ch;
                        return;
                    }
                    //sixth round
                    ch=-1;
                    mb=1000;
                    for (int i=0;i<tedadCpu2();i++)
                    {
                        if(cpu2Karts[i].getId()!=-1 && hokm>500 && arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100<mb)
                        {
                            mb=arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100;
                            ch=i;
                        }
                        if(cpu2Karts[i].getId()!=-1 && hokm<500 && cpu2Karts[i].getId()/100*100!=hokm && arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100<mb)
                        {
                            mb=arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100;
                            ch=i;
                        }
                    }
                    if(ch!=-1)
                    {
                        zamine=cpu2Karts[ch].getId()/100*100;
                        radifCpu2=ch;
                        return;
                    }
                    //last round
                    ch=-1;
                    mb=1000;
                    for (int i=0;i<tedadCpu2();i++)
                    {
                        if(cpu2Karts[i].getId()!=-1 && arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100<mb)
                        {
                            mb=arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100;
                            ch=i;
                        }
                    }
                    if(ch!=-1)
                    {
                        zamine=cpu2Karts[ch].getId()/100*100;
                        radifCpu2=ch;
                        return;
                    }
                    int numberL=tedadCpu2()-1;
                    int numberF=0;
                    Random r = new Random();
                    radifCpu2=r.nextInt(numberL - numberF + 1) + numberF;
                    zamine=cpu2Karts[radifCpu2].getId()/100*100;
                    return;
                }
                if(tedadG()==1||tedadG()==2||tedadG()==3)
                {
                    if(tedadG()==3)
                    {
                        int hN=-1;
                        for (int i=0;i<4;i++)
                        {
                            if(grandKarts[i].getId()!=-1 && arzesh[grandKarts[i].getId()%100-1+(grandKarts[i].getId()/100-1)*13]%100>hN)
                                if(grandKarts[i].getId()/100*100==zamine)
                                {
                                    hN=arzesh[grandKarts[i].getId()%100-1+(grandKarts[i].getId()/100-1)*13]%100;
                                }
                        }
                        int ch=-1;
                        int mb=1000;
                        for (int i=0;i<tedadCpu2();i++)
                        {
                            // Here a winner() of 3 suppresses this pick, where case 1 suppresses
                            // on 0.
                            if(cpu2Karts[i].getId()!=-1 && arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100<mb&& arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100>hN)
                                if(cpu2Karts[i].getId()/100*100==zamine && winner()!=3)
                                {
                                    mb=arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100;
                                    ch=i;
                                }
                        }
                        if(ch!=-1)
                        {
                            radifCpu2=ch;
                            return;
                        }
                    }
                    if(tedadG()==2)
                    {

                        int hN=-1;
                        int hIn=-1;
                        for (int i=0;i<tedadCpu2();i++)
                        {
                            if(cpu2Karts[i].getId()!=-1 && arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100>hN)
                                if(cpu2Karts[i].getId()/100*100==zamine)
                                {
                                    hN=arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100;
                                    hIn=i;
                                }
                        }
                        // The fixed table slots tested here are grandKarts[1] and grandKarts[3].
                        if(hIn!=-1&&!sar(grandKarts[1].getId())&&!sar(grandKarts[3].getId()))
                        {
                            radifCpu2=hIn;
                            return;
                        }
                    }
                    for (int i=0;i<tedadCpu2();i++)
                    {
                        if(cpu2Karts[i].getId()!=-1 && sar(cpu2Karts[i].getId()) && cpu2Karts[i].getId()/100*100==zamine)
                        {
                            if(hokm>=500||zamine==hokm)
                            {
                                radifCpu2=i;
                                return;
                            }
                            else
                            {
                                if(!grandKhal(hokm))
                                {
                                    radifCpu2=i;
                                    return;
                                }
                            }
                        }
                    }
                    int ch=-1;
                    int mb=1000;
                    for (int i=0;i<tedadCpu2();i++)
                    {
                        if(cpu2Karts[i].getId()!=-1 && arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100<mb)
                            if(cpu2Karts[i].getId()/100*100==zamine)
                            {
                                mb=arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100;
                                ch=i;
                            }
                    }
                    if(ch!=-1)
                    {
                        radifCpu2=ch;
                        return;
                    }
                    int gIn=-1;
                    int hN=-1;
                    // This scan covers only slots 0 to tedadG()-1, not all four.
                    for (int i=0;i<tedadG();i++)
                    {
                        if(grandKarts[i].getId()!=-1 && arzesh[grandKarts[i].getId()%100-1+(grandKarts[i].getId()/100-1)*13]%100>hN)
                            if(grandKarts[i].getId()/100*100==hokm&&hokm<500)
                            {
                                hN=arzesh[grandKarts[i].getId()%100-1+(grandKarts[i].getId()/100-1)*13]%100;
                                gIn=i;
                            }
                    }
                    ch=-1;
                    mb=1000;
                    for (int i=0;i<tedadCpu2();i++)
                    {
                        // A gIn of 3 or a winner() of 3 blocks this pick.
                        if(cpu2Karts[i].getId()!=-1 && arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100<mb && arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100>hN)
                            if(cpu2Karts[i].getId()/100*100==hokm&&hokm<500&&gIn!=3&&winner()!=3)
                            {
                                mb=arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100;
                                ch=i;
                            }
                    }
                    if(ch!=-1)
                    {
                        radifCpu2=ch;
                        return;
                    }
                    ch=-1;
                    mb=1000;
                    for (int i=0;i<tedadCpu2();i++)
                    {
                        if(cpu2Karts[i].getId()!=-1&& arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100<mb&&cpu2Karts[i].getId()/100*100!=hokm)
                        {
                            mb=arzesh[cpu2Karts[i].getId()%100-1+(cpu2Karts[i].getId()/100-1)*13]%100;
                            ch=i;
                        }
                    }
                    if(ch!=-1)
                    {
                        radifCpu2=ch;
                        return;
                    }
                    int numberL=tedadCpu2()-1;
                    int numberF=0;
                    Random r = new Random();
                    radifCpu2=r.nextInt(numberL - numberF + 1) + numberF;
                    return;
                }
            }break;
            // Same tree for cpu3Karts and radifCpu3, reading cpu2Karts, tedadKhalCpu2 and
            // tedadCpuPoints() for the rounds that consult another hand.
            case 3:{
                if(tedadG()==0)
                {
                    //avvali cpu3

                    //first round
                    for (int i=0;i<tedadCpu3();i++)
                    {
                        if(cpu3Karts[i].getId()!=-1 && hokm>500)
                        {
                            if(sar(cpu3Karts[i].getId()))
                            {
                                zamine=cpu3Karts[i].getId()/100*100;
                                radifCpu3=i;
                                return;
                            }
                        }

                        if(cpu3Karts[i].getId()!=-1 && hokm<500 && cpu3Karts[i].getId()/100*100!=hokm)
                        {
                            if(sar(cpu3Karts[i].getId()))
                            {
                                zamine=cpu3Karts[i].getId()/100*100;
                                radifCpu3=i;
                                return;
                            }
                        }
                    }
                    //second round
                    for (int i=0;i<tedadCpu3();i++)
                    {
                        // Threshold: tedadKhalCpu3 plus tedadKhalCpu2 plus tedadCpuPoints()/4 must
                        // exceed 9.
                        if(cpu3Karts[i].getId()!=-1 && sar(cpu3Karts[i].getId()) && tedadKhalCpu3(cpu3Karts[i].getId())+tedadKhalCpu2(cpu3Karts[i].getId())+tedadCpuPoints()/4>9)
                        {
                            zamine=cpu3Karts[i].getId()/100*100;
                            radifCpu3=i;
                            return;
                        }
                    }
                    //third round
                    for (int i=0;i<tedadCpu2();i++)
                    {
                        // Third round, keyed on cpu2Karts.
                        if(cpu3Karts[i].getId()!=-1 && hokm>500 && sar(cpu2Karts[i].getId()))
                        {
                            int ch=-1;
                            int mb=1000;
                            for(int j=0;j<tedadCpu3();j++)
                            {
                                if(cpu3Karts[j].getId()!=-1 && arzesh[cpu3Karts[j].getId()%100-1+(cpu3Karts[j].getId()/100-1)*13]%100<mb)
                                    if(cpu3Karts[j].getId()/100*100==cpu2Karts[i].getId()/100*100)
                                    {
                                        mb=arzesh[cpu3Karts[j].getId()%100-1+(cpu3Karts[j].getId()/100-1)*13]%100;
                                        ch=j;
                                    }
                            }
                            if(ch!=-1)
                            {
                                zamine=cpu3Karts[ch].getId()/100*100;
                                radifCpu3=ch;
                                return;
                            }
                        }

                        if(cpu3Karts[i].getId()!=-1 && hokm<500 && cpu2Karts[i].getId()/100*100!=hokm && sar(cpu2Karts[i].getId()))
                        {
                            int ch=-1;
                            int mb=1000;
                            for(int j=0;j<tedadCpu3();j++)
                            {
                                if(cpu3Karts[j].getId()!=-1 && arzesh[cpu3Karts[j].getId()%100-1+(cpu3Karts[j].getId()/100-1)*13]%100<mb)
                                    if(cpu3Karts[j].getId()/100*100==cpu2Karts[i].getId()/100*100)
                                    {
                                        mb=arzesh[cpu3Karts[j].getId()%100-1+(cpu3Karts[j].getId()/100-1)*13]%100;
                                        ch=j;
                                    }
                            }
                            if(ch!=-1)
                            {
                                zamine=cpu3Karts[ch].getId()/100*100;
                                radifCpu3=ch;
                                return;
                            }
                        }
                    }
                    //fourth round
                    for (int i=0;i<tedadCpu2();i++)
                    {
                        if(cpu3Karts[i].getId()!=-1 && sar(cpu2Karts[i].getId())&&tedadKhalCpu2(cpu2Karts[i].getId())+tedadKhalCpu3(cpu2Karts[i].getId())+tedadCpuPoints()/4>9)
                        {
                            int ch=-1;
                            int mb=1000;
                            for(int j=0;j<tedadCpu3();j++)
                            {
                                if(cpu3Karts[j].getId()!=-1 && arzesh[cpu3Karts[j].getId()%100-1+(cpu3Karts[j].getId()/100-1)*13]%100<mb)
                                    if(cpu3Karts[j].getId()/100*100==cpu2Karts[i].getId()/100*100)
                                    {
                                        mb=arzesh[cpu3Karts[j].getId()%100-1+(cpu3Karts[j].getId()/100-1)*13]%100;
                                        ch=j;
                                    }
                            }
                            if(ch!=-1)
                            {
                                zamine=cpu3Karts[ch].getId()/100*100;
                                radifCpu3=ch;
                                return;
                            }
                        }
                    }
                    //fifth round
                    int ch=-1;
                    int mb=1000;
                    for (int i=0;i<tedadCpu3();i++)
                    {
                        // The fifth round asks tedadKhalCpu2 for 0 in the led suit and above 0 in
                        // hokm.
                        if(cpu3Karts[i].getId()!=-1 && hokm<500 && cpu3Karts[i].getId()/100*100!=hokm && tedadKhalCpu2(cpu3Karts[i].getId())==0
                                && tedadKhalCpu2(hokm)>0 && arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100<mb)
                        {
                            mb=arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100;
                            ch=i;
                        }
                    }
                    if(ch!=-1)
                    {
                        zamine=cpu3Karts[ch].getId()/100*100;
                        radifCpu3=ch;
                        return;
                    }
                    //sixth round
                    ch=-1;
                    mb=1000;
                    for (int i=0;i<tedadCpu3();i++)
                    {
                        if(cpu3Karts[i].getId()!=-1 && hokm>500 && arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100<mb)
                        {
                            mb=arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100;
                            ch=i;
                        }
                        if(cpu3Karts[i].getId()!=-1 && hokm<500 && cpu3Karts[i].getId()/100*100!=hokm && arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100<mb)
                        {
                            mb=arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100;
                            ch=i;
                        }
                    }
                    if(ch!=-1)
                    {
                        zamine=cpu3Karts[ch].getId()/100*100;
                        radifCpu3=ch;
                        return;
                    }
                    //last round
                    ch=-1;
                    mb=1000;
                    for (int i=0;i<tedadCpu3();i++)
                    {
                        if(cpu3Karts[i].getId()!=-1 && arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100<mb)
                        {
                            mb=arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100;
                            ch=i;
                        }
                    }
                    if(ch!=-1)
                    {
                        zamine=cpu3Karts[ch].getId()/100*100;
                        radifCpu3=ch;
                        return;
                    }
                    int numberL=tedadCpu3()-1;
                    int numberF=0;
                    Random r = new Random();
                    radifCpu3=r.nextInt(numberL - numberF + 1) + numberF;
                    zamine=cpu3Karts[radifCpu3].getId()/100*100;
                    return;
                }
                if(tedadG()==1||tedadG()==2||tedadG()==3)
                {
                    if(tedadG()==3)
                    {
                        int hN=-1;
                        for (int i=0;i<4;i++)
                        {
                            if(grandKarts[i].getId()!=-1 && arzesh[grandKarts[i].getId()%100-1+(grandKarts[i].getId()/100-1)*13]%100>hN)
                                if(grandKarts[i].getId()/100*100==zamine)
                                {
                                    hN=arzesh[grandKarts[i].getId()%100-1+(grandKarts[i].getId()/100-1)*13]%100;
                                }
                        }
                        int ch=-1;
                        int mb=1000;
                        for (int i=0;i<tedadCpu3();i++)
                        {
                            // Here a winner() of 2 suppresses this pick.
                            if(cpu3Karts[i].getId()!=-1 && arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100<mb&& arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100>hN)
                                if(cpu3Karts[i].getId()/100*100==zamine && winner()!=2)
                                {
                                    mb=arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100;
                                    ch=i;
                                }
                        }
                        if(ch!=-1)
                        {
                            radifCpu3=ch;
                            return;
                        }
                    }
                    if(tedadG()==2)
                    {

                        int hN=-1;
                        int hIn=-1;
                        for (int i=0;i<tedadCpu3();i++)
                        {
                            if(cpu3Karts[i].getId()!=-1 && arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100>hN)
                                if(cpu3Karts[i].getId()/100*100==zamine)
                                {
                                    hN=arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100;
                                    hIn=i;
                                }
                        }
                        // The fixed table slots tested here are grandKarts[0] and grandKarts[2].
                        if(hIn!=-1&&!sar(grandKarts[0].getId())&&!sar(grandKarts[2].getId()))
                        {
                            radifCpu3=hIn;
                            return;
                        }
                    }
                    for (int i=0;i<tedadCpu3();i++)
                    {
                        if(cpu3Karts[i].getId()!=-1 && sar(cpu3Karts[i].getId()) && cpu3Karts[i].getId()/100*100==zamine)
                        {
                            if(hokm>=500||zamine==hokm)
                            {
                                radifCpu3=i;
                                return;
                            }
                            else
                            {
                                if(!grandKhal(hokm))
                                {
                                    radifCpu3=i;
                                    return;
                                }
                            }
                        }
                    }
                    int ch=-1;
                    int mb=1000;
                    for (int i=0;i<tedadCpu3();i++)
                    {
                        if(cpu3Karts[i].getId()!=-1 && arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100<mb)
                            if(cpu3Karts[i].getId()/100*100==zamine)
                            {
                                mb=arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100;
                                ch=i;
                            }
                    }
                    if(ch!=-1)
                    {
                        radifCpu3=ch;
                        return;
                    }
                    int gIn=-1;
                    int hN=-1;
                    // This scan covers only slots 0 to tedadG()-1.
                    for (int i=0;i<tedadG();i++)
                    {
                        if(grandKarts[i].getId()!=-1 && arzesh[grandKarts[i].getId()%100-1+(grandKarts[i].getId()/100-1)*13]%100>hN)
                            if(grandKarts[i].getId()/100*100==hokm&&hokm<500)
                            {
                                hN=arzesh[grandKarts[i].getId()%100-1+(grandKarts[i].getId()/100-1)*13]%100;
                                gIn=i;
                            }
                    }
                    ch=-1;
                    mb=1000;
                    for (int i=0;i<tedadCpu3();i++)
                    {
                        // A gIn of 2 or a winner() of 2 blocks this pick.
                        if(cpu3Karts[i].getId()!=-1 && arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100<mb && arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100>hN)
                            if(cpu3Karts[i].getId()/100*100==hokm&&hokm<500&&gIn!=2&&winner()!=2)
                            {
                                mb=arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100;
                                ch=i;
                            }
                    }
                    if(ch!=-1)
                    {
                        radifCpu3=ch;
                        return;
                    }
                    ch=-1;
                    mb=1000;
                    for (int i=0;i<tedadCpu3();i++)
                    {
                        if(cpu3Karts[i].getId()!=-1&& arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100<mb&&cpu3Karts[i].getId()/100*100!=hokm)
                        {
                            mb=arzesh[cpu3Karts[i].getId()%100-1+(cpu3Karts[i].getId()/100-1)*13]%100;
                            ch=i;
                        }
                    }
                    if(ch!=-1)
                    {
                        radifCpu3=ch;
                        return;
                    }
                    int numberL=tedadCpu3()-1;
                    int numberF=0;
                    Random r = new Random();
                    radifCpu3=r.nextInt(numberL - numberF + 1) + numberF;
                    return;
                }
            }break;
        }
    }


    // Chooses the card of the computer player whose turn it is (first = 1, 2 or 3).
    // A card id keeps its suit in the hundreds (id / 100 * 100) and its rank below (id % 100).
    private void level2() {
        // The nested ifs route 3 to the first block, 2 to the middle else and 1 to the outer else.
        if (first != 1) {
            if (first != 2) {
                if (first == 3) {
                    // cpu3 leads. Each step below returns as soon as it finds a card, so the order
                    // of the steps is the priority order. Every return in this block sets zamine
                    // together with radifCpu3.
                    if (tedadG() == 0) {
                        // Long-suit lead: only in the > 500 mode, and only while tedadCpuPoints()
                        // is above 0.
                        if (hokm > 500 && tedadCpuPoints() > 0) {
                            // Checks suits 100, 200, 300 and 400 in that order and stops at the
                            // first that qualifies. -1 means none did, and then both scans below
                            // find nothing.
                            int longSuit = 100;
                            while (true) {
                                if (longSuit > 400) {
                                    longSuit = -1;
                                    break;
                                }
                                // The threshold uses integer division. With 13 cards, 13 / 3 + 1
                                // is 5, so the count must be at least 6. With 8 cards it is 3, so
                                // at least 4.
                                if (tedadKhalCpu3(longSuit) > tedadCpu3() / 3 + 1) {
                                    break;
                                }
                                longSuit += 100;
                            }
                            // A sar card of the long suit goes first; the first such slot in hand
                            // order wins.
                            for (int i = 0; i < tedadCpu3(); i++) {
                                if (cpu3Karts[i].getId() != -1 && longSuit != -1
                                        && cpu3Karts[i].getId() / 100 * 100 == longSuit && sar(cpu3Karts[i].getId())) {
                                    zamine = cpu3Karts[i].getId() / 100 * 100;
                                    radifCpu3 = i;
                                    return;
                                }
                            }
                            // Otherwise take the third card of the long suit in hand order, or the
                            // last one found when there are fewer than three. Matches at slots 1
                            // and 4 give slot 4.
                            int count = 0;
                            int chosen = -1;
                            for (int i = 0; i < tedadCpu3(); i++) {
                                if (cpu3Karts[i].getId() != -1 && longSuit != -1
                                        && cpu3Karts[i].getId() / 100 * 100 == longSuit) {
                                    if (++count == 3) {
                                        chosen = i;
                                        break;
                                    }
                                    chosen = i;
                                }
                            }
                            if (chosen != -1) {
                                zamine = cpu3Karts[chosen].getId() / 100 * 100;
                                radifCpu3 = chosen;
                                return;
                            }
                        }
                        // Leads hokm when all of these hold: cpu1 and the human hand both report 0
                        // for the hokm suit, tedadMyPoints() is 0, and cpu2's or cpu3's hokm count
                        // plus tedadCpuPoints() / 4 exceeds 6. For example, 9 points and 5 cards
                        // give 9 / 4 + 5 = 7.
                        if (hokm < 500 && tedadKhalCpu1(hokm) == 0 && tedadKhalMy(hokm) == 0 && (tedadCpuPoints()
                                / 4 + tedadKhalCpu2(hokm) > 6
                                || tedadCpuPoints() / 4 + tedadKhalCpu3(hokm) > 6) && tedadMyPoints() == 0) {
                            // Takes the first hokm card in hand order, not the lowest.
                            for (int i = 0; i < tedadCpu3(); i++) {
                                if (cpu3Karts[i].getId() != -1 && cpu3Karts[i].getId() / 100 * 100 == hokm) {
                                    zamine = cpu3Karts[i].getId() / 100 * 100;
                                    radifCpu3 = i;
                                    return;
                                }
                            }
                        }
                        // cpu3's and cpu2's hokm counts plus tedadCpuPoints() / 4 must exceed 8. 4
                        // + 3 + 8 / 4 = 9 qualifies; 4 + 3 + 7 / 4 = 8 does not.
                        if (hokm < 500
                                && tedadKhalCpu3(hokm) + tedadKhalCpu2(hokm) + tedadCpuPoints() / 4 > 8) {
                            // A sar hokm card comes first.
                            for (int i = 0; i < tedadCpu3(); i++) {
                                if (cpu3Karts[i].getId() != -1 && cpu3Karts[i].getId() / 100 * 100 == hokm
                                        && sar(cpu3Karts[i].getId())) {
                                    zamine = cpu3Karts[i].getId() / 100 * 100;
                                    radifCpu3 = i;
                                    return;
                                }
                            }
                            // Same pick as the long-suit step, written as a while loop. Breaking
                            // at the third hokm match leaves index on that match. Running off the
                            // end loads lastMatch instead, which is -1 when the hand holds no hokm
                            // card.
                            int index = 0;
                            int count = 0;
                            int lastMatch = -1;
                            while (true) {
                                if (index >= tedadCpu3()) {
                                    index = lastMatch;
                                    break;
                                }
                                if (cpu3Karts[index].getId() != -1 && cpu3Karts[index].getId() / 100 * 100 == hokm) {
                                    if (++count == 3) {
                                        break;
                                    }
                                    lastMatch = index;
                                }
                                index++;
                            }
                            if (index != -1) {
                                zamine = cpu3Karts[index].getId() / 100 * 100;
                                radifCpu3 = index;
                                return;
                            }
                        }
                        // Runs only while cpu3 reports more than 5 hokm cards, tedadeSar(3) +
                        // tedadeSar(2) exceeds 5, and both cpu1 and the human hand still report
                        // hokm cards.
                        if (hokm < 500 && tedadKhalCpu3(hokm) > 5 && tedadeSar(3) + tedadeSar(2) > 5
                                && tedadKhalMy(hokm) > 0 && tedadKhalCpu1(hokm) > 0) {
                            int sarIndex = 0;
                            while (true) {
                                if (sarIndex >= tedadCpu3()) {
                                    sarIndex = -1;
                                    break;
                                }
                                if (cpu3Karts[sarIndex].getId() != -1 && cpu3Karts[sarIndex].getId() / 100 * 100 == hokm
                                        && sar(cpu3Karts[sarIndex].getId())) {
                                    break;
                                }
                                sarIndex++;
                            }
                            if (sarIndex != -1) {
                                zamine = cpu3Karts[sarIndex].getId() / 100 * 100;
                                radifCpu3 = sarIndex;
                                return;
                            }
                            // No sar hokm card, so scan down from the last slot; the hokm card in
                            // the highest slot is led.
                            int lastHokm = tedadCpu3() - 1;
                            while (true) {
                                if (lastHokm < 0) {
                                    lastHokm = -1;
                                    break;
                                }
                                if (cpu3Karts[lastHokm].getId() != -1 && cpu3Karts[lastHokm].getId() / 100 * 100 == hokm) {
                                    break;
                                }
                                lastHokm--;
                            }
                            if (lastHokm != -1) {
                                zamine = cpu3Karts[lastHokm].getId() / 100 * 100;
                                radifCpu3 = lastHokm;
                                return;
                            }
                        }
                        // Hand-order scan: the first slot passing either test is led. In the > 500
                        // mode any sar card qualifies.
                        for (int i = 0; i < tedadCpu3(); i++) {
                            if (cpu3Karts[i].getId() != -1 && hokm > 500 && sar(cpu3Karts[i].getId())) {
                                zamine = cpu3Karts[i].getId() / 100 * 100;
                                radifCpu3 = i;
                                return;
                            }
                            // && binds tighter than ||. The first group reads: cpu1 holds the
                            // suit, or cpu1 has no hokm, or (cpu2 lacks the suit and cpu2 has hokm
                            // and balaBor(3)). The second group then requires the human hand to
                            // hold the suit or to lack hokm.
                            if (cpu3Karts[i].getId() != -1 && hokm < 500
                                    && cpu3Karts[i].getId() / 100 * 100 != hokm && sar(cpu3Karts[i].getId())
                                    && (tedadKhalCpu1(cpu3Karts[i].getId() / 100 * 100) > 0
                                    || tedadKhalCpu1(hokm) == 0 || tedadKhalCpu2(cpu3Karts[i].getId() / 100 * 100)
                                    == 0 && tedadKhalCpu2(hokm) > 0 && balaBor(3)) && (tedadKhalMy(cpu3Karts[i]
                                    .getId() / 100 * 100) > 0 || tedadKhalMy(hokm) == 0)) {
                                zamine = cpu3Karts[i].getId() / 100 * 100;
                                radifCpu3 = i;
                                return;
                            }
                        }
                        // Cheapest non-hokm card by arzesh value that meets the tedadKhalCpu2
                        // tests while cpu2 still reports hokm. The strict < keeps the earliest
                        // slot on ties.
                        int cutIndex = -1;
                        int cutValue = 1000;
                        for (int i = 0; i < tedadCpu3(); i++) {
                            if (cpu3Karts[i].getId() != -1 && hokm < 500
                                    && cpu3Karts[i].getId() / 100 * 100 != hokm
                                    && tedadKhalCpu2(cpu3Karts[i].getId()) == 0 && tedadKhalCpu2(hokm) > 0
                                    && arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                    % 100 < cutValue) {
                                cutValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                cutIndex = i;
                            }
                        }
                        if (cutIndex != -1) {
                            zamine = cpu3Karts[cutIndex].getId() / 100 * 100;
                            radifCpu3 = cutIndex;
                            return;
                        }
                        // Reads cpu2's hand directly. For each sar card there, cpu3 leads its own
                        // cheapest card of that suit. If cpu3 lacks that suit, the loop moves on
                        // to the next cpu2 card.
                        for (int i = 0; i < tedadCpu2(); i++) {
                            if (hokm > 500 && sar(cpu2Karts[i].getId())) {
                                int followIndex = -1;
                                int followValue = 1000;
                                for (int j = 0; j < tedadCpu3(); j++) {
                                    if (cpu3Karts[j].getId() != -1 && arzesh[cpu3Karts[j].getId() % 100 - 1
                                            + (cpu3Karts[j].getId() / 100 - 1) * 13] % 100 < followValue
                                            && cpu3Karts[j].getId() / 100 * 100 == cpu2Karts[i].getId() / 100 * 100) {
                                        followValue = arzesh[cpu3Karts[j].getId() % 100 - 1
                                                + (cpu3Karts[j].getId() / 100 - 1) * 13] % 100;
                                        followIndex = j;
                                    }
                                }
                                if (followIndex != -1) {
                                    zamine = cpu3Karts[followIndex].getId() / 100 * 100;
                                    radifCpu3 = followIndex;
                                    return;
                                }
                            }
                            // In the hokm mode, the cpu2 sar card must be non-hokm, and each
                            // opponent (cpu1 and the human hand) must hold its suit or have no
                            // hokm.
                            if (hokm < 500 && cpu2Karts[i].getId() / 100 * 100 != hokm
                                    && sar(cpu2Karts[i].getId()) && (tedadKhalCpu1(cpu2Karts[i].getId() / 100 * 100)
                                    > 0 || tedadKhalCpu1(hokm) == 0) && (tedadKhalMy(cpu2Karts[i].getId() / 100
                                    * 100) > 0 || tedadKhalMy(hokm) == 0)) {
                                int followIndex = -1;
                                int followValue = 1000;
                                for (int j = 0; j < tedadCpu3(); j++) {
                                    if (cpu3Karts[j].getId() != -1 && arzesh[cpu3Karts[j].getId() % 100 - 1
                                            + (cpu3Karts[j].getId() / 100 - 1) * 13] % 100 < followValue
                                            && cpu3Karts[j].getId() / 100 * 100 == cpu2Karts[i].getId() / 100 * 100) {
                                        followValue = arzesh[cpu3Karts[j].getId() % 100 - 1
                                                + (cpu3Karts[j].getId() / 100 - 1) * 13] % 100;
                                        followIndex = j;
                                    }
                                }
                                if (followIndex != -1) {
                                    zamine = cpu3Karts[followIndex].getId() / 100 * 100;
                                    radifCpu3 = followIndex;
                                    return;
                                }
                            }
                        }
                        // Both ifs share safeValue, and for any one hokm value at most one of
                        // their mode tests is true, so this yields a single minimum per mode.
                        int safeIndex = -1;
                        int safeValue = 1000;
                        for (int i = 0; i < tedadCpu3(); i++) {
                            // In the > 500 mode this takes the cheapest card of the whole hand. So
                            // whenever a non-empty slot is in range, the steps below never run in
                            // that mode.
                            if (cpu3Karts[i].getId() != -1 && hokm > 500 && arzesh[cpu3Karts[i].getId() % 100 - 1
                                    + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < safeValue) {
                                safeValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                safeIndex = i;
                            }
                            // Hokm mode: cheapest non-hokm card passing the same opponent grouping
                            // as the sar lead above.
                            if (cpu3Karts[i].getId() != -1 && hokm < 500
                                    && cpu3Karts[i].getId() / 100 * 100 != hokm && (tedadKhalCpu1(cpu3Karts[i]
                                    .getId() / 100 * 100) > 0 || tedadKhalCpu1(hokm) == 0
                                    || tedadKhalCpu2(cpu3Karts[i].getId() / 100 * 100) == 0
                                    && tedadKhalCpu2(hokm) > 0 && balaBor(3)) && (tedadKhalMy(cpu3Karts[i].getId()
                                    / 100 * 100) > 0 || tedadKhalMy(hokm) == 0) && arzesh[cpu3Karts[i].getId()
                                    % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < safeValue) {
                                safeValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                safeIndex = i;
                            }
                        }
                        if (safeIndex != -1) {
                            zamine = cpu3Karts[safeIndex].getId() / 100 * 100;
                            radifCpu3 = safeIndex;
                            return;
                        }
                        // Hokm mode only, and hokm cards now count: the cheapest card of any suit.
                        int lowIndex = -1;
                        int lowValue = 1000;
                        for (int i = 0; i < tedadCpu3(); i++) {
                            if (cpu3Karts[i].getId() != -1 && hokm < 500 && arzesh[cpu3Karts[i].getId() % 100 - 1
                                    + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < lowValue) {
                                lowValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                lowIndex = i;
                            }
                        }
                        if (lowIndex != -1) {
                            zamine = cpu3Karts[lowIndex].getId() / 100 * 100;
                            radifCpu3 = lowIndex;
                            return;
                        }
                        int nonHokmIndex = -1;
                        int nonHokmValue = 1000;
                        for (int i = 0; i < tedadCpu3(); i++) {
                            if (cpu3Karts[i].getId() != -1 && hokm > 500 && arzesh[cpu3Karts[i].getId() % 100 - 1
                                    + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < nonHokmValue) {
                                nonHokmValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                nonHokmIndex = i;
                            }
                            if (cpu3Karts[i].getId() != -1 && hokm < 500
                                    && cpu3Karts[i].getId() / 100 * 100 != hokm && arzesh[cpu3Karts[i].getId()
                                    % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < nonHokmValue) {
                                nonHokmValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                nonHokmIndex = i;
                            }
                        }
                        if (nonHokmIndex != -1) {
                            zamine = cpu3Karts[nonHokmIndex].getId() / 100 * 100;
                            radifCpu3 = nonHokmIndex;
                            return;
                        }
                        // Picks a random slot from 0 to tedadCpu3() - 1; with 4 cards, nextInt(4)
                        // gives 0 to 3. Random.nextInt rejects a bound below 1, so this needs
                        // tedadCpu3() to be at least 1.
                        radifCpu3 = new Random().nextInt(tedadCpu3());
                        // If the random slot holds -1, zamine becomes 0, since -1 / 100 is 0 in
                        // Java.
                        zamine = cpu3Karts[radifCpu3].getId() / 100 * 100;
                        return;
                    }
                    // cpu3 follows, so zamine is only read here. A tedadG() value outside 1 to 3
                    // leaves radifCpu3 unchanged.
                    if (tedadG() == 1 || tedadG() == 2 || tedadG() == 3) {
                        // Three cards down; cpu3 plays the fourth.
                        if (tedadG() == 3) {
                            int topOnGround = -1;
                            // Highest arzesh value among table cards of the led suit. All four
                            // slots are scanned with -1 slots skipped; it stays -1 if none match.
                            for (int i = 0; i < 4; i++) {
                                if (grandKarts[i].getId() != -1 && arzesh[grandKarts[i].getId() % 100 - 1
                                        + (grandKarts[i].getId() / 100 - 1) * 13] % 100 > topOnGround
                                        && grandKarts[i].getId() / 100 * 100 == zamine) {
                                    topOnGround = arzesh[grandKarts[i].getId() % 100 - 1
                                            + (grandKarts[i].getId() / 100 - 1) * 13] % 100;
                                }
                            }
                            int minValue = 1000;
                            int beatIndex = -1;
                            // Cheapest zamine card that still beats topOnGround. beatIndex stays
                            // -1 if none does.
                            for (int i = 0; i < tedadCpu3(); i++) {
                                if (cpu3Karts[i].getId() != -1 && arzesh[cpu3Karts[i].getId() % 100 - 1
                                        + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < minValue && arzesh[cpu3Karts[i]
                                        .getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 > topOnGround
                                        && cpu3Karts[i].getId() / 100 * 100 == zamine) {
                                    minValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                            % 100;
                                    beatIndex = i;
                                }
                            }
                            // When sarZamin(grandKarts[2]) holds and poshtBand(3) does not, the
                            // cheapest zamine card is played instead of the beating one. If the
                            // hand has no zamine card, both picks are -1 and control falls through
                            // to the shared steps below.
                            if (sarZamin(grandKarts[2].getId()) && !poshtBand(3)) {
                                int lowIndex = -1;
                                int lowValue = 1000;
                                for (int i = 0; i < tedadCpu3(); i++) {
                                    if (cpu3Karts[i].getId() != -1 && arzesh[cpu3Karts[i].getId() % 100 - 1
                                            + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < lowValue
                                            && cpu3Karts[i].getId() / 100 * 100 == zamine) {
                                        lowValue = arzesh[cpu3Karts[i].getId() % 100 - 1
                                                + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100;
                                        lowIndex = i;
                                    }
                                }
                                if (lowIndex != -1) {
                                    radifCpu3 = lowIndex;
                                    return;
                                }
                            } else if (beatIndex != -1) {
                                radifCpu3 = beatIndex;
                                return;
                            }
                        }
                        // Two cards down: grandKarts[0] and grandKarts[2] are read.
                        if (tedadG() == 2) {
                            // Highest zamine card in the hand.
                            int highIndex = -1;
                            int highValue = -1;
                            for (int i = 0; i < tedadCpu3(); i++) {
                                if (cpu3Karts[i].getId() != -1 && arzesh[cpu3Karts[i].getId() % 100 - 1
                                        + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 > highValue
                                        && cpu3Karts[i].getId() / 100 * 100 == zamine) {
                                    highValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                            % 100;
                                    highIndex = i;
                                }
                            }
                            // The highest card is played at once when it is sar and poshtBand(3)
                            // holds.
                            if (highIndex != -1 && sar(cpu3Karts[highIndex].getId()) && poshtBand(3)) {
                                radifCpu3 = highIndex;
                                return;
                            }
                            // Skipped when sar1(grandKarts[2], 3) holds.
                            if (highIndex != -1 && !sar1(grandKarts[2].getId(), 3)) {
                                int firstSuit = grandKarts[0].getId() / 100 * 100;
                                // The suit test fails only when grandKarts[0] is a hokm card and
                                // the led suit is neither its suit nor hokm; in the > 500 mode it
                                // always passes. Values are compared by % 100 alone, whatever the
                                // suit of grandKarts[2].
                                if ((firstSuit == zamine || zamine == hokm
                                        || grandKarts[0].getId() / 100 * 100 != hokm) && arzesh[grandKarts[0]
                                        .getId() % 100 - 1 + (grandKarts[0].getId() / 100 - 1) * 13] % 100 < highValue
                                        && arzesh[grandKarts[2].getId() % 100 - 1
                                        + (grandKarts[2].getId() / 100 - 1) * 13] % 100 < highValue) {
                                    radifCpu3 = highIndex;
                                    return;
                                }
                            }
                        }
                        // One card down, at grandKarts[0].
                        if (tedadG() == 1) {
                            int lowIndex = -1;
                            int lowValue = 10000;
                            for (int i = 0; i < tedadCpu3(); i++) {
                                if (cpu3Karts[i].getId() != -1 && arzesh[cpu3Karts[i].getId() % 100 - 1
                                        + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < lowValue
                                        && cpu3Karts[i].getId() / 100 * 100 == zamine) {
                                    lowValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                            % 100;
                                    lowIndex = i;
                                }
                            }
                            // If grandKarts[0] is sar, the cheapest zamine card is played.
                            if (lowIndex != -1 && sar(grandKarts[0].getId())) {
                                radifCpu3 = lowIndex;
                                return;
                            }
                            // Reads cpu2's and cpu1's hands directly for their highest zamine
                            // values; each is -1 when that hand has none.
                            int cpu2High = -1;
                            for (int i = 0; i < tedadCpu2(); i++) {
                                if (arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13]
                                        % 100 > cpu2High && cpu2Karts[i].getId() / 100 * 100 == zamine) {
                                    cpu2High = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13]
                                            % 100;
                                }
                            }
                            int cpu1High = -1;
                            for (int i = 0; i < tedadCpu1(); i++) {
                                if (arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13]
                                        % 100 > cpu1High && cpu1Karts[i].getId() / 100 * 100 == zamine) {
                                    cpu1High = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13]
                                            % 100;
                                }
                            }
                            // Neither of the other two hands holds a zamine card above
                            // grandKarts[0], so play one that beats it.
                            if (cpu2High < arzesh[grandKarts[0].getId() % 100 - 1 + (grandKarts[0].getId() / 100 - 1) * 13]
                                    % 100 && cpu1High < arzesh[grandKarts[0].getId() % 100 - 1
                                    + (grandKarts[0].getId() / 100 - 1) * 13] % 100) {
                                int index = tedadCpu3() - 1;
                                // One descending pass. continue skips slots that don't qualify,
                                // and the code after the inner if runs only once a slot qualifies
                                // or index drops below 0. It picks the qualifying card in the
                                // highest slot, not the cheapest one.
                                while (true) {
                                    if (index >= 0) {
                                        if (cpu3Karts[index].getId() == -1 || arzesh[cpu3Karts[index].getId() % 100 - 1
                                                + (cpu3Karts[index].getId() / 100 - 1) * 13] % 100 <= arzesh[grandKarts[0]
                                                .getId() % 100 - 1 + (grandKarts[0].getId() / 100 - 1) * 13] % 100
                                                || cpu3Karts[index].getId() / 100 * 100 != zamine) {
                                            index--;
                                            continue;
                                        }
                                    } else {
                                        index = -1;
                                    }
                                    if (index != -1) {
                                        radifCpu3 = index;
                                        return;
                                    }
                                    break;
                                }
                            }
                            // cpu1 holds the higher zamine card, so play a card above cpu1High,
                            // again from the highest qualifying slot.
                            if (cpu1High > cpu2High) {
                                int index = tedadCpu3() - 1;
                                while (true) {
                                    if (index >= 0) {
                                        if (cpu3Karts[index].getId() == -1 || arzesh[cpu3Karts[index].getId() % 100 - 1
                                                + (cpu3Karts[index].getId() / 100 - 1) * 13] % 100 <= cpu1High
                                                || cpu3Karts[index].getId() / 100 * 100 != zamine) {
                                            index--;
                                            continue;
                                        }
                                    } else {
                                        index = -1;
                                    }
                                    if (index != -1) {
                                        radifCpu3 = index;
                                        return;
                                    }
                                    break;
                                }
                            }
                            // cpu2 holds the higher one, so play the zamine card in the highest
                            // slot whatever its value. When the two highs are equal, neither block
                            // runs.
                            if (cpu1High < cpu2High) {
                                int index = tedadCpu3() - 1;
                                while (true) {
                                    if (index >= 0) {
                                        if (cpu3Karts[index].getId() == -1
                                                || cpu3Karts[index].getId() / 100 * 100 != zamine) {
                                            index--;
                                            continue;
                                        }
                                    } else {
                                        index = -1;
                                    }
                                    if (index != -1) {
                                        radifCpu3 = index;
                                        return;
                                    }
                                    break;
                                }
                            }
                        }
                        // Reached whenever no earlier step returned: the cheapest card of the led
                        // suit, if the hand holds one.
                        int lowIndex = -1;
                        int lowValue = 10000;
                        for (int i = 0; i < tedadCpu3(); i++) {
                            if (cpu3Karts[i].getId() != -1 && arzesh[cpu3Karts[i].getId() % 100 - 1
                                    + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < lowValue
                                    && cpu3Karts[i].getId() / 100 * 100 == zamine) {
                                lowValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                lowIndex = i;
                            }
                        }
                        if (lowIndex != -1) {
                            radifCpu3 = lowIndex;
                            return;
                        }
                        // From here on the hand holds no zamine card. This finds the highest hokm
                        // value already on the table and its slot, scanning slots 0 to tedadG() -
                        // 1; both are -1 when there is none. The > test compares against the
                        // running hokm maximum, so non-hokm cards never change it.
                        int groundHokmValue = -1;
                        int groundHokmSeat = -1;
                        for (int i = 0; i < tedadG(); i++) {
                            if (grandKarts[i].getId() != -1 && arzesh[grandKarts[i].getId() % 100 - 1
                                    + (grandKarts[i].getId() / 100 - 1) * 13] % 100 > groundHokmValue) {
                                int cardSuit = grandKarts[i].getId() / 100 * 100;
                                if (cardSuit == hokm && hokm < 500) {
                                    groundHokmValue = arzesh[grandKarts[i].getId() % 100 - 1
                                            + (grandKarts[i].getId() / 100 - 1) * 13] % 100;
                                    groundHokmSeat = i;
                                }
                            }
                        }
                        // Cheapest hokm card that beats the table's highest hokm.
                        int overIndex = -1;
                        int overValue = 10000;
                        for (int i = 0; i < tedadCpu3(); i++) {
                            if (cpu3Karts[i].getId() != -1 && arzesh[cpu3Karts[i].getId() % 100 - 1
                                    + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < overValue && arzesh[cpu3Karts[i].getId()
                                    % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 > groundHokmValue) {
                                int cardSuit = cpu3Karts[i].getId() / 100 * 100;
                                // The grouping is: (sar(grandKarts[2]) is false, or the table
                                // holds a hokm) with two cards down; or one card down; or three
                                // cards down with winner() other than 2. The table's highest hokm
                                // must also not be at slot 2.
                                if (cardSuit == hokm && hokm < 500 && groundHokmSeat != 2
                                        && ((!sar(grandKarts[2].getId()) || groundHokmValue != -1)
                                        && tedadG() == 2 || tedadG() == 1 || tedadG() == 3 && winner() != 2)) {
                                    overValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                            % 100;
                                    overIndex = i;
                                }
                            }
                        }
                        if (overIndex != -1) {
                            radifCpu3 = overIndex;
                            return;
                        }
                        // Discard. In the > 500 mode, take the cheapest non-sar card of a suit
                        // that the human hand, cpu1 and cpu2 each report more than 1 of. In the
                        // hokm mode, take the cheapest non-hokm card. Both ifs share discardValue.
                        int discardIndex = -1;
                        int discardValue = 10000;
                        for (int i = 0; i < tedadCpu3(); i++) {
                            if (cpu3Karts[i].getId() != -1 && hokm > 500 && !sar(cpu3Karts[i].getId())
                                    && arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                    % 100 < discardValue && tedadKhalMy(cpu3Karts[i].getId() / 100 * 100) > 1
                                    && tedadKhalCpu1(cpu3Karts[i].getId() / 100 * 100) > 1
                                    && tedadKhalCpu2(cpu3Karts[i].getId() / 100 * 100) > 1) {
                                discardValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                discardIndex = i;
                            }
                            if (cpu3Karts[i].getId() != -1 && hokm < 500 && arzesh[cpu3Karts[i].getId() % 100 - 1
                                    + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < discardValue
                                    && cpu3Karts[i].getId() / 100 * 100 != hokm) {
                                discardValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                discardIndex = i;
                            }
                        }
                        if (discardIndex != -1) {
                            radifCpu3 = discardIndex;
                            return;
                        }
                        // > 500 mode only: the cheapest card left.
                        int anyIndex = -1;
                        int anyValue = 1000;
                        for (int i = 0; i < tedadCpu3(); i++) {
                            if (cpu3Karts[i].getId() != -1 && hokm > 500 && arzesh[cpu3Karts[i].getId() % 100
                                    - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < anyValue) {
                                anyValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                anyIndex = i;
                            }
                        }
                        if (anyIndex != -1) {
                            radifCpu3 = anyIndex;
                            return;
                        }
                        // Random slot as in the lead fallback, also needing tedadCpu3() to be at
                        // least 1. zamine is left as it is.
                        radifCpu3 = new Random().nextInt(tedadCpu3());
                        return;
                    }
                }
            } else {
                // cpu2 leads. Same step order as cpu3's lead, with cpu3 in the partner role and
                // cpu2's own counts. Every return here sets zamine together with radifCpu2.
                if (tedadG() == 0) {
                    if (hokm > 500 && tedadCpuPoints() > 0) {
                        int longSuit = 100;
                        while (true) {
                            if (longSuit > 400) {
                                longSuit = -1;
                                break;
                            }
                            // Same threshold as cpu3's: with 10 cards, 10 / 3 + 1 is 4, so at
                            // least 5 are needed.
                            if (tedadKhalCpu2(longSuit) > tedadCpu2() / 3 + 1) {
                                break;
                            }
                            longSuit += 100;
                        }
                        for (int i = 0; i < tedadCpu2(); i++) {
                            if (cpu2Karts[i].getId() != -1 && longSuit != -1 && cpu2Karts[i].getId() / 100 * 100 == longSuit
                                    && sar(cpu2Karts[i].getId())) {
                                zamine = cpu2Karts[i].getId() / 100 * 100;
                                radifCpu2 = i;
                                return;
                            }
                        }
                        // Third long-suit card in hand order, or the last match when there are
                        // fewer. index ends as -1 when longSuit is -1 or nothing matches.
                        int index = 0;
                        int count = 0;
                        int lastMatch = -1;
                        while (true) {
                            if (index >= tedadCpu2()) {
                                index = lastMatch;
                                break;
                            }
                            if (cpu2Karts[index].getId() != -1 && longSuit != -1
                                    && cpu2Karts[index].getId() / 100 * 100 == longSuit) {
                                if (++count == 3) {
                                    break;
                                }
                                lastMatch = index;
                            }
                            index++;
                        }
                        if (index != -1) {
                            zamine = cpu2Karts[index].getId() / 100 * 100;
                            radifCpu2 = index;
                            return;
                        }
                    }
                    // Mirror of cpu3's hokm lead: cpu1 and the human hand report no hokm,
                    // tedadMyPoints() is 0, and a cpu2 or cpu3 hokm count plus tedadCpuPoints() /
                    // 4 exceeds 6.
                    if (hokm < 500 && tedadKhalCpu1(hokm) == 0 && tedadKhalMy(hokm) == 0 && (tedadCpuPoints() / 4
                            + tedadKhalCpu2(hokm) > 6 || tedadCpuPoints() / 4 + tedadKhalCpu3(hokm) > 6)
                            && tedadMyPoints() == 0) {
                        for (int i = 0; i < tedadCpu2(); i++) {
                            if (cpu2Karts[i].getId() != -1 && cpu2Karts[i].getId() / 100 * 100 == hokm) {
                                zamine = cpu2Karts[i].getId() / 100 * 100;
                                radifCpu2 = i;
                                return;
                            }
                        }
                    }
                    // cpu2's and cpu3's hokm counts plus tedadCpuPoints() / 4 must exceed 8.
                    if (hokm < 500
                            && tedadKhalCpu2(hokm) + tedadKhalCpu3(hokm) + tedadCpuPoints() / 4 > 8) {
                        for (int i = 0; i < tedadCpu2(); i++) {
                            if (cpu2Karts[i].getId() != -1 && cpu2Karts[i].getId() / 100 * 100 == hokm
                                    && sar(cpu2Karts[i].getId())) {
                                zamine = cpu2Karts[i].getId() / 100 * 100;
                                radifCpu2 = i;
                                return;
                            }
                        }
                        int index = 0;
                        int count = 0;
                        int lastMatch = -1;
                        while (true) {
                            if (index >= tedadCpu2()) {
                                index = lastMatch;
                                break;
                            }
                            if (cpu2Karts[index].getId() != -1 && cpu2Karts[index].getId() / 100 * 100 == hokm) {
                                if (++count == 3) {
                                    break;
                                }
                                lastMatch = index;
                            }
                            index++;
                        }
                        if (index != -1) {
                            zamine = cpu2Karts[index].getId() / 100 * 100;
                            radifCpu2 = index;
                            return;
                        }
                    }
                    // Same gate as cpu3's, using tedadeSar(2) + tedadeSar(3).
                    if (hokm < 500 && tedadKhalCpu2(hokm) > 5 && tedadeSar(2) + tedadeSar(3) > 5
                            && tedadKhalMy(hokm) > 0 && tedadKhalCpu1(hokm) > 0) {
                        int sarIndex = 0;
                        while (true) {
                            if (sarIndex >= tedadCpu2()) {
                                sarIndex = -1;
                                break;
                            }
                            if (cpu2Karts[sarIndex].getId() != -1 && cpu2Karts[sarIndex].getId() / 100 * 100 == hokm
                                    && sar(cpu2Karts[sarIndex].getId())) {
                                break;
                            }
                            sarIndex++;
                        }
                        if (sarIndex != -1) {
                            zamine = cpu2Karts[sarIndex].getId() / 100 * 100;
                            radifCpu2 = sarIndex;
                            return;
                        }
                        // Descending scan: the hokm card in the highest slot.
                        int lastHokm = tedadCpu2() - 1;
                        while (true) {
                            if (lastHokm < 0) {
                                lastHokm = -1;
                                break;
                            }
                            if (cpu2Karts[lastHokm].getId() != -1 && cpu2Karts[lastHokm].getId() / 100 * 100 == hokm) {
                                break;
                            }
                            lastHokm--;
                        }
                        if (lastHokm != -1) {
                            zamine = cpu2Karts[lastHokm].getId() / 100 * 100;
                            radifCpu2 = lastHokm;
                            return;
                        }
                    }
                    for (int i = 0; i < tedadCpu2(); i++) {
                        if (cpu2Karts[i].getId() != -1 && hokm > 500 && sar(cpu2Karts[i].getId())) {
                            zamine = cpu2Karts[i].getId() / 100 * 100;
                            radifCpu2 = i;
                            return;
                        }
                        // Grouping: the human hand holds the suit, or it lacks hokm, or (cpu3
                        // lacks the suit and cpu3 has hokm and balaBor(2)). cpu1 must also hold
                        // the suit or lack hokm.
                        if (cpu2Karts[i].getId() != -1 && hokm < 500
                                && cpu2Karts[i].getId() / 100 * 100 != hokm && sar(cpu2Karts[i].getId())
                                && (tedadKhalMy(cpu2Karts[i].getId() / 100 * 100) > 0 || tedadKhalMy(hokm) == 0
                                || tedadKhalCpu3(cpu2Karts[i].getId() / 100 * 100) == 0 && tedadKhalCpu3(hokm) > 0
                                && balaBor(2)) && (tedadKhalCpu1(cpu2Karts[i].getId() / 100 * 100) > 0
                                || tedadKhalCpu1(hokm) == 0)) {
                            zamine = cpu2Karts[i].getId() / 100 * 100;
                            radifCpu2 = i;
                            return;
                        }
                    }
                    // Cheapest non-hokm card that meets the tedadKhalCpu3 tests while cpu3 still
                    // reports hokm.
                    int cutIndex = -1;
                    int cutValue = 1000;
                    for (int i = 0; i < tedadCpu2(); i++) {
                        if (cpu2Karts[i].getId() != -1 && hokm < 500
                                && cpu2Karts[i].getId() / 100 * 100 != hokm
                                && tedadKhalCpu3(cpu2Karts[i].getId()) == 0 && tedadKhalCpu3(hokm) > 0
                                && arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13]
                                % 100 < cutValue) {
                            cutValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            cutIndex = i;
                        }
                    }
                    if (cutIndex != -1) {
                        zamine = cpu2Karts[cutIndex].getId() / 100 * 100;
                        radifCpu2 = cutIndex;
                        return;
                    }
                    // Reads cpu3's hand. For each sar card there, cpu2 leads its own cheapest card
                    // of that suit.
                    for (int i = 0; i < tedadCpu3(); i++) {
                        if (hokm > 500 && sar(cpu3Karts[i].getId())) {
                            int followIndex = -1;
                            int followValue = 1000;
                            for (int j = 0; j < tedadCpu2(); j++) {
                                if (cpu2Karts[j].getId() != -1 && arzesh[cpu2Karts[j].getId() % 100 - 1
                                        + (cpu2Karts[j].getId() / 100 - 1) * 13] % 100 < followValue
                                        && cpu2Karts[j].getId() / 100 * 100 == cpu3Karts[i].getId() / 100 * 100) {
                                    followValue = arzesh[cpu2Karts[j].getId() % 100 - 1 + (cpu2Karts[j].getId() / 100 - 1) * 13]
                                            % 100;
                                    followIndex = j;
                                }
                            }
                            if (followIndex != -1) {
                                zamine = cpu2Karts[followIndex].getId() / 100 * 100;
                                radifCpu2 = followIndex;
                                return;
                            }
                        }
                        if (hokm < 500 && cpu3Karts[i].getId() / 100 * 100 != hokm
                                && sar(cpu3Karts[i].getId())
                                && (tedadKhalMy(cpu3Karts[i].getId() / 100 * 100) > 0 || tedadKhalMy(hokm) == 0)
                                && (tedadKhalCpu1(cpu3Karts[i].getId() / 100 * 100) > 0
                                || tedadKhalCpu1(hokm) == 0)) {
                            int followIndex = -1;
                            int followValue = 1000;
                            for (int j = 0; j < tedadCpu2(); j++) {
                                if (cpu2Karts[j].getId() != -1 && arzesh[cpu2Karts[j].getId() % 100 - 1
                                        + (cpu2Karts[j].getId() / 100 - 1) * 13] % 100 < followValue
                                        && cpu2Karts[j].getId() / 100 * 100 == cpu3Karts[i].getId() / 100 * 100) {
                                    followValue = arzesh[cpu2Karts[j].getId() % 100 - 1 + (cpu2Karts[j].getId() / 100 - 1) * 13]
                                            % 100;
                                    followIndex = j;
                                }
                            }
                            if (followIndex != -1) {
                                zamine = cpu2Karts[followIndex].getId() / 100 * 100;
                                radifCpu2 = followIndex;
                                return;
                            }
                        }
                    }
                    // Shared minimum: the cheapest card overall in the > 500 mode, or the cheapest
                    // non-hokm card passing the opponent grouping in the hokm mode.
                    int safeIndex = -1;
                    int safeValue = 1000;
                    for (int i = 0; i < tedadCpu2(); i++) {
                        if (cpu2Karts[i].getId() != -1 && hokm > 500 && arzesh[cpu2Karts[i].getId() % 100 - 1
                                + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < safeValue) {
                            safeValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            safeIndex = i;
                        }
                        if (cpu2Karts[i].getId() != -1 && hokm < 500
                                && cpu2Karts[i].getId() / 100 * 100 != hokm && (tedadKhalMy(cpu2Karts[i].getId()
                                / 100 * 100) > 0 || tedadKhalMy(hokm) == 0 || tedadKhalCpu3(cpu2Karts[i].getId()
                                / 100 * 100) == 0 && tedadKhalCpu3(hokm) > 0 && balaBor(2))
                                && (tedadKhalCpu1(cpu2Karts[i].getId() / 100 * 100) > 0
                                || tedadKhalCpu1(hokm) == 0) && arzesh[cpu2Karts[i].getId() % 100 - 1
                                + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < safeValue) {
                            safeValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            safeIndex = i;
                        }
                    }
                    if (safeIndex != -1) {
                        zamine = cpu2Karts[safeIndex].getId() / 100 * 100;
                        radifCpu2 = safeIndex;
                        return;
                    }
                    // Hokm mode: cheapest card of any suit, hokm included.
                    int lowIndex = -1;
                    int lowValue = 1000;
                    for (int i = 0; i < tedadCpu2(); i++) {
                        if (cpu2Karts[i].getId() != -1 && hokm < 500 && arzesh[cpu2Karts[i].getId() % 100 - 1
                                + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < lowValue) {
                            lowValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            lowIndex = i;
                        }
                    }
                    if (lowIndex != -1) {
                        zamine = cpu2Karts[lowIndex].getId() / 100 * 100;
                        radifCpu2 = lowIndex;
                        return;
                    }
                    int nonHokmIndex = -1;
                    int nonHokmValue = 1000;
                    for (int i = 0; i < tedadCpu2(); i++) {
                        if (cpu2Karts[i].getId() != -1 && hokm > 500 && arzesh[cpu2Karts[i].getId() % 100 - 1
                                + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < nonHokmValue) {
                            nonHokmValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            nonHokmIndex = i;
                        }
                        if (cpu2Karts[i].getId() != -1 && hokm < 500
                                && cpu2Karts[i].getId() / 100 * 100 != hokm && arzesh[cpu2Karts[i].getId() % 100
                                - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < nonHokmValue) {
                            nonHokmValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            nonHokmIndex = i;
                        }
                    }
                    if (nonHokmIndex != -1) {
                        zamine = cpu2Karts[nonHokmIndex].getId() / 100 * 100;
                        radifCpu2 = nonHokmIndex;
                        return;
                    }
                    // Random fallback. Random.nextInt needs tedadCpu2() to be at least 1, and a -1
                    // slot sets zamine to 0.
                    radifCpu2 = new Random().nextInt(tedadCpu2());
                    zamine = cpu2Karts[radifCpu2].getId() / 100 * 100;
                    return;
                }
                // cpu2 follows, so zamine is only read here.
                if (tedadG() == 1 || tedadG() == 2 || tedadG() == 3) {
                    if (tedadG() == 3) {
                        // Highest led-suit value on the table; -1 when there is none.
                        int topOnGround = -1;
                        for (int i = 0; i < 4; i++) {
                            if (grandKarts[i].getId() != -1 && arzesh[grandKarts[i].getId() % 100 - 1
                                    + (grandKarts[i].getId() / 100 - 1) * 13] % 100 > topOnGround
                                    && grandKarts[i].getId() / 100 * 100 == zamine) {
                                topOnGround = arzesh[grandKarts[i].getId() % 100 - 1 + (grandKarts[i].getId() / 100 - 1) * 13]
                                        % 100;
                            }
                        }
                        int minValue = 1000;
                        int beatIndex = -1;
                        for (int i = 0; i < tedadCpu2(); i++) {
                            if (cpu2Karts[i].getId() != -1 && arzesh[cpu2Karts[i].getId() % 100 - 1
                                    + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < minValue && arzesh[cpu2Karts[i].getId()
                                    % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 > topOnGround
                                    && cpu2Karts[i].getId() / 100 * 100 == zamine) {
                                minValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                beatIndex = i;
                            }
                        }
                        // For cpu2, sarZamin checks grandKarts[3]. With poshtBand(2) false, the
                        // cheapest zamine card is played instead of the beating one.
                        if (sarZamin(grandKarts[3].getId()) && !poshtBand(2)) {
                            int lowIndex = -1;
                            int lowValue = 1000;
                            for (int i = 0; i < tedadCpu2(); i++) {
                                if (cpu2Karts[i].getId() != -1 && arzesh[cpu2Karts[i].getId() % 100 - 1
                                        + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < lowValue
                                        && cpu2Karts[i].getId() / 100 * 100 == zamine) {
                                    lowValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13]
                                            % 100;
                                    lowIndex = i;
                                }
                            }
                            if (lowIndex != -1) {
                                radifCpu2 = lowIndex;
                                return;
                            }
                        } else if (beatIndex != -1) {
                            radifCpu2 = beatIndex;
                            return;
                        }
                    }
                    // Two cards down: grandKarts[1] and grandKarts[3] are read.
                    if (tedadG() == 2) {
                        int highIndex = -1;
                        int highValue = -1;
                        for (int i = 0; i < tedadCpu2(); i++) {
                            if (cpu2Karts[i].getId() != -1 && arzesh[cpu2Karts[i].getId() % 100 - 1
                                    + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 > highValue
                                    && cpu2Karts[i].getId() / 100 * 100 == zamine) {
                                highValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                highIndex = i;
                            }
                        }
                        if (highIndex != -1 && sar(cpu2Karts[highIndex].getId()) && poshtBand(2)) {
                            radifCpu2 = highIndex;
                            return;
                        }
                        if (highIndex != -1 && !sar1(grandKarts[3].getId(), 2)) {
                            int firstSuit = grandKarts[1].getId() / 100 * 100;
                            // Fails only when grandKarts[1] is hokm and the led suit is neither
                            // its suit nor hokm. Values are compared by % 100 alone.
                            if ((firstSuit == zamine || zamine == hokm || grandKarts[1].getId() / 100 * 100 != hokm)
                                    && arzesh[grandKarts[1].getId() % 100 - 1 + (grandKarts[1].getId() / 100 - 1) * 13]
                                    % 100 < highValue && arzesh[grandKarts[3].getId() % 100 - 1
                                    + (grandKarts[3].getId() / 100 - 1) * 13] % 100 < highValue) {
                                radifCpu2 = highIndex;
                                return;
                            }
                        }
                    }
                    // One card down, at grandKarts[1].
                    if (tedadG() == 1) {
                        int lowIndex = -1;
                        int lowValue = 1000;
                        for (int i = 0; i < tedadCpu2(); i++) {
                            if (cpu2Karts[i].getId() != -1 && arzesh[cpu2Karts[i].getId() % 100 - 1
                                    + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < lowValue
                                    && cpu2Karts[i].getId() / 100 * 100 == zamine) {
                                lowValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                lowIndex = i;
                            }
                        }
                        if (lowIndex != -1 && sar(grandKarts[1].getId())) {
                            radifCpu2 = lowIndex;
                            return;
                        }
                        // Reads cpu3's and the human hand's highest zamine values directly; each
                        // is -1 when there is none.
                        int cpu3High = -1;
                        for (int i = 0; i < tedadCpu3(); i++) {
                            if (arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100
                                    > cpu3High && cpu3Karts[i].getId() / 100 * 100 == zamine) {
                                cpu3High = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                            }
                        }
                        int myHigh = -1;
                        for (int i = 0; i < tedadMy(); i++) {
                            if (arzesh[myKarts[i].getId() % 100 - 1 + (myKarts[i].getId() / 100 - 1) * 13] % 100 > myHigh
                                    && myKarts[i].getId() / 100 * 100 == zamine) {
                                myHigh = arzesh[myKarts[i].getId() % 100 - 1 + (myKarts[i].getId() / 100 - 1) * 13] % 100;
                            }
                        }
                        // Neither of those hands can top grandKarts[1], so play the highest-slot
                        // zamine card that beats it.
                        if (cpu3High < arzesh[grandKarts[1].getId() % 100 - 1 + (grandKarts[1].getId() / 100 - 1) * 13] % 100
                                && myHigh
                                < arzesh[grandKarts[1].getId() % 100 - 1 + (grandKarts[1].getId() / 100 - 1) * 13] % 100) {
                            int index = tedadCpu2() - 1;
                            while (true) {
                                if (index >= 0) {
                                    if (cpu2Karts[index].getId() == -1 || arzesh[cpu2Karts[index].getId() % 100 - 1
                                            + (cpu2Karts[index].getId() / 100 - 1) * 13] % 100 <= arzesh[grandKarts[1]
                                            .getId() % 100 - 1 + (grandKarts[1].getId() / 100 - 1) * 13] % 100
                                            || cpu2Karts[index].getId() / 100 * 100 != zamine) {
                                        index--;
                                        continue;
                                    }
                                } else {
                                    index = -1;
                                }
                                if (index != -1) {
                                    radifCpu2 = index;
                                    return;
                                }
                                break;
                            }
                        }
                        // The human hand holds the higher card, so play above myHigh.
                        if (myHigh > cpu3High) {
                            int index = tedadCpu2() - 1;
                            while (true) {
                                if (index >= 0) {
                                    if (cpu2Karts[index].getId() == -1 || arzesh[cpu2Karts[index].getId() % 100 - 1
                                            + (cpu2Karts[index].getId() / 100 - 1) * 13] % 100 <= myHigh
                                            || cpu2Karts[index].getId() / 100 * 100 != zamine) {
                                        index--;
                                        continue;
                                    }
                                } else {
                                    index = -1;
                                }
                                if (index != -1) {
                                    radifCpu2 = index;
                                    return;
                                }
                                break;
                            }
                        }
                        // cpu3 holds the higher card, so play the highest-slot zamine card of any
                        // value. Equal highs skip both blocks.
                        if (myHigh < cpu3High) {
                            int index = tedadCpu2() - 1;
                            while (true) {
                                if (index >= 0) {
                                    if (cpu2Karts[index].getId() == -1 || cpu2Karts[index].getId() / 100 * 100 != zamine) {
                                        index--;
                                        continue;
                                    }
                                } else {
                                    index = -1;
                                }
                                if (index != -1) {
                                    radifCpu2 = index;
                                    return;
                                }
                                break;
                            }
                        }
                    }
                    // Follow suit with the cheapest zamine card when one is held.
                    int lowIndex = -1;
                    int lowValue = 1000;
                    for (int i = 0; i < tedadCpu2(); i++) {
                        if (cpu2Karts[i].getId() != -1 && arzesh[cpu2Karts[i].getId() % 100 - 1
                                + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < lowValue
                                && cpu2Karts[i].getId() / 100 * 100 == zamine) {
                            lowValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            lowIndex = i;
                        }
                    }
                    if (lowIndex != -1) {
                        radifCpu2 = lowIndex;
                        return;
                    }
                    // Void in the led suit: find the highest hokm on the table over slots 0 to
                    // tedadG() - 1, with its slot.
                    int groundHokmValue = -1;
                    int groundHokmSeat = -1;
                    for (int i = 0; i < tedadG(); i++) {
                        if (grandKarts[i].getId() != -1 && arzesh[grandKarts[i].getId() % 100 - 1
                                + (grandKarts[i].getId() / 100 - 1) * 13] % 100 > groundHokmValue) {
                            int cardSuit = grandKarts[i].getId() / 100 * 100;
                            if (cardSuit == hokm && hokm < 500) {
                                groundHokmValue = arzesh[grandKarts[i].getId() % 100 - 1 + (grandKarts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                groundHokmSeat = i;
                            }
                        }
                    }
                    int overIndex = -1;
                    int overValue = 1000;
                    for (int i = 0; i < tedadCpu2(); i++) {
                        if (cpu2Karts[i].getId() != -1 && arzesh[cpu2Karts[i].getId() % 100 - 1
                                + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < overValue && arzesh[cpu2Karts[i].getId()
                                % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 > groundHokmValue) {
                            int cardSuit = cpu2Karts[i].getId() / 100 * 100;
                            // Same grouping as cpu3's, keyed to slot 3 and winner() other than 3.
                            if (cardSuit == hokm && hokm < 500 && groundHokmSeat != 3
                                    && ((!sar(grandKarts[3].getId()) || groundHokmValue != -1)
                                    && tedadG() == 2 || tedadG() == 1 || tedadG() == 3 && winner() != 3)) {
                                overValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                overIndex = i;
                            }
                        }
                    }
                    if (overIndex != -1) {
                        radifCpu2 = overIndex;
                        return;
                    }
                    // Discard. The > 500 mode wants a non-sar card of a suit that the human hand,
                    // cpu1 and cpu3 each report more than 1 of. The hokm mode takes the cheapest
                    // non-hokm card.
                    int discardIndex = -1;
                    int discardValue = 1000;
                    for (int i = 0; i < tedadCpu2(); i++) {
                        if (hokm > 500 && !sar(cpu2Karts[i].getId()) && arzesh[cpu2Karts[i].getId() % 100 - 1
                                + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < discardValue
                                && tedadKhalMy(cpu2Karts[i].getId() / 100 * 100) > 1
                                && tedadKhalCpu1(cpu2Karts[i].getId() / 100 * 100) > 1
                                && tedadKhalCpu3(cpu2Karts[i].getId() / 100 * 100) > 1) {
                            discardValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            discardIndex = i;
                        }
                        if (hokm < 500 && arzesh[cpu2Karts[i].getId() % 100 - 1
                                + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < discardValue
                                && cpu2Karts[i].getId() / 100 * 100 != hokm) {
                            discardValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            discardIndex = i;
                        }
                    }
                    if (discardIndex != -1) {
                        radifCpu2 = discardIndex;
                        return;
                    }
                    // > 500 mode: the cheapest card left.
                    int anyIndex = -1;
                    int anyValue = 1000;
                    for (int i = 0; i < tedadCpu2(); i++) {
                        if (cpu2Karts[i].getId() != -1 && hokm > 500 && arzesh[cpu2Karts[i].getId() % 100 - 1
                                + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < anyValue) {
                            anyValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13]
                                    % 100;
                            anyIndex = i;
                        }
                    }
                    if (anyIndex != -1) {
                        radifCpu2 = anyIndex;
                        return;
                    }
                    // Random fallback that leaves zamine unchanged; needs tedadCpu2() to be at
                    // least 1.
                    radifCpu2 = new Random().nextInt(tedadCpu2());
                    return;
                }
            }
        } else {
            // cpu1 leads, with the human hand in the partner role. The point checks use
            // tedadMyPoints(), and the opponent checks use cpu2 and cpu3.
            if (tedadG() == 0) {
                if (hokm > 500 && tedadMyPoints() > 0) {
                    int longSuit = 100;
                    while (true) {
                        if (longSuit > 400) {
                            longSuit = -1;
                            break;
                        }
                        if (tedadKhalCpu1(longSuit) > tedadCpu1() / 3 + 1) {
                            break;
                        }
                        longSuit += 100;
                    }
                    for (int i = 0; i < tedadCpu1(); i++) {
                        if (cpu1Karts[i].getId() != -1 && longSuit != -1 && cpu1Karts[i].getId() / 100 * 100 == longSuit
                                && sar(cpu1Karts[i].getId())) {
                            zamine = cpu1Karts[i].getId() / 100 * 100;
                            radifCpu1 = i;
                            return;
                        }
                    }
                    int index = 0;
                    int count = 0;
                    int lastMatch = -1;
                    while (true) {
                        if (index >= tedadCpu1()) {
                            index = lastMatch;
                            break;
                        }
                        if (cpu1Karts[index].getId() != -1 && longSuit != -1
                                && cpu1Karts[index].getId() / 100 * 100 == longSuit) {
                            if (++count == 3) {
                                break;
                            }
                            lastMatch = index;
                        }
                        index++;
                    }
                    if (index != -1) {
                        zamine = cpu1Karts[index].getId() / 100 * 100;
                        radifCpu1 = index;
                        return;
                    }
                }
                // cpu2 and cpu3 report no hokm, tedadCpuPoints() is 0, and a cpu1 or human-hand
                // hokm count plus tedadMyPoints() / 4 exceeds 6.
                if (hokm < 500 && tedadKhalCpu2(hokm) == 0 && tedadKhalCpu3(hokm) == 0 && (tedadMyPoints() / 4
                        + tedadKhalMy(hokm) > 6 || tedadMyPoints() / 4 + tedadKhalCpu1(hokm) > 6)
                        && tedadCpuPoints() == 0) {
                    for (int i = 0; i < tedadCpu1(); i++) {
                        if (cpu1Karts[i].getId() != -1 && cpu1Karts[i].getId() / 100 * 100 == hokm) {
                            zamine = cpu1Karts[i].getId() / 100 * 100;
                            radifCpu1 = i;
                            return;
                        }
                    }
                }
                // cpu1's and the human hand's hokm counts plus tedadMyPoints() / 4 must exceed 8.
                if (hokm < 500 && tedadKhalCpu1(hokm) + tedadKhalMy(hokm) + tedadMyPoints() / 4 > 8) {
                    for (int i = 0; i < tedadCpu1(); i++) {
                        if (cpu1Karts[i].getId() != -1 && cpu1Karts[i].getId() / 100 * 100 == hokm
                                && sar(cpu1Karts[i].getId())) {
                            zamine = cpu1Karts[i].getId() / 100 * 100;
                            radifCpu1 = i;
                            return;
                        }
                    }
                    int index = 0;
                    int count = 0;
                    int lastMatch = -1;
                    while (true) {
                        if (index >= tedadCpu1()) {
                            index = lastMatch;
                            break;
                        }
                        if (cpu1Karts[index].getId() != -1 && cpu1Karts[index].getId() / 100 * 100 == hokm) {
                            if (++count == 3) {
                                break;
                            }
                            lastMatch = index;
                        }
                        index++;
                    }
                    if (index != -1) {
                        zamine = cpu1Karts[index].getId() / 100 * 100;
                        radifCpu1 = index;
                        return;
                    }
                }
                // The gate uses tedadeSar(0) + tedadeSar(1) and needs cpu2 and cpu3 both still
                // reporting hokm.
                if (hokm < 500 && tedadKhalCpu1(hokm) > 5 && tedadeSar(0) + tedadeSar(1) > 5
                        && tedadKhalCpu2(hokm) > 0 && tedadKhalCpu3(hokm) > 0) {
                    int sarIndex = 0;
                    while (true) {
                        if (sarIndex >= tedadCpu1()) {
                            sarIndex = -1;
                            break;
                        }
                        if (cpu1Karts[sarIndex].getId() != -1 && cpu1Karts[sarIndex].getId() / 100 * 100 == hokm
                                && sar(cpu1Karts[sarIndex].getId())) {
                            break;
                        }
                        sarIndex++;
                    }
                    if (sarIndex != -1) {
                        zamine = cpu1Karts[sarIndex].getId() / 100 * 100;
                        radifCpu1 = sarIndex;
                        return;
                    }
                    int lastHokm = tedadCpu1() - 1;
                    while (true) {
                        if (lastHokm < 0) {
                            lastHokm = -1;
                            break;
                        }
                        if (cpu1Karts[lastHokm].getId() != -1 && cpu1Karts[lastHokm].getId() / 100 * 100 == hokm) {
                            break;
                        }
                        lastHokm--;
                    }
                    if (lastHokm != -1) {
                        zamine = cpu1Karts[lastHokm].getId() / 100 * 100;
                        radifCpu1 = lastHokm;
                        return;
                    }
                }
                // Lead the cheapest card of suit soorat when soorat is set and the hand holds that
                // suit.
                int sooratIndex = -1;
                int sooratValue = 1000;
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && soorat != -1 && cpu1Karts[i].getId() / 100 * 100 == soorat
                            && arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100
                            < sooratValue) {
                        sooratValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        sooratIndex = i;
                    }
                }
                // soorat is cleared whether or not a card matched, so it serves one lead. Leads
                // that return before this step leave it set.
                soorat = -1;
                if (sooratIndex != -1) {
                    zamine = cpu1Karts[sooratIndex].getId() / 100 * 100;
                    radifCpu1 = sooratIndex;
                    return;
                }
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && hokm > 500 && sar(cpu1Karts[i].getId())) {
                        zamine = cpu1Karts[i].getId() / 100 * 100;
                        radifCpu1 = i;
                        return;
                    }
                    // Grouping: cpu2 holds the suit, or it lacks hokm, or (the human hand lacks
                    // the suit and has hokm and balaBor(1)). cpu3 must also hold the suit or lack
                    // hokm.
                    if (cpu1Karts[i].getId() != -1 && hokm < 500 && cpu1Karts[i].getId() / 100 * 100 != hokm
                            && sar(cpu1Karts[i].getId()) && (tedadKhalCpu2(cpu1Karts[i].getId() / 100 * 100) > 0
                            || tedadKhalCpu2(hokm) == 0 || tedadKhalMy(cpu1Karts[i].getId() / 100 * 100) == 0
                            && tedadKhalMy(hokm) > 0 && balaBor(1))
                            && (tedadKhalCpu3(cpu1Karts[i].getId() / 100 * 100) > 0 || tedadKhalCpu3(hokm) == 0)) {
                        zamine = cpu1Karts[i].getId() / 100 * 100;
                        radifCpu1 = i;
                        return;
                    }
                }
                // Cheapest non-hokm card that meets the tedadKhalMy tests while the human hand
                // still reports hokm.
                int cutIndex = -1;
                int cutValue = 1000;
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && hokm < 500 && cpu1Karts[i].getId() / 100 * 100 != hokm
                            && tedadKhalMy(cpu1Karts[i].getId()) == 0 && tedadKhalMy(hokm) > 0
                            && arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100
                            < cutValue) {
                        cutValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        cutIndex = i;
                    }
                }
                if (cutIndex != -1) {
                    zamine = cpu1Karts[cutIndex].getId() / 100 * 100;
                    radifCpu1 = cutIndex;
                    return;
                }
                // Cheapest card of suit rad, when rad is set.
                int radIndex = -1;
                int radValue = 1000;
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && rad != -1 && cpu1Karts[i].getId() / 100 * 100 == rad
                            && arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100
                            < radValue) {
                        radValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        radIndex = i;
                    }
                }
                // rad and cntRad are reset whether or not a card matched.
                rad = -1;
                cntRad = 0;
                if (radIndex != -1) {
                    zamine = cpu1Karts[radIndex].getId() / 100 * 100;
                    radifCpu1 = radIndex;
                    return;
                }
                // Highest card of suit javab. It is led only when it is sar, and leading it clears
                // javab.
                int javabIndex = -1;
                int javabValue = -1;
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && javab != -1 && cpu1Karts[i].getId() != -1
                            && arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100
                            > javabValue && cpu1Karts[i].getId() / 100 * 100 == javab) {
                        javabValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        javabIndex = i;
                    }
                }
                if (javabIndex != -1 && sar(cpu1Karts[javabIndex].getId())) {
                    javab = -1;
                    zamine = cpu1Karts[javabIndex].getId() / 100 * 100;
                    radifCpu1 = javabIndex;
                    return;
                }
                int myJavabIndex = 0;
                while (true) {
                    if (myJavabIndex >= tedadMy()) {
                        myJavabIndex = -1;
                        break;
                    }
                    if (cpu1Karts[myJavabIndex].getId() != -1 && javab != -1 && myKarts[myJavabIndex].getId() != -1
                            && myKarts[myJavabIndex].getId() / 100 * 100 == javab) {
                        break;
                    }
                    myJavabIndex++;
                }
                if (myJavabIndex != -1 || tedadKhalMy(javab) == 0) {
                    int index = tedadMy() - 1;
                    while (true) {
                        if (index >= 0) {
                            if (cpu1Karts[index].getId() == -1 || javab == -1 || cpu1Karts[index].getId() == -1
                                    || cpu1Karts[index].getId() / 100 * 100 != javab) {
                                index--;
                                continue;
                            }
                        } else {
                            index = -1;
                        }
                        if (index != -1) {
                            javab = -1;
                            zamine = cpu1Karts[index].getId() / 100 * 100;
                            radifCpu1 = index;
                            return;
                        }
                        break;
                    }
                }
                // Every path reaching this line leaves javab at -1. Returns before the javab step
                // keep it.
                javab = -1;
                // Reads the human hand. For each sar card there, cpu1 leads its own cheapest card
                // of that suit.
                for (int i = 0; i < tedadMy(); i++) {
                    if (hokm > 500 && sar(myKarts[i].getId())) {
                        int followIndex = -1;
                        int followValue = 1000;
                        for (int j = 0; j < tedadCpu1(); j++) {
                            if (cpu1Karts[j].getId() != -1 && arzesh[cpu1Karts[j].getId() % 100 - 1
                                    + (cpu1Karts[j].getId() / 100 - 1) * 13] % 100 < followValue
                                    && cpu1Karts[j].getId() / 100 * 100 == myKarts[i].getId() / 100 * 100) {
                                followValue = arzesh[cpu1Karts[j].getId() % 100 - 1 + (cpu1Karts[j].getId() / 100 - 1) * 13]
                                        % 100;
                                followIndex = j;
                            }
                        }
                        if (followIndex != -1) {
                            zamine = cpu1Karts[followIndex].getId() / 100 * 100;
                            radifCpu1 = followIndex;
                            return;
                        }
                    }
                    if (hokm < 500 && myKarts[i].getId() / 100 * 100 != hokm && sar(myKarts[i].getId())
                            && (tedadKhalCpu2(myKarts[i].getId() / 100 * 100) > 0 || tedadKhalCpu2(hokm) == 0)
                            && (tedadKhalCpu3(myKarts[i].getId() / 100 * 100) > 0 || tedadKhalCpu3(hokm) == 0)) {
                        int followIndex = -1;
                        int followValue = 1000;
                        for (int j = 0; j < tedadCpu1(); j++) {
                            if (cpu1Karts[j].getId() != -1 && arzesh[cpu1Karts[j].getId() % 100 - 1
                                    + (cpu1Karts[j].getId() / 100 - 1) * 13] % 100 < followValue
                                    && cpu1Karts[j].getId() / 100 * 100 == myKarts[i].getId() / 100 * 100) {
                                followValue = arzesh[cpu1Karts[j].getId() % 100 - 1 + (cpu1Karts[j].getId() / 100 - 1) * 13]
                                        % 100;
                                followIndex = j;
                            }
                        }
                        if (followIndex != -1) {
                            zamine = cpu1Karts[followIndex].getId() / 100 * 100;
                            radifCpu1 = followIndex;
                            return;
                        }
                    }
                }
                // Shared minimum per mode, as in the cpu3 and cpu2 leads.
                int safeIndex = -1;
                int safeValue = 1000;
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && hokm > 500 && arzesh[cpu1Karts[i].getId() % 100 - 1
                            + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < safeValue) {
                        safeValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        safeIndex = i;
                    }
                    if (cpu1Karts[i].getId() != -1 && hokm < 500
                            && cpu1Karts[i].getId() / 100 * 100 != hokm && (tedadKhalCpu2(cpu1Karts[i].getId()
                            / 100 * 100) > 0 || tedadKhalCpu2(hokm) == 0 || tedadKhalMy(cpu1Karts[i].getId()
                            / 100 * 100) == 0 && tedadKhalMy(hokm) > 0 && balaBor(1))
                            && (tedadKhalCpu3(cpu1Karts[i].getId() / 100 * 100) > 0 || tedadKhalCpu3(hokm) == 0)
                            && arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100
                            < safeValue) {
                        safeValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        safeIndex = i;
                    }
                }
                if (safeIndex != -1) {
                    zamine = cpu1Karts[safeIndex].getId() / 100 * 100;
                    radifCpu1 = safeIndex;
                    return;
                }
                // Hokm mode: the cheapest card of any suit.
                int lowIndex = -1;
                int lowValue = 1000;
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && hokm < 500 && arzesh[cpu1Karts[i].getId() % 100 - 1
                            + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < lowValue) {
                        lowValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        lowIndex = i;
                    }
                }
                if (lowIndex != -1) {
                    zamine = cpu1Karts[lowIndex].getId() / 100 * 100;
                    radifCpu1 = lowIndex;
                    return;
                }
                int nonHokmIndex = -1;
                int nonHokmValue = 1000;
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && hokm > 500 && arzesh[cpu1Karts[i].getId() % 100 - 1
                            + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < nonHokmValue) {
                        nonHokmValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        nonHokmIndex = i;
                    }
                    if (cpu1Karts[i].getId() != -1 && hokm < 500
                            && cpu1Karts[i].getId() / 100 * 100 != hokm && arzesh[cpu1Karts[i].getId() % 100
                            - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < nonHokmValue) {
                        nonHokmValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        nonHokmIndex = i;
                    }
                }
                if (nonHokmIndex != -1) {
                    zamine = cpu1Karts[nonHokmIndex].getId() / 100 * 100;
                    radifCpu1 = nonHokmIndex;
                    return;
                }
                // Random fallback. It needs tedadCpu1() to be at least 1, and a -1 slot sets
                // zamine to 0.
                radifCpu1 = new Random().nextInt(tedadCpu1());
                zamine = cpu1Karts[radifCpu1].getId() / 100 * 100;
                return;
            }
            // cpu1 follows, so zamine is only read here.
            if (tedadG() == 1 || tedadG() == 2 || tedadG() == 3) {
                if (tedadG() == 3) {
                    int topOnGround = -1;
                    for (int i = 0; i < 4; i++) {
                        if (grandKarts[i].getId() != -1 && arzesh[grandKarts[i].getId() % 100 - 1
                                + (grandKarts[i].getId() / 100 - 1) * 13] % 100 > topOnGround
                                && grandKarts[i].getId() / 100 * 100 == zamine) {
                            topOnGround = arzesh[grandKarts[i].getId() % 100 - 1 + (grandKarts[i].getId() / 100 - 1) * 13] % 100;
                        }
                    }
                    int minValue = 1000;
                    int beatIndex = -1;
                    for (int i = 0; i < tedadCpu1(); i++) {
                        if (cpu1Karts[i].getId() != -1 && arzesh[cpu1Karts[i].getId() % 100 - 1
                                + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < minValue && arzesh[cpu1Karts[i].getId()
                                % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 > topOnGround
                                && cpu1Karts[i].getId() / 100 * 100 == zamine) {
                            minValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                            beatIndex = i;
                        }
                    }
                    // For cpu1, sarZamin reads grandKarts[0]. With poshtBand(1) false, the
                    // cheapest zamine card replaces the beating one.
                    if (sarZamin(grandKarts[0].getId()) && !poshtBand(1)) {
                        int lowIndex = -1;
                        int lowValue = 1000;
                        for (int i = 0; i < tedadCpu1(); i++) {
                            if (cpu1Karts[i].getId() != -1 && arzesh[cpu1Karts[i].getId() % 100 - 1
                                    + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < lowValue
                                    && cpu1Karts[i].getId() / 100 * 100 == zamine) {
                                lowValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                lowIndex = i;
                            }
                        }
                        if (lowIndex != -1) {
                            radifCpu1 = lowIndex;
                            return;
                        }
                    } else if (beatIndex != -1) {
                        radifCpu1 = beatIndex;
                        return;
                    }
                }
                // Two cards down: grandKarts[3] and grandKarts[0] are read.
                if (tedadG() == 2) {
                    int highIndex = -1;
                    int highValue = -1;
                    for (int i = 0; i < tedadCpu1(); i++) {
                        if (cpu1Karts[i].getId() != -1 && arzesh[cpu1Karts[i].getId() % 100 - 1
                                + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 > highValue
                                && cpu1Karts[i].getId() / 100 * 100 == zamine) {
                            highValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                            highIndex = i;
                        }
                    }
                    if (highIndex != -1 && sar(cpu1Karts[highIndex].getId()) && poshtBand(1)) {
                        radifCpu1 = highIndex;
                        return;
                    }
                    if (highIndex != -1 && !sar1(grandKarts[0].getId(), 1)) {
                        int firstSuit = grandKarts[3].getId() / 100 * 100;
                        // Fails only when grandKarts[3] is hokm and the led suit is neither its
                        // suit nor hokm.
                        if ((firstSuit == zamine || zamine == hokm || grandKarts[3].getId() / 100 * 100 != hokm)
                                && arzesh[grandKarts[3].getId() % 100 - 1 + (grandKarts[3].getId() / 100 - 1) * 13]
                                % 100 < highValue && arzesh[grandKarts[0].getId() % 100 - 1
                                + (grandKarts[0].getId() / 100 - 1) * 13] % 100 < highValue) {
                            radifCpu1 = highIndex;
                            return;
                        }
                    }
                }
                // One card down, at grandKarts[3].
                if (tedadG() == 1) {
                    int lowIndex = -1;
                    int lowValue = 1000;
                    for (int i = 0; i < tedadCpu1(); i++) {
                        if (cpu1Karts[i].getId() != -1 && arzesh[cpu1Karts[i].getId() % 100 - 1
                                + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < lowValue
                                && cpu1Karts[i].getId() / 100 * 100 == zamine) {
                            lowValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                            lowIndex = i;
                        }
                    }
                    if (lowIndex != -1 && sar(grandKarts[3].getId())) {
                        radifCpu1 = lowIndex;
                        return;
                    }
                    // Reads the human hand's and cpu2's highest zamine values; each is -1 when
                    // there is none.
                    int myHigh = -1;
                    for (int i = 0; i < tedadMy(); i++) {
                        if (arzesh[myKarts[i].getId() % 100 - 1 + (myKarts[i].getId() / 100 - 1) * 13] % 100 > myHigh
                                && myKarts[i].getId() / 100 * 100 == zamine) {
                            myHigh = arzesh[myKarts[i].getId() % 100 - 1 + (myKarts[i].getId() / 100 - 1) * 13] % 100;
                        }
                    }
                    int cpu2High = -1;
                    for (int i = 0; i < tedadCpu2(); i++) {
                        if (arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 > cpu2High
                                && cpu2Karts[i].getId() / 100 * 100 == zamine) {
                            cpu2High = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                        }
                    }
                    // Neither of those hands can top grandKarts[3], so play the highest-slot
                    // zamine card that beats it.
                    if (myHigh < arzesh[grandKarts[3].getId() % 100 - 1 + (grandKarts[3].getId() / 100 - 1) * 13] % 100
                            && cpu2High
                            < arzesh[grandKarts[3].getId() % 100 - 1 + (grandKarts[3].getId() / 100 - 1) * 13] % 100) {
                        int index = tedadCpu1() - 1;
                        while (true) {
                            if (index >= 0) {
                                if (cpu1Karts[index].getId() == -1 || arzesh[cpu1Karts[index].getId() % 100 - 1
                                        + (cpu1Karts[index].getId() / 100 - 1) * 13] % 100 <= arzesh[grandKarts[3].getId()
                                        % 100 - 1 + (grandKarts[3].getId() / 100 - 1) * 13] % 100
                                        || cpu1Karts[index].getId() / 100 * 100 != zamine) {
                                    index--;
                                    continue;
                                }
                            } else {
                                index = -1;
                            }
                            if (index != -1) {
                                radifCpu1 = index;
                                return;
                            }
                            break;
                        }
                    }
                    // cpu2 holds the higher card, so play above cpu2High.
                    if (cpu2High > myHigh) {
                        int index = tedadCpu1() - 1;
                        while (true) {
                            if (index >= 0) {
                                if (cpu1Karts[index].getId() == -1 || arzesh[cpu1Karts[index].getId() % 100 - 1
                                        + (cpu1Karts[index].getId() / 100 - 1) * 13] % 100 <= cpu2High
                                        || cpu1Karts[index].getId() / 100 * 100 != zamine) {
                                    index--;
                                    continue;
                                }
                            } else {
                                index = -1;
                            }
                            if (index != -1) {
                                radifCpu1 = index;
                                return;
                            }
                            break;
                        }
                    }
                    // The human hand holds the higher card, so play the highest-slot zamine card
                    // of any value. Equal highs skip both blocks.
                    if (cpu2High < myHigh) {
                        int index = tedadCpu1() - 1;
                        while (true) {
                            if (index >= 0) {
                                if (cpu1Karts[index].getId() == -1 || cpu1Karts[index].getId() / 100 * 100 != zamine) {
                                    index--;
                                    continue;
                                }
                            } else {
                                index = -1;
                            }
                            if (index != -1) {
                                radifCpu1 = index;
                                return;
                            }
                            break;
                        }
                    }
                }
                // Follow suit with the cheapest zamine card when one is held.
                int lowIndex = -1;
                int lowValue = 1000;
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && arzesh[cpu1Karts[i].getId() % 100 - 1
                            + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < lowValue
                            && cpu1Karts[i].getId() / 100 * 100 == zamine) {
                        lowValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        lowIndex = i;
                    }
                }
                if (lowIndex != -1) {
                    radifCpu1 = lowIndex;
                    return;
                }
                // Highest hokm on the table. Unlike the cpu2 and cpu3 blocks, this scans all four
                // slots, with empty ones skipped by the -1 test.
                int groundHokmValue = -1;
                int groundHokmSeat = -1;
                for (int i = 0; i < 4; i++) {
                    if (grandKarts[i].getId() != -1 && arzesh[grandKarts[i].getId() % 100 - 1
                            + (grandKarts[i].getId() / 100 - 1) * 13] % 100 > groundHokmValue) {
                        int cardSuit = grandKarts[i].getId() / 100 * 100;
                        if (cardSuit == hokm && hokm < 500) {
                            groundHokmValue = arzesh[grandKarts[i].getId() % 100 - 1 + (grandKarts[i].getId() / 100 - 1) * 13]
                                    % 100;
                            groundHokmSeat = i;
                        }
                    }
                }
                int overIndex = -1;
                int overValue = 1000;
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && arzesh[cpu1Karts[i].getId() % 100 - 1
                            + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < overValue && arzesh[cpu1Karts[i].getId() % 100
                            - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 > groundHokmValue) {
                        int cardSuit = cpu1Karts[i].getId() / 100 * 100;
                        // Grouping keyed to slot 0 and winner() other than 0.
                        if (cardSuit == hokm && hokm < 500 && groundHokmSeat != 0
                                && ((!sar(grandKarts[0].getId()) || groundHokmValue != -1)
                                && tedadG() == 2 || tedadG() == 1 || tedadG() == 3 && winner() != 0)) {
                            overValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                            overIndex = i;
                        }
                    }
                }
                if (overIndex != -1) {
                    radifCpu1 = overIndex;
                    return;
                }
                // cpu1 only: find the first sar non-hokm card in hand order that passes the
                // tedadKhalCpu1 test, then play the cheapest card of its suit.
                int index = 0;
                int sarSuit;
                while (true) {
                    if (index >= tedadCpu1()) {
                        sarSuit = -1;
                        break;
                    }
                    if (sar(cpu1Karts[index].getId()) && cpu1Karts[index].getId() / 100 * 100 != hokm
                            && tedadKhalCpu1(cpu1Karts[index].getId()) > 1) {
                        sarSuit = cpu1Karts[index].getId() / 100 * 100;
                        break;
                    }
                    index++;
                }
                if (sarSuit != -1) {
                    int sarLowIndex = -1;
                    int sarLowValue = 1000;
                    for (int i = 0; i < tedadCpu1(); i++) {
                        if (cpu1Karts[i].getId() != -1 && arzesh[cpu1Karts[i].getId() % 100 - 1
                                + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < sarLowValue
                                && cpu1Karts[i].getId() / 100 * 100 == sarSuit) {
                            sarLowValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13]
                                    % 100;
                            sarLowIndex = i;
                        }
                    }
                    if (sarLowIndex != -1) {
                        radifCpu1 = sarLowIndex;
                        return;
                    }
                }
                // Discard. The > 500 mode wants a non-sar card of a suit that the human hand, cpu2
                // and cpu3 each report more than 1 of. The hokm mode takes the cheapest non-hokm
                // card.
                int discardIndex = -1;
                int discardValue = 1000;
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && hokm > 500 && !sar(cpu1Karts[i].getId())
                            && arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100
                            < discardValue && tedadKhalMy(cpu1Karts[i].getId() / 100 * 100) > 1
                            && tedadKhalCpu2(cpu1Karts[i].getId() / 100 * 100) > 1
                            && tedadKhalCpu3(cpu1Karts[i].getId() / 100 * 100) > 1) {
                        discardValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        discardIndex = i;
                    }
                    if (cpu1Karts[i].getId() != -1 && hokm < 500 && arzesh[cpu1Karts[i].getId() % 100 - 1
                            + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < discardValue
                            && cpu1Karts[i].getId() / 100 * 100 != hokm) {
                        discardValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        discardIndex = i;
                    }
                }
                if (discardIndex != -1) {
                    radifCpu1 = discardIndex;
                    return;
                }
                // > 500 mode: the cheapest card left.
                int anyIndex = -1;
                int anyValue = 1000;
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && hokm > 500 && arzesh[cpu1Karts[i].getId() % 100 - 1
                            + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < anyValue) {
                        anyValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        anyIndex = i;
                    }
                }
                if (anyIndex != -1) {
                    radifCpu1 = anyIndex;
                    return;
                }
                // Random fallback that leaves zamine unchanged; needs tedadCpu1() to be at least
                // 1.
                radifCpu1 = new Random().nextInt(tedadCpu1());
                return;
            }
        }
    }


    /**
     * Chooses the next card for the seat given by first. On a lead (tedadG() == 0) it sets both
     * zamine and radifCpuN; on a follow (tedadG() 1..3) it sets only radifCpuN. Steps run in
     * priority order and the first one that finds a card returns, so moving a block changes which
     * rule wins.
     */
    private void level3() {
        if(first==3){
            int gCnt = 0;



            //START GAME

            if(tedadG()==0){


                //IF HAND DOMINATED
                if(hokm > 500 && tedadBord(3, 100) + tedadBord(3, 200) + tedadBord(3, 300) + tedadBord(3, 400) + tedadCpuPoints() / 4 >= 7) {
                    // Reached when cpu3's tedadBord total over all four suits, plus
                    // tedadCpuPoints() / 4, is at least 7. The division truncates: a bord total of
                    // 5 plus 9 / 4 = 2 gives 7. This leads the first card of the lowest suit value
                    // whose tedadBord is above 0.
                    for (int s = 100; s <= 400; s = s + 100) {
                        if (tedadBord(3, s) > 0) {
                            for (int R = 0; R < tedadCpu3(); R++) {
                                if (cpu3Karts[R].getId() != -1 && cpu3Karts[R].getId() / 100 * 100 == s) {
                                    zamine = cpu3Karts[R].getId() / 100 * 100;
                                    radifCpu3 = R;
                                    return;
                                }
                            }
                        }
                    }
                }



                //FOLOW BARANDE
                if(hokm > 500 && barande == 3 && (tedadBord(3, zamine) > 0 || tedadKhalMy(zamine) == 0 && tedadKhalCpu1(zamine) == 0)){
                    // When tedadBord for the current zamine is above 0, the lowest-index card of
                    // that suit is led; otherwise the highest-index one is. zamine keeps its
                    // value, since the card found has that suit.
                    if (tedadBord(3, zamine) > 0) {
                        for (int R = 0; R < tedadCpu3(); R++) {
                            if (cpu3Karts[R].getId() != -1 && cpu3Karts[R].getId() / 100 * 100 == zamine) {
                                zamine = cpu3Karts[R].getId() / 100 * 100;
                                radifCpu3 = R;
                                return;
                            }
                        }
                    }else
                    {
                        for (int R = tedadCpu3()-1; R >=0; R--) {
                            if (cpu3Karts[R].getId() != -1 && cpu3Karts[R].getId() / 100 * 100 == zamine) {
                                zamine = cpu3Karts[R].getId() / 100 * 100;
                                radifCpu3 = R;
                                return;
                            }
                        }
                    }
                }



                //SEARCH FOR KHAL NARAS
                if ((hokm > 500 && (tedadCpuPoints() > 0 || jolodar(3) >= 3)) || khalNaras3 != -1) {
                    // For cpu3, the khalNaras3 != -1 alternative sits outside the hokm > 500 test.
                    // Once khalNaras3 is set, this block therefore also runs when hokm is a suit.
                    int khal = -1;
                    for (int s = 100; s <= 400; s = s + 100) {
                        // A suit qualifies when its count exceeds a third of the hand, using
                        // integer division: with 8 cards, 8 / 3 = 2, so 3 or more are needed; with
                        // 13 cards, 5 are needed. Once khalNaras3 is set, tedadeSarKhal is no
                        // longer required. The first qualifying suit from 100 upward is then
                        // taken, even if it differs from khalNaras3.
                        if (tedadKhalCpu3(s) > tedadCpu3() / 3 && (tedadeSarKhal(3, s) >= 2 || khalNaras3 != -1)) {
                            khalNaras3 = s;
                            khal = s;
                            break;
                        }
                    }
                    // A sar card of the chosen suit is led before anything else.
                    for (int R = 0; R < tedadCpu3(); R++) {
                        if (cpu3Karts[R].getId() != -1 && khal != -1 && cpu3Karts[R].getId() / 100 * 100 == khal && sar(cpu3Karts[R].getId())) {
                                zamine = cpu3Karts[R].getId() / 100 * 100;
                                radifCpu3 = R;
                                return;
                        }
                    }
                    // Otherwise this takes the third card of the suit counting from index 0, or
                    // the last one found if there are fewer. Suit cards at 2, 5, 7 and 9 give 7;
                    // cards at 2 and 5 give 5. With khal at -1, s1 stays -1 and control falls
                    // through.
                    gCnt = 0;
                    int s1 = -1;
                    for (int R = 0; R < tedadCpu3(); R++) {
                        if (cpu3Karts[R].getId() != -1 && khal != -1 && cpu3Karts[R].getId() / 100 * 100 == khal) {
                            gCnt++;
                            if (gCnt == 3) {
                                s1 = R;
                                break;
                            }
                            s1 = R;
                        }
                    }
                    if(s1!=-1){
                        zamine = cpu3Karts[s1].getId() / 100 * 100;
                        radifCpu3 = s1;
                        return;
                    }
                }



                //IF HAND NOT DOMINATED CHECK IF IT WILL BECE DOMINATED
                if (hokm < 500 && tedadBord(3, 100) + tedadBord(3, 200) + tedadBord(3, 300) + tedadBord(3, 400) + tedadCpuPoints() / 4 >= 7){
                    // Leads hokm first while tedadBord(3, hokm) is above 0, then the lowest other
                    // suit value whose tedadBord is above 0.
                    if (tedadBord(3, hokm) > 0) {
                        for (int R = 0; R < tedadCpu3(); R++) {
                            if (cpu3Karts[R].getId() != -1 && cpu3Karts[R].getId() / 100 * 100 == hokm) {
                                zamine = cpu3Karts[R].getId() / 100 * 100;
                                radifCpu3 = R;
                                return;
                            }
                        }
                    }
                    for (int s = 100; s <= 400; s = s + 100) {
                        if (s != hokm && tedadBord(3, s) > 0) {
                            for (int R = 0; R < tedadCpu3(); R++) {
                                if (cpu3Karts[R].getId() != -1 && cpu3Karts[R].getId() / 100 * 100 == s) {
                                    zamine = cpu3Karts[R].getId() / 100 * 100;
                                    radifCpu3 = R;
                                    return;
                                }
                            }
                        }
                    }
                }



                //SEARCH FOR HOKM
                if (tedadKhalCpu3(hokm) > 4 || hokm < 500 && tedadKhalCpu3(hokm) > 3 && (hokm == 100 ? 0 : tedadBord(2, 100)) + (hokm == 200 ? 0 : tedadBord(2, 200)) + (hokm == 300 ? 0 : tedadBord(2, 300)) + (hokm == 400 ? 0 : tedadBord(2, 400)) +(hokm == 100 ? 0 : tedadBord(3, 100)) + (hokm == 200 ? 0 : tedadBord(3, 200)) + (hokm == 300 ? 0 : tedadBord(3, 300)) + (hokm == 400 ? 0 : tedadBord(3, 400)) > 3) {
                    // Entered when cpu3 holds more than 4 hokm cards, or, with a suit hokm, more
                    // than 3 of them plus a tedadBord total above 3 over the non-hokm suits for
                    // seats 2 and 3; each ternary drops the hokm suit from that total. A sar hokm
                    // card is led first; otherwise the same third-card rule as above applies.
                    for (int R = 0; R < tedadCpu3(); R++) {
                        if (cpu3Karts[R].getId() != -1 && cpu3Karts[R].getId() / 100 * 100 == hokm && sar(cpu3Karts[R].getId())) {
                            zamine = cpu3Karts[R].getId() / 100 * 100;
                            radifCpu3 = R;
                            return;
                        }
                    }
                    gCnt = 0;
                    int s1 = -1;
                    for (int R = 0; R < tedadCpu3(); R++) {
                        if (cpu3Karts[R].getId() != -1 && cpu3Karts[R].getId() / 100 * 100 == hokm) {
                            gCnt++;
                            if (gCnt == 3) {
                                s1 = R;
                                break;
                            }
                            s1 = R;
                        }
                    }
                    if(s1!=-1){
                        zamine = cpu3Karts[s1].getId() / 100 * 100;
                        radifCpu3 = s1;
                        return;
                    }
                }




                //CHANGE SOURCE UNDER CONDITION
                for (int R = 0; R < tedadCpu3(); R++) {
                    // Both tests run for each card in index order, so the first eligible card
                    // wins. Without a hokm suit, any sar card is led.
                    if (cpu3Karts[R].getId() != -1 && hokm > 500 && sar(cpu3Karts[R].getId())) {
                        zamine = cpu3Karts[R].getId() / 100 * 100;
                        radifCpu3 = R;
                        return;
                    }
                    // With a hokm suit, a non-hokm sar card is led only if cpu1 still holds that
                    // suit or holds no hokm, or cpu2 is empty in it while holding hokm and
                    // balaBor(3) holds. myKarts must likewise hold the suit or hold no hokm.
                    if (cpu3Karts[R].getId() != -1 && hokm < 500 && cpu3Karts[R].getId() / 100 * 100 != hokm && sar(cpu3Karts[R].getId())) {
                        if ((tedadKhalCpu1(cpu3Karts[R].getId() / 100 * 100) > 0 || tedadKhalCpu1(hokm) == 0 || ((tedadKhalCpu2(cpu3Karts[R].getId() / 100 * 100) == 0 && tedadKhalCpu2(hokm) > 0) && balaBor(3))) && (tedadKhalMy(cpu3Karts[R].getId() / 100 * 100) > 0 || tedadKhalMy(hokm) == 0)) {
                            zamine = cpu3Karts[R].getId() / 100 * 100;
                            radifCpu3 = R;
                            return;
                        }
                    }
                }
                // Next choice: the lowest-valued non-hokm card that passes the cpu2 test, while
                // cpu2 holds hokm.
                int f = -1;
                int m = 1000;
                for (int R = 0; R < tedadCpu3(); R++) {
                    if (cpu3Karts[R].getId() != -1 && hokm < 500 && cpu3Karts[R].getId() / 100 * 100 != hokm  && (tedadKhalCpu2(cpu3Karts[R].getId()) == 0 && tedadKhalCpu2(hokm) > 0) && (arzesh[(cpu3Karts[R].getId() % 100 - 1) + (cpu3Karts[R].getId() / 100 - 1) * 13] % 100) < m) {
                        m = (arzesh[(cpu3Karts[R].getId() % 100 - 1) + (cpu3Karts[R].getId() / 100 - 1) * 13] % 100);
                        f = R;
                    }
                }
                if(f!=-1){
                    zamine = cpu3Karts[f].getId() / 100 * 100;
                    radifCpu3 = f;
                    return;
                }


                //LEAD A SUIT IN WHICH THE PARTNER HOLDS THE TOP CARD
                for (int R = 0; R < tedadCpu2(); R++) {
                    // For each sar card in cpu2's hand, cpu3 leads its lowest card of the same
                    // suit. With a hokm suit, that suit must be non-hokm and both cpu1 and myKarts
                    // must hold it or hold no hokm. m is reset for each cpu2 card, so the minimum
                    // is taken within one suit, not across suits.
                    if (hokm > 500 && sar(cpu2Karts[R].getId())) {
                        int r = -1;
                        m = 1000;
                        for (int q = 0; q < tedadCpu3(); q++) {
                            if (cpu3Karts[q].getId() != -1 && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu3Karts[q].getId() / 100 * 100 == cpu2Karts[R].getId() / 100 * 100) {
                                m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                                r = q;
                            }
                        }

                        if (r != -1) {
                            zamine = cpu3Karts[r].getId() / 100 * 100;
                            radifCpu3 = r;
                            return;
                        }
                    }


                    if (hokm < 500 && cpu2Karts[R].getId() / 100 * 100 != hokm && sar(cpu2Karts[R].getId())) {
                        if ((tedadKhalCpu1(cpu2Karts[R].getId() / 100 * 100) > 0 || tedadKhalCpu1(hokm) == 0)) {
                            if ((tedadKhalMy(cpu2Karts[R].getId() / 100 * 100) > 0 || tedadKhalMy(hokm) == 0)) {
                                int r = -1;
                                m = 1000;
                                for (int q = 0; q < tedadCpu3(); q++) {
                                    if (cpu3Karts[q].getId() != -1 && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu3Karts[q].getId() / 100 * 100 == cpu2Karts[R].getId() / 100 * 100) {
                                        m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                                        r = q;
                                    }
                                }
                                if (r != -1) {
                                    zamine = cpu3Karts[r].getId() / 100 * 100;
                                    radifCpu3 = r;
                                    return;
                                }
                            }
                        }
                    }
                }

                // Without a hokm suit, this picks the lowest-valued card overall. With one, it
                // picks the lowest non-hokm card that passes the same cpu1, cpu2 and myKarts tests
                // as the sar step. Both tests share m, but for a given hokm only one can match.
                int r = -1;
                m = 1000;
                for (int q = 0; q < tedadCpu3(); q++) {
                    if (cpu3Karts[q].getId() != -1 && hokm > 500 && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                    if (cpu3Karts[q].getId() != -1 && hokm < 500 && cpu3Karts[q].getId() / 100 * 100 != hokm && ((tedadKhalCpu1(cpu3Karts[q].getId() / 100 * 100) > 0 || tedadKhalCpu1(hokm) == 0 || (tedadKhalCpu2(cpu3Karts[q].getId() / 100 * 100) == 0 && tedadKhalCpu2(hokm) > 0 && balaBor(3))) && (tedadKhalMy(cpu3Karts[q].getId() / 100 * 100) > 0 || tedadKhalMy(hokm) == 0)) && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }
                if(r!=-1){
                    zamine = cpu3Karts[r].getId() / 100 * 100;
                    radifCpu3 = r;
                    return;
                }

                // Then a sar hokm card, the first one by index.
                f = -1;
                m = 1000;
                for (int R = 0; R < tedadCpu3(); R++) {
                    if (cpu3Karts[R].getId() != -1 && hokm < 500 && cpu3Karts[R].getId() / 100 * 100 == hokm && sar(cpu3Karts[R].getId())) {
                        f = R;
                        break;
                    }
                }
                if(f!=-1){
                    zamine = cpu3Karts[f].getId() / 100 * 100;
                    radifCpu3 = f;
                    return;
                }


                // Then the lowest non-hokm card with no further tests.
                r = -1;
                m = 1000;
                for (int q = 0; q < tedadCpu3(); q++) {
                    if (cpu3Karts[q].getId() != -1 && hokm < 500 && cpu3Karts[q].getId() / 100 * 100 != hokm && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }
                if(r!=-1){
                    zamine = cpu3Karts[r].getId() / 100 * 100;
                    radifCpu3 = r;
                    return;
                }


                r = -1;
                m = 1000;
                for (int q = 0; q < tedadCpu3(); q++) {
                    if (cpu3Karts[q].getId() != -1 && hokm > 500 && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                    if (cpu3Karts[q].getId() != -1 && hokm < 500 && cpu3Karts[q].getId() / 100 * 100 != hokm && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }
                if(r!=-1){
                    zamine = cpu3Karts[r].getId() / 100 * 100;
                    radifCpu3 = r;
                    return;
                }

                // nextInt(tedadCpu3()) gives an index from 0 to tedadCpu3() - 1. nextInt throws
                // IllegalArgumentException for a bound of 0, so at least one card must remain.
                // zamine is taken from the chosen card.
                radifCpu3 = new Random().nextInt(tedadCpu3());
                zamine = cpu3Karts[radifCpu3].getId() / 100 * 100;
                return;



            }






            //mid GAME

            if (tedadG() == 1 || tedadG() == 2 || tedadG() == 3) {



                if(tedadG()==3) {
                    // m1 is the highest zamine value among all four table slots. Cards of other
                    // suits, hokm included, are ignored here.
                    int m1 = -1;
                    for (int i=0;i<4;i++){
                        if (grandKarts[i].getId() != -1 && (arzesh[(grandKarts[i].getId() % 100 - 1) + (grandKarts[i].getId() / 100 - 1) * 13] % 100) > m1 && grandKarts[i].getId() / 100 * 100 == zamine) {
                            m1 = (arzesh[(grandKarts[i].getId() % 100 - 1) + (grandKarts[i].getId() / 100 - 1) * 13] % 100);
                        }
                    }

                    // r becomes cpu3's lowest zamine card that beats m1, or -1 if none does.
                    int r = -1;
                    int m = 1000;
                    for (int q = 0; q < tedadCpu3(); q++) {

                        if (cpu3Karts[q].getId() != -1 && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) > m1 && cpu3Karts[q].getId() / 100 * 100 == zamine) {
                            m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                            r = q;
                        }
                    }

                    // && binds tighter than ||, so poshtBand(3) on its own selects this branch.
                    // Without it, this needs !sarZamin on slot 2 and, unless zamine is hokm,
                    // neither slot 2 nor slot 0 holding hokm. If r is -1 here, control falls
                    // through to the steps below, which still play the lowest lead-suit card.
                    if(!sarZamin(grandKarts[2].getId())&&((zamine==hokm || grandKarts[2].getId() / 100 * 100 != hokm) && (zamine==hokm || grandKarts[0].getId() / 100 * 100 != hokm)) || poshtBand(3)) {
                        if (r != -1) {
                            radifCpu3 = r;
                            return;
                        }
                    }
                    else {
                        // Otherwise cpu3 plays its lowest zamine card, whether or not it beats m1.
                        m=1000;
                        r=-1;
                        for (int q = 0; q < tedadCpu3(); q++) {

                            if (cpu3Karts[q].getId() != -1 && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu3Karts[q].getId() / 100 * 100 == zamine) {
                                m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                                r = q;
                            }
                        }
                        if(r!=-1){
                            radifCpu3 = r;
                            return;
                        }

                    }
                }




                if(tedadG()==2) {
                    // m starts at -1, so this finds cpu3's highest zamine card.
                    int m = -1;
                    int r = -1;
                    int q;
                    for (q = 0; q < tedadCpu3(); q++) {

                        if (cpu3Karts[q].getId() != -1 && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) > m && cpu3Karts[q].getId() / 100 * 100 == zamine) {
                            m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                            r = q;
                        }
                    }
                    // That card is played at once when it is sar and poshtBand(3) holds.
                    if (r != -1 && sar(cpu3Karts[r].getId()) && poshtBand(3)) {
                        radifCpu3 = r;
                        return;
                    }

                    if(r!=-1) {
                        // The first group fails only when slot 0 holds hokm and zamine is not
                        // hokm. The values then need slot 0 below m and slot 2 at least 2 below m:
                        // with m at 10, slot 0 may be up to 9 and slot 2 up to 8. Both slots are
                        // read whatever their suit and must hold cards, because an id of -1 gives
                        // index (-1 - 1) + (0 - 1) * 13 = -15, and arzesh[-15] throws
                        // ArrayIndexOutOfBoundsException.
                        if (!sar1(grandKarts[2].getId(), 3) && (((grandKarts[0].getId() / 100 * 100 == zamine || zamine == hokm || grandKarts[0].getId() / 100 * 100 != hokm) && (arzesh[(grandKarts[0].getId() % 100 - 1) + (grandKarts[0].getId() / 100 - 1) * 13] % 100) < m && (arzesh[(grandKarts[2].getId() % 100 - 1) + (grandKarts[2].getId() / 100 - 1) * 13] % 100) < m - 1))) {
                            radifCpu3 = r;
                            return;
                        }
                    }
                }




                if(tedadG()==1) {
                    int m = 1000;
                    int r = -1;
                    int q;
                    for (q = 0; q < tedadCpu3(); q++) {

                        if (cpu3Karts[q].getId() != -1 && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu3Karts[q].getId() / 100 * 100 == zamine) {
                            m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                            r = q;
                        }
                    }
                    // When the single table card in slot 0 is sar, cpu3 plays its lowest zamine
                    // card.
                    if (r != -1 && sar(grandKarts[0].getId())) {
                        radifCpu3 = r;
                        return;
                    }

                    // m is cpu2's highest zamine value and m1 is cpu1's. Either stays -1 when that
                    // hand has no card of zamine.
                    m=-1;
                    int m1=-1;
                    for (q = 0; q < tedadCpu2(); q++) {
                        if ((arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) > m && cpu2Karts[q].getId() / 100 * 100 == zamine) {
                            m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                        }
                    }
                    m1=-1;
                    for (q = 0; q < tedadCpu1(); q++) {
                        if ((arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) > m1 && cpu1Karts[q].getId() / 100 * 100 == zamine) {
                            m1 = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                        }
                    }

                    // hokm is set to 1000 only for the tedadBord call, so that call behaves as it
                    // does when hokm is above 500. hokm must be put back on every path out of this
                    // block: the return below restores it first, and so does the line after the
                    // block. Any new return added inside must also restore it, or the rest of the
                    // hand runs with hokm at 1000.
                    int t=hokm;
                    hokm=1000;
                    // With more than one tedadBord card in zamine, cpu3 plays its first zamine
                    // card by index.
                    if (tedadBord(3, zamine)>1) {
                        q = -1;
                        for (int r1 = 0; r1 < tedadCpu3(); r1++) {
                            if (cpu3Karts[r1].getId() != -1 && cpu3Karts[r1].getId() / 100 * 100 == zamine) {
                                q = r1;
                                break;
                            }
                        }

                        if (q != -1) {
                            hokm=t;
                            radifCpu3 = q;
                            return;
                        }
                    }
                    hokm=t;



                    // Each rule from here scans from the highest index and returns on its first
                    // match; r is reset each pass. This one plays when cpu1 has no zamine but
                    // holds hokm while cpu2 has zamine.
                    if(m1==-1 &&  tedadKhalCpu1(hokm)>0 && m!=-1){
                        for (int t1 = tedadCpu3() - 1; t1 >= 0; t1--) {
                            r = -1;
                            if (cpu3Karts[t1].getId() != -1 && cpu3Karts[t1].getId() / 100 * 100 == zamine) {
                                r = t1;
                            }
                            if (r != -1) {
                                radifCpu3 = r;
                                return;
                            }
                        }
                    }




                    // When cpu2 has no zamine and cpu1 has some, the card played must beat both m1
                    // and the slot 0 card.
                    if(m==-1 && m1!=-1){
                        for (int t1 = tedadCpu3() - 1; t1 >= 0; t1--) {
                            r = -1;
                            if (cpu3Karts[t1].getId() != -1 && (arzesh[(cpu3Karts[t1].getId() % 100 - 1) + (cpu3Karts[t1].getId() / 100 - 1) * 13] % 100) > m1 && (arzesh[(cpu3Karts[t1].getId() % 100 - 1) + (cpu3Karts[t1].getId() / 100 - 1) * 13] % 100)>(arzesh[(grandKarts[0].getId() % 100 - 1) + (grandKarts[0].getId() / 100 - 1) * 13] % 100) && cpu3Karts[t1].getId() / 100 * 100 == zamine) {
                                r = t1;
                            }
                            if (r != -1) {
                                radifCpu3 = r;
                                return;
                            }
                        }
                    }


                    // When both other hands are below the slot 0 card, any zamine card above that
                    // card is played.
                    if(m < (arzesh[(grandKarts[0].getId() % 100 - 1) + (grandKarts[0].getId() / 100 - 1) * 13] % 100) && m1 < (arzesh[(grandKarts[0].getId() % 100 - 1) + (grandKarts[0].getId() / 100 - 1) * 13] % 100) ){
                        for (int t1 = tedadCpu3() - 1; t1 >= 0; t1--) {
                            r = -1;
                            if (cpu3Karts[t1].getId() != -1 && (arzesh[(cpu3Karts[t1].getId() % 100 - 1) + (cpu3Karts[t1].getId() / 100 - 1) * 13] % 100) > (arzesh[(grandKarts[0].getId() % 100 - 1) + (grandKarts[0].getId() / 100 - 1) * 13] % 100) && cpu3Karts[t1].getId() / 100 * 100 == zamine) {
                                r = t1;
                            }
                            if (r != -1) {
                                radifCpu3 = r;
                                return;
                            }
                        }
                    }




                    // When m1 > m, the card must beat m1. When m1 == m, neither this rule nor the
                    // next applies, and the method falls through to the steps below.
                    if(m1>m){
                        for (int t1 = tedadCpu3() - 1; t1 >= 0; t1--) {
                            r = -1;
                            if (cpu3Karts[t1].getId() != -1 && (arzesh[(cpu3Karts[t1].getId() % 100 - 1) + (cpu3Karts[t1].getId() / 100 - 1) * 13] % 100) > m1 && cpu3Karts[t1].getId() / 100 * 100 == zamine) {
                                r = t1;
                            }
                            if (r != -1) {
                                radifCpu3 = r;
                                return;
                            }
                        }
                    }



                    if(m1<m){
                        for (int t1 = tedadCpu3() - 1; t1 >= 0; t1--) {
                            r = -1;
                            if (cpu3Karts[t1].getId() != -1 && cpu3Karts[t1].getId() / 100 * 100 == zamine) {
                                r = t1;
                            }
                            if (r != -1) {
                                radifCpu3 = r;
                                return;
                            }
                        }
                    }


                }


                //TRY TO GET RID OF SMALL CARDS
                int m = 10000;
                // Any card of zamine is played here, lowest value first. Every step after this one
                // therefore runs only when cpu3 holds no card of zamine.
                int r = -1;
                int q;
                for (q = 0; q < tedadCpu3(); q++) {

                    if (cpu3Karts[q].getId() != -1 && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu3Karts[q].getId() / 100 * 100 == zamine) {
                        m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }

                if(r!=-1){
                    radifCpu3 = r;
                    return;
                }

                // highest hokm card already on the table and its position
                int m1 = -1;
                // g records which slot holds the highest hokm on the table, and stays -1 when
                // there is none or hokm is above 500. For cpu3 only the first tedadG() slots are
                // scanned.
                int g = -1;
                for (q = 0; q < tedadG(); q++) {

                    if (grandKarts[q].getId() != -1 && (arzesh[(grandKarts[q].getId() % 100 - 1) + (grandKarts[q].getId() / 100 - 1) * 13] % 100) > m1 && grandKarts[q].getId() / 100 * 100 == hokm && hokm<500) {
                        m1 = arzesh[(grandKarts[q].getId() % 100 - 1) + (grandKarts[q].getId() / 100 - 1) * 13] % 100;
                        g = q;
                    }
                }


                m = 10000;
                r = -1;
                for (q = 0; q < tedadCpu3(); q++) {

                    // Trumps with the lowest hokm card above m1; with m1 at -1, any hokm
                    // qualifies. This is skipped when slot 2 holds the top hokm. With two cards
                    // down, it needs !sar on slot 2 or hokm already down; with one card down, no
                    // further test; with three down, winner() other than 2.
                    if (cpu3Karts[q].getId() != -1 && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) > m1 && cpu3Karts[q].getId() / 100 * 100 == hokm && hokm<500 && g!=2 && (((!sar(grandKarts[2].getId()) || m1!=-1) && tedadG()==2)|| tedadG()==1 || (tedadG()==3 && winner()!=2) )) {
                        m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }


                if (r!=-1){
                    radifCpu3 = r;
                    return;
                }



                // When every card in the hand is hokm, the trump step above may have declined, yet
                // a hokm card must still be played, so the lowest one goes.
                if(tedadCpu3()==tedadKhalCpu3(hokm)){
                    r = -1;
                    m = 1000;
                    for (q = 0; q < tedadCpu3(); q++) {
                        if (cpu3Karts[q].getId() != -1 && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu3Karts[q].getId() / 100 * 100 == hokm && hokm<500) {
                            m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                            r = q;
                        }
                    }
                    if(r!=-1){
                        radifCpu3 = r;
                        return;
                    }

                }

                // Discard. Without a hokm suit, this picks the lowest non-sar card in a suit where
                // tedadBord is below cpu3's count in that suit; with a hokm suit, the lowest
                // non-hokm card.
                r = -1;
                m = 10000;
                for (q = 0; q < tedadCpu3(); q++) {
                    if (cpu3Karts[q].getId() != -1 && hokm > 500 && !sar(cpu3Karts[q].getId()) && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m && (tedadBord(3, cpu3Karts[q].getId() / 100 * 100) < tedadKhalCpu3(cpu3Karts[q].getId() / 100 * 100))) {
                        m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                    if (cpu3Karts[q].getId() != -1 && hokm < 500 && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu3Karts[q].getId() / 100 * 100 != hokm) {
                        m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }
                if(r!=-1){
                    radifCpu3 = r;
                    return;
                }


                // Without a hokm suit and with nothing passing the filter above, the lowest card
                // of all is played.
                r = -1;
                m = 1000;
                for (q = 0; q < tedadCpu3(); q++) {
                    if (cpu3Karts[q].getId() != -1 && hokm > 500 && (arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }
                if(r!=-1){
                    radifCpu3 = r;
                    return;
                }

                // Same nextInt rule as above: tedadCpu3() must be at least 1. zamine is left
                // unchanged on a follow.
                radifCpu3 = new Random().nextInt(tedadCpu3());
                return;
            }

        }



        else if(first==2){
            int gCnt = 0;



            //START GAME

            if(tedadG()==0){


                //IF HAND DOMINATED
                if(hokm > 500 && tedadBord(2, 100) + tedadBord(2, 200) + tedadBord(2, 300) + tedadBord(2, 400) + tedadCpuPoints() / 4 >= 7) {
                    // cpu2 leads the first card of the lowest suit value whose tedadBord(2, s) is
                    // above 0.
                    for (int s = 100; s <= 400; s = s + 100) {
                        if (tedadBord(2, s) > 0) {
                            for (int R = 0; R < tedadCpu2(); R++) {
                                if (cpu2Karts[R].getId() != -1 && cpu2Karts[R].getId() / 100 * 100 == s) {
                                    zamine = cpu2Karts[R].getId() / 100 * 100;
                                    radifCpu2 = R;
                                    return;
                                }
                            }
                        }
                    }
                }



                //FOLOW BARANDE
                if(hokm > 500 && barande == 2 && (tedadBord(2, zamine) > 0 || tedadKhalMy(zamine) == 0 && tedadKhalCpu1(zamine) == 0)){
                    // Lowest-index card of zamine when tedadBord is above 0, otherwise the
                    // highest-index one.
                    if (tedadBord(2, zamine) > 0) {
                        for (int R = 0; R < tedadCpu2(); R++) {
                            if (cpu2Karts[R].getId() != -1 && cpu2Karts[R].getId() / 100 * 100 == zamine) {
                                zamine = cpu2Karts[R].getId() / 100 * 100;
                                radifCpu2 = R;
                                return;
                            }
                        }
                    }else
                    {
                        for (int R = tedadCpu2()-1; R >=0; R--) {
                            if (cpu2Karts[R].getId() != -1 && cpu2Karts[R].getId() / 100 * 100 == zamine) {
                                zamine = cpu2Karts[R].getId() / 100 * 100;
                                radifCpu2 = R;
                                return;
                            }
                        }
                    }
                }



                //SEARCH FOR KHAL NARAS
                if (hokm > 500 && (tedadCpuPoints() > 0 || jolodar(2) >= 3 || khalNaras2 != -1)) {
                    // Unlike cpu3, cpu2 keeps the khalNaras2 alternative inside the hokm > 500
                    // test.
                    int khal = -1;
                    for (int s = 100; s <= 400; s = s + 100) {
                        // The count must exceed a third of the hand; for example, 8 cards need 3.
                        // Once khalNaras2 is set, the first suit long enough qualifies.
                        if (tedadKhalCpu2(s) > tedadCpu2() / 3 && (tedadeSarKhal(2, s) >= 2 || khalNaras2 != -1)) {
                            khalNaras2 = s;
                            khal = s;
                            break;
                        }
                    }
                    for (int R = 0; R < tedadCpu2(); R++) {
                        if (cpu2Karts[R].getId() != -1 && khal != -1 && cpu2Karts[R].getId() / 100 * 100 == khal && sar(cpu2Karts[R].getId())) {
                            zamine = cpu2Karts[R].getId() / 100 * 100;
                            radifCpu2 = R;
                            return;
                        }
                    }
                    // Third card of the suit by index, or the last one if there are fewer than
                    // three.
                    gCnt = 0;
                    int s1 = -1;
                    for (int R = 0; R < tedadCpu2(); R++) {
                        if (cpu2Karts[R].getId() != -1 && khal != -1 && cpu2Karts[R].getId() / 100 * 100 == khal) {
                            gCnt++;
                            if (gCnt == 3) {
                                s1 = R;
                                break;
                            }
                            s1 = R;
                        }
                    }
                    if(s1!=-1){
                        zamine = cpu2Karts[s1].getId() / 100 * 100;
                        radifCpu2 = s1;
                        return;
                    }
                }




                //IF HAND NOT DOMINATED CHECK IF IT WILL BECE DOMINATED
                if(hokm < 500 && tedadBord(2, 100) + tedadBord(2, 200) + tedadBord(2, 300) + tedadBord(2, 400) + tedadCpuPoints() / 4 >= 7){
                    // Leads hokm first while tedadBord(2, hokm) is above 0, then the lowest other
                    // suit value with tedadBord above 0.
                    if (tedadBord(2, hokm) > 0) {
                        for (int R = 0; R < tedadCpu2(); R++) {
                            if (cpu2Karts[R].getId() != -1 && cpu2Karts[R].getId() / 100 * 100 == hokm) {
                                zamine = cpu2Karts[R].getId() / 100 * 100;
                                radifCpu2 = R;
                                return;
                            }
                        }
                    }
                    for (int s = 100; s <= 400; s = s + 100) {
                        if (s != hokm && tedadBord(2, s) > 0) {
                            for (int R = 0; R < tedadCpu2(); R++) {
                                if (cpu2Karts[R].getId() != -1 && cpu2Karts[R].getId() / 100 * 100 == s) {
                                    zamine = cpu2Karts[R].getId() / 100 * 100;
                                    radifCpu2 = R;
                                    return;
                                }
                            }
                        }
                    }
                }



                //SEARCH FOR HOKM
                if(tedadKhalCpu2(hokm) > 4 || (hokm < 500 && tedadKhalCpu2(hokm) > 3 && (hokm == 100 ? 0 : tedadBord(2, 100)) + (hokm == 200 ? 0 : tedadBord(2, 200)) + (hokm == 300 ? 0 : tedadBord(2, 300)) + (hokm == 400 ? 0 : tedadBord(2, 400)) + (hokm == 100 ? 0 : tedadBord(3, 100)) + (hokm == 200 ? 0 : tedadBord(3, 200)) + (hokm == 300 ? 0 : tedadBord(3, 300)) + (hokm == 400 ? 0 : tedadBord(3, 400)) > 3)){
                    // Same entry rule as cpu3: more than 4 hokm cards, or more than 3 with a
                    // non-hokm tedadBord total above 3.
                    for (int R = 0; R < tedadCpu2(); R++) {
                        if (cpu2Karts[R].getId() != -1 && cpu2Karts[R].getId() / 100 * 100 == hokm && sar(cpu2Karts[R].getId())) {
                            zamine = cpu2Karts[R].getId() / 100 * 100;
                            radifCpu2 = R;
                            return;
                        }
                    }
                    gCnt = 0;
                    int s1 = -1;
                    for (int R = 0; R < tedadCpu2(); R++) {
                        if (cpu2Karts[R].getId() != -1 && cpu2Karts[R].getId() / 100 * 100 == hokm) {
                            gCnt++;
                            if (gCnt == 3) {
                                s1 = R;
                                break;
                            }
                            s1 = R;
                        }
                    }
                    if(s1!=-1){
                        zamine = cpu2Karts[s1].getId() / 100 * 100;
                        radifCpu2 = s1;
                        return;
                    }
                }



                //CHANGE SOURCE UNDER CONDITION
                for (int R = 0; R < tedadCpu2(); R++) {
                    if (cpu2Karts[R].getId() != -1 && hokm > 500 && sar(cpu2Karts[R].getId())) {
                        zamine = cpu2Karts[R].getId() / 100 * 100;
                        radifCpu2 = R;
                        return;
                    }
                    if (cpu2Karts[R].getId() != -1 && hokm < 500 && cpu2Karts[R].getId() / 100 * 100 != hokm && sar(cpu2Karts[R].getId())) {
                        // With a hokm suit, myKarts must hold the suit or no hokm, or else cpu3 is
                        // empty in it while holding hokm and balaBor(2) holds. cpu1 must hold the
                        // suit or no hokm.
                        if ((tedadKhalMy(cpu2Karts[R].getId() / 100 * 100) > 0 || tedadKhalMy(hokm) == 0 || (tedadKhalCpu3(cpu2Karts[R].getId() / 100 * 100) == 0 && tedadKhalCpu3(hokm) > 0 && balaBor(2))) && (tedadKhalCpu1(cpu2Karts[R].getId() / 100 * 100) > 0 || tedadKhalCpu1(hokm) == 0)) {
                            zamine = cpu2Karts[R].getId() / 100 * 100;
                            radifCpu2 = R;
                            return;
                        }
                    }
                }
                int f = -1;
                int m = 1000;
                for (int R = 0; R < tedadCpu2(); R++) {
                    if (cpu2Karts[R].getId() != -1 && hokm < 500 && cpu2Karts[R].getId() / 100 * 100 != hokm  && (tedadKhalCpu3(cpu2Karts[R].getId()) == 0 && tedadKhalCpu3(hokm) > 0) && (arzesh[(cpu2Karts[R].getId() % 100 - 1) + (cpu2Karts[R].getId() / 100 - 1) * 13] % 100) < m) {
                        m = (arzesh[(cpu2Karts[R].getId() % 100 - 1) + (cpu2Karts[R].getId() / 100 - 1) * 13] % 100);
                        f = R;
                    }
                }
                if(f!=-1){
                    zamine = cpu2Karts[f].getId() / 100 * 100;
                    radifCpu2 = f;
                    return;
                }


                //LEAD A SUIT IN WHICH THE PARTNER HOLDS THE TOP CARD
                for (int R = 0; R < tedadCpu3(); R++) {
                    // cpu3's sar cards choose the suit, and cpu2 leads its lowest card of that
                    // suit.
                    if (hokm > 500 && sar(cpu3Karts[R].getId())) {
                        int r = -1;
                        m = 1000;
                        for (int q = 0; q < tedadCpu2(); q++) {
                            if (cpu2Karts[q].getId() != -1 && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu2Karts[q].getId() / 100 * 100 == cpu3Karts[R].getId() / 100 * 100) {
                                m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                                r = q;
                            }
                        }

                        if (r != -1) {
                            zamine = cpu2Karts[r].getId() / 100 * 100;
                            radifCpu2 = r;
                            return;
                        }
                    }


                    if (hokm < 500 && cpu3Karts[R].getId() / 100 * 100 != hokm && sar(cpu3Karts[R].getId())) {
                        if ((tedadKhalMy(cpu3Karts[R].getId() / 100 * 100) > 0 || tedadKhalMy(hokm) == 0)) {
                            if ((tedadKhalCpu1(cpu3Karts[R].getId() / 100 * 100) > 0 || tedadKhalCpu1(hokm) == 0)) {
                                int r = -1;
                                m = 1000;
                                for (int q = 0; q < tedadCpu2(); q++) {
                                    if (cpu2Karts[q].getId() != -1 && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu2Karts[q].getId() / 100 * 100 == cpu3Karts[R].getId() / 100 * 100) {
                                        m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                                        r = q;
                                    }
                                }
                                if (r != -1) {
                                    zamine = cpu2Karts[r].getId() / 100 * 100;
                                    radifCpu2 = r;
                                    return;
                                }
                            }
                        }
                    }
                }

                // Without a hokm suit, the lowest-valued card; with one, the lowest non-hokm card
                // passing the sar-step tests.
                int r = -1;
                m = 1000;
                for (int q = 0; q < tedadCpu2(); q++) {
                    if (cpu2Karts[q].getId() != -1 && hokm > 500 &&  (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                    if (cpu2Karts[q].getId() != -1 && hokm < 500 &&  cpu2Karts[q].getId() / 100 * 100 != hokm && (tedadKhalMy(cpu2Karts[q].getId() / 100 * 100) > 0 || tedadKhalMy(hokm) == 0 || (tedadKhalCpu3(cpu2Karts[q].getId() / 100 * 100) == 0 && tedadKhalCpu3(hokm) > 0 && balaBor(2)) ) && (tedadKhalCpu1(cpu2Karts[q].getId() / 100 * 100) > 0 || tedadKhalCpu1(hokm) == 0) && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }
                if(r!=-1){
                    zamine = cpu2Karts[r].getId() / 100 * 100;
                    radifCpu2 = r;
                    return;
                }

                f = -1;
                m = 1000;
                for (int R = 0; R < tedadCpu2(); R++) {
                    if (cpu2Karts[R].getId() != -1 && hokm < 500 && cpu2Karts[R].getId() / 100 * 100 == hokm && sar(cpu2Karts[R].getId())) {
                        f = R;
                        break;
                    }
                }
                if(f!=-1){
                    zamine = cpu2Karts[f].getId() / 100 * 100;
                    radifCpu2 = f;
                    return;
                }


                r = -1;
                m = 1000;
                for (int q = 0; q < tedadCpu2(); q++) {
                    if (cpu2Karts[q].getId() != -1 && hokm < 500 && cpu2Karts[q].getId() / 100 * 100 != hokm && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }
                if(r!=-1){
                    zamine = cpu2Karts[r].getId() / 100 * 100;
                    radifCpu2 = r;
                    return;
                }


                r = -1;
                m = 1000;
                for (int q = 0; q < tedadCpu2(); q++) {
                    if (cpu2Karts[q].getId() != -1 && hokm > 500 &&  (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                    if (cpu2Karts[q].getId() != -1 && hokm < 500 && cpu2Karts[q].getId() / 100 * 100 != hokm && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }
                if(r!=-1){
                    zamine = cpu2Karts[r].getId() / 100 * 100;
                    radifCpu2 = r;
                    return;
                }

                // nextInt needs tedadCpu2() to be at least 1; zamine comes from the chosen card.
                radifCpu2 = new Random().nextInt(tedadCpu2());
                zamine = cpu2Karts[radifCpu2].getId() / 100 * 100;
                return;



            }






            //mid GAME

            if (tedadG() == 1 || tedadG() == 2 || tedadG() == 3) {



                if(tedadG()==3) {
                    // m1 is the highest zamine value on the table; r is cpu2's lowest zamine card
                    // above it.
                    int m1 = -1;
                    for (int i=0;i<4;i++){
                        if (grandKarts[i].getId() != -1 && (arzesh[(grandKarts[i].getId() % 100 - 1) + (grandKarts[i].getId() / 100 - 1) * 13] % 100) > m1 && grandKarts[i].getId() / 100 * 100 == zamine) {
                            m1 = (arzesh[(grandKarts[i].getId() % 100 - 1) + (grandKarts[i].getId() / 100 - 1) * 13] % 100);
                        }
                    }

                    int r = -1;
                    int q;

                    int m = 1000;
                    for (q = 0; q < tedadCpu2(); q++) {

                        if (cpu2Karts[q].getId() != -1 && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) > m1 && cpu2Karts[q].getId() / 100 * 100 == zamine) {
                            m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                            r = q;
                        }
                    }




                    // && binds tighter than ||, so poshtBand(2) alone is enough. Otherwise this
                    // needs !sarZamin on slot 3 and, unless zamine is hokm, no hokm in slot 1 or
                    // slot 3. If r is -1, control falls through to the lowest-card step below.
                    if(!sarZamin(grandKarts[3].getId())&&(zamine==hokm || grandKarts[1].getId() / 100 * 100 != hokm) && (zamine==hokm || grandKarts[3].getId() / 100 * 100 != hokm) || poshtBand(2)) {
                        if (r != -1) {
                            radifCpu2 = r;
                            return;
                        }
                    }
                    else {
                        m=1000;
                        r=-1;
                        for (q = 0; q < tedadCpu2(); q++) {

                            if (cpu2Karts[q].getId() != -1 && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu2Karts[q].getId() / 100 * 100 == zamine) {
                                m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                                r = q;
                            }
                        }
                        if(r!=-1){
                            radifCpu2 = r;
                            return;
                        }


                    }
                }




                if(tedadG()==2) {
                    // m starts at -1, so this finds cpu2's highest zamine card.
                    int m = -1;
                    int r = -1;
                    int q;
                    for (q = 0; q < tedadCpu2(); q++) {

                        if (cpu2Karts[q].getId() != -1 && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) > m && cpu2Karts[q].getId() / 100 * 100 == zamine) {
                            m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                            r = q;
                        }
                    }
                    if (r != -1 && sar(cpu2Karts[r].getId()) && poshtBand(2)) {
                        radifCpu2 = r;
                        return;
                    }

                    if(r!=-1) {
                        // Slot 1 blocks only when it holds hokm and zamine is not hokm. Slot 1
                        // must be below m and slot 3 at least 2 below m, and both slots must hold
                        // cards for the arzesh lookup.
                        if (!sar1(grandKarts[3].getId(), 2) && (((grandKarts[1].getId() / 100 * 100 == zamine || zamine == hokm ||  grandKarts[1].getId() / 100 * 100 != hokm) && (arzesh[(grandKarts[1].getId() % 100 - 1) + (grandKarts[1].getId() / 100 - 1) * 13] % 100) < m && (arzesh[(grandKarts[3].getId() % 100 - 1) + (grandKarts[3].getId() / 100 - 1) * 13] % 100) < m -1))) {
                            radifCpu2 = r;
                            return;
                        }
                    }
                }




                if(tedadG()==1) {
                    int m = 1000;
                    int r = -1;
                    int q;
                    for (q = 0; q < tedadCpu2(); q++) {

                        if (cpu2Karts[q].getId() != -1 && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu2Karts[q].getId() / 100 * 100 == zamine) {
                            m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                            r = q;
                        }
                    }
                    // When the single table card in slot 1 is sar, cpu2 plays its lowest zamine
                    // card.
                    if (r != -1 && sar(grandKarts[1].getId())) {
                        radifCpu2 = r;
                        return;
                    }

                    // m is cpu3's highest zamine value and m1 is myKarts'. Each is -1 when that
                    // hand has none.
                    m=-1;
                    int m1=-1;
                    for (q = 0; q < tedadCpu3(); q++) {
                        if ((arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100) > m && cpu3Karts[q].getId() / 100 * 100 == zamine) {
                            m = arzesh[(cpu3Karts[q].getId() % 100 - 1) + (cpu3Karts[q].getId() / 100 - 1) * 13] % 100;
                        }
                    }
                    m1=-1;
                    for (q = 0; q < tedadMy(); q++) {
                        if ((arzesh[(myKarts[q].getId() % 100 - 1) + (myKarts[q].getId() / 100 - 1) * 13] % 100) > m1 && myKarts[q].getId() / 100 * 100 == zamine) {
                            m1 = arzesh[(myKarts[q].getId() % 100 - 1) + (myKarts[q].getId() / 100 - 1) * 13] % 100;
                        }
                    }

                    // hokm is swapped to 1000 only around this tedadBord call. It is restored
                    // before the return inside and again after the block, and any added exit must
                    // do the same.
                    int t=hokm;
                    hokm=1000;
                    if (tedadBord(2, zamine)>1) {
                        q = -1;
                        for (int r1 = 0; r1 < tedadCpu2(); r1++) {
                            if (cpu2Karts[r1].getId() != -1 && cpu2Karts[r1].getId() / 100 * 100 == zamine) {
                                q = r1;
                                break;
                            }
                        }

                        if (q != -1) {
                            hokm=t;
                            radifCpu2 = q;
                            return;
                        }
                    }
                    hokm=t;



                    // Rules from here scan from the highest index and return on the first match.
                    if(m1==-1 &&  tedadKhalMy(hokm)>0 && m!=-1){
                        for (int t1 = tedadCpu2() - 1; t1 >= 0; t1--) {
                            r = -1;
                            if (cpu2Karts[t1].getId() != -1 && cpu2Karts[t1].getId() / 100 * 100 == zamine) {
                                r = t1;
                            }
                            if (r != -1) {
                                radifCpu2 = r;
                                return;
                            }
                        }
                    }




                    // When cpu3 has no zamine, the card must beat both m1 and the slot 1 card.
                    if(m==-1 && m1!=-1){
                        for (int t1 = tedadCpu2() - 1; t1 >= 0; t1--) {
                            r = -1;
                            if (cpu2Karts[t1].getId() != -1 && (arzesh[(cpu2Karts[t1].getId() % 100 - 1) + (cpu2Karts[t1].getId() / 100 - 1) * 13] % 100) > m1 && (arzesh[(cpu2Karts[t1].getId() % 100 - 1) + (cpu2Karts[t1].getId() / 100 - 1) * 13] % 100)>(arzesh[(grandKarts[1].getId() % 100 - 1) + (grandKarts[1].getId() / 100 - 1) * 13] % 100) && cpu2Karts[t1].getId() / 100 * 100 == zamine) {
                                r = t1;
                            }
                            if (r != -1) {
                                radifCpu2 = r;
                                return;
                            }
                        }
                    }


                    // When both other hands are below the slot 1 card, any zamine card above it is
                    // played.
                    if(m < (arzesh[(grandKarts[1].getId() % 100 - 1) + (grandKarts[1].getId() / 100 - 1) * 13] % 100) && m1 < (arzesh[(grandKarts[1].getId() % 100 - 1) + (grandKarts[1].getId() / 100 - 1) * 13] % 100) ){
                        for (int t1 = tedadCpu2() - 1; t1 >= 0; t1--) {
                            r = -1;
                            if (cpu2Karts[t1].getId() != -1 && (arzesh[(cpu2Karts[t1].getId() % 100 - 1) + (cpu2Karts[t1].getId() / 100 - 1) * 13] % 100) > (arzesh[(grandKarts[1].getId() % 100 - 1) + (grandKarts[1].getId() / 100 - 1) * 13] % 100) && cpu2Karts[t1].getId() / 100 * 100 == zamine) {
                                r = t1;
                            }
                            if (r != -1) {
                                radifCpu2 = r;
                                return;
                            }
                        }
                    }




                    // When m1 > m, the card must beat m1; when m1 < m, any zamine card is played;
                    // when they are equal, control falls through.
                    if(m1>m){
                        for (int t1 = tedadCpu2() - 1; t1 >= 0; t1--) {
                            r = -1;
                            if (cpu2Karts[t1].getId() != -1 && (arzesh[(cpu2Karts[t1].getId() % 100 - 1) + (cpu2Karts[t1].getId() / 100 - 1) * 13] % 100) > m1 && cpu2Karts[t1].getId() / 100 * 100 == zamine) {
                                r = t1;
                            }
                            if (r != -1) {
                                radifCpu2 = r;
                                return;
                            }
                        }
                    }



                    if(m1<m){
                        for (int t1 = tedadCpu2() - 1; t1 >= 0; t1--) {
                            r = -1;
                            if (cpu2Karts[t1].getId() != -1 && cpu2Karts[t1].getId() / 100 * 100 == zamine) {
                                r = t1;
                            }
                            if (r != -1) {
                                radifCpu2 = r;
                                return;
                            }
                        }
                    }


                }


                //TRY TO GET RID OF SMALL CARDS
                int m = 1000;
                // Lowest card of zamine, if cpu2 has any. Everything after this point runs only
                // when cpu2 holds none of zamine.
                int r = -1;
                int q;
                for (q = 0; q < tedadCpu2(); q++) {

                    if (cpu2Karts[q].getId() != -1 && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu2Karts[q].getId() / 100 * 100 == zamine) {
                        m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }

                if(r!=-1){
                    radifCpu2 = r;
                    return;
                }

                // highest hokm card already on the table and its position
                int m1 = -1;
                // Highest hokm on the table and its slot, over the first tedadG() slots.
                int g = -1;
                for (q = 0; q < tedadG(); q++) {

                    if (grandKarts[q].getId() != -1 && (arzesh[(grandKarts[q].getId() % 100 - 1) + (grandKarts[q].getId() / 100 - 1) * 13] % 100) > m1 && grandKarts[q].getId() / 100 * 100 == hokm && hokm<500) {
                        m1 = arzesh[(grandKarts[q].getId() % 100 - 1) + (grandKarts[q].getId() / 100 - 1) * 13] % 100;
                        g = q;
                    }
                }


                m = 1000;
                r = -1;
                for (q = 0; q < tedadCpu2(); q++) {

                    // Lowest hokm card above m1. This is skipped when slot 3 holds the top hokm;
                    // with three cards down, it needs winner() other than 3.
                    if (cpu2Karts[q].getId() != -1 && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) > m1 && cpu2Karts[q].getId() / 100 * 100 == hokm && hokm<500 && g!=3 && (((!sar(grandKarts[3].getId()) || m1!=-1) && tedadG()==2)|| tedadG()==1 || (tedadG()==3 && winner()!=3) )) {
                        m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }


                if (r!=-1){
                    radifCpu2 = r;
                    return;
                }



                // When the hand is all hokm, the lowest hokm card is played.
                if(tedadCpu2()==tedadKhalCpu2(hokm)){
                    r = -1;
                    m = 1000;
                    for (q = 0; q < tedadCpu2(); q++) {
                        if (cpu2Karts[q].getId() != -1 && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu2Karts[q].getId() / 100 * 100 == hokm && hokm<500) {
                            m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                            r = q;
                        }
                    }
                    if(r!=-1){
                        radifCpu2 = r;
                        return;
                    }

                }

                // Discard: the lowest card passing the per-hokm filter. Both tests share m.
                r = -1;
                m = 1000;
                for (q = 0; q < tedadCpu2(); q++) {
                    if (hokm > 500 && !sar(cpu2Karts[q].getId()) && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m && (tedadBord(2, cpu2Karts[q].getId() / 100 * 100) < tedadKhalCpu2(cpu2Karts[q].getId() / 100 * 100))) {
                        m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                    if (hokm < 500 && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu2Karts[q].getId() / 100 * 100 != hokm) {
                        m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }
                if(r!=-1){
                    radifCpu2 = r;
                    return;
                }


                r = -1;
                m = 1000;
                for (q = 0; q < tedadCpu2(); q++) {
                    if (cpu2Karts[q].getId() != -1 && hokm > 500 && (arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }
                if(r!=-1){
                    radifCpu2 = r;
                    return;
                }

                // tedadCpu2() must be at least 1 for nextInt.
                radifCpu2 = new Random().nextInt(tedadCpu2());
                return;
            }

        }



        else if(first==1){

            int gCnt = 0;



            //START GAME

            if(tedadG()==0){


                //IF HAND DOMINATED
                if(hokm > 500 && tedadBord(1, 100) + tedadBord(1, 200) + tedadBord(1, 300) + tedadBord(1, 400) + tedadMyPoints() / 4 >= 7) {
                    // Dominated check for cpu1 uses tedadMyPoints() / 4. This leads the first card
                    // of the lowest suit value with tedadBord(1, s) above 0.
                    for (int s = 100; s <= 400; s = s + 100) {
                        if (tedadBord(1, s) > 0) {
                            for (int R = 0; R < tedadCpu1(); R++) {
                                if (cpu1Karts[R].getId() != -1 && cpu1Karts[R].getId() / 100 * 100 == s) {
                                    zamine = cpu1Karts[R].getId() / 100 * 100;
                                    radifCpu1 = R;
                                    return;
                                }
                            }
                        }
                    }
                }



                //FOLOW BARANDE
                if(hokm > 500 && barande == 1 && (tedadBord(1, zamine) > 0 || tedadKhalCpu2(zamine) == 0 && tedadKhalCpu3(zamine) == 0)){
                    // Lowest-index zamine card when tedadBord is above 0, otherwise the
                    // highest-index one.
                    if (tedadBord(1, zamine) > 0) {
                        for (int R = 0; R < tedadCpu1(); R++) {
                            if (cpu1Karts[R].getId() != -1 && cpu1Karts[R].getId() / 100 * 100 == zamine) {
                                zamine = cpu1Karts[R].getId() / 100 * 100;
                                radifCpu1 = R;
                                return;
                            }
                        }
                    }else
                    {
                        for (int R = tedadCpu1()-1; R >=0; R--) {
                            if (cpu1Karts[R].getId() != -1 && cpu1Karts[R].getId() / 100 * 100 == zamine) {
                                zamine = cpu1Karts[R].getId() / 100 * 100;
                                radifCpu1 = R;
                                return;
                            }
                        }
                    }
                }



                //SEARCH FOR KHAL NARAS
                if (hokm > 500 && (tedadMyPoints() > 0 || jolodar(1) >= 3 || khalNaras1 != -1)) {
                    int khal = -1;
                    for (int s = 100; s <= 400; s = s + 100) {
                        // A suit qualifies when its count exceeds a third of cpu1's hand. Once
                        // khalNaras1 is set, tedadeSarKhal is no longer required.
                        if (tedadKhalCpu1(s) > tedadCpu1() / 3 && (tedadeSarKhal(1, s) >= 2 || khalNaras1 != -1)) {
                            khalNaras1 = s;
                            khal = s;
                            break;
                        }
                    }
                    for (int R = 0; R < tedadCpu1(); R++) {
                        if (cpu1Karts[R].getId() != -1 && khal != -1 && cpu1Karts[R].getId() / 100 * 100 == khal && sar(cpu1Karts[R].getId())) {
                            zamine = cpu1Karts[R].getId() / 100 * 100;
                            radifCpu1 = R;
                            return;
                        }
                    }
                    gCnt = 0;
                    int s1 = -1;
                    for (int R = 0; R < tedadCpu1(); R++) {
                        if (cpu1Karts[R].getId() != -1 && khal != -1 && cpu1Karts[R].getId() / 100 * 100 == khal) {
                            gCnt++;
                            if (gCnt == 3) {
                                s1 = R;
                                break;
                            }
                            s1 = R;
                        }
                    }
                    if(s1!=-1){
                        zamine = cpu1Karts[s1].getId() / 100 * 100;
                        radifCpu1 = s1;
                        return;
                    }
                }



                //IF HAND NOT DOMINATED CHECK IF IT WILL BECE DOMINATED
                if(hokm < 500 && tedadBord(1, 100) + tedadBord(1, 200) + tedadBord(1, 300) + tedadBord(1, 400) + tedadMyPoints() / 4 >= 7){
                    // Leads hokm first while tedadBord(1, hokm) is above 0, then the lowest other
                    // suit value with tedadBord above 0.
                    if (tedadBord(1, hokm) > 0) {
                        for (int R = 0; R < tedadCpu1(); R++) {
                            if (cpu1Karts[R].getId() != -1 && cpu1Karts[R].getId() / 100 * 100 == hokm) {
                                zamine = cpu1Karts[R].getId() / 100 * 100;
                                radifCpu1 = R;
                                return;
                            }
                        }
                    }
                    for (int s = 100; s <= 400; s = s + 100) {
                        if (s != hokm && tedadBord(1, s) > 0) {
                            for (int R = 0; R < tedadCpu1(); R++) {
                                if (cpu1Karts[R].getId() != -1 && cpu1Karts[R].getId() / 100 * 100 == s) {
                                    zamine = cpu1Karts[R].getId() / 100 * 100;
                                    radifCpu1 = R;
                                    return;
                                }
                            }
                        }
                    }
                }


                //SEARCH FOR HOKM
                if(tedadKhalCpu1(hokm) > 4 || (hokm < 500 && tedadKhalCpu1(hokm) > 3 && (hokm == 100 ? 0 : tedadBord(1, 100)) + (hokm == 200 ? 0 : tedadBord(1, 200)) + (hokm == 300 ? 0 : tedadBord(1, 300)) + (hokm == 400 ? 0 : tedadBord(1, 400)) + (hokm == 100 ? 0 : tedadBord(0, 100)) + (hokm == 200 ? 0 : tedadBord(0, 200)) + (hokm == 300 ? 0 : tedadBord(0, 300)) + (hokm == 400 ? 0 : tedadBord(0, 400)) > 3)){
                    // The non-hokm tedadBord total here counts seats 1 and 0.
                    for (int R = 0; R < tedadCpu1(); R++) {
                        if (cpu1Karts[R].getId() != -1 && cpu1Karts[R].getId() / 100 * 100 == hokm && sar(cpu1Karts[R].getId())) {
                            zamine = cpu1Karts[R].getId() / 100 * 100;
                            radifCpu1 = R;
                            return;
                        }
                    }
                    gCnt = 0;
                    int s1 = -1;
                    for (int R = 0; R < tedadCpu1(); R++) {
                        if (cpu1Karts[R].getId() != -1 && cpu1Karts[R].getId() / 100 * 100 == hokm) {
                            gCnt++;
                            if (gCnt == 3) {
                                s1 = R;
                                break;
                            }
                            s1 = R;
                        }
                    }
                    if(s1!=-1){
                        zamine = cpu1Karts[s1].getId() / 100 * 100;
                        radifCpu1 = s1;
                        return;
                    }
                }





                // soorat hint: cpu1 leads its lowest card of that suit. Without a hokm suit any
                // such card will do; with one, the card must also pass the cpu2 and cpu3 tests.
                int f = -1;

                int m = 1000;
                for (int R = 0; R < tedadCpu1(); R++) {
                    if (hokm > 500 && cpu1Karts[R].getId() != -1 && soorat != -1 && cpu1Karts[R].getId() / 100 * 100 == soorat && (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100) < m) {
                        m = (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100);
                        f = R;
                    }
                }
                // m carries over from the loop above, but for a given hokm only one of the two
                // loops can match.
                for (int R = 0; R < tedadCpu1(); R++) {
                    if (hokm < 500 && cpu1Karts[R].getId() != -1 && soorat != -1 && cpu1Karts[R].getId() / 100 * 100 == soorat && (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100) < m && (tedadKhalCpu2(cpu1Karts[R].getId() / 100 * 100) > 0 || tedadKhalCpu2(hokm) == 0) && (tedadKhalCpu3(cpu1Karts[R].getId() / 100 * 100) > 0 || tedadKhalCpu3(hokm) == 0)) {
                        m = (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100);
                        f = R;
                    }
                }

                // soorat is cleared whether or not a card was found, so the hint is consulted for
                // this lead only.
                soorat = -1;
                if (f != -1) {
                    zamine = cpu1Karts[f].getId() / 100 * 100;
                    radifCpu1 = f;
                    return;
                }




                //CHANGE SOURCE UNDER CONDITION
                for (int R = 0; R < tedadCpu1(); R++) {
                    if (cpu1Karts[R].getId() != -1 && hokm > 500 && sar(cpu1Karts[R].getId())) {
                        zamine = cpu1Karts[R].getId() / 100 * 100;
                        radifCpu1 = R;
                        return;
                    }
                    if (cpu1Karts[R].getId() != -1 && hokm < 500 && cpu1Karts[R].getId() / 100 * 100 != hokm && sar(cpu1Karts[R].getId())) {
                        // With a hokm suit, cpu2 must hold the suit or no hokm, or else myKarts is
                        // empty in it while holding hokm and balaBor(1) holds. cpu3 must hold the
                        // suit or no hokm.
                        if ((tedadKhalCpu2(cpu1Karts[R].getId() / 100 * 100) > 0 || tedadKhalCpu2(hokm) == 0 || (tedadKhalMy(cpu1Karts[R].getId() / 100 * 100) == 0 && tedadKhalMy(hokm) > 0 && balaBor(1))) && (tedadKhalCpu3(cpu1Karts[R].getId() / 100 * 100) > 0 || tedadKhalCpu3(hokm) == 0)) {
                            zamine = cpu1Karts[R].getId() / 100 * 100;
                            radifCpu1 = R;
                            return;
                        }
                    }
                }
                f = -1;
                m = 1000;
                for (int R = 0; R < tedadCpu1(); R++) {
                    if (cpu1Karts[R].getId() != -1 && hokm < 500 && cpu1Karts[R].getId() / 100 * 100 != hokm && tedadKhalMy(cpu1Karts[R].getId()) == 0 && tedadKhalMy(hokm) > 0 && (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100) < m) {
                        m = (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100);
                        f = R;
                    }
                }
                if(f!=-1){
                    zamine = cpu1Karts[f].getId() / 100 * 100;
                    radifCpu1 = f;
                    return;
                }





                // rad hint, with the same lowest-card rule and hokm tests as soorat.
                f = -1;

                m = 1000;
                for (int R = 0; R < tedadCpu1(); R++) {
                    if (cpu1Karts[R].getId() != -1 && hokm > 500 && rad!=-1 && cpu1Karts[R].getId() / 100 * 100 == rad && (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100) < m) {
                        m = (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100);
                        f = R;
                    }
                }
                for (int R = 0; R < tedadCpu1(); R++) {
                    if (cpu1Karts[R].getId() != -1 && hokm < 500 && rad != -1 && cpu1Karts[R].getId() / 100 * 100 == rad && (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100) < m && (tedadKhalCpu2(cpu1Karts[R].getId() / 100 * 100) > 0 || tedadKhalCpu2(hokm) == 0) && (tedadKhalCpu3(cpu1Karts[R].getId() / 100 * 100) > 0 || tedadKhalCpu3(hokm) == 0)) {
                        m = (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100);
                        f = R;
                    }
                }

                // rad and cntRad are both cleared after the scan, whether or not it found a card.
                rad = -1;
                cntRad = 0;
                if (f != -1) {
                    zamine = cpu1Karts[f].getId() / 100 * 100;
                    radifCpu1 = f;
                    return;
                }


                // javab hint: m starts at -1, so this finds the highest card of that suit.
                f = -1;
                m = -1;
                for (int R = 0; R < tedadCpu1(); R++) {
                    if (hokm > 500 && cpu1Karts[R].getId() != -1 && javab != -1 && (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100) > m && cpu1Karts[R].getId() / 100 * 100 == javab) {
                        m = (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100);
                        f = R;
                    }
                    if (hokm < 500 && cpu1Karts[R].getId() != -1 && javab != -1 && (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100) > m && cpu1Karts[R].getId() / 100 * 100 == javab && (tedadKhalCpu2(cpu1Karts[R].getId() / 100 * 100) > 0 || tedadKhalCpu2(hokm) == 0) && (tedadKhalCpu3(cpu1Karts[R].getId() / 100 * 100) > 0 || tedadKhalCpu3(hokm) == 0)) {
                        m = (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100);
                        f = R;
                    }
                }

                // That highest javab card is led only when it is sar. Otherwise the loop below
                // leads the highest-index card of the suit, and both paths clear javab.
                if (f != -1 && sar(cpu1Karts[f].getId())) {
                    javab = -1;
                    zamine = cpu1Karts[f].getId() / 100 * 100;
                    radifCpu1 = f;
                    return;
                }

                for (int R = tedadCpu1() - 1; R >= 0; R--) {
                    if (hokm > 500 && cpu1Karts[R].getId() != -1 && javab != -1 && cpu1Karts[R].getId() / 100 * 100 == javab) {
                        javab = -1;
                        zamine = cpu1Karts[R].getId() / 100 * 100;
                        radifCpu1 = R;
                        return;
                    }

                    if (hokm < 500 && cpu1Karts[R].getId() != -1 && javab != -1 && cpu1Karts[R].getId() / 100 * 100 == javab && (tedadKhalCpu2(cpu1Karts[R].getId() / 100 * 100) > 0 || tedadKhalCpu2(hokm) == 0) && (tedadKhalCpu3(cpu1Karts[R].getId() / 100 * 100) > 0 || tedadKhalCpu3(hokm) == 0)) {
                        javab = -1;
                        zamine = cpu1Karts[R].getId() / 100 * 100;
                        radifCpu1 = R;
                        return;
                    }
                }




                // javab is cleared here even when no javab card was led, so the hint never
                // outlives this lead.
                javab = -1;

                //LEAD A SUIT IN WHICH THE PARTNER HOLDS THE TOP CARD
                for (int R = 0; R < tedadMy(); R++) {
                    // myKarts' sar cards choose the suit, and cpu1 leads its lowest card of that
                    // suit.
                    if (hokm > 500 && sar(myKarts[R].getId())) {
                        int r = -1;
                        m = 1000;
                        for (int q = 0; q < tedadCpu1(); q++) {
                            if (cpu1Karts[q].getId() != -1 && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu1Karts[q].getId() / 100 * 100 == myKarts[R].getId() / 100 * 100) {
                                m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                                r = q;
                            }
                        }

                        if (r != -1) {
                            zamine = cpu1Karts[r].getId() / 100 * 100;
                            radifCpu1 = r;
                            return;
                        }
                    }


                    if (hokm < 500 && myKarts[R].getId() / 100 * 100 != hokm && sar(myKarts[R].getId())) {
                        if ((tedadKhalCpu2(myKarts[R].getId() / 100 * 100) > 0 || tedadKhalCpu2(hokm) == 0)) {
                            if ((tedadKhalCpu3(myKarts[R].getId() / 100 * 100) > 0 || tedadKhalCpu3(hokm) == 0)) {
                                int r = -1;
                                m = 1000;
                                for (int q = 0; q < tedadCpu1(); q++) {
                                    if (cpu1Karts[q].getId() != -1 && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu1Karts[q].getId() / 100 * 100 == myKarts[R].getId() / 100 * 100) {
                                        m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                                        r = q;
                                    }
                                }
                                if (r != -1) {
                                    zamine = cpu1Karts[r].getId() / 100 * 100;
                                    radifCpu1 = r;
                                    return;
                                }
                            }
                        }
                    }
                }





                // Without a hokm suit, the lowest card; with one, the lowest non-hokm card passing
                // the sar-step tests.
                int r = -1;
                m = 1000;
                for (int q = 0; q < tedadCpu1(); q++) {
                    if (cpu1Karts[q].getId() != -1 && hokm > 500 &&  (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                    if (cpu1Karts[q].getId() != -1 && hokm < 500 &&  cpu1Karts[q].getId() / 100 * 100 != hokm && (tedadKhalCpu2(cpu1Karts[q].getId() / 100 * 100) > 0 || tedadKhalCpu2(hokm) == 0 || (tedadKhalMy(cpu1Karts[q].getId() / 100 * 100) == 0 && tedadKhalMy(hokm) > 0 && balaBor(1)) ) && (tedadKhalCpu3(cpu1Karts[q].getId() / 100 * 100) > 0 || tedadKhalCpu3(hokm) == 0) && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }
                if(r!=-1){
                    zamine = cpu1Karts[r].getId() / 100 * 100;
                    radifCpu1 = r;
                    return;
                }

                f = -1;
                m = 1000;
                for (int R = 0; R < tedadCpu1(); R++) {
                    if (cpu1Karts[R].getId() != -1 && hokm < 500 && cpu1Karts[R].getId() / 100 * 100 == hokm && sar(cpu1Karts[R].getId())) {
                        f = R;
                        break;
                    }
                }
                if(f!=-1){
                    zamine = cpu1Karts[f].getId() / 100 * 100;
                    radifCpu1 = f;
                    return;
                }


                r = -1;
                m = 1000;
                for (int q = 0; q < tedadCpu1(); q++) {
                    if (cpu1Karts[q].getId() != -1 && hokm < 500 && cpu1Karts[q].getId() / 100 * 100 != hokm && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }
                if(r!=-1){
                    zamine = cpu1Karts[r].getId() / 100 * 100;
                    radifCpu1 = r;
                    return;
                }


                r = -1;
                m = 1000;
                for (int q = 0; q < tedadCpu1(); q++) {
                    if (cpu1Karts[q].getId() != -1 && hokm > 500 &&  (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                    if (cpu1Karts[q].getId() != -1 && hokm < 500 && cpu1Karts[q].getId() / 100 * 100 != hokm && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }
                if(r!=-1){
                    zamine = cpu1Karts[r].getId() / 100 * 100;
                    radifCpu1 = r;
                    return;
                }

                // tedadCpu1() must be at least 1 for nextInt; zamine comes from the chosen card.
                radifCpu1 = new Random().nextInt(tedadCpu1());
                zamine = cpu1Karts[radifCpu1].getId() / 100 * 100;
                return;



            }






            //mid GAME

            if (tedadG() == 1 || tedadG() == 2 || tedadG() == 3) {



                if(tedadG()==3) {
                    // m1 is the highest zamine value on the table; r is cpu1's lowest zamine card
                    // above it.
                    int m1 = -1;
                    for (int i=0;i<4;i++){
                        if (grandKarts[i].getId() != -1 && (arzesh[(grandKarts[i].getId() % 100 - 1) + (grandKarts[i].getId() / 100 - 1) * 13] % 100) > m1 && grandKarts[i].getId() / 100 * 100 == zamine) {
                            m1 = (arzesh[(grandKarts[i].getId() % 100 - 1) + (grandKarts[i].getId() / 100 - 1) * 13] % 100);
                        }
                    }

                    int r = -1;
                    int q;

                    int m = 1000;
                    for (q = 0; q < tedadCpu1(); q++) {

                        if (cpu1Karts[q].getId() != -1 && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) > m1 && cpu1Karts[q].getId() / 100 * 100 == zamine) {
                            m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                            r = q;
                        }
                    }




                    // && binds tighter than ||, so poshtBand(1) alone is enough. Otherwise this
                    // needs !sarZamin on slot 0 and, unless zamine is hokm, no hokm in slot 3 or
                    // slot 0.
                    if(!sarZamin(grandKarts[0].getId()) && ((zamine==hokm || grandKarts[3].getId() / 100 * 100 != hokm) && (zamine==hokm || grandKarts[0].getId() / 100 * 100 != hokm)) || poshtBand(1)) {
                        if (r != -1) {
                            radifCpu1 = r;
                            return;
                        }
                    }
                    else {
                        m=1000;
                        r=-1;
                        for (q = 0; q < tedadCpu1(); q++) {

                            if (cpu1Karts[q].getId() != -1 && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu1Karts[q].getId() / 100 * 100 == zamine) {
                                m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                                r = q;
                            }
                        }
                        if(r!=-1){
                            radifCpu1 = r;
                            return;
                        }
                    }
                }




                if(tedadG()==2) {
                    // m starts at -1, so this finds cpu1's highest zamine card.
                    int m = -1;
                    int r = -1;
                    int q;
                    for (q = 0; q < tedadCpu1(); q++) {

                        if (cpu1Karts[q].getId() != -1 && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) > m && cpu1Karts[q].getId() / 100 * 100 == zamine) {
                            m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                            r = q;
                        }
                    }
                    if (r != -1 && sar(cpu1Karts[r].getId()) && poshtBand(1)) {
                        radifCpu1 = r;
                        return;
                    }

                    if(r!=-1 ) {
                        // Slot 3 blocks only when it holds hokm and zamine is not hokm. Slot 3
                        // must be below m and slot 0 at least 2 below m, and both slots must hold
                        // cards for the arzesh lookup.
                        if (!sar1(grandKarts[0].getId(), 1) && (((grandKarts[3].getId() / 100 * 100 == zamine || zamine == hokm ||  grandKarts[3].getId() / 100 * 100 != hokm) && (arzesh[(grandKarts[3].getId() % 100 - 1) + (grandKarts[3].getId() / 100 - 1) * 13] % 100) < m && (arzesh[(grandKarts[0].getId() % 100 - 1) + (grandKarts[0].getId() / 100 - 1) * 13] % 100) < m -1))) {
                            radifCpu1 = r;
                            return;
                        }
                    }
                }




                if(tedadG()==1) {
                    int m = 1000;
                    int r = -1;
                    int q;
                    for (q = 0; q < tedadCpu1(); q++) {

                        if (cpu1Karts[q].getId() != -1 && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu1Karts[q].getId() / 100 * 100 == zamine) {
                            m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                            r = q;
                        }
                    }
                    // When the single table card in slot 3 is sar, cpu1 plays its lowest zamine
                    // card.
                    if (r != -1 && sar(grandKarts[3].getId())) {
                        radifCpu1 = r;
                        return;
                    }

                    // hokm is swapped to 1000 only for this tedadBord call. Both exits restore it,
                    // and for cpu1 this happens before m and m1 are computed, so the comparisons
                    // below see the real hokm.
                    int t=hokm;
                    hokm=1000;
                    if (tedadBord(1, zamine)>1) {
                        q = -1;
                        for (int r1 = 0; r1 < tedadCpu1(); r1++) {
                            if (cpu1Karts[r1].getId() != -1 && cpu1Karts[r1].getId() / 100 * 100 == zamine) {
                                q = r1;
                                break;
                            }
                        }

                        if (q != -1) {
                            hokm=t;
                            radifCpu1 = q;
                            return;
                        }
                    }
                    hokm=t;

                    // m is myKarts' highest zamine value and m1 is cpu2's. Each is -1 when that
                    // hand has none.
                    m=-1;
                    for (q = 0; q < tedadMy(); q++) {
                        if ((arzesh[(myKarts[q].getId() % 100 - 1) + (myKarts[q].getId() / 100 - 1) * 13] % 100) > m && myKarts[q].getId() / 100 * 100 == zamine) {
                            m = arzesh[(myKarts[q].getId() % 100 - 1) + (myKarts[q].getId() / 100 - 1) * 13] % 100;
                        }
                    }
                    int m1=-1;
                    for (q = 0; q < tedadCpu2(); q++) {
                        if ((arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100) > m1 && cpu2Karts[q].getId() / 100 * 100 == zamine) {
                            m1 = arzesh[(cpu2Karts[q].getId() % 100 - 1) + (cpu2Karts[q].getId() / 100 - 1) * 13] % 100;
                        }
                    }



                    if(m1==-1 && tedadKhalCpu2(hokm)>0 && m!=-1){
                        for (int t1 = tedadCpu1() - 1; t1 >= 0; t1--) {
                            r = -1;
                            if (cpu1Karts[t1].getId() != -1 && cpu1Karts[t1].getId() / 100 * 100 == zamine) {
                                r = t1;
                            }
                            if (r != -1) {
                                radifCpu1 = r;
                                return;
                            }
                        }
                    }


                    // When myKarts has no zamine, the card must beat both m1 and the slot 3 card.
                    if (m == -1 && m1 != -1) {
                        for (int t1 = tedadCpu1() - 1; t1 >= 0; t1--) {
                            r = -1;
                            if (cpu1Karts[t1].getId() != -1 && (arzesh[(cpu1Karts[t1].getId() % 100 - 1) + (cpu1Karts[t1].getId() / 100 - 1) * 13] % 100) > m1 && (arzesh[(cpu1Karts[t1].getId() % 100 - 1) + (cpu1Karts[t1].getId() / 100 - 1) * 13] % 100) > (arzesh[(grandKarts[3].getId() % 100 - 1) + (grandKarts[3].getId() / 100 - 1) * 13] % 100) && cpu1Karts[t1].getId() / 100 * 100 == zamine) {
                                r = t1;
                            }
                            if (r != -1) {
                                radifCpu1 = r;
                                return;
                            }
                        }
                    }


                    // When both other hands are below the slot 3 card, any zamine card above it is
                    // played.
                    if (m < (arzesh[(grandKarts[3].getId() % 100 - 1) + (grandKarts[3].getId() / 100 - 1) * 13] % 100) && m1 < (arzesh[(grandKarts[3].getId() % 100 - 1) + (grandKarts[3].getId() / 100 - 1) * 13] % 100)) {
                        for (int t1 = tedadCpu1() - 1; t1 >= 0; t1--) {
                            r = -1;
                            if (cpu1Karts[t1].getId() != -1 && (arzesh[(cpu1Karts[t1].getId() % 100 - 1) + (cpu1Karts[t1].getId() / 100 - 1) * 13] % 100) > (arzesh[(grandKarts[3].getId() % 100 - 1) + (grandKarts[3].getId() / 100 - 1) * 13] % 100) && cpu1Karts[t1].getId() / 100 * 100 == zamine) {
                                r = t1;
                            }
                            if (r != -1) {
                                radifCpu1 = r;
                                return;
                            }
                        }
                    }


                    // When m1 > m, the card must beat m1; when m1 < m, any zamine card is played;
                    // when they are equal, control falls through.
                    if (m1 > m) {
                        for (int t1 = tedadCpu1() - 1; t1 >= 0; t1--) {
                            r = -1;
                            if (cpu1Karts[t1].getId() != -1 && (arzesh[(cpu1Karts[t1].getId() % 100 - 1) + (cpu1Karts[t1].getId() / 100 - 1) * 13] % 100) > m1 && cpu1Karts[t1].getId() / 100 * 100 == zamine) {
                                r = t1;
                            }
                            if (r != -1) {
                                radifCpu1 = r;
                                return;
                            }
                        }
                    }


                    if (m1 < m) {
                        for (int t1 = tedadCpu1() - 1; t1 >= 0; t1--) {
                            r = -1;
                            if (cpu1Karts[t1].getId() != -1 && cpu1Karts[t1].getId() / 100 * 100 == zamine) {
                                r = t1;
                            }
                            if (r != -1) {
                                radifCpu1 = r;
                                return;
                            }
                        }
                    }


                }


                //TRY TO GET RID OF SMALL CARDS
                int m = 1000;
                // Lowest card of zamine, if cpu1 has any. Everything after this point runs only
                // when cpu1 holds none of zamine.
                int r = -1;
                int q;
                for (q = 0; q < tedadCpu1(); q++) {

                    if (cpu1Karts[q].getId() != -1 && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu1Karts[q].getId() / 100 * 100 == zamine) {
                        m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }

                if(r!=-1){
                    radifCpu1 = r;
                    return;
                }

                // highest hokm card already on the table and its position
                int m1 = -1;
                int g = -1;
                // All four slots are scanned here, not just tedadG(); empty slots fail the -1
                // test.
                for (q = 0; q < 4; q++) {

                    if (grandKarts[q].getId() != -1 && (arzesh[(grandKarts[q].getId() % 100 - 1) + (grandKarts[q].getId() / 100 - 1) * 13] % 100) > m1 && grandKarts[q].getId() / 100 * 100 == hokm && hokm<500) {
                        m1 = arzesh[(grandKarts[q].getId() % 100 - 1) + (grandKarts[q].getId() / 100 - 1) * 13] % 100;
                        g = q;
                    }
                }


                m = 1000;
                r = -1;
                for (q = 0; q < tedadCpu1(); q++) {

                    // Lowest hokm card above m1. This is skipped when slot 0 holds the top hokm;
                    // with three cards down, it needs winner() other than 0.
                    if (cpu1Karts[q].getId() != -1 && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) > m1 && cpu1Karts[q].getId() / 100 * 100 == hokm && hokm<500 && g!=0 && (((!sar(grandKarts[0].getId()) || m1!=-1) && tedadG()==2)|| tedadG()==1 || (tedadG()==3 && winner()!=0) )) {
                        m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }


                if (r!=-1){
                    radifCpu1 = r;
                    return;
                }



                // When the hand is all hokm, the lowest hokm card is played.
                if(tedadCpu1()==tedadKhalCpu1(hokm)){
                    r = -1;
                    m = 1000;
                    for (q = 0; q < tedadCpu1(); q++) {
                        if (cpu1Karts[q].getId() != -1 && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu1Karts[q].getId() / 100 * 100 == hokm && hokm<500) {
                            m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                            r = q;
                        }
                    }
                    if(r!=-1){
                        radifCpu1 = r;
                        return;
                    }

                }

                // Before discarding, looks for a non-hokm sar card that passes the tedadKhalCpu1
                // test. f holds that card's suit value here, not an index.
                int f=-1;
                for(int R=0;R<tedadCpu1();R++){
                    if(sar(cpu1Karts[R].getId()) && cpu1Karts[R].getId()/100*100 != hokm && tedadKhalCpu1(cpu1Karts[R].getId())>1){
                        f=cpu1Karts[R].getId()/100*100;
                        break;
                    }
                }
                // Plays cpu1's lowest card of suit f.
                if(f!=-1){
                    r=-1;
                    m=1000;
                    for (q = 0; q < tedadCpu1(); q++) {
                        if (cpu1Karts[q].getId() != -1 && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu1Karts[q].getId() / 100 * 100 == f) {
                            m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                            r = q;
                        }
                    }
                    if(r!=-1){
                        radifCpu1 = r;
                        return;
                    }

                }

                // Discard: without a hokm suit, the lowest non-sar card in a suit where tedadBord
                // is below cpu1's count; with one, the lowest non-hokm card.
                r = -1;
                m = 1000;
                for (q = 0; q < tedadCpu1(); q++) {
                    if (cpu1Karts[q].getId() != -1 && hokm > 500 && !sar(cpu1Karts[q].getId()) && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m && (tedadBord(1, cpu1Karts[q].getId() / 100 * 100) < tedadKhalCpu1(cpu1Karts[q].getId() / 100 * 100))) {
                        m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                    if (cpu1Karts[q].getId() != -1 && hokm < 500 &&  (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m && cpu1Karts[q].getId() / 100 * 100 != hokm) {
                        m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }
                if(r!=-1){
                    radifCpu1 = r;
                    return;
                }


                r = -1;
                m = 1000;
                for (q = 0; q < tedadCpu1(); q++) {
                    if (cpu1Karts[q].getId() != -1 && hokm > 500 && (arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100) < m) {
                        m = arzesh[(cpu1Karts[q].getId() % 100 - 1) + (cpu1Karts[q].getId() / 100 - 1) * 13] % 100;
                        r = q;
                    }
                }
                if(r!=-1){
                    radifCpu1 = r;
                    return;
                }

                // tedadCpu1() must be at least 1 for nextInt; zamine is left unchanged on a
                // follow.
                radifCpu1 = new Random().nextInt(tedadCpu1());
                return;
            }

        }
    }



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
            } else if (hokm >= 500 || (zamine == hokm) || myKarts[radif].getId() / 100 * 100 != hokm || tedadG() < 1) {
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


    // True when no card of the same suit on the table or in any hand outranks the given card.
    private boolean sar(int card) {
        // Card ids are suit * 100 + rank, with suits 1-4 and ranks 1-13, and -1 marks an empty
        // slot. For example, 305 has suitBase 300 and arzesh index 4 + 2 * 13 = 30, so indexes
        // span 0-51.
        int suit = card / 100, suitBase = suit * 100;
        for (int k = 0; k < 4; k++) {
            if (grandKarts[k].getId() != -1 && grandKarts[k].getId() / 100 * 100 == suitBase && arzesh[(grandKarts[k].getId() % 100) - 1 + ((grandKarts[k].getId() / 100) - 1) * 13] > arzesh[(card % 100) - 1 + (suit - 1) * 13])
                return false;
        }
        for (int k = 0; k < 13; k++) {
            if (myKarts[k].getId() != -1 && myKarts[k].getId() / 100 * 100 == suitBase && arzesh[(myKarts[k].getId() % 100) - 1 + ((myKarts[k].getId() / 100) - 1) * 13] > arzesh[(card % 100) - 1 + (suit - 1) * 13])
                return false;
            if (cpu1Karts[k].getId() != -1 && cpu1Karts[k].getId() / 100 * 100 == suitBase && arzesh[(cpu1Karts[k].getId() % 100) - 1 + ((cpu1Karts[k].getId() / 100) - 1) * 13] > arzesh[(card % 100) - 1 + (suit - 1) * 13])
                return false;
            if (cpu2Karts[k].getId() != -1 && cpu2Karts[k].getId() / 100 * 100 == suitBase && arzesh[(cpu2Karts[k].getId() % 100) - 1 + ((cpu2Karts[k].getId() / 100) - 1) * 13] > arzesh[(card % 100) - 1 + (suit - 1) * 13])
                return false;
            if (cpu3Karts[k].getId() != -1 && cpu3Karts[k].getId() / 100 * 100 == suitBase && arzesh[(cpu3Karts[k].getId() % 100) - 1 + ((cpu3Karts[k].getId() / 100) - 1) * 13] > arzesh[(card % 100) - 1 + (suit - 1) * 13])
                return false;
        }
        return true;
    }


    // Same as sar, but ignores the hand of the given seat.
    private boolean sar1(int card, int seat) {
        // Seat 0 is myKarts and seats 1-3 are cpu1Karts to cpu3Karts. A seat outside 0-3 skips no
        // hand.
        int suit = card / 100, suitBase = suit * 100;
        for (int k = 0; k < 4; k++) {
            if (grandKarts[k].getId() != -1 && grandKarts[k].getId() / 100 * 100 == suitBase && arzesh[(grandKarts[k].getId() % 100) - 1 + ((grandKarts[k].getId() / 100) - 1) * 13] > arzesh[(card % 100) - 1 + (suit - 1) * 13])
                return false;
        }
        for (int k = 0; k < 13; k++) {
            if (seat != 0 && myKarts[k].getId() != -1 && myKarts[k].getId() / 100 * 100 == suitBase && arzesh[(myKarts[k].getId() % 100) - 1 + ((myKarts[k].getId() / 100) - 1) * 13] > arzesh[(card % 100) - 1 + (suit - 1) * 13])
                return false;
            if (seat != 1 && cpu1Karts[k].getId() != -1 && cpu1Karts[k].getId() / 100 * 100 == suitBase && arzesh[(cpu1Karts[k].getId() % 100) - 1 + ((cpu1Karts[k].getId() / 100) - 1) * 13] > arzesh[(card % 100) - 1 + (suit - 1) * 13])
                return false;
            if (seat != 2 && cpu2Karts[k].getId() != -1 && cpu2Karts[k].getId() / 100 * 100 == suitBase && arzesh[(cpu2Karts[k].getId() % 100) - 1 + ((cpu2Karts[k].getId() / 100) - 1) * 13] > arzesh[(card % 100) - 1 + (suit - 1) * 13])
                return false;
            if (seat != 3 && cpu3Karts[k].getId() != -1 && cpu3Karts[k].getId() / 100 * 100 == suitBase && arzesh[(cpu3Karts[k].getId() % 100) - 1 + ((cpu3Karts[k].getId() / 100) - 1) * 13] > arzesh[(card % 100) - 1 + (suit - 1) * 13])
                return false;
        }
        return true;
    }


    private boolean sarZamin(int i) {
        int suit = i / 100, suitBase = suit * 100;
        for (int k = 0; k < 4; k++) {
            // A hokm-suit card fails only against a higher hokm card on the table. Any other card
            // fails unless it is of zamine, no higher zamine card is on the table, and no hokm
            // card is on the table. Hands are not checked.
            if (suitBase == hokm ? (grandKarts[k].getId() != -1 && grandKarts[k].getId() / 100 * 100 == hokm && arzesh[grandKarts[k].getId() % 100 - 1 + (grandKarts[k].getId() / 100 - 1) * 13] > arzesh[i % 100 - 1 + (suit - 1) * 13]) : ((suitBase != zamine || grandKarts[k].getId() != -1 && grandKarts[k].getId() / 100 * 100 == suitBase && arzesh[grandKarts[k].getId() % 100 - 1 + (grandKarts[k].getId() / 100 - 1) * 13] > arzesh[i % 100 - 1 + (suit - 1) * 13]) || grandKarts[k].getId() / 100 * 100 == hokm)) return false;
        }
        return true;
    }


    private void screenShake() {
        // Scales each table card by up to 1.3 for 80 ms around a point given in dp.
        animScreenShake = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, dpToPxX(37), dpToPxY(50));
        animScreenShake.setDuration(80);

        // The loop finishes before any end callback runs, so ccc is already 3 when one fires. The
        // shared animation keeps only the last listener set.
        for (int i = 0; i < 4; i++) {
            ccc = i;
            grandKarts[i].startAnimation(animScreenShake);
            animScreenShake.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (ccc == 3) select1();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }


    /**
     * Dealing goes round seats 0, 3, 1, 2. Each endAnim flag is cleared as soon as it is read, so
     * one animation end advances dealing once.
     */
    private void select() {
        isFirst = 0;
        switch (first) {
            case 0:
                if (endAnimMyKarts == 1) {
                    endAnimMyKarts = 0;
                    first = 3;
                    showMyKarts(tbarg);
                    // tozia counts packets dealt: the first four packets hold 5 cards and the next
                    // eight hold 4, so each seat gets 5 + 4 + 4 = 13. At 12 packets, play starts.
                    if (tozia < 4) {
                        tozia++;
                        tozieCpu3Karts(5);
                    } else if (tozia < 12) {
                        tozia++;
                        tozieCpu3Karts(4);
                    } else {
                        sortKarts();
                        isFirst = 1;
                        shorooeBazi();
                    }
                }
                break;
            case 1:
                if (endAnimCpu1Karts == 1) {
                    endAnimCpu1Karts = 0;
                    first = 2;
                    showCpu1Karts(tbarg);
                    if (tozia == 1) taeinHokm();
                    if (tozia < 4) {
                        tozia++;
                        tozieCpu2Karts(5);
                    } else if (tozia < 12) {
                        tozia++;
                        tozieCpu2Karts(4);
                    } else {
                        sortKarts();
                        isFirst = 1;
                        shorooeBazi();
                    }
                }
                break;
            case 2:
                if (endAnimCpu2Karts == 1) {
                    endAnimCpu2Karts = 0;
                    first = 0;
                    showCpu2Karts(tbarg);
                    // When the human is hakem, hokm is chosen after all four five-card packets are
                    // out. Dealing to seat 0 resumes through endAnimHMy.
                    if (tozia == 1 || (hakem == 0 && tozia == 4)) taeinHokm();
                    if (tozia < 4) {
                        tozia++;
                        tozieMyKarts(5);
                    } else if (tozia == 12) {
                        sortKarts();
                        isFirst = 1;
                        shorooeBazi();
                    }
                    if (tozia > 4 && tozia < 8) {
                        tozia++;
                        tozieMyKarts(4);
                        first = 0;
                    }
                }
                if (endAnimHMy == 1) {
                    endAnimHMy = 0;
                    first = 0;
                    tozia++;
                    tozieMyKarts(4);
                }
                if (tozia == 8 && hakem == 0 || (tozia > 8 && tozia < 12)) {
                    tozia++;
                    tozieMyKarts(4);
                    first = 0;
                }
                break;
            case 3:
                if (endAnimCpu3Karts == 1) {
                    endAnimCpu3Karts = 0;
                    first = 1;
                    showCpu3Karts(tbarg);
                    if (tozia == 1) taeinHokm();
                    if (tozia < 4) {
                        tozia++;
                        tozieCpu1Karts(5);
                    } else if (tozia < 12) {
                        tozia++;
                        tozieCpu1Karts(4);
                    } else {
                        sortKarts();
                        isFirst = 1;
                        shorooeBazi();
                    }
                }
                break;
            default:
                break;
        }
    }


    private void select1() {
        if (barande == -1) {
            showPointOnscreen();
            showPoints();
            first = -1;
            return;
        }

        if (tedadG() == 4) {
            // When first is 1 and the human's card is neither zamine nor hokm suit, its suit is
            // stored in rad the first time this happens. It is stored in soorat as well when the
            // rank is above 10 and hokm is below 500.
            if (first == 1 && grandKarts[0].getId() / 100 * 100 != zamine && grandKarts[0].getId() / 100 * 100 != hokm) {
                if (hokm < 500 && grandKarts[0].getId() % 100 > 10) soorat = grandKarts[0].getId() / 100 * 100;
                cntRad++;
                if (cntRad == 1) rad = grandKarts[0].getId() / 100 * 100;
            }

            // Only hokm values below 500 act as a trump suit. If any trump is on the table, the
            // highest trump wins; otherwise the highest card of zamine wins.
            if (hokm < 500 && grandKhal(hokm)) {
                for (int g = 0; g < 4; g++) {
                    if (grandKarts[g].getId() / 100 * 100 == hokm) {
                        barande = g;
                        break;
                    }
                }
                for (int g = 0; g < 4; g++) {
                    if (grandKarts[g].getId() / 100 * 100 == hokm && arzesh[grandKarts[g].getId() % 100 - 1 + (grandKarts[g].getId() / 100 - 1) * 13] > arzesh[grandKarts[barande].getId() % 100 - 1 + (grandKarts[barande].getId() / 100 - 1) * 13]) {
                        barande = g;
                    }
                }
            } else {
                if (barande != -1) {
                    for (int g = 0; g < 4; g++) {
                        if (grandKarts[g].getId() / 100 * 100 == zamine) {
                            barande = g;
                            break;
                        }
                    }
                    for (int g = 0; g < 4; g++) {
                        if (grandKarts[g].getId() / 100 * 100 == zamine && arzesh[grandKarts[g].getId() % 100 - 1 + (grandKarts[g].getId() / 100 - 1) * 13] > arzesh[grandKarts[barande].getId() % 100 - 1 + (grandKarts[barande].getId() / 100 - 1) * 13]) {
                            barande = g;
                        }
                    }
                }
            }

            switch (barande) {
                case 0:
                case 1:
                    myDast++;
                    // Seats 0 and 1 form one team and seats 2 and 3 the other. A 7-0 result is a
                    // hakem kot only when the beaten team holds hakem (hakem 2 or 3 here).
                    if (myDast == 7 && cpuDast == 0 && hakem == 0) {
                        cpuKoot = 1;
                        msg(cpu2 + " و " + cpu3 + " کوت شدند !!!");
                    }
                    if (myDast == 7 && cpuDast == 0 && hakem == 1) {
                        cpuKoot = 1;
                        msg(cpu2 + " و " + cpu3 + " کوت شدند !!!");
                    }
                    if (myDast == 7 && cpuDast == 0 && hakem == 2) {
                        cpuHKoot = 1;
                        msg(cpu2 + " و " + cpu3 + " حاکم کوت شدند !!!");
                    }
                    if (myDast == 7 && cpuDast == 0 && hakem == 3) {
                        cpuHKoot = 1;
                        msg(cpu2 + " و " + cpu3 + " حاکم کوت شدند !!!");
                    }
                    toMyPoint();
                    break;
                case 2:
                case 3:
                    cpuDast++;
                    // Same rule for the other team: hakem 0 or 1 makes the human team's 7-0 loss a
                    // hakem kot.
                    if (cpuDast == 7 && myDast == 0 && hakem == 0) {
                        myHKoot = 1;
                        msg(you + " و " + cpu1 + "حاکم کوت شدند !!!");
                    }
                    if (cpuDast == 7 && myDast == 0 && hakem == 1) {
                        myHKoot = 1;
                        msg(you + " و " + cpu1 + "حاکم کوت شدند !!!");
                    }
                    if (cpuDast == 7 && myDast == 0 && hakem == 2) {
                        myKoot = 1;
                        msg(you + " و " + cpu1 + " کوت شدند !!!");
                    }
                    if (cpuDast == 7 && myDast == 0 && hakem == 3) {
                        myKoot = 1;
                        msg(you + " و " + cpu1 + " کوت شدند !!!");
                    }
                    toCpuPoint();
                    break;
            }

            // All four hands are empty only after 13 tricks. A kot bonus takes precedence over the
            // single point for 7 tricks.
            if (tedadMy() == 0 && tedadCpu1() == 0 && tedadCpu2() == 0 && tedadCpu3() == 0) {
                if (myKoot == 1 || myHKoot == 1 || cpuKoot == 1 || cpuHKoot == 1) {
                    // Kot bonuses replace the single point. A plain kot is worth 2. A kot of the
                    // team holding hakem is worth kootSardast when bazi is 0 and 3 otherwise; for
                    // example, bazi 0 with cpuHKoot 1 adds 7 to jamMyPoint.
                    jamMyPoint += cpuKoot * 2 + cpuHKoot * (bazi == 0 ? kootSardast : 3);
                    jamCpuPoint += myKoot * 2 + myHKoot * ((bazi == 0) ? kootSardast : 3);
                } else if (myDast >= 7) {
                    jamMyPoint++;
                } else if (cpuDast >= 7) {
                    jamCpuPoint++;
                }
                // Taking all 13 tricks sets the total to 7 rather than adding to it.
                if (myDast == 13) jamMyPoint = 7;
                if (cpuDast == 13) jamCpuPoint = 7;
                isFirst = 1;
                endDast = 1;
                putValue();
                showPointOnscreen();
                showPoints();
                first = -1;
                return;
            }

            // With endIfWin off, the first team to reach 7 tricks ends the hand at once. dastBreak
            // keeps this from firing twice in one hand.
            if (!endIfWin && dastBreak == 0 && (myDast == 7 || cpuDast == 7)) {
                dastBreak = 1;
                if (myKoot == 1 || myHKoot == 1 || cpuKoot == 1 || cpuHKoot == 1) {
                    jamMyPoint += cpuKoot * 2 + cpuHKoot * (bazi == 0 ? kootSardast : 3);
                    jamCpuPoint += myKoot * 2 + myHKoot * ((bazi == 0) ? kootSardast : 3);
                } else if (myDast >= 7) {
                    jamMyPoint++;
                } else {
                    jamCpuPoint++;
                }
                cntC1 = 0;
                cntC2 = 0;
                cntC3 = 0;
                isFirst = 1;
                endDast = 1;
                putValue();
                showPointOnscreen();
                showPoints();
                first = -1;
                return;
            }

            // With endIfWin set, reaching 7 tricks asks the player first. Choosing to continue
            // leaves scoring to the all-cards-played branch, because dastBreak is already 1 and
            // neither 7-trick branch runs again.
            if (endIfWin && dastBreak == 0 && (myDast == 7 || cpuDast == 7)) {
                dastBreak = 1;
                String s = (myDast >= 7) ? "تیم " + you + " و " + cpu1 + " هفت دست گرفته است ." : "تیم " + cpu2 + " و " + cpu3 + " هفت دست گرفته است .";
                s += "\nآیا دستِ بازی را تا اتمام کارتها ادامه می دهید ؟";
                AlertDialog.Builder builder = new AlertDialog.Builder(Play1Activity.this);
                builder.setMessage(s).setPositiveButton("شروع دست بعدی", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (myKoot == 1 || myHKoot == 1 || cpuKoot == 1 || cpuHKoot == 1) {
                            jamMyPoint += cpuKoot * 2 + cpuHKoot * (bazi == 0 ? kootSardast : 3);
                            jamCpuPoint += myKoot * 2 + myHKoot * ((bazi == 0) ? kootSardast : 3);
                        } else if (myDast >= 7) {
                            jamMyPoint++;
                        } else {
                            jamCpuPoint++;
                        }
                        // Setting barande to -1 sends the next select1 call down its early return,
                        // which only shows the score.
                        barande = -1;

                        cntC1 = 0;
                        cntC2 = 0;
                        cntC3 = 0;
                        isFirst = 1;
                        endDast = 1;
                        putValue();
                        showPointOnscreen();
                        showPoints();
                        first = -1;
                    }
                }).setNegativeButton("ادامه همین دست", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        barande = 0;
                        dialog.cancel();
                    }
                }).setIcon(R.drawable.questionmark);
                AlertDialog alert = builder.create();
                alert.setTitle("ادامه دستِ بازی !");
                alert.show();
            }
            // alert.show() does not wait for a button, so first is set from this trick's winner
            // before the player picks either choice.
            first = barande;
        } else {
            switch (first) {
                case 1:
                    cpu1Play();
                    break;
                case 2:
                    cpu2Play();
                    break;
                case 3:
                    cpu3Play();
                    break;
                default:
                    break;
            }
        }
    }


    private void setArzesh() {
        switch (hokm) {
            case 100:
            case 200:
            case 300:
            case 400:
            case 600:
                // Hokm 600 shares the arzesh0 ranking with the four suits. Hokm values other than
                // those listed leave arzesh unchanged.
                for (int i = 0; i < 52; i++) arzesh[i] = arzesh0[i];
                break;
            case 700:
                for (int i = 0; i < 52; i++) arzesh[i] = arzesh1[i];
                break;
            case 800:
                for (int i = 0; i < 52; i++) arzesh[i] = arzesh2[i];
                break;
            default:
                break;
        }
    }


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
                                for (int i = 0; i < 13; i++) // just Only One Kart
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
            wTop = k / 4;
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
            int top = count;
            // i only counts ch steps. The removed cards are kartsImage[count] down to
            // kartsImage[count - ch + 1].
            for (int i = cntM; i < cntM + ch; i++) {
                layout.removeView(kartsImage[top]); // حذف تصویر
                kartsImage[top].setId(-1);
                top--;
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
        int rotation = (cntM > 7 ? 0 : (7 - cntM) / 2 * 20) - 70;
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
            myKarts[i].setRotation(rotation);
            rotation += changeSpace;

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
            grandKarts[i].setVisibility(View.VISIBLE);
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
        lp.width = dpToPxX(30);
        lp.height = dpToPxY(130);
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
        btnPoints.setVisibility(View.GONE);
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
        bitmap1.eraseColor(Color.TRANSPARENT);
        btnPoints.setVisibility(View.VISIBLE);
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
            a = rnd.nextInt(52);
            b = rnd.nextInt(52);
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


    // Determines the trump suit (hokm) for the current ruler (hakem) and shows it
    private void taeinHokm()
    {
        // Chooses one of four flows by hakem: 0 is the player, and 1, 2 and 3 are the computer
        // hands. Any other value falls through the switch with no effect. id1 is in the range 0 to
        // 4. It is only read at level 0 for cpu2 and cpu3. A new Random is created on each call.
        Random r = new Random();
        int id1 = r.nextInt(5);

        switch (hakem)
        {
            case 0: // The player chooses the trump suit
                hokmDlg.setVisibility (View.VISIBLE);
                // Remove the dialog if it is already shown
                layout.removeView (hokmDlg);
                // Add the dialog to layout
                layout.addView (hokmDlg);

                // Draw the dialog contents on a bitmap
                Bitmap bitmap = Bitmap.createBitmap(dpToPxX (200), dpToPxY (170), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                hokmDlg.setImageBitmap(bitmap);
                // Draw the table
                Paint paint = new Paint();
                // Stroke width is in raw pixels and is not scaled like the coordinates, so the
                // lines stay 3 px thick on every screen.
                paint.setStrokeWidth (3);
                // Alpha 128 of 255 gives a black fill of about 50% opacity over the whole 200 by
                // 170 dp area.
                paint.setColor (Color.argb(128, 0, 0, 0));
                canvas.drawRect (0, 0, dpToPxX (200), dpToPxY (170), paint);
                paint.setColor (Color.CYAN);
                // The cyan line at 50 dp separates the title, whose baseline is at 35 dp, from the
                // option area. It is inset 5 dp at each end.
                canvas.drawLine (dpToPxX(5), dpToPxY(50), dpToPxX(195), dpToPxY(50), paint);
                paint.setColor (Color.WHITE);
                // These four white lines trace the outer edge of the dialog, clockwise from the
                // top left corner.
                canvas.drawLine (dpToPxX(0), dpToPxY(0), dpToPxX(200), dpToPxY(0), paint);
                canvas.drawLine (dpToPxX(200), dpToPxY(0), dpToPxX(200), dpToPxY(170), paint);
                canvas.drawLine (dpToPxX(200), dpToPxY(170), dpToPxX(0), dpToPxY(170), paint);
                canvas.drawLine (dpToPxX(0), dpToPxY(170), dpToPxX(0), dpToPxY(0), paint);

                // Draw the text
                nazanin = Typeface.createFromAsset(getAssets(), "font/BNaznnBd.ttf");
                paint.setTextSize(dpToPxX (25));
                paint.setTypeface(nazanin);
                paint.setColor (Color.YELLOW);
                // drawText places the baseline, not the top of the text, at the given y. The 25 dp
                // title therefore sits above the 35 dp mark.
                canvas.drawText("لطفا حکم کنید", dpToPxX (35), dpToPxY (35), paint);
                paint.setTextSize(dpToPxX (15));
                // The text size is scaled with dpToPxX rather than a font scale, so it follows the
                // same factor as the x coordinates.
                canvas.drawText("میاندست", dpToPxX (5), dpToPxY (150), paint);
                canvas.drawText("شریک ", dpToPxX (5), dpToPxY (160), paint);
                // The label row for the three lower options is drawn yellow or light grey to match
                // whether those buttons are enabled. The two labels above it stay yellow in every
                // case.
                if (dastAkhar) paint.setColor (Color.YELLOW);
                else paint.setColor (Color.LTGRAY);
                canvas.drawText("تک نَرَس    نَرَس      سَرَس                ", dpToPxX (5), dpToPxY (155), paint);

                // Draw the suit buttons
                imgH100 = new ImageView (Play1Activity.this);
                // The buttons form a grid. They are 40 dp square with left edges 50 dp apart,
                // which leaves 10 dp gaps. The rows start at 235 and 280 dp, which leaves 5 dp
                // between them. The top row holds the four suits, and the bottom row holds vasat
                // and the three options gated by dastAkhar.
                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.width = dpToPxX (40);
                lp.height = dpToPxY (40);
                lp.setMargins(dpToPxX (65), dpToPxY (235), 0, 0);
                imgH100.setLayoutParams (lp);
                // Each button is a new ImageView, so removing it first only guards against
                // re-adding the same instance.
                layout.removeView (imgH100);
                layout.addView (imgH100);
                imgH100.setBackground(getResources ().getDrawable (R.drawable.h100));
                imgH200 = new ImageView (Play1Activity.this);
                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.width = dpToPxX (40);
                lp.height = dpToPxY (40);
                lp.setMargins(dpToPxX (115), dpToPxY (235), 0, 0);
                imgH200.setLayoutParams (lp);
                layout.removeView (imgH200);
                layout.addView (imgH200);
                imgH200.setBackground(getResources ().getDrawable (R.drawable.h200));
                imgH300 = new ImageView (Play1Activity.this);
                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.width = dpToPxX (40);
                lp.height = dpToPxY (40);
                lp.setMargins(dpToPxX (165), dpToPxY (235), 0, 0);
                imgH300.setLayoutParams (lp);
                layout.removeView (imgH300);
                layout.addView (imgH300);
                imgH300.setBackground(getResources ().getDrawable (R.drawable.h300));
                imgH400 = new ImageView (Play1Activity.this);
                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.width = dpToPxX (40);
                lp.height = dpToPxY (40);
                lp.setMargins(dpToPxX (215), dpToPxY (235), 0, 0);
                imgH400.setLayoutParams (lp);
                layout.removeView (imgH400);
                layout.addView (imgH400);
                imgH400.setBackground(getResources ().getDrawable (R.drawable.h400));
                // The current content view must contain R.id.txtHokm; otherwise findViewById
                // returns null and the calls below fail. The label stays hidden until a choice is
                // made, when each handler makes it visible.
                txtHokm = (TextView) findViewById(R.id.txtHokm);
                txtHokm.setTypeface(nazanin);
                txtHokm.setTextSize(spToPx (15));
                txtHokm.setTextColor(Color.YELLOW);
                txtHokm.setY(dpToPxY (90));
                imgH500 = new ImageView (Play1Activity.this);
                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.width = dpToPxX (40);
                lp.height = dpToPxY (40);
                lp.setMargins(dpToPxX (65), dpToPxY (280), 0, 0);
                imgH500.setLayoutParams (lp);
                layout.removeView (imgH500);
                layout.addView (imgH500);
                imgH500.setBackground(getResources ().getDrawable (R.drawable.vasat));
                imgH600 = new ImageView (Play1Activity.this);
                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.width = dpToPxX (40);
                lp.height = dpToPxY (40);
                lp.setMargins(dpToPxX (115), dpToPxY (280), 0, 0);
                imgH600.setLayoutParams (lp);
                layout.removeView (imgH600);
                layout.addView (imgH600);
                if (dastAkhar) imgH600.setBackground(getResources ().getDrawable (R.drawable.saras));
                else imgH600.setBackground(getResources ().getDrawable (R.drawable.saras_disable));
                // Enabled state and image must stay in step with dastAkhar. When it is false, the
                // grey images are shown and the disabled view never delivers the click, so hokm
                // can only reach 600, 700 or 800 when dastAkhar is true. The same applies to the
                // next two buttons.
                imgH600.setEnabled (dastAkhar);
                imgH700 = new ImageView (Play1Activity.this);
                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.width = dpToPxX (40);
                lp.height = dpToPxY (40);
                lp.setMargins(dpToPxX (165), dpToPxY (280), 0, 0);
                imgH700.setLayoutParams (lp);
                layout.removeView (imgH700);
                layout.addView (imgH700);
                if (dastAkhar) imgH700.setBackground(getResources ().getDrawable (R.drawable.naras));
                else imgH700.setBackground(getResources ().getDrawable (R.drawable.naras_disable));
                imgH700.setEnabled (dastAkhar);
                imgH800 = new ImageView (Play1Activity.this);
                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.width = dpToPxX (40);
                lp.height = dpToPxY (40);
                lp.setMargins(dpToPxX (215), dpToPxY (280), 0, 0);
                imgH800.setLayoutParams (lp);
                layout.removeView (imgH800);
                layout.addView (imgH800);
                if (dastAkhar) imgH800.setBackground(getResources ().getDrawable (R.drawable.tak_naras));
                else imgH800.setBackground(getResources ().getDrawable (R.drawable.tak_naras_disable));
                imgH800.setEnabled (dastAkhar);

                // Style the trump text view
                txtHokm = (TextView) findViewById(R.id.txtHokm);
                txtHokm.setTypeface(nazanin);
                txtHokm.setTextSize(spToPx (15));
                txtHokm.setTextColor(Color.YELLOW);
                txtHokm.setY(dpToPxY (90));

                // Do actions for imgH100 listener
                imgH100.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Disable the button before anything else. A disabled view does not
                        // deliver clicks, so a second tap during the move cannot start the
                        // animation, the sound and select() a second time.
                        imgH100.setEnabled(false);
                        // Codes 100 to 400 are the suits, matching the hundreds digit of card ids.
                        // The remaining buttons store 600, 700 and 800, and nothing in this method
                        // ever stores 500.
                        hokm = 100;
                        txtHokm.setVisibility (View.VISIBLE);
                        // The dialog and the other seven buttons are removed. The chosen button
                        // stays attached and becomes the trump marker once its move ends.
                        layout.removeView (hokmDlg);
                        layout.removeView (imgH200);
                        layout.removeView (imgH300);
                        layout.removeView (imgH400);
                        layout.removeView (imgH500);
                        layout.removeView (imgH600);
                        layout.removeView (imgH700);
                        layout.removeView (imgH800);
                        // The four top-row buttons sit 50 dp apart at x = 65, 115, 165 and 215.
                        // Their toX values are 0.15, 0, -0.15 and -0.3 of the parent width, so
                        // each moves toward the 115 dp column. They meet on one x only when
                        // dpToPxX(50) equals 15% of the parent width. All four rise by 0.3 of the
                        // parent height.
                        animH100 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.15f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        // dur is an int, and Animation.setDuration takes milliseconds, so the
                        // halving truncates. For example, dur 701 gives 350 ms. With dur still 0,
                        // the move takes no time, but the end callback still runs and the icon is
                        // still placed.
                        animH100.setDuration(dur /2);
                        animH100.setInterpolator(new AccelerateInterpolator());
                        imgH100.bringToFront();
                        imgH100.startAnimation(animH100);
                        // The listener is attached after startAnimation and still receives
                        // onAnimationEnd. The animation is only stepped while the view is drawn,
                        // and that cannot happen before this click handler returns on the UI
                        // thread.
                        animH100.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                // A TranslateAnimation only shifts where the view is drawn, not
                                // where it is laid out. With no fillAfter, the icon would jump
                                // back to its button cell when the move ends. Replacing the layout
                                // params here is what actually places it in the 25 by 25 dp trump
                                // slot at (125, 95) dp. Every animated path in this method ends
                                // with this same step.
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH100.setLayoutParams (lp);
                                // Only the player's choice, once its icon has landed, sets
                                // endAnimHMy to 1 and first to 2 and calls select(). The
                                // computer-ruler branches below never touch these three, so
                                // whatever continues the round after a computer choice does not go
                                // through this method.
                                endAnimHMy =1;
                                first = 2;
                                select();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                });

                // Do actions for imgH200 listener
                imgH200.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        imgH200.setEnabled(false);
                        hokm = 200;
                        txtHokm.setVisibility (View.VISIBLE);
                        layout.removeView (hokmDlg);
                        layout.removeView (imgH100);
                        layout.removeView (imgH300);
                        layout.removeView (imgH400);
                        layout.removeView (imgH500);
                        layout.removeView (imgH600);
                        layout.removeView (imgH700);
                        layout.removeView (imgH800);
                        // Column 115 dp is the one the other columns move toward, so this icon
                        // only rises, by 0.3 of the parent height.
                        animH200 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH200.setDuration(dur /2);
                        animH200.setInterpolator(new AccelerateInterpolator());
                        imgH200.bringToFront();
                        imgH200.startAnimation(animH200);
                        animH200.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH200.setLayoutParams (lp);
                                endAnimHMy =1;
                                first = 2;
                                select();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                });

                // Do actions for imgH300 listener
                imgH300.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        imgH300.setEnabled(false);
                        hokm = 300;
                        txtHokm.setVisibility (View.VISIBLE);
                        layout.removeView (hokmDlg);
                        layout.removeView (imgH100);
                        layout.removeView (imgH200);
                        layout.removeView (imgH400);
                        layout.removeView (imgH500);
                        layout.removeView (imgH600);
                        layout.removeView (imgH700);
                        layout.removeView (imgH800);
                        // Column 165 dp moves left by 0.15 of the parent width, one column step,
                        // while rising 0.3.
                        animH300 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.15f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH300.setDuration(dur /2);
                        animH300.setInterpolator(new AccelerateInterpolator());
                        imgH300.bringToFront();
                        imgH300.startAnimation(animH300);
                        animH300.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH300.setLayoutParams (lp);
                                endAnimHMy =1;
                                first = 2;
                                select();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                });

                // Do actions for imgH400 listener
                imgH400.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        imgH400.setEnabled(false);
                        hokm = 400;
                        txtHokm.setVisibility (View.VISIBLE);
                        layout.removeView (hokmDlg);
                        layout.removeView (imgH100);
                        layout.removeView (imgH200);
                        layout.removeView (imgH300);
                        layout.removeView (imgH500);
                        layout.removeView (imgH600);
                        layout.removeView (imgH700);
                        layout.removeView (imgH800);
                        // Column 215 dp moves left by 0.3 of the parent width, two column steps,
                        // while rising 0.3.
                        animH400 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH400.setDuration(dur /2);
                        animH400.setInterpolator(new AccelerateInterpolator());
                        imgH400.bringToFront();
                        imgH400.startAnimation(animH400);
                        animH400.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH400.setLayoutParams (lp);
                                endAnimHMy =1;
                                first = 2;
                                select();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                });

                // Do actions for imgH500 listener
                imgH500.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        imgH500.setEnabled(false);
                        // The vasat option first shows the face of cpu1's card at index 2, then
                        // takes the trump suit from that same card. Both steps read cpu1Karts[2],
                        // so the face shown and the suit chosen always match.
                        cpu1Karts[2].setBackground(getResources ().getDrawable (getSrc (cpu1Karts[2].getId ())));
                        txtHokm.setVisibility (View.VISIBLE);
                        layout.removeView (hokmDlg);
                        layout.removeView (imgH100);
                        layout.removeView (imgH200);
                        layout.removeView (imgH300);
                        layout.removeView (imgH400);
                        layout.removeView (imgH600);
                        layout.removeView (imgH700);
                        layout.removeView (imgH800);
                        // This choice is not animated. The sound plays and the icon moves to the
                        // trump slot at once, which is why there is no animH500. Because no end
                        // callback is involved, endAnimHMy, first and select() are set here
                        // straight away.
                        playSound (1, 4);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (25);
                        lp.height = dpToPxY (25);
                        lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                        imgH500.setLayoutParams (lp);
                        // The card id carries the suit in its hundreds digit, and integer division
                        // drops the rest. For example, id 312 gives 312 / 100 = 3, then 3 * 100 =
                        // 300. The result is one of the same codes the suit buttons store, but
                        // never 500, so the vasat choice always resolves to a real suit.
                        hokm = (cpu1Karts[2].getId () / 100) * 100;
                        // Only suit codes 100 to 400 have an icon. A hundreds digit outside 1 to 4
                        // leaves the vasat image on the button while hokm still holds that value.
                        switch (hokm)
                        {
                            case 100:
                                imgH500.setBackground(getResources ().getDrawable (R.drawable.h100));
                                break;
                            case 200:
                                imgH500.setBackground(getResources ().getDrawable (R.drawable.h200));
                                break;
                            case 300:
                                imgH500.setBackground(getResources ().getDrawable (R.drawable.h300));
                                break;
                            case 400:
                                imgH500.setBackground(getResources ().getDrawable (R.drawable.h400));
                                break;
                        }
                        endAnimHMy =1;
                        first = 2;
                        select();
                    }
                });

                // Do actions for imgH600 listener
                imgH600.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        imgH600.setEnabled(false);
                        // Set only when dastAkhar allowed the button, since a disabled button
                        // never reaches this handler.
                        hokm = 600;
                        txtHokm.setVisibility (View.VISIBLE);
                        layout.removeView (hokmDlg);
                        layout.removeView (imgH100);
                        layout.removeView (imgH200);
                        layout.removeView (imgH300);
                        layout.removeView (imgH400);
                        layout.removeView (imgH500);
                        layout.removeView (imgH700);
                        layout.removeView (imgH800);
                        // The bottom row starts 45 dp lower than the top row, and this icon rises
                        // 0.4 of the parent height instead of 0.3. Column 115 dp needs no sideways
                        // move.
                        animH600 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.4f);
                        animH600.setDuration(dur /2);
                        animH600.setInterpolator(new AccelerateInterpolator());
                        imgH600.bringToFront();
                        imgH600.startAnimation(animH600);
                        animH600.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH600.setLayoutParams (lp);
                                endAnimHMy =1;
                                first = 2;
                                select();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                });

                // Do actions for imgH700 listener
                imgH700.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        imgH700.setEnabled(false);
                        hokm = 700;
                        txtHokm.setVisibility (View.VISIBLE);
                        layout.removeView (hokmDlg);
                        layout.removeView (imgH100);
                        layout.removeView (imgH200);
                        layout.removeView (imgH300);
                        layout.removeView (imgH400);
                        layout.removeView (imgH500);
                        layout.removeView (imgH600);
                        layout.removeView (imgH800);
                        // This icon is in the bottom row at column 165 dp. It moves left by one
                        // column step of 0.15 and rises 0.4.
                        animH700 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.15f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.4f);
                        animH700.setDuration(dur /2);
                        animH700.setInterpolator(new AccelerateInterpolator());
                        imgH700.bringToFront();
                        imgH700.startAnimation(animH700);
                        animH700.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH700.setLayoutParams (lp);
                                endAnimHMy =1;
                                first = 2;
                                select();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                });

                // Do actions for imgH800 listener
                imgH800.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        imgH800.setEnabled(false);
                        hokm = 800;
                        txtHokm.setVisibility (View.VISIBLE);
                        layout.removeView (hokmDlg);
                        layout.removeView (imgH100);
                        layout.removeView (imgH200);
                        layout.removeView (imgH300);
                        layout.removeView (imgH400);
                        layout.removeView (imgH500);
                        layout.removeView (imgH600);
                        layout.removeView (imgH700);
                        // This icon is in the bottom row at column 215 dp. It moves left by two
                        // column steps, 0.3 of the parent width, and rises 0.3.
                        animH800 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH800.setDuration(dur /2);
                        animH800.setInterpolator(new AccelerateInterpolator());
                        imgH800.bringToFront();
                        imgH800.startAnimation(animH800);
                        animH800.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH800.setLayoutParams (lp);
                                endAnimHMy =1;
                                first = 2;
                                select();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                });
                break;
            // Unlike cpu2 and cpu3, level 0 here also goes to hokmLevel1, so id1 is not used for
            // cpu1. For a level outside 0 to 3 neither helper runs, and hokm keeps whatever it
            // held before. If that is 0 or 500, no case below matches and no trump icon appears.
            case 1: if ((level == 0) || (level == 1)) hokmLevel1 ();
                    else if ((level == 2) || (level == 3)) hokmLevel2 ();
                // handle cpu1 here
                switch (hokm)
                {
                    // cpu1's icon first appears 65 dp square at the top centre of the layout, then
                    // moves 0.1 of the parent width left and 0.1 of its height down.
                    case 100: imgH100 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        // These alignment rules apply only while the icon starts out. The params
                        // set at the end are a fresh object with no rules, so only the left and
                        // top margins place the icon there.
                        lp.addRule (RelativeLayout.CENTER_HORIZONTAL);
                        lp.addRule (RelativeLayout.ALIGN_PARENT_TOP);
                        imgH100.setLayoutParams (lp);
                        layout.removeView (imgH100);
                        layout.addView (imgH100);
                        imgH100.setBackground(getResources ().getDrawable (R.drawable.h100));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        // The label is shown at once, while the icon is still moving. The player's
                        // handlers show it on the click as well.
                        txtHokm.setVisibility (View.VISIBLE);
                        animH100 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.1f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.1f);
                        // cpu1 uses half of dur, the same as the player's own choice.
                        animH100.setDuration(dur/2);
                        animH100.setInterpolator(new AccelerateInterpolator());
                        imgH100.bringToFront();
                        imgH100.startAnimation(animH100);
                        animH100.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH100.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 200: imgH200 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule (RelativeLayout.CENTER_HORIZONTAL);
                        lp.addRule (RelativeLayout.ALIGN_PARENT_TOP);
                        imgH200.setLayoutParams (lp);
                        layout.removeView (imgH200);
                        layout.addView (imgH200);
                        imgH200.setBackground(getResources ().getDrawable (R.drawable.h200));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH200 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.1f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.1f);
                        animH200.setDuration(dur/2);
                        animH200.setInterpolator(new AccelerateInterpolator());
                        imgH200.bringToFront();
                        imgH200.startAnimation(animH200);
                        animH200.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH200.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 300: imgH300 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule (RelativeLayout.CENTER_HORIZONTAL);
                        lp.addRule (RelativeLayout.ALIGN_PARENT_TOP);
                        imgH300.setLayoutParams (lp);
                        layout.removeView (imgH300);
                        layout.addView (imgH300);
                        imgH300.setBackground(getResources ().getDrawable (R.drawable.h300));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH300 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.1f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.1f);
                        animH300.setDuration(dur/2);
                        animH300.setInterpolator(new AccelerateInterpolator());
                        imgH300.bringToFront();
                        imgH300.startAnimation(animH300);
                        animH300.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH300.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 400: imgH400 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule (RelativeLayout.CENTER_HORIZONTAL);
                        lp.addRule (RelativeLayout.ALIGN_PARENT_TOP);
                        imgH400.setLayoutParams (lp);
                        layout.removeView (imgH400);
                        layout.addView (imgH400);
                        imgH400.setBackground(getResources ().getDrawable (R.drawable.h400));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH400 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.1f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.1f);
                        animH400.setDuration(dur/2);
                        animH400.setInterpolator(new AccelerateInterpolator());
                        imgH400.bringToFront();
                        imgH400.startAnimation(animH400);
                        animH400.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH400.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 600: imgH600 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule (RelativeLayout.CENTER_HORIZONTAL);
                        lp.addRule (RelativeLayout.ALIGN_PARENT_TOP);
                        imgH600.setLayoutParams (lp);
                        layout.removeView (imgH600);
                        layout.addView (imgH600);
                        // The computer branches always use the enabled images for 600, 700 and
                        // 800. dastAkhar is not read outside the player's dialog.
                        imgH600.setBackground(getResources ().getDrawable (R.drawable.saras));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH600 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.1f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.1f);
                        animH600.setDuration(dur/2);
                        animH600.setInterpolator(new AccelerateInterpolator());
                        imgH600.bringToFront();
                        imgH600.startAnimation(animH600);
                        animH600.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH600.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 700: imgH700 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule (RelativeLayout.CENTER_HORIZONTAL);
                        lp.addRule (RelativeLayout.ALIGN_PARENT_TOP);
                        imgH700.setLayoutParams (lp);
                        layout.removeView (imgH700);
                        layout.addView (imgH700);
                        imgH700.setBackground(getResources ().getDrawable (R.drawable.naras));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH700 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.1f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.1f);
                        animH700.setDuration(dur/2);
                        animH700.setInterpolator(new AccelerateInterpolator());
                        imgH700.bringToFront();
                        imgH700.startAnimation(animH700);
                        animH700.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH700.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 800: imgH800 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule (RelativeLayout.CENTER_HORIZONTAL);
                        lp.addRule (RelativeLayout.ALIGN_PARENT_TOP);
                        imgH800.setLayoutParams (lp);
                        layout.removeView (imgH800);
                        layout.addView (imgH800);
                        imgH800.setBackground(getResources ().getDrawable (R.drawable.tak_naras));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH800 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.1f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.1f);
                        animH800.setDuration(dur/2);
                        animH800.setInterpolator(new AccelerateInterpolator());
                        imgH800.bringToFront();
                        imgH800.startAnimation(animH800);
                        animH800.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH800.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                }
                break;
            // id1 comes from nextInt(5), so only cards 0 to 4 of this hand can set the trump at
            // level 0. For example, if id1 is 3 and cpu2Karts[3] has id 207, hokm becomes 200. A
            // level outside 0 to 3 leaves hokm at its previous value.
            case 2: if (level == 0) hokm = (cpu2Karts[id1].getId()/100)*100;
                    else if (level == 1) hokmLevel1 ();
                    else if ((level == 2) || (level == 3)) hokmLevel2 ();
                // handle cpu2 here
                switch (hokm)
                {
                    // cpu2's icon starts at the left edge, vertically centred, and moves right 0.3
                    // of the parent width and up 0.3 of its height.
                    case 100: imgH100 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule( RelativeLayout.CENTER_VERTICAL );
                        lp.addRule( RelativeLayout.ALIGN_PARENT_LEFT );
                        imgH100.setLayoutParams (lp);
                        layout.removeView (imgH100);
                        layout.addView (imgH100);
                        imgH100.setBackground(getResources ().getDrawable (R.drawable.h100));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH100 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.3f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        // The full dur is used here and for cpu3, which is twice as long as for
                        // the player and cpu1. For example, dur 600 gives 600 ms instead of 300
                        // ms.
                        animH100.setDuration(dur);
                        animH100.setInterpolator(new AccelerateInterpolator());
                        imgH100.bringToFront();
                        imgH100.startAnimation(animH100);
                        animH100.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH100.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                            });
                        break;
                    case 200: imgH200 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule( RelativeLayout.CENTER_VERTICAL );
                        lp.addRule( RelativeLayout.ALIGN_PARENT_LEFT );
                        imgH200.setLayoutParams (lp);
                        layout.removeView (imgH200);
                        layout.addView (imgH200);
                        imgH200.setBackground(getResources ().getDrawable (R.drawable.h200));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH200 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.3f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH200.setDuration(dur);
                        animH200.setInterpolator(new AccelerateInterpolator());
                        imgH200.bringToFront();
                        imgH200.startAnimation(animH200);
                        animH200.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH200.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 300: imgH300 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule( RelativeLayout.CENTER_VERTICAL );
                        lp.addRule( RelativeLayout.ALIGN_PARENT_LEFT );
                        imgH300.setLayoutParams (lp);
                        layout.removeView (imgH300);
                        layout.addView (imgH300);
                        imgH300.setBackground(getResources ().getDrawable (R.drawable.h300));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH300 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.3f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH300.setDuration(dur);
                        animH300.setInterpolator(new AccelerateInterpolator());
                        imgH300.bringToFront();
                        imgH300.startAnimation(animH300);
                        animH300.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH300.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 400: imgH400 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule( RelativeLayout.CENTER_VERTICAL );
                        lp.addRule( RelativeLayout.ALIGN_PARENT_LEFT );
                        imgH400.setLayoutParams (lp);
                        layout.removeView (imgH400);
                        layout.addView (imgH400);
                        imgH400.setBackground(getResources ().getDrawable (R.drawable.h400));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH400 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.3f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH400.setDuration(dur);
                        animH400.setInterpolator(new AccelerateInterpolator());
                        imgH400.bringToFront();
                        imgH400.startAnimation(animH400);
                        animH400.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH400.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 600: imgH600 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule( RelativeLayout.CENTER_VERTICAL );
                        lp.addRule( RelativeLayout.ALIGN_PARENT_LEFT );
                        imgH600.setLayoutParams (lp);
                        layout.removeView (imgH600);
                        layout.addView (imgH600);
                        imgH600.setBackground(getResources ().getDrawable (R.drawable.saras));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH600 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.3f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH600.setDuration(dur);
                        animH600.setInterpolator(new AccelerateInterpolator());
                        imgH600.bringToFront();
                        imgH600.startAnimation(animH600);
                        animH600.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH600.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 700: imgH700 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule( RelativeLayout.CENTER_VERTICAL );
                        lp.addRule( RelativeLayout.ALIGN_PARENT_LEFT );
                        imgH700.setLayoutParams (lp);
                        layout.removeView (imgH700);
                        layout.addView (imgH700);
                        imgH700.setBackground(getResources ().getDrawable (R.drawable.naras));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH700 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.3f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH700.setDuration(dur);
                        animH700.setInterpolator(new AccelerateInterpolator());
                        imgH700.bringToFront();
                        imgH700.startAnimation(animH700);
                        animH700.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH700.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 800: imgH800 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule( RelativeLayout.CENTER_VERTICAL );
                        lp.addRule( RelativeLayout.ALIGN_PARENT_LEFT );
                        imgH800.setLayoutParams (lp);
                        layout.removeView (imgH800);
                        layout.addView (imgH800);
                        imgH800.setBackground(getResources ().getDrawable (R.drawable.tak_naras));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH800 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.3f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH800.setDuration(dur);
                        animH800.setInterpolator(new AccelerateInterpolator());
                        imgH800.bringToFront();
                        imgH800.startAnimation(animH800);
                        animH800.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH800.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                }
                break;
            // Same rule as for cpu2. At level 0 one of cpu3's first five cards, picked by id1,
            // decides the suit through its hundreds digit. Level 1 uses hokmLevel1, levels 2 and 3
            // use hokmLevel2, and any other level keeps the old hokm.
            case 3: if (level == 0) hokm = (cpu3Karts[id1].getId()/100)*100;
                    else if (level == 1) hokmLevel1 ();
                    else if ((level == 2) || (level == 3)) hokmLevel2 ();
                // handle cpu3 here
                switch (hokm)
                {
                    // cpu3's icon starts at the right edge, vertically centred, and moves left 0.4
                    // of the parent width and up 0.3 of its height.
                    case 100: imgH100 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule( RelativeLayout.CENTER_VERTICAL );
                        lp.addRule( RelativeLayout.ALIGN_PARENT_RIGHT );
                        imgH100.setLayoutParams (lp);
                        layout.removeView (imgH100);
                        layout.addView (imgH100);
                        imgH100.setBackground(getResources ().getDrawable (R.drawable.h100));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH100 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.4f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH100.setDuration(dur);
                        animH100.setInterpolator(new AccelerateInterpolator());
                        imgH100.bringToFront();
                        imgH100.startAnimation(animH100);
                        animH100.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH100.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 200: imgH200 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule( RelativeLayout.CENTER_VERTICAL );
                        lp.addRule( RelativeLayout.ALIGN_PARENT_RIGHT );
                        imgH200.setLayoutParams (lp);
                        layout.removeView (imgH200);
                        layout.addView (imgH200);
                        imgH200.setBackground(getResources ().getDrawable (R.drawable.h200));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH200 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.4f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH200.setDuration(dur);
                        animH200.setInterpolator(new AccelerateInterpolator());
                        imgH200.bringToFront();
                        imgH200.startAnimation(animH200);
                        animH200.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH200.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 300: imgH300 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule( RelativeLayout.CENTER_VERTICAL );
                        lp.addRule( RelativeLayout.ALIGN_PARENT_RIGHT );
                        imgH300.setLayoutParams (lp);
                        layout.removeView (imgH300);
                        layout.addView (imgH300);
                        imgH300.setBackground(getResources ().getDrawable (R.drawable.h300));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH300 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.4f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH300.setDuration(dur);
                        animH300.setInterpolator(new AccelerateInterpolator());
                        imgH300.bringToFront();
                        imgH300.startAnimation(animH300);
                        animH300.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH300.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 400: imgH400 = new ImageView (Play1Activity.this);
                            lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.width = dpToPxX (65);
                            lp.height = dpToPxY (65);
                            lp.addRule( RelativeLayout.CENTER_VERTICAL );
                            lp.addRule( RelativeLayout.ALIGN_PARENT_RIGHT );
                            imgH400.setLayoutParams (lp);
                            layout.removeView (imgH400);
                            layout.addView (imgH400);
                            imgH400.setBackground(getResources ().getDrawable (R.drawable.h400));
                            txtHokm = (TextView) findViewById(R.id.txtHokm);
                            txtHokm.setTypeface(nazanin);
                            txtHokm.setTextSize(spToPx (15));
                            txtHokm.setTextColor(Color.YELLOW);
                            txtHokm.setY(dpToPxY (90));
                            txtHokm.setVisibility (View.VISIBLE);
                            animH400 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.4f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                            animH400.setDuration(dur);
                            animH400.setInterpolator(new AccelerateInterpolator());
                            imgH400.bringToFront();
                            imgH400.startAnimation(animH400);
                            animH400.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    playSound (1,4);
                                    lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    lp.width = dpToPxX (25);
                                    lp.height = dpToPxY (25);
                                    lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                    imgH400.setLayoutParams (lp);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                        break;
                    case 600: imgH600 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule( RelativeLayout.CENTER_VERTICAL );
                        lp.addRule( RelativeLayout.ALIGN_PARENT_RIGHT );
                        imgH600.setLayoutParams (lp);
                        layout.removeView (imgH600);
                        layout.addView (imgH600);
                        imgH600.setBackground(getResources ().getDrawable (R.drawable.saras));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH600 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.4f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH600.setDuration(dur);
                        animH600.setInterpolator(new AccelerateInterpolator());
                        imgH600.bringToFront();
                        imgH600.startAnimation(animH600);
                        animH600.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH600.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 700: imgH700 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule( RelativeLayout.CENTER_VERTICAL );
                        lp.addRule( RelativeLayout.ALIGN_PARENT_RIGHT );
                        imgH700.setLayoutParams (lp);
                        layout.removeView (imgH700);
                        layout.addView (imgH700);
                        imgH700.setBackground(getResources ().getDrawable (R.drawable.naras));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH700 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.4f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH700.setDuration(dur);
                        animH700.setInterpolator(new AccelerateInterpolator());
                        imgH700.bringToFront();
                        imgH700.startAnimation(animH700);
                        animH700.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH700.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                    case 800: imgH800 = new ImageView (Play1Activity.this);
                        lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.width = dpToPxX (65);
                        lp.height = dpToPxY (65);
                        lp.addRule( RelativeLayout.CENTER_VERTICAL );
                        lp.addRule( RelativeLayout.ALIGN_PARENT_RIGHT );
                        imgH800.setLayoutParams (lp);
                        layout.removeView (imgH800);
                        layout.addView (imgH800);
                        imgH800.setBackground(getResources ().getDrawable (R.drawable.tak_naras));
                        txtHokm = (TextView) findViewById(R.id.txtHokm);
                        txtHokm.setTypeface(nazanin);
                        txtHokm.setTextSize(spToPx (15));
                        txtHokm.setTextColor(Color.YELLOW);
                        txtHokm.setY(dpToPxY (90));
                        txtHokm.setVisibility (View.VISIBLE);
                        animH800 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.4f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.3f);
                        animH800.setDuration(dur);
                        animH800.setInterpolator(new AccelerateInterpolator());
                        imgH800.bringToFront();
                        imgH800.startAnimation(animH800);
                        animH800.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                playSound (1,4);
                                lp = new RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.width = dpToPxX (25);
                                lp.height = dpToPxY (25);
                                lp.setMargins(dpToPxX (125), dpToPxY (95), 0, 0);
                                imgH800.setLayoutParams (lp);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        break;
                }
                break;
        }
    }


	/**
	 * Scores how far the player nafar can run in suit rang. Each hand's values in that suit are
	 * gathered in slot order, and entry 0 of each opponent is taken as that player's current card.
	 * Returns the index at which the run stops, 13 if all 13 entries pass, and 0 for any nafar
	 * outside 0..3.
	 */
	private int tedadBord(int nafar, int rang) {
		int myCount = 0, cpu1Count = 0, cpu2Count = 0, cpu3Count = 0;
		// Padding with -1 means a hand with no card of the suit compares as -1 and loses to any
		// real value.
		int[] myArzesh = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
				-1, -1, -1 };
		int[] cpu1Arzesh = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
				-1, -1, -1 };
		int[] cpu2Arzesh = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
				-1, -1, -1 };
		int[] cpu3Arzesh = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
				-1, -1, -1 };

		for (int i = 0; i < 13; i++) {
			if (myKarts[i].getId() != -1
					&& (myKarts[i].getId() / 100 * 100) == rang) {
				// Id layout is suit*100 + rank, with rank 1..13. For example, id 305 reads
				// arzesh[(5-1) + (3-1)*13] = arzesh[30]. Only value % 100 is compared.
				myArzesh[myCount] = arzesh[(myKarts[i].getId() % 100 - 1)
						 + (((myKarts[i].getId() / 100) - 1) * 13)]	% 100 ;
				myCount++;
			}
		}
		// Counts now hold the last filled index, or -1 for a void suit, so they can clear entries
		// from the end.
		myCount--;

		for (int i = 0; i < 13; i++) {
			if (cpu1Karts[i].getId() != -1
					&& (cpu1Karts[i].getId() / 100 * 100) == rang) {
				cpu1Arzesh[cpu1Count] = arzesh[(cpu1Karts[i].getId() % 100 - 1)
						+ (((cpu1Karts[i].getId() / 100) - 1) * 13)]
						% 100 ;
				cpu1Count++;
			}
		}
		cpu1Count--;

		for (int i = 0; i < 13; i++) {
			if (cpu2Karts[i].getId() != -1
					&& (cpu2Karts[i].getId() / 100 * 100) == rang) {
				cpu2Arzesh[cpu2Count] = arzesh[(cpu2Karts[i].getId() % 100 - 1)
						+ (((cpu2Karts[i].getId() / 100) - 1) * 13)]
						% 100;
				cpu2Count++;
			}
		}
		cpu2Count--;

		for (int i = 0; i < 13; i++) {
			if (cpu3Karts[i].getId() != -1
					&& (cpu3Karts[i].getId() / 100 * 100) == rang) {
				cpu3Arzesh[cpu3Count] = arzesh[(cpu3Karts[i].getId() % 100 - 1)
						+ (((cpu3Karts[i].getId() / 100) - 1) * 13)]
						% 100;
				cpu3Count++;
			}
		}
		cpu3Count--;

		if (nafar == 0) {
			// An unfilled -1 entry never beats entry 0 of the others, because that is at least -1.
			// So the loop returns at the player's first unused slot at the latest.
			for (int i = 0; i < 13; i++) {
				if (myArzesh[i] > cpu1Arzesh[0] && myArzesh[i] > cpu2Arzesh[0]) {
					// Stops early when the next opponent is void in rang while still holding hokm
					// (rang differs from hokm and hokm is at most 500), or when the third
					// opponent's card ties or beats this one.
					if ((rang != hokm && !(hokm > 500) && cpu2Arzesh[0] == -1 && Play1Activity.this
							.tedadKhalCpu2(hokm) != 0) || myArzesh[i] <= cpu3Arzesh[0]) {
						return i;
					}
					
					if ((rang != hokm && !(hokm > 500) && cpu3Arzesh[0] == -1 && Play1Activity.this
							.tedadKhalCpu3(hokm) != 0)) {
						return i;
					}
					// Takes one entry off the end of each opponent's list. The guards keep a count
					// of -1 from indexing outside the array.
					if (cpu1Count > -1)
						cpu1Arzesh[cpu1Count] = -1;
					if (cpu2Count > -1)
						cpu2Arzesh[cpu2Count] = -1;
					if (cpu3Count > -1)
						cpu3Arzesh[cpu3Count] = -1;

					// These run even at -1, so counts can go below -1. The guards above then skip
					// every later clear.
					cpu1Count--;
					cpu2Count--;
					cpu3Count--;
				} else {
					return i;
				}
			}
			return 13;
		}
		if (nafar == 1) {
			for (int i = 0; i < 13; i++) {
				if (cpu1Arzesh[i] > myArzesh[0]
						&& cpu1Arzesh[i] > cpu2Arzesh[0]) {
					if ((rang != hokm && !(hokm > 500) && cpu2Arzesh[0] == -1 && Play1Activity.this
							.tedadKhalCpu2(hokm) != 0)
							|| cpu1Arzesh[i] <= cpu3Arzesh[0]) {
						return i;
					}
					if ((rang != hokm && !(hokm > 500) && cpu3Arzesh[0] == -1 && Play1Activity.this
							.tedadKhalCpu3(hokm) != 0)) {
						return i;
					}
					
					if (myCount > -1)
						myArzesh[myCount] = -1;
					if (cpu2Count > -1)
						cpu2Arzesh[cpu2Count] = -1;
					if (cpu3Count > -1)
						cpu3Arzesh[cpu3Count] = -1;

					myCount--;
					cpu2Count--;
					cpu3Count--;
				} else {
					return i;
				}
			}
			return 13;
		}
		// Unlike nafar 0 and 1, this branch compares the first condition only against myArzesh.
		// The other two opponents are checked in the following ifs.
		if (nafar == 2) {
			for (int i = 0; i < 13; i++) {
				if (cpu2Arzesh[i] > myArzesh[0]) {
					if ((rang != hokm && !(hokm > 500) && myArzesh[0] == -1 && Play1Activity.this
							.tedadKhalMy(hokm) != 0)
							|| cpu2Arzesh[i] <= cpu1Arzesh[0]) {
						return i;
					}
					if ((rang != hokm && !(hokm > 500) && cpu1Arzesh[0] == -1 && Play1Activity.this
							.tedadKhalCpu1(hokm) != 0)
							|| cpu2Arzesh[i] <= cpu3Arzesh[0]) {
						return i;
					}
					
					if (myCount > -1)
						myArzesh[myCount] = -1;
					if (cpu1Count > -1)
						cpu1Arzesh[cpu1Count] = -1;
					if (cpu3Count > -1)
						cpu3Arzesh[cpu3Count] = -1;

					myCount--;
					cpu1Count--;
					cpu3Count--;
				} else {
					return i;
				}
			}
			return 13;
		}
		if (nafar == 3) {
			for (int i = 0; i < 13; i++) {
				if (cpu3Arzesh[i] > myArzesh[0]) {
					if ((rang != hokm && !(hokm > 500) && myArzesh[0] == -1 && Play1Activity.this
							.tedadKhalMy(hokm) != 0)
							|| cpu3Arzesh[i] <= cpu1Arzesh[0]) {
						return i;
					}
					if ((rang != hokm && !(hokm > 500) && cpu1Arzesh[0] == -1 && Play1Activity.this
							.tedadKhalCpu1(hokm) != 0)
							|| cpu3Arzesh[i] <= cpu2Arzesh[0]) {
						return i;
					}
					
					if (myCount > -1)
						myArzesh[myCount] = -1;
					if (cpu1Count > -1)
						cpu1Arzesh[cpu1Count] = -1;
					if (cpu2Count > -1)
						cpu2Arzesh[cpu2Count] = -1;

					myCount--;
					cpu1Count--;
					cpu2Count--;
				} else {
					return i;
				}
			}
			return 13;
		}
		return 0;
	}


	/**
	 * The tedad* methods count filled slots. A slot holds id -1 when empty.
	 */
	private int tedadCpu1() {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (cpu1Karts[i].getId() > -1)
				count++;
		}
		return count;
	}


	private int tedadCpu2() {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (cpu2Karts[i].getId() > -1)
				count++;
		}
		return count;
	}


	private int tedadCpu3() {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (cpu3Karts[i].getId() > -1)
				count++;
		}
		return count;
	}


	private int tedadCpuPoints() {
		int count = 0;
		for (int i = 0; i < 52; i++) {
			if (cpuPoints[i].getId() > -1)
				count++;
		}
		return count;
	}


	private int tedadG() {
		int count = 0;
		for (int i = 0; i < 4; i++) {
			if (grandKarts[i].getId() > -1)
				count++;
		}
		return count;
	}


	/**
	 * rang / 100 * 100 drops the rank, so a full card id or a bare suit value gives the same
	 * count.
	 */
	private int tedadKhalCpu1(int rang) {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (cpu1Karts[i].getId() > -1
					&& cpu1Karts[i].getId() / 100 * 100 == (rang / 100 * 100))
				count++;
		}
		return count;
	}


	private int tedadKhalCpu2(int rang) {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (cpu2Karts[i].getId() > -1
					&& cpu2Karts[i].getId() / 100 * 100 == (rang / 100 * 100))
				count++;
		}
		return count;
	}


	private int tedadKhalCpu3(int rang) {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (cpu3Karts[i].getId() > -1
					&& cpu3Karts[i].getId() / 100 * 100 == (rang / 100 * 100))
				count++;
		}
		return count;
	}


	private int tedadKhalCpuPoint(int rang) {
		int count = 0;
		for (int i = 0; i < 52; i++) {
			if (cpuPoints[i].getId() > -1
					&& cpuPoints[i].getId() / 100 * 100 == (rang / 100 * 100))
				count++;
		}
		return count;
	}


	private int tedadKhalMy(int rang) {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (myKarts[i].getId() > -1
					&& myKarts[i].getId() / 100 * 100 == (rang / 100 * 100))
				count++;
		}
		return count;
	}


	private int tedadKhalMyPoint(int rang) {
		int count = 0;
		for (int i = 0; i < 52; i++) {
			if (myPoints[i].getId() > -1
					&& myPoints[i].getId() / 100 * 100 == (rang / 100 * 100))
				count++;
		}
		return count;
	}


	private int tedadMy() {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (myKarts[i].getId() > -1)
				count++;
		}
		return count;
	}

	private int tedadMyPoints() {
		int count = 0;
		for (int i = 0; i < 52; i++) {
			if (myPoints[i].getId() > -1)
				count++;
		}
		return count;
	}

	/**
	 * Counts non-hokm cards in player nafar's hand whose value % 100 is above 11. Any nafar
	 * outside 0..3 gives 0.
	 */
	private int tedadeSar(int nafar) {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (nafar == 0 && myKarts[i].getId() != -1
					&& myKarts[i].getId() / 100 * 100 != hokm) {
				if(arzesh[(myKarts[i].getId() % 100 - 1)
	 					 + (((myKarts[i].getId() / 100) - 1) * 13)]
						% 100 > 11)
					count++;
			}else if (nafar == 1 && cpu1Karts[i].getId() != -1
					&& cpu1Karts[i].getId() / 100 * 100 != hokm) {
				if(arzesh[(cpu1Karts[i].getId() % 100 - 1)
	 					 + (((cpu1Karts[i].getId() / 100) - 1) * 13)]
						% 100 > 11)
					count++;
			}else if (nafar == 2 && cpu2Karts[i].getId() != -1
					&& cpu2Karts[i].getId() / 100 * 100 != hokm) {
				if(arzesh[(cpu2Karts[i].getId() % 100 - 1)
	 					 + (((cpu2Karts[i].getId() / 100) - 1) * 13)]
						% 100 > 11)
					count++;
			}else if (nafar == 3 && cpu3Karts[i].getId() != -1
					&& cpu3Karts[i].getId() / 100 * 100 != hokm) {
				if(arzesh[(cpu3Karts[i].getId() % 100 - 1)
	 					 + (((cpu3Karts[i].getId() / 100) - 1) * 13)]
						% 100 > 11)
					count++;
			}
		}
		return count;
	}


	/**
	 * Counts cards of suit rang in player nafar's hand whose value % 100 is above 9. Here rang
	 * must already be a bare suit value (a multiple of 100), because it is not normalised.
	 */
	private int tedadeSarKhal(int nafar, int rang) {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (nafar == 0 && myKarts[i].getId() != -1
					&& myKarts[i].getId() / 100 * 100 == rang) {
				if(arzesh[(myKarts[i].getId() % 100 - 1)
	 					 + (((myKarts[i].getId() / 100) - 1) * 13)]
						% 100 > 9)
					count++;
			}else if (nafar == 1 && cpu1Karts[i].getId() != -1
					&& cpu1Karts[i].getId() / 100 * 100 == rang) {
				if(arzesh[(cpu1Karts[i].getId() % 100 - 1)
	 					 + (((cpu1Karts[i].getId() / 100) - 1) * 13)]
						% 100 > 9)
					count++;
			} else if (nafar == 2 && cpu2Karts[i].getId() != -1
					&& cpu2Karts[i].getId() / 100 * 100 == rang) {
				if(arzesh[(cpu2Karts[i].getId() % 100 - 1)
	 					 + (((cpu2Karts[i].getId() / 100) - 1) * 13)]
						% 100 > 9)
					count++;
			}else if (nafar == 3 && cpu3Karts[i].getId() != -1
					&& cpu3Karts[i].getId() / 100 * 100 == rang) {
				if(arzesh[(cpu3Karts[i].getId() % 100 - 1)
	 					 + (((cpu3Karts[i].getId() / 100) - 1) * 13)]
						% 100 > 9)
					count++;
			}
		}
		return count;
	}


	/**
	 * Deals kartsImage[pos] face up toward cpu1, 40% of the parent height upward. This step takes
	 * dur/2, while the side deals take dur/4.
	 */
	private void toCpu1First() {
		playSound(1, 2);
		animToCpu1First = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, -0.4f);
		animToCpu1First.setDuration(dur / 2);
		animToCpu1First.setInterpolator(new AccelerateInterpolator());
		kartsImage[pos].bringToFront();
		kartsImage[pos].startAnimation(animToCpu1First);
		// The listener is set after startAnimation. It still receives onAnimationEnd, because the
		// animation only starts running on a later frame.
		animToCpu1First.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The field is replaced on every call, so a callback from an older animation
				// object is ignored.
				if (animation == animToCpu1First) {
					kartsImage[pos].setBackground(getResources().getDrawable(
							getSrc(kartsImage[pos].getId())));
					// TranslateAnimation only moves the drawing. The new layout params fix the
					// card at the top centre so it stays where the animation left it.
					RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					p.width = Play1Activity.this.dpToPxX(75);
					p.height = Play1Activity.this.dpToPxY(100);
					p.addRule(RelativeLayout.CENTER_HORIZONTAL);
					p.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					kartsImage[pos].setLayoutParams(p);
					cpu1Dlg.bringToFront();

					// After the decrement, pos + 1 is the card just dealt.
					pos--;
					// Dealing passes on to cpu2 until a rank-1 card is dealt or the deck runs out.
					// The player who received that last card is stored in first, 1 for cpu1.
					if (pos > -1
							&& kartsImage[pos + 1].getId() % 100 != 1) {
						toCpu2First();
					} else {
						first = 1;
						showFirst();
					}
				}
			}
		});
	}


	/**
	 * Same deal toward cpu2 on the left. The chain then continues to toMyFirst, or sets first = 2
	 * and stops.
	 */
	private void toCpu2First() {
		playSound(1, 2);
		animToCpu2First = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, -0.4f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f);
		animToCpu2First.setDuration(dur / 4);
		animToCpu2First.setInterpolator(new AccelerateInterpolator());
		kartsImage[pos].bringToFront();
		kartsImage[pos].startAnimation(animToCpu2First);
		animToCpu2First.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (animation == animToCpu2First) {

					kartsImage[pos].setBackground(getResources().getDrawable(
							getSrc(kartsImage[pos].getId())));

					RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					p.width = Play1Activity.this.dpToPxX(75);
					p.height = Play1Activity.this.dpToPxY(100);
					p.addRule(RelativeLayout.CENTER_VERTICAL);
					p.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					kartsImage[pos].setLayoutParams(p);
					cpu2Dlg.bringToFront();

					pos--;
					if (pos > -1
							&& kartsImage[pos + 1].getId()
									% 100 != 1) {
						toMyFirst();
					} else {
						first = 2;
						showFirst();
					}
				}
			}
		});
	}


	/**
	 * Same deal toward cpu3 on the right, which wraps the rotation back to cpu1. A stop here sets
	 * first = 3.
	 */
	private void toCpu3First() {
		playSound(1, 2);
		animToCpu3First = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.4f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f);
		animToCpu3First.setDuration(dur / 4);
		animToCpu3First.setInterpolator(new AccelerateInterpolator());
		kartsImage[pos].bringToFront();
		kartsImage[pos].startAnimation(animToCpu3First);
		animToCpu3First.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (animation == animToCpu3First) {

					kartsImage[pos].setBackground(getResources().getDrawable(
							getSrc(kartsImage[pos].getId())));

					RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					p.width = Play1Activity.this.dpToPxX(75);
					p.height = Play1Activity.this.dpToPxY(100);
					p.addRule(RelativeLayout.CENTER_VERTICAL);
					p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					kartsImage[pos].setLayoutParams(p);
					cpu3Dlg.bringToFront();

					pos--;
					if (pos > -1
							&& kartsImage[pos + 1].getId()
									% 100 != 1) {
						toCpu1First();
					} else {
						first = 3;
						showFirst();
					}
				}
			}
		});
	}



  /******** play: animation ********/
  private void toMyFirst() {
    playSound(1, 2);
    animToMyFirst = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.4f);
    animToMyFirst.setDuration(dur / 2);
    animToMyFirst.setInterpolator(new AccelerateInterpolator());
    kartsImage[pos].bringToFront();
    kartsImage[pos].startAnimation(animToMyFirst);
    animToMyFirst.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Only the animation currently held in animToMyFirst continues the deal; the field is
        // replaced on every call.
        if (animation == animToMyFirst) {
          // This card is shown face up and left at the bottom centre, unlike the face-down backs
          // used for the cpu hands.
          kartsImage[pos].setBackground(getResources().getDrawable(getSrc(kartsImage[pos].getId())));
          RelativeLayout.LayoutParams params_image = new RelativeLayout.LayoutParams(
                  RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
          params_image.width = dpToPxX(75);
          params_image.height = dpToPxY(100);
          params_image.addRule(RelativeLayout.CENTER_HORIZONTAL);
          params_image.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
          kartsImage[pos].setLayoutParams(params_image);
          myDlg.bringToFront();

          pos--;
          if (pos <= -1) {
            first = 0;
            showFirst();
          } else if (kartsImage[pos + 1].getId() % 100 != 1) {
            toCpu3First();
          } else {
            first = 0;
            showFirst();
          }
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
  }


  private void toMyPoint() {
    playSound(1, 3);
    // Held from the moment the trick starts moving, not only once the delayed animation starts.
    eAnimMyPoint = 0;
    // Each call moves the four table cards into myPoints, so cntPM grows by 4 per trick and the 52
    // slots hold all 13 tricks.
    for (int i = 0; i < 4; i++) {
      myPoints[cntPM].setId(grandKarts[i].getId());
      myPoints[cntPM].setBackground(getResources().getDrawable(backRes[backImage]));
      cntPM++;
      float coef1;

      if (i == 2)
        coef1 = 0.1f;
      else if (i == 3)
        coef1 = -0.1f;
      else
        coef1 = 0.0f;

      float coef2;
      if (i == 0)
        coef2 = -0.05f;
      else if (i == 1)
        coef2 = 0.05f;
      else
        coef2 = 0.0f;


      // Each pile is shifted by the count of tricks already taken; with tedadMyPoints() = 5 the x
      // target is 4 * 0.045 / 4 - 0.08 = -0.035 of the parent. coef1 and coef2 offset each seat's
      // card so the four cards start from different places.
      animMyPoint[i] = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
              Animation.RELATIVE_TO_PARENT, ((tedadMyPoints() - 1) * 0.045f / (4.0f)) - 0.08f + coef1,
              Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.25f + coef2);
      animMyPoint[i].setInterpolator(new AccelerateInterpolator());

      animZoomMyPoint[i] = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.4f, Animation.RELATIVE_TO_PARENT,
              ((tedadMyPoints() - 1) * 0.045f / (4.0f)) - 0.08f + ((coef1 != 0.1f) ? 0 : coef1) +
                      ((coef1 != -0.1f) ? 0 : coef1), Animation.RELATIVE_TO_PARENT, 0.25f + coef2);

      animSetMy[i] = new AnimationSet(true);
      animSetMy[i].addAnimation(animMyPoint[i]);
      animSetMy[i].addAnimation(animZoomMyPoint[i]);
      animSetMy[i].setDuration(dur * 2 / 3);
      // The delay leaves the finished trick visible before it moves. dur / 2 is integer division.
      animSetMy[i].setStartOffset((dur / 2) + 250);
      grandKarts[i].startAnimation(animSetMy[i]);
      animSetMy[i].setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
          eAnimMyPoint = 0;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          // showMyPoint runs once per card, four times per trick; eAnimMyPoint stays 0 while any
          // of the four is running.
          eAnimMyPoint = 1;
          showMyPoint();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });
    }
  }


  private void toCpuPoint() {
    playSound(1, 3);
    eAnimCpuPoint = 0;
    for (int i = 0; i < 4; i++) {
      cpuPoints[cntPC].setId(grandKarts[i].getId());
      cpuPoints[cntPC].setBackground(getResources().getDrawable(backRes[backImage]));
      cntPC++;
      float coef1;

      if (i == 2)
        coef1 = 0.1f;
      else if (i == 3)
        coef1 = -0.12f;
      else
        coef1 = 0.0f;

      float coef2;
      if (i == 0)
        coef2 = -0.05f;
      else if (i == 1)
        coef2 = 0.05f;
      else
        coef2 = 0.0f;


      // The cpu pile grows along y by 0.03 / 4 of the parent per trick, where the player's pile
      // grows along x.
      animCpuPoint[i] = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
              Animation.RELATIVE_TO_PARENT, 0.4f + coef1, Animation.RELATIVE_TO_PARENT,
              0, Animation.RELATIVE_TO_PARENT,
              ((tedadCpuPoints() - 1) * 0.03f / (4.0f)) - 0.1f + coef2);
      animCpuPoint[i].setInterpolator(new AccelerateInterpolator());

      animZoomCpuPoint[i] = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.4f, Animation.RELATIVE_TO_PARENT,
              0.4f + ((coef1 != 0.1f) ? 0 : coef1) + ((coef1 != -0.12f) ? 0 : coef1),
              Animation.RELATIVE_TO_PARENT, ((tedadCpuPoints() - 1) * 0.03f / (4.0f)) - 0.1f + coef2);

      animSetCpu[i] = new AnimationSet(true);
      animSetCpu[i].addAnimation(animCpuPoint[i]);
      animSetCpu[i].addAnimation(animZoomCpuPoint[i]);
      animSetCpu[i].setDuration(dur * 2 / 3);
      animSetCpu[i].setStartOffset((dur / 2) + 250);
      grandKarts[i].startAnimation(animSetCpu[i]);
      animSetCpu[i].setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
          eAnimCpuPoint = 0;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          eAnimCpuPoint = 1;
          showCpuPoint();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });
    }
  }


  private void tozieMyKarts(int t) {
    playSound(4, 1);
    // This takes t cards from the top of the deck, downward from count, into hand slots cntM
    // onward. count itself is not lowered here.
    for (int i = 0, j = count, a = cntM; i < t; i++, j--, a++) {
      myKarts[a].setId(kartsImage[j].getId());
      myKarts[a].setBackground(getResources().getDrawable(getSrc(kartsImage[j].getId())));
      animMyKarts[a] = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
              Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.32f);
      animMyKarts[a].setDuration(dur);
      // Cards are staggered by their hand slot; with dur = 1000 and slot 5 the card starts 250 ms
      // late.
      animMyKarts[a].setStartOffset(dur * a / 20);
      animMyKarts[a].setInterpolator(new AccelerateInterpolator());
      kartsImage[j].startAnimation(animMyKarts[a]);
      // Only the last card of this batch, slot ccc - 1, triggers select(). ccc is shared by all
      // four deal methods.
      ccc = cntM + t;
      tbarg = t;
      animMyKarts[a].setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
          // The deal sound plays at the start of the first four slots.
          if (animation == animMyKarts[3] || animation == animMyKarts[2] || animation == animMyKarts[1] || animation == animMyKarts[0]) {
            playSound(1, 1);
          }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          if (animation == animMyKarts[ccc - 1]) {
            playSound(1, 1);
            endAnimMyKarts = 1;
            // first is set to the seat that just finished receiving cards (0 here; 1, 2 and 3 in
            // the cpu versions) before select() runs.
            first = 0;
            select();
          }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
    }
    cntM += t;
  }


  private void tozieCpu1Karts(int t) {
    playSound(4, 1);
    // This loop stops after t cards, the same as the i counter in the other deal methods.
    for (int j = count, a = cntC1; a < cntC1 + t; j--, a++) {
      cpu1Karts[a].setId(kartsImage[j].getId());
      // Cpu cards keep the selected back image, so their faces are never drawn.
      cpu1Karts[a].setBackground(getResources().getDrawable(backRes[backImage]));
      animCpu1Karts[a] = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
              Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.4f);
      animCpu1Karts[a].setDuration(dur);
      animCpu1Karts[a].setStartOffset(dur * a / 20);
      animCpu1Karts[a].setInterpolator(new AccelerateInterpolator());
      kartsImage[j].bringToFront();
      kartsImage[j].startAnimation(animCpu1Karts[a]);
      ccc = cntC1 + t;
      tbarg = t;
      animCpu1Karts[a].setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
          eAnimCpu1Karts = 0;
          if (animation == animCpu1Karts[2] || animation == animCpu1Karts[1] || animation == animCpu1Karts[0]) {
            playSound(1, 1);
          }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          if (animation == animCpu1Karts[ccc - 1]) {
            playSound(1, 1);
            endAnimCpu1Karts = 1;
            eAnimCpu1Karts = 1;
            first = 1;
            select();
          }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
    }
    cntC1 += t;
  }


  private void tozieCpu2Karts(int t) {
    playSound(4, 1);
    for (int i = 0, j = count, a = cntC2; i < t; i++, j--, a++) {
      cpu2Karts[a].setId(kartsImage[j].getId());
      cpu2Karts[a].setBackground(getResources().getDrawable(backRes[backImage]));
      animCpu2Karts[a] = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
              Animation.RELATIVE_TO_PARENT, -0.4f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
      // The side seats use half the duration of the top and bottom seats.
      animCpu2Karts[a].setDuration(dur / 2);
      animCpu2Karts[a].setStartOffset(dur * a / 20);
      animCpu2Karts[a].setInterpolator(new AccelerateInterpolator());
      kartsImage[j].startAnimation(animCpu2Karts[a]);
      ccc = cntC2 + t;
      tbarg = t;
      animCpu2Karts[a].setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          if (animation == animCpu2Karts[ccc - 1]) {
            playSound(1, 1);
            endAnimCpu2Karts = 1;
            first = 2;
            select();
          }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
    }
    cntC2 += t;
  }


  private void tozieCpu3Karts(int t) {
    playSound(4, 1);
    for (int i = 0, j = count, a = cntC3; i < t; i++, j--, a++) {
      cpu3Karts[a].setId(kartsImage[j].getId());
      cpu3Karts[a].setBackground(getResources().getDrawable(backRes[backImage]));
      animCpu3Karts[a] = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
              Animation.RELATIVE_TO_PARENT, 0.4f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
      animCpu3Karts[a].setDuration(dur / 2);
      animCpu3Karts[a].setStartOffset(dur * a / 20);
      animCpu3Karts[a].setInterpolator(new AccelerateInterpolator());
      kartsImage[j].startAnimation(animCpu3Karts[a]);
      ccc = cntC3 + t;
      tbarg = t;
      animCpu3Karts[a].setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
          eAnimCpu3Karts = 0;
          if (animation == animCpu3Karts[3] || animation == animCpu3Karts[2] || animation == animCpu3Karts[1] || animation == animCpu3Karts[0]) {
            playSound(1, 1);
          }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          if (animation == animCpu3Karts[ccc - 1]) {
            playSound(1, 1);
            endAnimCpu3Karts = 1;
            eAnimCpu3Karts = 1;
            first = 3;
            select();
          }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
    }
    cntC3 += t;
  }

  /******** play: animation ********/


  /******** play: find winner ********/
  private int winner() {
    int temp = -1;
    // Only cards of suit zamine compete when hokm is 500 or more or grandKhal(hokm) is false;
    // otherwise only cards of suit hokm compete. A card id holds its suit in the hundreds and its
    // rank (1-13) in the last two digits.
    if (hokm >= 500 || !grandKhal(hokm)) {
      // This first pass picks the first matching seat, so the comparison pass below always has a
      // valid temp to compare against. If no seat matches, -1 is returned.
      for (int i = 0; i < 4; i++)
        if (grandKarts[i].getId() != -1)
          if (grandKarts[i].getId() / 100 * 100 == zamine) {
            temp = i;
            break;
          }
      // arzesh is indexed by rank - 1 + (suit / 100 - 1) * 13; for example id 305 maps to 4 + 2 *
      // 13 = 30. The strict > keeps the earlier seat on a tie.
      for (int i = 0; i < 4; i++)
        if (grandKarts[i].getId() != -1)
          if (grandKarts[i].getId() / 100 * 100 == zamine)
            if (arzesh[grandKarts[i].getId() % 100 - 1 + (grandKarts[i].getId() / 100 - 1) * 13] >
                    arzesh[grandKarts[temp].getId() % 100 - 1 + (grandKarts[temp].getId() / 100 - 1) * 13])
                      temp = i;
    } else {
      for (int i = 0; i < 4; i++)
        if (grandKarts[i].getId() != -1)
          if (grandKarts[i].getId() / 100 * 100 == hokm) {
            temp = i;
            break;
          }
      for (int i = 0; i < 4; i++)
        if (grandKarts[i].getId() != -1)
          if (grandKarts[i].getId() / 100 * 100 == hokm)
            if (arzesh[grandKarts[i].getId() % 100 - 1 + (grandKarts[i].getId() / 100 - 1) * 13] >
                    arzesh[grandKarts[temp].getId() % 100 - 1 + (grandKarts[temp].getId() / 100 - 1) * 13])
                      temp = i;
    }
    return temp;
  }

  /******** play: find winner ********/


  public void Full() {
    // Only rooImage values 0 to 3 fill resource; any other value leaves the previous contents
    // unchanged.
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
    // -1 marks an empty table slot; winner() skips slots whose id is -1.
    for (int i = 0; i < 4; i++)
      idGrand[i] = -1;
    for (int i = 0; i < 13; i++) {
      myKarts[i] = new ImageView(this);
      cpu1Karts[i] = new ImageView(this);
      cpu2Karts[i] = new ImageView(this);
      cpu3Karts[i] = new ImageView(this);
    }
    for (int i = 0; i < 4; i++)
      grandKarts[i] = new ImageView(this);

    for (int i = 0; i < 52; i++) {
      // The old card views are taken out of the layout before the arrays are replaced. The new
      // views are not added here.
      this.layout.removeView(kartsImage[i]);
      kartsImage[i] = new ImageView(this);
      kartsImage[i].setId(this.id[i]);
      kartsImage[i].setBackground(getResources().getDrawable(backRes[backImage]));
    }

    for (int i = 0; i < 52; i++) {
      this.layout.removeView(myPoints[i]);
      myPoints[i] = new ImageView(this);
      // An id of -1 marks a trick slot that has not been filled yet.
      myPoints[i].setId(-1);

      this.layout.removeView(cpuPoints[i]);
      cpuPoints[i] = new ImageView(this);
      cpuPoints[i].setId(-1);
    }
  }

    int max(int a, int b, int c, int d) {
        int x[] = new int[4];
        x[0] = a;
        x[1] = b;
        x[2] = c;
        x[3] = d;
        int j = 0;
        int j2 = 0;
        for (int i = 0; i < 4; i++) {
            if (x[i] > j2) {
                j2 = x[i];
                j = i;
            }
        }
        return j + 1;
    }

    // 1-based index of the largest value; ties are broken by the rank sum (ace high)
    // of that suit among the first five cards of the hakem's hand.
    int max1(int a, int b, int c, int d) {
        int x[] = new int[4];
        x[0] = a;
        x[1] = b;
        x[2] = c;
        x[3] = d;
        int j = 0;
        int k2 = 0;
        int k1 = 0;
        int j2 = 0;
        for (int i = 0; i < 4; i++) {
            if (x[i] > j2) {
                j2 = x[i];
                j = i;
            } else {
                if (x[i] == j2) {
                    switch (hakem) {
                        case 1:
                            k1 = 0;
                            k2 = 0;
                            for (int jk = 0; jk < 5; jk++) {
                                if (cpu1Karts[jk].getId() / 100 == i + 1) {
                                    k1 += cpu1Karts[jk].getId() % 100;
                                    if (cpu1Karts[jk].getId() % 100 == 1)
                                        k1 += 13;
                                }
                                if (cpu1Karts[jk].getId() / 100 == j + 1) {
                                    k2 += cpu1Karts[jk].getId() % 100;
                                    if (cpu1Karts[jk].getId() % 100 == 1)
                                        k2 += 13;
                                }
                            }
                            if (k1 > k2) {
                                j2 = x[i];
                                j = i;
                            }
                            break;
                        case 2:
                            k1 = 0;
                            k2 = 0;
                            for (int jk = 0; jk < 5; jk++) {
                                if (cpu2Karts[jk].getId() / 100 == i + 1) {
                                    k1 += cpu2Karts[jk].getId() % 100;
                                    if (cpu2Karts[jk].getId() % 100 == 1)
                                        k1 += 13;
                                }
                                if (cpu2Karts[jk].getId() / 100 == j + 1) {
                                    k2 += cpu2Karts[jk].getId() % 100;
                                    if (cpu2Karts[jk].getId() % 100 == 1)
                                        k2 += 13;
                                }
                            }
                            if (k1 > k2) {
                                j2 = x[i];
                                j = i;
                            }
                            break;
                        case 3:
                            k1 = 0;
                            k2 = 0;
                            for (int jk = 0; jk < 5; jk++) {
                                if (cpu3Karts[jk].getId() / 100 == i + 1) {
                                    k1 += cpu3Karts[jk].getId() % 100;
                                    if (cpu3Karts[jk].getId() % 100 == 1)
                                        k1 += 13;
                                }
                                if (cpu3Karts[jk].getId() / 100 == j + 1) {
                                    k2 += cpu3Karts[jk].getId() % 100;
                                    if (cpu3Karts[jk].getId() % 100 == 1)
                                        k2 += 13;
                                }
                            }
                            if (k1 > k2) {
                                j2 = x[i];
                                j = i;
                            }
                            break;
                    }
                }
            }
        }
        return j + 1;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 860032 && resultCode == Activity.RESULT_OK) {
            final String p1id = Settings.Secure.getString(Play1Activity.this.getContentResolver(), Settings.Secure.ANDROID_ID);
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor e = sp.edit();
            e.putString("dastBazi", _Code(p1id));
            e.putString("kartsImage52", _Code("THREE"));
            e.commit();

            final AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setMessage("سطح دشواری روی چهار تنظیم شد.\nشما می توانید جهت تنظیم سطح دشواری دلخواه به منوی تنظیمات مراجعه فرمایید.")
                    .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            level = 3;
                            howIsFirst();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        public void onCancel(DialogInterface dialog) {
                            level = 3;
                            howIsFirst();
                        }
                    })
                    .setIcon(R.drawable.info);
            AlertDialog ad = adb.create();
            ad.setTitle("خرید با موفقیت انجام شد");
            ad.show();

        } else {
            final AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setMessage("عملیات خرید با شکست مواجه شد !!!")
                    .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            howIsFirst();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        public void onCancel(DialogInterface dialog) {
                            howIsFirst();
                        }
                    })
                    .setIcon(R.drawable.info);
            AlertDialog ad = adb.create();
            ad.setTitle("خطا !");
            ad.show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        if (endBazi == 1) {
            if (eAnimMyPoint == 0 || eAnimCpuPoint == 0) {
                return;
            }
            btnStart.setVisibility(View.GONE);
            if (((tedadMy() != 0) || (tedadCpu1() != 0) || (tedadCpu2() != 0) || (tedadCpu3() != 0)) && (dastBreak != 1 || endIfWin) && barande != -1) {

                pointsBoard.setVisibility(View.GONE);
                layout.removeView(pointsBoard);
                layout.removeView(grdPoints);
                layout.removeView(grdPoints1);
                layout.removeView(grdPoints2);
                layout.removeView(grdPoints3);
                layout.removeView(grdPoints4);
                return;
            }
            if ((dastBreak == 1 && !endIfWin) || barande == -1) {
                barande = 0;
                for (int i = 0; i < 4; i++) {
                    layout.removeView(grandKarts[i]);
                }
                for (int j = 0; j < 13; j++) {
                    layout.removeView(myKarts[j]);
                    layout.removeView(cpu1Karts[j]);
                    layout.removeView(cpu2Karts[j]);
                    layout.removeView(cpu3Karts[j]);
                }
            }
            dastBreak = 0;
            if (myDast == 13) {
                playSound(1, 7);
                playSound(1, 5);
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setMessage("آفرین شما تیم حریف را بام نمودید و برنده بازی شدید .")
                        .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                SharedPreferences.Editor e = sp.edit();
                                e.putBoolean("newGame", true);
                                e.commit();
                                finish();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            public void onCancel(DialogInterface dialog) {
                                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                SharedPreferences.Editor e = sp.edit();
                                e.putBoolean("newGame", true);
                                e.commit();
                                finish();
                            }
                        })
                        .setIcon(R.drawable.happy1);
                AlertDialog ad = adb.create();
                ad.setTitle("پایان بازی");
                ad.show();
            }
            else if (cpuDast == 13) {
                playSound(1, 6);
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setMessage("متاسفانه تیم حریف شما را بام نمود و شما باختید !!!")
                        .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                SharedPreferences.Editor e = sp.edit();
                                e.putBoolean("newGame", true);
                                e.commit();
                                finish();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            public void onCancel(DialogInterface dialog) {
                                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                SharedPreferences.Editor e = sp.edit();
                                e.putBoolean("newGame", true);
                                e.commit();
                                finish();
                            }
                        })
                        .setIcon(R.drawable.gerye);


                AlertDialog ad = adb.create();
                ad.setTitle("پایان بازی");
                ad.show();
            }
            else if (jamMyPoint >= 7) {
                playSound(1, 7);
                playSound(1, 5);
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setMessage("شما برنده بازی شدید .")
                        .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                SharedPreferences.Editor e = sp.edit();
                                e.putBoolean("newGame", true);
                                e.commit();
                                finish();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            public void onCancel(DialogInterface dialog) {
                                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                SharedPreferences.Editor e = sp.edit();
                                e.putBoolean("newGame", true);
                                e.commit();
                                finish();
                            }
                        })
                        .setIcon(R.drawable.ok);
                AlertDialog ad = adb.create();
                ad.setTitle("پایان بازی");
                ad.show();
            }
            else if (jamCpuPoint >= 7) {
                playSound(1, 6);
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setMessage("متاسفانه شما باختید .")
                        .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                SharedPreferences.Editor e = sp.edit();
                                e.putBoolean("newGame", true);
                                e.commit();
                                finish();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            public void onCancel(DialogInterface dialog) {
                                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Play1Activity.this);
                                SharedPreferences.Editor e = sp.edit();
                                e.putBoolean("newGame", true);
                                e.commit();
                                finish();
                            }
                        })
                        .setIcon(R.drawable.sorry);
                AlertDialog ad = adb.create();
                ad.setTitle("پایان بازی");
                ad.show();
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

                    lp = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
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

                    lp = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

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
                    lp = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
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
                    lp = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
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
                if (jamMyPoint >= 7 || jamCpuPoint >= 7) {
                    return;
                }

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

        } else {
            playSound(1, 8);
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setMessage("آیا از بازی خارج می شوید ؟")
                    .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            putValue();
                            finish();
                        }
                    })

                    .setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    })
                    .setIcon(R.drawable.alert);
            AlertDialog ad = adb.create();
            ad.setTitle("خروج از بازی !");
            ad.show();

        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play1);
        String base64EncodedPublicKey = "YOUR_BAZAAR_RSA_PUBLIC_KEY";
        mHelper = new IabHelper(this, base64EncodedPublicKey);
        mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
            public void onIabPurchaseFinished(IabResult result) {
                Log.d(TAG, "Purchase finished: " + result);
                // A failed purchase takes the same way as a cancelled one from the market's screen.
                if (!result.isSuccess()) onActivityResult(RC_REQUEST, RESULT_CANCELED, null);
            }
        };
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
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
                    backgroundmusic.release();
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



    @Override
    protected void onDestroy() {
        // The player plays only when sMusic is set, but is made either way; stop comes before
        // release, and after release it cannot be started again.
        if (sMusic) {
            backgroundmusic.stop();
        }
        backgroundmusic.release();
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        if (sMusic) {
            backgroundmusic.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Restarts the music that onPause paused.
        if (sMusic) {
            backgroundmusic.start();
        }
        super.onResume();
    }

    void showFirst() {
        playSound(1, 9);
        // Fresh params on each call, so alignment rules from an earlier round do not pile up on
        // the crown.
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hakem = first;

        // Place the crown next to the player who was chosen as hakem
        String hakemKE = "\u062d\u0640\u0640\u0627\u06a9\u0640\u0640\u0645 :";
        // Seats 0 to 3 are handled; any other value adds no name and no alignment rule.
        switch (hakem) {
            case 0:
                hakemKE += you;
                lp.setMargins(dpToPxX(190), 0, 0, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case 1:
                hakemKE += cpu1;
                lp.setMargins(dpToPxX(190), 0, 0, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case 2:
                hakemKE += cpu2;
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                // The side seats are placed by setting Y directly rather than by a top margin.
                btnHakem.setY(dpToPxY(200));
                break;
            case 3:
                hakemKE += cpu3;
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                btnHakem.setY(dpToPxY(290));
                break;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Play1Activity.this);
        alertDialogBuilder.setMessage(hakemKE)
                .setPositiveButton("شروع", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        lp.width = dpToPxX(25);
                        lp.height = dpToPxY(25);
                        btnHakem.setLayoutParams(lp);
                        btnHakem.setBackground(getResources().getDrawable(R.drawable.crown));
                        btnHakem.setVisibility(View.VISIBLE);
                        start();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Cancelling with the back key or an outside tap takes the same path as the
                    // button, so the crown is always shown and start() still runs once.
                    public void onCancel(DialogInterface dialog) {
                        lp.width = dpToPxX(25);
                        lp.height = dpToPxY(25);
                        btnHakem.setLayoutParams(lp);
                        btnHakem.setBackground(getResources().getDrawable(R.drawable.crown));
                        btnHakem.setVisibility(View.VISIBLE);

                        start();
                    }
                })
                .setIcon(R.drawable.info);
        AlertDialog alert = alertDialogBuilder.create();
        alert.setTitle("\u062a\u0639\u06cc\u06cc\u0646 \u062d\u0627\u06a9\u0645");
        alert.show();
    }
}
