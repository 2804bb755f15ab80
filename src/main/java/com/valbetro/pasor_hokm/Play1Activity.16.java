package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Play1Activity extends Activity {

    int first = 0;
    int endBazi = 0;
    int level = 0;
    int barande = 0;
    int jamMyPoint = 0;
    int jamCpuPoint = 0;
    int hakem = 0;
    int myDast = 0;
    int cpuDast = 0;
    int dastBreak = 0;
    boolean endIfWin = false;
    int eAnimMyPoint = 1;
    int eAnimCpuPoint = 1;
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
    GridView grdPoints, grdPoints1, grdPoints2, grdPoints3, grdPoints4;
    ImageView imgH800, imgH700, imgH600,
            imgH500, imgH400, imgH300,
            imgH200, imgH100;
    Button btnStart;
    ImageView btnHakem;
    private ImageView[] myKarts = new ImageView[13];
    private ImageView[] cpu1Karts = new ImageView[13];
    private ImageView[] cpu2Karts = new ImageView[13];
    private ImageView[] cpu3Karts = new ImageView[13];
    private ImageView[] grandKarts = new ImageView[4];
    ScaleImageView pointsBoard;
    RelativeLayout.LayoutParams lp;
    RelativeLayout layout;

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
                    lp.addRule(11);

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

                    lp.addRule(9);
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
                    lp.addRule(12);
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
                    lp.addRule(10);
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
}
