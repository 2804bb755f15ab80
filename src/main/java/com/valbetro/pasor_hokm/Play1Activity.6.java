package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.widget.ImageView;
import java.util.Random;

/**
 * Game screen whose four hands are 13-slot ImageView arrays. Each view's id is the card id it
 * holds, and an id of -1 marks an empty slot.
 */
public class Play1Activity extends Activity {
    /**
     * Selects the hand level2 plays for: 1 is cpu1, 2 is cpu2 and 3 is cpu3. Any other value makes
     * level2 return without choosing a card.
     */
    int first = 0;
    int i1 = 0;
    /**
     * Slot index level2 picks for the matching computer hand. One call writes at most one of these
     * three, and only on a path that returns with a card.
     */
    int radifCpu1 = 0;
    int radifCpu2 = 0;
    int radifCpu3 = 0;
    /**
     * Below 500 it is compared with card suits (100 to 400). Above 500 the code takes separate
     * branches that never compare a suit with it. Exactly 500 passes neither the < 500 nor the >
     * 500 tests, so every step gated on them skips.
     */
    int hokm = 0;
    /**
     * Suit of the led card, as id / 100 * 100. Within level2 only the leading branches (tedadG()
     * == 0) write it; the following branches only read it.
     */
    int zamine = 0;
    /**
     * javab, soorat and rad each hold a suit for cpu1's lead, with -1 meaning none. level2 clears
     * each one when cpu1's lead reaches the step that reads it.
     */
    int javab = -1;
    int soorat = -1;
    int rad = -1;
    /**
     * Reset to 0 by level2 together with rad.
     */
    int cntRad = 0;
    /**
     * Each hand has 13 slots. level2 scans only the slots below the hand's tedad count
     * (tedadCpu1(), tedadMy() and so on), and -1 slots can still appear inside that range.
     */
    private ImageView[] myKarts = new ImageView[13];
    private ImageView[] cpu1Karts = new ImageView[13];
    private ImageView[] cpu2Karts = new ImageView[13];
    private ImageView[] cpu3Karts = new ImageView[13];
    /**
     * Cards on the table, one slot each. level2 reads fixed slots per player: grandKarts[0] and
     * [2] for cpu3, [1] and [3] for cpu2, [3] and [0] for cpu1.
     */
    private ImageView[] grandKarts = new ImageView[4];
    /**
     * One entry per card, indexed by id % 100 - 1 + (id / 100 - 1) * 13. So id 101 gives 0, id 213
     * gives 12 + 13 = 25 and id 413 gives 51. Only value % 100 is ever compared, so a stored 312
     * ranks as 12. Sentinels of 1000 or more sit above every card, and -1 below. An id of -1 would
     * index -15, so the != -1 test must come first in each condition, where && stops at the first
     * false.
     */
    private int[] arzesh = new int[52];

    // Chooses the card of the computer player whose turn it is (first = 1, 2 or 3).
    // A card id keeps its suit in the hundreds (id / 100 * 100) and its rank below (id % 100).
    private void level2() {
        // Local copy of this.first. The nested ifs route 3 to the first block, 2 to the middle
        // else and 1 to the outer else.
        int first = this.first;
        if (first != 1) {
            if (first != 2) {
                if (first == 3) {
                    // cpu3 leads. Each step below returns as soon as it finds a card, so the order
                    // of the steps is the priority order. Every return in this block sets zamine
                    // together with radifCpu3.
                    if (tedadG() == 0) {
                        // Long-suit lead: only in the > 500 mode, and only while tedadCpuPoints()
                        // is above 0.
                        if (this.hokm > 500 && tedadCpuPoints() > 0) {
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
                                    this.zamine = cpu3Karts[i].getId() / 100 * 100;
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
                                this.zamine = cpu3Karts[chosen].getId() / 100 * 100;
                                radifCpu3 = chosen;
                                return;
                            }
                        }
                        // Leads hokm when all of these hold: cpu1 and the human hand both report 0
                        // for the hokm suit, tedadMyPoints() is 0, and cpu2's or cpu3's hokm count
                        // plus tedadCpuPoints() / 4 exceeds 6. For example, 9 points and 5 cards
                        // give 9 / 4 + 5 = 7.
                        int hokm = this.hokm;
                        if (hokm < 500 && tedadKhalCpu1(hokm) == 0 && tedadKhalMy(this.hokm) == 0 && (tedadCpuPoints()
                                / 4 + tedadKhalCpu2(this.hokm) > 6
                                || tedadCpuPoints() / 4 + tedadKhalCpu3(this.hokm) > 6) && tedadMyPoints() == 0) {
                            // Takes the first hokm card in hand order, not the lowest.
                            for (int i = 0; i < tedadCpu3(); i++) {
                                if (cpu3Karts[i].getId() != -1 && cpu3Karts[i].getId() / 100 * 100 == this.hokm) {
                                    this.zamine = cpu3Karts[i].getId() / 100 * 100;
                                    radifCpu3 = i;
                                    return;
                                }
                            }
                        }
                        // cpu3's and cpu2's hokm counts plus tedadCpuPoints() / 4 must exceed 8. 4
                        // + 3 + 8 / 4 = 9 qualifies; 4 + 3 + 7 / 4 = 8 does not.
                        int hokmValue = this.hokm;
                        if (hokmValue < 500
                                && tedadKhalCpu3(hokmValue) + tedadKhalCpu2(this.hokm) + tedadCpuPoints() / 4 > 8) {
                            // A sar hokm card comes first.
                            for (int i = 0; i < tedadCpu3(); i++) {
                                if (cpu3Karts[i].getId() != -1 && cpu3Karts[i].getId() / 100 * 100 == this.hokm
                                        && sar(cpu3Karts[i].getId())) {
                                    this.zamine = cpu3Karts[i].getId() / 100 * 100;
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
                                if (cpu3Karts[index].getId() != -1 && cpu3Karts[index].getId() / 100 * 100 == this.hokm) {
                                    if (++count == 3) {
                                        break;
                                    }
                                    lastMatch = index;
                                }
                                index++;
                            }
                            if (index != -1) {
                                this.zamine = cpu3Karts[index].getId() / 100 * 100;
                                radifCpu3 = index;
                                return;
                            }
                        }
                        // Runs only while cpu3 reports more than 5 hokm cards, tedadeSar(3) +
                        // tedadeSar(2) exceeds 5, and both cpu1 and the human hand still report
                        // hokm cards.
                        int hokmSuit = this.hokm;
                        if (hokmSuit < 500 && tedadKhalCpu3(hokmSuit) > 5 && tedadeSar(3) + tedadeSar(2) > 5
                                && tedadKhalMy(this.hokm) > 0 && tedadKhalCpu1(this.hokm) > 0) {
                            int sarIndex = 0;
                            while (true) {
                                if (sarIndex >= tedadCpu3()) {
                                    sarIndex = -1;
                                    break;
                                }
                                if (cpu3Karts[sarIndex].getId() != -1 && cpu3Karts[sarIndex].getId() / 100 * 100 == this.hokm
                                        && sar(cpu3Karts[sarIndex].getId())) {
                                    break;
                                }
                                sarIndex++;
                            }
                            if (sarIndex != -1) {
                                this.zamine = cpu3Karts[sarIndex].getId() / 100 * 100;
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
                                if (cpu3Karts[lastHokm].getId() != -1 && cpu3Karts[lastHokm].getId() / 100 * 100 == this.hokm) {
                                    break;
                                }
                                lastHokm--;
                            }
                            if (lastHokm != -1) {
                                this.zamine = cpu3Karts[lastHokm].getId() / 100 * 100;
                                radifCpu3 = lastHokm;
                                return;
                            }
                        }
                        // Hand-order scan: the first slot passing either test is led. In the > 500
                        // mode any sar card qualifies.
                        for (int i = 0; i < tedadCpu3(); i++) {
                            if (cpu3Karts[i].getId() != -1 && this.hokm > 500 && sar(cpu3Karts[i].getId())) {
                                this.zamine = cpu3Karts[i].getId() / 100 * 100;
                                radifCpu3 = i;
                                return;
                            }
                            // && binds tighter than ||. The first group reads: cpu1 holds the
                            // suit, or cpu1 has no hokm, or (cpu2 lacks the suit and cpu2 has hokm
                            // and balaBor(3)). The second group then requires the human hand to
                            // hold the suit or to lack hokm.
                            if (cpu3Karts[i].getId() != -1 && this.hokm < 500
                                    && cpu3Karts[i].getId() / 100 * 100 != this.hokm && sar(cpu3Karts[i].getId())
                                    && (tedadKhalCpu1(cpu3Karts[i].getId() / 100 * 100) > 0
                                    || tedadKhalCpu1(this.hokm) == 0 || tedadKhalCpu2(cpu3Karts[i].getId() / 100 * 100)
                                    == 0 && tedadKhalCpu2(this.hokm) > 0 && balaBor(3)) && (tedadKhalMy(cpu3Karts[i]
                                    .getId() / 100 * 100) > 0 || tedadKhalMy(this.hokm) == 0)) {
                                this.zamine = cpu3Karts[i].getId() / 100 * 100;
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
                            if (cpu3Karts[i].getId() != -1 && this.hokm < 500
                                    && cpu3Karts[i].getId() / 100 * 100 != this.hokm
                                    && tedadKhalCpu2(cpu3Karts[i].getId()) == 0 && tedadKhalCpu2(this.hokm) > 0
                                    && arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                    % 100 < cutValue) {
                                cutValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                cutIndex = i;
                            }
                        }
                        if (cutIndex != -1) {
                            this.zamine = cpu3Karts[cutIndex].getId() / 100 * 100;
                            radifCpu3 = cutIndex;
                            return;
                        }
                        // Reads cpu2's hand directly. For each sar card there, cpu3 leads its own
                        // cheapest card of that suit. If cpu3 lacks that suit, the loop moves on
                        // to the next cpu2 card.
                        for (int i = 0; i < tedadCpu2(); i++) {
                            if (this.hokm > 500 && sar(cpu2Karts[i].getId())) {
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
                                    this.zamine = cpu3Karts[followIndex].getId() / 100 * 100;
                                    radifCpu3 = followIndex;
                                    return;
                                }
                            }
                            // In the hokm mode, the cpu2 sar card must be non-hokm, and each
                            // opponent (cpu1 and the human hand) must hold its suit or have no
                            // hokm.
                            if (this.hokm < 500 && cpu2Karts[i].getId() / 100 * 100 != this.hokm
                                    && sar(cpu2Karts[i].getId()) && (tedadKhalCpu1(cpu2Karts[i].getId() / 100 * 100)
                                    > 0 || tedadKhalCpu1(this.hokm) == 0) && (tedadKhalMy(cpu2Karts[i].getId() / 100
                                    * 100) > 0 || tedadKhalMy(this.hokm) == 0)) {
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
                                    this.zamine = cpu3Karts[followIndex].getId() / 100 * 100;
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
                            if (cpu3Karts[i].getId() != -1 && this.hokm > 500 && arzesh[cpu3Karts[i].getId() % 100 - 1
                                    + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < safeValue) {
                                safeValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                safeIndex = i;
                            }
                            // Hokm mode: cheapest non-hokm card passing the same opponent grouping
                            // as the sar lead above.
                            if (cpu3Karts[i].getId() != -1 && this.hokm < 500
                                    && cpu3Karts[i].getId() / 100 * 100 != this.hokm && (tedadKhalCpu1(cpu3Karts[i]
                                    .getId() / 100 * 100) > 0 || tedadKhalCpu1(this.hokm) == 0
                                    || tedadKhalCpu2(cpu3Karts[i].getId() / 100 * 100) == 0
                                    && tedadKhalCpu2(this.hokm) > 0 && balaBor(3)) && (tedadKhalMy(cpu3Karts[i].getId()
                                    / 100 * 100) > 0 || tedadKhalMy(this.hokm) == 0) && arzesh[cpu3Karts[i].getId()
                                    % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < safeValue) {
                                safeValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                safeIndex = i;
                            }
                        }
                        if (safeIndex != -1) {
                            this.zamine = cpu3Karts[safeIndex].getId() / 100 * 100;
                            radifCpu3 = safeIndex;
                            return;
                        }
                        // Hokm mode only, and hokm cards now count: the cheapest card of any suit.
                        int lowIndex = -1;
                        int lowValue = 1000;
                        for (int i = 0; i < tedadCpu3(); i++) {
                            if (cpu3Karts[i].getId() != -1 && this.hokm < 500 && arzesh[cpu3Karts[i].getId() % 100 - 1
                                    + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < lowValue) {
                                lowValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                lowIndex = i;
                            }
                        }
                        if (lowIndex != -1) {
                            this.zamine = cpu3Karts[lowIndex].getId() / 100 * 100;
                            radifCpu3 = lowIndex;
                            return;
                        }
                        int nonHokmIndex = -1;
                        int nonHokmValue = 1000;
                        for (int i = 0; i < tedadCpu3(); i++) {
                            if (cpu3Karts[i].getId() != -1 && this.hokm > 500 && arzesh[cpu3Karts[i].getId() % 100 - 1
                                    + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < nonHokmValue) {
                                nonHokmValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                nonHokmIndex = i;
                            }
                            if (cpu3Karts[i].getId() != -1 && this.hokm < 500
                                    && cpu3Karts[i].getId() / 100 * 100 != this.hokm && arzesh[cpu3Karts[i].getId()
                                    % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < nonHokmValue) {
                                nonHokmValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                nonHokmIndex = i;
                            }
                        }
                        if (nonHokmIndex != -1) {
                            this.zamine = cpu3Karts[nonHokmIndex].getId() / 100 * 100;
                            radifCpu3 = nonHokmIndex;
                            return;
                        }
                        // Picks a random slot from 0 to tedadCpu3() - 1; with 4 cards, nextInt(4)
                        // gives 0 to 3. Random.nextInt rejects a bound below 1, so this needs
                        // tedadCpu3() to be at least 1.
                        int lastIndex = tedadCpu3() - 1;
                        radifCpu3 = new Random().nextInt(lastIndex - 0 + 1) + 0;
                        // If the random slot holds -1, zamine becomes 0, since -1 / 100 is 0 in
                        // Java.
                        this.zamine = cpu3Karts[radifCpu3].getId() / 100 * 100;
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
                                        && grandKarts[i].getId() / 100 * 100 == this.zamine) {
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
                                        && cpu3Karts[i].getId() / 100 * 100 == this.zamine) {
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
                                            && cpu3Karts[i].getId() / 100 * 100 == this.zamine) {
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
                                        && cpu3Karts[i].getId() / 100 * 100 == this.zamine) {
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
                                int zamine = this.zamine;
                                // The suit test fails only when grandKarts[0] is a hokm card and
                                // the led suit is neither its suit nor hokm; in the > 500 mode it
                                // always passes. Values are compared by % 100 alone, whatever the
                                // suit of grandKarts[2].
                                if ((firstSuit == zamine || zamine == this.hokm
                                        || grandKarts[0].getId() / 100 * 100 != this.hokm) && arzesh[grandKarts[0]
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
                                        && cpu3Karts[i].getId() / 100 * 100 == this.zamine) {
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
                                        % 100 > cpu2High && cpu2Karts[i].getId() / 100 * 100 == this.zamine) {
                                    cpu2High = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13]
                                            % 100;
                                }
                            }
                            int cpu1High = -1;
                            for (int i = 0; i < tedadCpu1(); i++) {
                                if (arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13]
                                        % 100 > cpu1High && cpu1Karts[i].getId() / 100 * 100 == this.zamine) {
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
                                                || cpu3Karts[index].getId() / 100 * 100 != this.zamine) {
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
                                                || cpu3Karts[index].getId() / 100 * 100 != this.zamine) {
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
                                                || cpu3Karts[index].getId() / 100 * 100 != this.zamine) {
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
                                    && cpu3Karts[i].getId() / 100 * 100 == this.zamine) {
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
                                int hokm = this.hokm;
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
                                int hokm = this.hokm;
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
                            if (cpu3Karts[i].getId() != -1 && this.hokm > 500 && !sar(cpu3Karts[i].getId())
                                    && arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                    % 100 < discardValue && tedadKhalMy(cpu3Karts[i].getId() / 100 * 100) > 1
                                    && tedadKhalCpu1(cpu3Karts[i].getId() / 100 * 100) > 1
                                    && tedadKhalCpu2(cpu3Karts[i].getId() / 100 * 100) > 1) {
                                discardValue = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                                discardIndex = i;
                            }
                            if (cpu3Karts[i].getId() != -1 && this.hokm < 500 && arzesh[cpu3Karts[i].getId() % 100 - 1
                                    + (cpu3Karts[i].getId() / 100 - 1) * 13] % 100 < discardValue
                                    && cpu3Karts[i].getId() / 100 * 100 != this.hokm) {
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
                            if (cpu3Karts[i].getId() != -1 && this.hokm > 500 && arzesh[cpu3Karts[i].getId() % 100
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
                        int lastIndex = tedadCpu3() - 1;
                        radifCpu3 = new Random().nextInt(lastIndex - 0 + 1) + 0;
                        return;
                    }
                }
            } else {
                // cpu2 leads. Same step order as cpu3's lead, with cpu3 in the partner role and
                // cpu2's own counts. Every return here sets zamine together with radifCpu2.
                if (tedadG() == 0) {
                    if (this.hokm > 500 && tedadCpuPoints() > 0) {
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
                                this.zamine = cpu2Karts[i].getId() / 100 * 100;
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
                            this.zamine = cpu2Karts[index].getId() / 100 * 100;
                            radifCpu2 = index;
                            return;
                        }
                    }
                    int hokm = this.hokm;
                    // Mirror of cpu3's hokm lead: cpu1 and the human hand report no hokm,
                    // tedadMyPoints() is 0, and a cpu2 or cpu3 hokm count plus tedadCpuPoints() /
                    // 4 exceeds 6.
                    if (hokm < 500 && tedadKhalCpu1(hokm) == 0 && tedadKhalMy(this.hokm) == 0 && (tedadCpuPoints() / 4
                            + tedadKhalCpu2(this.hokm) > 6 || tedadCpuPoints() / 4 + tedadKhalCpu3(this.hokm) > 6)
                            && tedadMyPoints() == 0) {
                        for (int i = 0; i < tedadCpu2(); i++) {
                            if (cpu2Karts[i].getId() != -1 && cpu2Karts[i].getId() / 100 * 100 == this.hokm) {
                                this.zamine = cpu2Karts[i].getId() / 100 * 100;
                                radifCpu2 = i;
                                return;
                            }
                        }
                    }
                    int hokmValue = this.hokm;
                    // cpu2's and cpu3's hokm counts plus tedadCpuPoints() / 4 must exceed 8.
                    if (hokmValue < 500
                            && tedadKhalCpu2(hokmValue) + tedadKhalCpu3(this.hokm) + tedadCpuPoints() / 4 > 8) {
                        for (int i = 0; i < tedadCpu2(); i++) {
                            if (cpu2Karts[i].getId() != -1 && cpu2Karts[i].getId() / 100 * 100 == this.hokm
                                    && sar(cpu2Karts[i].getId())) {
                                this.zamine = cpu2Karts[i].getId() / 100 * 100;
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
                            if (cpu2Karts[index].getId() != -1 && cpu2Karts[index].getId() / 100 * 100 == this.hokm) {
                                if (++count == 3) {
                                    break;
                                }
                                lastMatch = index;
                            }
                            index++;
                        }
                        if (index != -1) {
                            this.zamine = cpu2Karts[index].getId() / 100 * 100;
                            radifCpu2 = index;
                            return;
                        }
                    }
                    int hokmSuit = this.hokm;
                    // Same gate as cpu3's, using tedadeSar(2) + tedadeSar(3).
                    if (hokmSuit < 500 && tedadKhalCpu2(hokmSuit) > 5 && tedadeSar(2) + tedadeSar(3) > 5
                            && tedadKhalMy(this.hokm) > 0 && tedadKhalCpu1(this.hokm) > 0) {
                        int sarIndex = 0;
                        while (true) {
                            if (sarIndex >= tedadCpu2()) {
                                sarIndex = -1;
                                break;
                            }
                            if (cpu2Karts[sarIndex].getId() != -1 && cpu2Karts[sarIndex].getId() / 100 * 100 == this.hokm
                                    && sar(cpu2Karts[sarIndex].getId())) {
                                break;
                            }
                            sarIndex++;
                        }
                        if (sarIndex != -1) {
                            this.zamine = cpu2Karts[sarIndex].getId() / 100 * 100;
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
                            if (cpu2Karts[lastHokm].getId() != -1 && cpu2Karts[lastHokm].getId() / 100 * 100 == this.hokm) {
                                break;
                            }
                            lastHokm--;
                        }
                        if (lastHokm != -1) {
                            this.zamine = cpu2Karts[lastHokm].getId() / 100 * 100;
                            radifCpu2 = lastHokm;
                            return;
                        }
                    }
                    for (int i = 0; i < tedadCpu2(); i++) {
                        if (cpu2Karts[i].getId() != -1 && this.hokm > 500 && sar(cpu2Karts[i].getId())) {
                            this.zamine = cpu2Karts[i].getId() / 100 * 100;
                            radifCpu2 = i;
                            return;
                        }
                        // Grouping: the human hand holds the suit, or it lacks hokm, or (cpu3
                        // lacks the suit and cpu3 has hokm and balaBor(2)). cpu1 must also hold
                        // the suit or lack hokm.
                        if (cpu2Karts[i].getId() != -1 && this.hokm < 500
                                && cpu2Karts[i].getId() / 100 * 100 != this.hokm && sar(cpu2Karts[i].getId())
                                && (tedadKhalMy(cpu2Karts[i].getId() / 100 * 100) > 0 || tedadKhalMy(this.hokm) == 0
                                || tedadKhalCpu3(cpu2Karts[i].getId() / 100 * 100) == 0 && tedadKhalCpu3(this.hokm) > 0
                                && balaBor(2)) && (tedadKhalCpu1(cpu2Karts[i].getId() / 100 * 100) > 0
                                || tedadKhalCpu1(this.hokm) == 0)) {
                            this.zamine = cpu2Karts[i].getId() / 100 * 100;
                            radifCpu2 = i;
                            return;
                        }
                    }
                    // Cheapest non-hokm card that meets the tedadKhalCpu3 tests while cpu3 still
                    // reports hokm.
                    int cutIndex = -1;
                    int cutValue = 1000;
                    for (int i = 0; i < tedadCpu2(); i++) {
                        if (cpu2Karts[i].getId() != -1 && this.hokm < 500
                                && cpu2Karts[i].getId() / 100 * 100 != this.hokm
                                && tedadKhalCpu3(cpu2Karts[i].getId()) == 0 && tedadKhalCpu3(this.hokm) > 0
                                && arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13]
                                % 100 < cutValue) {
                            cutValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            cutIndex = i;
                        }
                    }
                    if (cutIndex != -1) {
                        this.zamine = cpu2Karts[cutIndex].getId() / 100 * 100;
                        radifCpu2 = cutIndex;
                        return;
                    }
                    // Reads cpu3's hand. For each sar card there, cpu2 leads its own cheapest card
                    // of that suit.
                    for (int i = 0; i < tedadCpu3(); i++) {
                        if (this.hokm > 500 && sar(cpu3Karts[i].getId())) {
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
                                this.zamine = cpu2Karts[followIndex].getId() / 100 * 100;
                                radifCpu2 = followIndex;
                                return;
                            }
                        }
                        if (this.hokm < 500 && cpu3Karts[i].getId() / 100 * 100 != this.hokm
                                && sar(cpu3Karts[i].getId())
                                && (tedadKhalMy(cpu3Karts[i].getId() / 100 * 100) > 0 || tedadKhalMy(this.hokm) == 0)
                                && (tedadKhalCpu1(cpu3Karts[i].getId() / 100 * 100) > 0
                                || tedadKhalCpu1(this.hokm) == 0)) {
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
                                this.zamine = cpu2Karts[followIndex].getId() / 100 * 100;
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
                        if (cpu2Karts[i].getId() != -1 && this.hokm > 500 && arzesh[cpu2Karts[i].getId() % 100 - 1
                                + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < safeValue) {
                            safeValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            safeIndex = i;
                        }
                        if (cpu2Karts[i].getId() != -1 && this.hokm < 500
                                && cpu2Karts[i].getId() / 100 * 100 != this.hokm && (tedadKhalMy(cpu2Karts[i].getId()
                                / 100 * 100) > 0 || tedadKhalMy(this.hokm) == 0 || tedadKhalCpu3(cpu2Karts[i].getId()
                                / 100 * 100) == 0 && tedadKhalCpu3(this.hokm) > 0 && balaBor(2))
                                && (tedadKhalCpu1(cpu2Karts[i].getId() / 100 * 100) > 0
                                || tedadKhalCpu1(this.hokm) == 0) && arzesh[cpu2Karts[i].getId() % 100 - 1
                                + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < safeValue) {
                            safeValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            safeIndex = i;
                        }
                    }
                    if (safeIndex != -1) {
                        this.zamine = cpu2Karts[safeIndex].getId() / 100 * 100;
                        radifCpu2 = safeIndex;
                        return;
                    }
                    // Hokm mode: cheapest card of any suit, hokm included.
                    int lowIndex = -1;
                    int lowValue = 1000;
                    for (int i = 0; i < tedadCpu2(); i++) {
                        if (cpu2Karts[i].getId() != -1 && this.hokm < 500 && arzesh[cpu2Karts[i].getId() % 100 - 1
                                + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < lowValue) {
                            lowValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            lowIndex = i;
                        }
                    }
                    if (lowIndex != -1) {
                        this.zamine = cpu2Karts[lowIndex].getId() / 100 * 100;
                        radifCpu2 = lowIndex;
                        return;
                    }
                    int nonHokmIndex = -1;
                    int nonHokmValue = 1000;
                    for (int i = 0; i < tedadCpu2(); i++) {
                        if (cpu2Karts[i].getId() != -1 && this.hokm > 500 && arzesh[cpu2Karts[i].getId() % 100 - 1
                                + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < nonHokmValue) {
                            nonHokmValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            nonHokmIndex = i;
                        }
                        if (cpu2Karts[i].getId() != -1 && this.hokm < 500
                                && cpu2Karts[i].getId() / 100 * 100 != this.hokm && arzesh[cpu2Karts[i].getId() % 100
                                - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < nonHokmValue) {
                            nonHokmValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            nonHokmIndex = i;
                        }
                    }
                    if (nonHokmIndex != -1) {
                        this.zamine = cpu2Karts[nonHokmIndex].getId() / 100 * 100;
                        radifCpu2 = nonHokmIndex;
                        return;
                    }
                    // Random fallback. Random.nextInt needs tedadCpu2() to be at least 1, and a -1
                    // slot sets zamine to 0.
                    int lastIndex = tedadCpu2() - 1;
                    radifCpu2 = new Random().nextInt(lastIndex - 0 + 1) + 0;
                    this.zamine = cpu2Karts[radifCpu2].getId() / 100 * 100;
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
                                    && grandKarts[i].getId() / 100 * 100 == this.zamine) {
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
                                    && cpu2Karts[i].getId() / 100 * 100 == this.zamine) {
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
                                        && cpu2Karts[i].getId() / 100 * 100 == this.zamine) {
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
                                    && cpu2Karts[i].getId() / 100 * 100 == this.zamine) {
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
                            int zamine = this.zamine;
                            // Fails only when grandKarts[1] is hokm and the led suit is neither
                            // its suit nor hokm. Values are compared by % 100 alone.
                            if ((firstSuit == zamine || zamine == this.hokm || grandKarts[1].getId() / 100 * 100 != this.hokm)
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
                                    && cpu2Karts[i].getId() / 100 * 100 == this.zamine) {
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
                                    > cpu3High && cpu3Karts[i].getId() / 100 * 100 == this.zamine) {
                                cpu3High = arzesh[cpu3Karts[i].getId() % 100 - 1 + (cpu3Karts[i].getId() / 100 - 1) * 13]
                                        % 100;
                            }
                        }
                        int myHigh = -1;
                        for (int i = 0; i < tedadMy(); i++) {
                            if (arzesh[myKarts[i].getId() % 100 - 1 + (myKarts[i].getId() / 100 - 1) * 13] % 100 > myHigh
                                    && myKarts[i].getId() / 100 * 100 == this.zamine) {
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
                                            || cpu2Karts[index].getId() / 100 * 100 != this.zamine) {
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
                                            || cpu2Karts[index].getId() / 100 * 100 != this.zamine) {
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
                                    if (cpu2Karts[index].getId() == -1 || cpu2Karts[index].getId() / 100 * 100 != this.zamine) {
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
                                && cpu2Karts[i].getId() / 100 * 100 == this.zamine) {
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
                            int hokm = this.hokm;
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
                            int hokm = this.hokm;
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
                        if (this.hokm > 500 && !sar(cpu2Karts[i].getId()) && arzesh[cpu2Karts[i].getId() % 100 - 1
                                + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < discardValue
                                && tedadKhalMy(cpu2Karts[i].getId() / 100 * 100) > 1
                                && tedadKhalCpu1(cpu2Karts[i].getId() / 100 * 100) > 1
                                && tedadKhalCpu3(cpu2Karts[i].getId() / 100 * 100) > 1) {
                            discardValue = arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100;
                            discardIndex = i;
                        }
                        if (this.hokm < 500 && arzesh[cpu2Karts[i].getId() % 100 - 1
                                + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 < discardValue
                                && cpu2Karts[i].getId() / 100 * 100 != this.hokm) {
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
                        if (cpu2Karts[i].getId() != -1 && this.hokm > 500 && arzesh[cpu2Karts[i].getId() % 100 - 1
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
                    int lastIndex = tedadCpu2() - 1;
                    radifCpu2 = new Random().nextInt(lastIndex - 0 + 1) + 0;
                    return;
                }
            }
        } else {
            // cpu1 leads, with the human hand in the partner role. The point checks use
            // tedadMyPoints(), and the opponent checks use cpu2 and cpu3.
            if (tedadG() == 0) {
                if (this.hokm > 500 && tedadMyPoints() > 0) {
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
                            this.zamine = cpu1Karts[i].getId() / 100 * 100;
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
                        this.zamine = cpu1Karts[index].getId() / 100 * 100;
                        radifCpu1 = index;
                        return;
                    }
                }
                int hokm = this.hokm;
                // cpu2 and cpu3 report no hokm, tedadCpuPoints() is 0, and a cpu1 or human-hand
                // hokm count plus tedadMyPoints() / 4 exceeds 6.
                if (hokm < 500 && tedadKhalCpu2(hokm) == 0 && tedadKhalCpu3(this.hokm) == 0 && (tedadMyPoints() / 4
                        + tedadKhalMy(this.hokm) > 6 || tedadMyPoints() / 4 + tedadKhalCpu1(this.hokm) > 6)
                        && tedadCpuPoints() == 0) {
                    for (int i = 0; i < tedadCpu1(); i++) {
                        if (cpu1Karts[i].getId() != -1 && cpu1Karts[i].getId() / 100 * 100 == this.hokm) {
                            this.zamine = cpu1Karts[i].getId() / 100 * 100;
                            radifCpu1 = i;
                            return;
                        }
                    }
                }
                int hokmValue = this.hokm;
                // cpu1's and the human hand's hokm counts plus tedadMyPoints() / 4 must exceed 8.
                if (hokmValue < 500 && tedadKhalCpu1(hokmValue) + tedadKhalMy(this.hokm) + tedadMyPoints() / 4 > 8) {
                    for (int i = 0; i < tedadCpu1(); i++) {
                        if (cpu1Karts[i].getId() != -1 && cpu1Karts[i].getId() / 100 * 100 == this.hokm
                                && sar(cpu1Karts[i].getId())) {
                            this.zamine = cpu1Karts[i].getId() / 100 * 100;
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
                        if (cpu1Karts[index].getId() != -1 && cpu1Karts[index].getId() / 100 * 100 == this.hokm) {
                            if (++count == 3) {
                                break;
                            }
                            lastMatch = index;
                        }
                        index++;
                    }
                    if (index != -1) {
                        this.zamine = cpu1Karts[index].getId() / 100 * 100;
                        radifCpu1 = index;
                        return;
                    }
                }
                int hokmSuit = this.hokm;
                // The gate uses tedadeSar(0) + tedadeSar(1) and needs cpu2 and cpu3 both still
                // reporting hokm.
                if (hokmSuit < 500 && tedadKhalCpu1(hokmSuit) > 5 && tedadeSar(0) + tedadeSar(1) > 5
                        && tedadKhalCpu2(this.hokm) > 0 && tedadKhalCpu3(this.hokm) > 0) {
                    int sarIndex = 0;
                    while (true) {
                        if (sarIndex >= tedadCpu1()) {
                            sarIndex = -1;
                            break;
                        }
                        if (cpu1Karts[sarIndex].getId() != -1 && cpu1Karts[sarIndex].getId() / 100 * 100 == this.hokm
                                && sar(cpu1Karts[sarIndex].getId())) {
                            break;
                        }
                        sarIndex++;
                    }
                    if (sarIndex != -1) {
                        this.zamine = cpu1Karts[sarIndex].getId() / 100 * 100;
                        radifCpu1 = sarIndex;
                        return;
                    }
                    int lastHokm = tedadCpu1() - 1;
                    while (true) {
                        if (lastHokm < 0) {
                            lastHokm = -1;
                            break;
                        }
                        if (cpu1Karts[lastHokm].getId() != -1 && cpu1Karts[lastHokm].getId() / 100 * 100 == this.hokm) {
                            break;
                        }
                        lastHokm--;
                    }
                    if (lastHokm != -1) {
                        this.zamine = cpu1Karts[lastHokm].getId() / 100 * 100;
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
                    this.zamine = cpu1Karts[sooratIndex].getId() / 100 * 100;
                    radifCpu1 = sooratIndex;
                    return;
                }
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && this.hokm > 500 && sar(cpu1Karts[i].getId())) {
                        this.zamine = cpu1Karts[i].getId() / 100 * 100;
                        radifCpu1 = i;
                        return;
                    }
                    // Grouping: cpu2 holds the suit, or it lacks hokm, or (the human hand lacks
                    // the suit and has hokm and balaBor(1)). cpu3 must also hold the suit or lack
                    // hokm.
                    if (cpu1Karts[i].getId() != -1 && this.hokm < 500 && cpu1Karts[i].getId() / 100 * 100 != this.hokm
                            && sar(cpu1Karts[i].getId()) && (tedadKhalCpu2(cpu1Karts[i].getId() / 100 * 100) > 0
                            || tedadKhalCpu2(this.hokm) == 0 || tedadKhalMy(cpu1Karts[i].getId() / 100 * 100) == 0
                            && tedadKhalMy(this.hokm) > 0 && balaBor(1))
                            && (tedadKhalCpu3(cpu1Karts[i].getId() / 100 * 100) > 0 || tedadKhalCpu3(this.hokm) == 0)) {
                        this.zamine = cpu1Karts[i].getId() / 100 * 100;
                        radifCpu1 = i;
                        return;
                    }
                }
                // Cheapest non-hokm card that meets the tedadKhalMy tests while the human hand
                // still reports hokm.
                int cutIndex = -1;
                int cutValue = 1000;
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && this.hokm < 500 && cpu1Karts[i].getId() / 100 * 100 != this.hokm
                            && tedadKhalMy(cpu1Karts[i].getId()) == 0 && tedadKhalMy(this.hokm) > 0
                            && arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100
                            < cutValue) {
                        cutValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        cutIndex = i;
                    }
                }
                if (cutIndex != -1) {
                    this.zamine = cpu1Karts[cutIndex].getId() / 100 * 100;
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
                    this.zamine = cpu1Karts[radIndex].getId() / 100 * 100;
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
                    this.zamine = cpu1Karts[javabIndex].getId() / 100 * 100;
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
                            this.zamine = cpu1Karts[index].getId() / 100 * 100;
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
                    if (this.hokm > 500 && sar(myKarts[i].getId())) {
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
                            this.zamine = cpu1Karts[followIndex].getId() / 100 * 100;
                            radifCpu1 = followIndex;
                            return;
                        }
                    }
                    if (this.hokm < 500 && myKarts[i].getId() / 100 * 100 != this.hokm && sar(myKarts[i].getId())
                            && (tedadKhalCpu2(myKarts[i].getId() / 100 * 100) > 0 || tedadKhalCpu2(this.hokm) == 0)
                            && (tedadKhalCpu3(myKarts[i].getId() / 100 * 100) > 0 || tedadKhalCpu3(this.hokm) == 0)) {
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
                            this.zamine = cpu1Karts[followIndex].getId() / 100 * 100;
                            radifCpu1 = followIndex;
                            return;
                        }
                    }
                }
                // Shared minimum per mode, as in the cpu3 and cpu2 leads.
                int safeIndex = -1;
                int safeValue = 1000;
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && this.hokm > 500 && arzesh[cpu1Karts[i].getId() % 100 - 1
                            + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < safeValue) {
                        safeValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        safeIndex = i;
                    }
                    if (cpu1Karts[i].getId() != -1 && this.hokm < 500
                            && cpu1Karts[i].getId() / 100 * 100 != this.hokm && (tedadKhalCpu2(cpu1Karts[i].getId()
                            / 100 * 100) > 0 || tedadKhalCpu2(this.hokm) == 0 || tedadKhalMy(cpu1Karts[i].getId()
                            / 100 * 100) == 0 && tedadKhalMy(this.hokm) > 0 && balaBor(1))
                            && (tedadKhalCpu3(cpu1Karts[i].getId() / 100 * 100) > 0 || tedadKhalCpu3(this.hokm) == 0)
                            && arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100
                            < safeValue) {
                        safeValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        safeIndex = i;
                    }
                }
                if (safeIndex != -1) {
                    this.zamine = cpu1Karts[safeIndex].getId() / 100 * 100;
                    radifCpu1 = safeIndex;
                    return;
                }
                // Hokm mode: the cheapest card of any suit.
                int lowIndex = -1;
                int lowValue = 1000;
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && this.hokm < 500 && arzesh[cpu1Karts[i].getId() % 100 - 1
                            + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < lowValue) {
                        lowValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        lowIndex = i;
                    }
                }
                if (lowIndex != -1) {
                    this.zamine = cpu1Karts[lowIndex].getId() / 100 * 100;
                    radifCpu1 = lowIndex;
                    return;
                }
                int nonHokmIndex = -1;
                int nonHokmValue = 1000;
                for (int i = 0; i < tedadCpu1(); i++) {
                    if (cpu1Karts[i].getId() != -1 && this.hokm > 500 && arzesh[cpu1Karts[i].getId() % 100 - 1
                            + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < nonHokmValue) {
                        nonHokmValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        nonHokmIndex = i;
                    }
                    if (cpu1Karts[i].getId() != -1 && this.hokm < 500
                            && cpu1Karts[i].getId() / 100 * 100 != this.hokm && arzesh[cpu1Karts[i].getId() % 100
                            - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < nonHokmValue) {
                        nonHokmValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        nonHokmIndex = i;
                    }
                }
                if (nonHokmIndex != -1) {
                    this.zamine = cpu1Karts[nonHokmIndex].getId() / 100 * 100;
                    radifCpu1 = nonHokmIndex;
                    return;
                }
                // Random fallback. It needs tedadCpu1() to be at least 1, and a -1 slot sets
                // zamine to 0.
                int lastIndex = tedadCpu1() - 1;
                radifCpu1 = new Random().nextInt(lastIndex - 0 + 1) + 0;
                this.zamine = cpu1Karts[radifCpu1].getId() / 100 * 100;
                return;
            }
            // cpu1 follows, so zamine is only read here.
            if (tedadG() == 1 || tedadG() == 2 || tedadG() == 3) {
                if (tedadG() == 3) {
                    int topOnGround = -1;
                    for (int i = 0; i < 4; i++) {
                        if (grandKarts[i].getId() != -1 && arzesh[grandKarts[i].getId() % 100 - 1
                                + (grandKarts[i].getId() / 100 - 1) * 13] % 100 > topOnGround
                                && grandKarts[i].getId() / 100 * 100 == this.zamine) {
                            topOnGround = arzesh[grandKarts[i].getId() % 100 - 1 + (grandKarts[i].getId() / 100 - 1) * 13] % 100;
                        }
                    }
                    int minValue = 1000;
                    int beatIndex = -1;
                    for (int i = 0; i < tedadCpu1(); i++) {
                        if (cpu1Karts[i].getId() != -1 && arzesh[cpu1Karts[i].getId() % 100 - 1
                                + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < minValue && arzesh[cpu1Karts[i].getId()
                                % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 > topOnGround
                                && cpu1Karts[i].getId() / 100 * 100 == this.zamine) {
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
                                    && cpu1Karts[i].getId() / 100 * 100 == this.zamine) {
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
                                && cpu1Karts[i].getId() / 100 * 100 == this.zamine) {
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
                        int zamine = this.zamine;
                        // Fails only when grandKarts[3] is hokm and the led suit is neither its
                        // suit nor hokm.
                        if ((firstSuit == zamine || zamine == this.hokm || grandKarts[3].getId() / 100 * 100 != this.hokm)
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
                                && cpu1Karts[i].getId() / 100 * 100 == this.zamine) {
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
                                && myKarts[i].getId() / 100 * 100 == this.zamine) {
                            myHigh = arzesh[myKarts[i].getId() % 100 - 1 + (myKarts[i].getId() / 100 - 1) * 13] % 100;
                        }
                    }
                    int cpu2High = -1;
                    for (int i = 0; i < tedadCpu2(); i++) {
                        if (arzesh[cpu2Karts[i].getId() % 100 - 1 + (cpu2Karts[i].getId() / 100 - 1) * 13] % 100 > cpu2High
                                && cpu2Karts[i].getId() / 100 * 100 == this.zamine) {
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
                                        || cpu1Karts[index].getId() / 100 * 100 != this.zamine) {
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
                                        || cpu1Karts[index].getId() / 100 * 100 != this.zamine) {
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
                                if (cpu1Karts[index].getId() == -1 || cpu1Karts[index].getId() / 100 * 100 != this.zamine) {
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
                            && cpu1Karts[i].getId() / 100 * 100 == this.zamine) {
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
                        int hokm = this.hokm;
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
                        int hokm = this.hokm;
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
                    if (sar(cpu1Karts[index].getId()) && cpu1Karts[index].getId() / 100 * 100 != this.hokm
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
                    if (cpu1Karts[i].getId() != -1 && this.hokm > 500 && !sar(cpu1Karts[i].getId())
                            && arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100
                            < discardValue && tedadKhalMy(cpu1Karts[i].getId() / 100 * 100) > 1
                            && tedadKhalCpu2(cpu1Karts[i].getId() / 100 * 100) > 1
                            && tedadKhalCpu3(cpu1Karts[i].getId() / 100 * 100) > 1) {
                        discardValue = arzesh[cpu1Karts[i].getId() % 100 - 1 + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100;
                        discardIndex = i;
                    }
                    if (cpu1Karts[i].getId() != -1 && this.hokm < 500 && arzesh[cpu1Karts[i].getId() % 100 - 1
                            + (cpu1Karts[i].getId() / 100 - 1) * 13] % 100 < discardValue
                            && cpu1Karts[i].getId() / 100 * 100 != this.hokm) {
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
                    if (cpu1Karts[i].getId() != -1 && this.hokm > 500 && arzesh[cpu1Karts[i].getId() % 100 - 1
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
                int lastIndex = tedadCpu1() - 1;
                radifCpu1 = new Random().nextInt(lastIndex - 0 + 1) + 0;
                return;
            }
        }
    }
}
