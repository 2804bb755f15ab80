package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.widget.ImageView;
import java.util.Random;

/**
 * Holds the card views of the four hands and the table, plus the per-hand state that level3 reads
 * and writes. A card id encodes suit and rank: id / 100 * 100 is the suit (100, 200, 300 or 400)
 * and id % 100 is the rank 1..13. An id of -1 marks an empty slot.
 */
public class Play1Activity extends Activity {
    /**
     * Selects the AI seat level3 plays for: 3 for cpu3, 2 for cpu2, 1 for cpu1. Any other value
     * makes level3 do nothing.
     */
    int first = 0;
    int i1 = 0;
    /**
     * Index into that seat's card array of the card level3 chose. It is set just before every
     * return.
     */
    int radifCpu1 = 0;
    int radifCpu2 = 0;
    int radifCpu3 = 0;
    int barande = 0;
    /**
     * Holds either a suit value 100–400 or a value above 500. Every rule in level3 tests hokm <
     * 500 or hokm > 500, so a value of exactly 500 matches neither kind of rule.
     */
    int hokm = 0;
    /**
     * Suit of the current trick. Only lead moves (tedadG() == 0) assign it; follow moves only read
     * it.
     */
    int zamine = 0;
    /**
     * javab, soorat and rad are suit hints for cpu1's lead, with -1 meaning none. Once the step
     * that reads a hint is reached, that hint is cleared, so it applies to one lead only.
     */
    int javab = -1;
    int soorat = -1;
    int rad = -1;
    int cntRad = 0;
    /**
     * Suit picked by a seat's khal naras lead step. Once set, it drops the tedadeSarKhal
     * requirement for that seat on later leads.
     */
    int khalNaras1 = -1;
    int khalNaras2 = -1;
    int khalNaras3 = -1;
    private ImageView[] myKarts = new ImageView[13];
    private ImageView[] cpu1Karts = new ImageView[13];
    private ImageView[] cpu2Karts = new ImageView[13];
    private ImageView[] cpu3Karts = new ImageView[13];
    private ImageView[] grandKarts = new ImageView[4];
    /**
     * One value per card, indexed by (id % 100 - 1) + (id / 100 - 1) * 13; for example, id 312
     * gives 11 + 26 = 37. Only arzesh % 100 is ever compared, so the minimum searches start at
     * 1000 or 10000, above anything % 100 can yield.
     */
    private int[] arzesh = new int[52];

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

                // nextInt(End - Start + 1) is nextInt(tedadCpu3()), giving an index from 0 to
                // tedadCpu3() - 1. nextInt throws IllegalArgumentException for a bound of 0, so at
                // least one card must remain. zamine is taken from the chosen card.
                Random myRandom = new Random();
                int Start = 0;
                int End = tedadCpu3() - 1;
                radifCpu3 = myRandom.nextInt(End - Start + 1) + Start;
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
                Random myRandom = new Random();
                int Start = 0;
                int End = tedadCpu3() - 1;
                radifCpu3 = myRandom.nextInt(End - Start + 1) + Start;
                return;
            }

        }



        else if(first==2){
            int gCnt = 0;



            //START GAME

            if(tedadG()==0){


                //IF HAND DOMINATED
                if(hokm > 500 && tedadBord(2, 100) + tedadBord(2, 200) + tedadBord(3, 300) + tedadBord(3, 400) + tedadCpuPoints() / 4 >= 7) {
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
                Random myRandom = new Random();
                int Start = 0;
                int End = tedadCpu2() - 1;
                radifCpu2 = myRandom.nextInt(End - Start + 1) + Start;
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
                Random myRandom = new Random();
                int Start = 0;
                int End = tedadCpu2() - 1;
                radifCpu2 = myRandom.nextInt(End - Start + 1) + Start;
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
                    if (hokm < 500 && cpu1Karts[R].getId() != -1 && soorat != -1 && cpu1Karts[R].getId() / 100 * 100 == soorat && (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100) < m && (tedadKhalCpu2(myKarts[R].getId() / 100 * 100) > 0 || tedadKhalCpu2(hokm) == 0) && (tedadKhalCpu3(myKarts[R].getId() / 100 * 100) > 0 || tedadKhalCpu3(hokm) == 0)) {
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
                    if (cpu1Karts[R].getId() != -1 && hokm < 500 && rad != -1 && cpu1Karts[R].getId() / 100 * 100 == rad && (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100) < m && (tedadKhalCpu2(myKarts[R].getId() / 100 * 100) > 0 || tedadKhalCpu2(hokm) == 0) && (tedadKhalCpu3(myKarts[R].getId() / 100 * 100) > 0 || tedadKhalCpu3(hokm) == 0)) {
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
                    if (hokm < 500 && cpu1Karts[R].getId() != -1 && javab != -1 && (arzesh[(cpu1Karts[R].getId() % 100 - 1) + (cpu1Karts[R].getId() / 100 - 1) * 13] % 100) > m && cpu1Karts[R].getId() / 100 * 100 == javab && (tedadKhalCpu2(myKarts[R].getId() / 100 * 100) > 0 || tedadKhalCpu2(hokm) == 0) && (tedadKhalCpu3(myKarts[R].getId() / 100 * 100) > 0 || tedadKhalCpu3(hokm) == 0)) {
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

                    if (hokm < 500 && cpu1Karts[R].getId() != -1 && javab != -1 && cpu1Karts[R].getId() / 100 * 100 == javab && (tedadKhalCpu2(myKarts[R].getId() / 100 * 100) > 0 || tedadKhalCpu2(hokm) == 0) && (tedadKhalCpu3(myKarts[R].getId() / 100 * 100) > 0 || tedadKhalCpu3(hokm) == 0)) {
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
                Random myRandom = new Random();
                int Start = 0;
                int End = tedadCpu1() - 1;
                radifCpu1 = myRandom.nextInt(End - Start + 1) + Start;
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
                Random myRandom = new Random();
                int Start = 0;
                int End = tedadCpu1() - 1;
                radifCpu1 = myRandom.nextInt(End - Start + 1) + Start;
                return;
            }

        }
    }
}
