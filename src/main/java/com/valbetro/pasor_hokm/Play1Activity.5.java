package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.widget.ImageView;
import java.util.Random;

/**
 * Activity holding the four hands and the table. level1 picks the slot of the card that cpu1, cpu2
 * or cpu3 plays next.
 */
public class Play1Activity extends Activity {

    /**
     * Selects which hand level1 works on: 1 for cpu1Karts, 2 for cpu2Karts, 3 for cpu3Karts. Any
     * other value leaves every radifCpu field unchanged.
     */
    int first=0;
    int i1=0;
    /**
     * These are the outputs of level1: the slot index of the chosen card in cpu1Karts, cpu2Karts
     * or cpu3Karts. A value is written only on a path that returns. When no path is taken, the
     * previous value stays.
     */
    int radifCpu1=0,radifCpu2=0,radifCpu3=0;
    /**
     * Both hold suit values of the form id/100*100, for example 300 for id 312. zamine is set only
     * when the hand leads (tedadG() is 0) and is read when following. Card suits run from 100 to
     * 400, so a hokm above 500 matches no suit. A hokm of exactly 500 passes neither the hokm>500
     * nor the hokm<500 tests when leading, while the following branch treats it like hokm>=500.
     */
    int hokm=0, zamine=0;
    /**
     * Each hand has thirteen slots. A slot whose view id is -1 holds no card, and the candidate
     * tests below skip it.
     */
    private ImageView[] myKarts = new ImageView[13];
    private ImageView[] cpu1Karts = new ImageView[13];
    private ImageView[] cpu2Karts = new ImageView[13];
    private ImageView[] cpu3Karts = new ImageView[13];
    /**
     * The table has four slots, each -1 when empty. Position matters, because the following logic
     * reads fixed slots such as grandKarts[0] and grandKarts[3].
     */
    private ImageView[] grandKarts = new ImageView[4];
    /**
     * One value per card, indexed by (id/100-1)*13 + id%100-1. For example, id 312 maps to 2*13+11
     * = 37. To land in 0..51, an id needs id/100 in 1..4 and id%100 in 1..13. Only arzesh[k]%100
     * is compared, and that result stays below 100. So 1000 as the start of a minimum search lies
     * above every candidate, and -1 as the start of a maximum search lies below.
     */
    private int[] arzesh=new int[52];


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
}
