package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Random;

/**
 * One game screen. This part picks the trump for a round, shows it as an icon that moves into a
 * fixed slot, and keeps the round's state in the fields below.
 */
public class Play1Activity extends Activity {

    TextView txtHokm;
    /**
     * One view per possible hokm code, named after that code; imgH500 is the vasat button. The
     * fields are reassigned to new views each time a dialog or trump icon is built.
     */
    ImageView imgH100, imgH200, imgH300, imgH400, imgH500, imgH600, imgH700, imgH800;

    RelativeLayout layout;
    Typeface nazanin;
    ScaleImageView hokmDlg;
    /**
     * Scratch params shared by every block in this method. A new object is always created before
     * it is filled in.
     */
    RelativeLayout.LayoutParams lp;
    /**
     * There is no animH500 because the vasat choice moves its icon without animating.
     */
    TranslateAnimation animH100, animH200, animH300, animH400, animH600, animH700, animH800;

    /**
     * hokm holds 100 to 400 for a suit, or 600, 700 or 800. hakem is 0 for the player or 1 to 3
     * for a computer hand. level is read as 0 to 3. dur is the base animation time in
     * milliseconds.
     */
    int first = 0, level = 0, dur = 0, hokm = 0, hakem = 0;
    /**
     * When false, the three bottom-row options are shown grey and cannot be chosen.
     */
    boolean dastAkhar = true;
    /**
     * Set to 1 only when the player's trump choice has finished.
     */
    int endAnimHMy = 0;

    /**
     * Three 13-card hands whose view ids carry the suit in the hundreds digit. Index 2 of cpu1
     * feeds the vasat choice, and indexes 0 to 4 of cpu2 and cpu3 feed the random pick at level 0.
     */
    private ImageView[] cpu1Karts = new ImageView[13], cpu2Karts = new ImageView[13], cpu3Karts = new ImageView[13];

    // Determines the trump suit (hokm) for the current ruler (hakem) and shows it
    private void taeinHokm()
    {
        // Chooses one of four flows by hakem: 0 is the player, and 1, 2 and 3 are the computer
        // hands. Any other value falls through the switch with no effect. id1 is in the range 0 to
        // 4, and the "+0" does not change it. It is only read at level 0 for cpu2 and cpu3. A new
        // Random is created on each call.
        Random r = new Random();
        int id1 = r.nextInt(5)+0;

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
}
