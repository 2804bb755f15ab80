package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

public class Play1Activity extends Activity {
    int isFirst = 0, first = 0;
    /**
     * kootSardast is the hakem-kot score used when bazi is 0.
     */
    int bazi = -1, kootSardast = 7, cntC1 = 0, cntC2 = 0, cntC3 = 0, barande = 0, jamMyPoint = 0, jamCpuPoint = 0;
    int hokm = 0, zamine = 0, hakem = 0, tozia = 1, tbarg = 0, myDast = 0, cpuDast = 0,
            myKoot = 0, myHKoot = 0, cpuKoot = 0, cpuHKoot = 0, dastBreak = 0, endDast = 0;
    int soorat = -1, rad = -1, cntRad = 0;
    boolean endIfWin = false;
    String you = "شما", cpu1 = "اندروید", cpu2 = "اندروید", cpu3 = "اندروید";
    private ImageView[] myKarts = new ImageView[13], cpu1Karts = new ImageView[13], cpu2Karts = new ImageView[13], cpu3Karts = new ImageView[13], grandKarts = new ImageView[4];
    private int[] arzesh = new int[52];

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

    ScaleAnimation animScreenShake;
    int ccc = 0, i1 = 0;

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

    int endAnimMyKarts = 0, endAnimCpu1Karts = 0, endAnimCpu2Karts = 0, endAnimCpu3Karts = 0, endAnimHMy = 0;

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
}
