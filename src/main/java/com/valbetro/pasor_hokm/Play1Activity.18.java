package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Play1Activity extends Activity {

    ImageView btnHakem;

    int first = 0;
    int hakem = 0;
    boolean sMusic = false;

    MediaPlayer backgroundmusic;

    RelativeLayout.LayoutParams lp;

    String you = "شما";
    String cpu1 = "اندروید";
    String cpu2 = "اندروید";
    String cpu3 = "اندروید";


    @Override
    protected void onDestroy() {
        // The player is used only when sMusic is set; stop comes before release, and after release
        // it cannot be started again.
        if (sMusic) {
            backgroundmusic.stop();
            backgroundmusic.release();
        }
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
