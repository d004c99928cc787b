/*
 * Pins MixedBetCalculator's two entry points with small slips worked out by hand. sumComboWins
 * gives the stake of M串N modes with optional bankers, and calcMaxPrize gives the highest payout.
 * Fresh maps are built from the helpers for every call, so a test that adds a match does not
 * change the others.
 */
package lottery.calc;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Bet amount (2 per note times the multiple) and max prize of small slips, worked out by hand.
 * Three matches: "1" with two options, "2" with one, "3" with three (北单 WDL codes 16/15/14).
 */
public class MixedBetCalculatorTest {

    private static final List<String> MATCHES = Arrays.asList("1", "2", "3");

    /**
     * Option lists are keyed by match id. Their sizes, 2, 1 and 3, multiply into the note count of
     * each combination.
     */
    private static Map<String, List<String>> options() {
        Map<String, List<String>> options = new HashMap<>();
        options.put("1", Arrays.asList("16", "15"));
        options.put("2", Collections.singletonList("16"));
        options.put("3", Arrays.asList("16", "15", "14"));
        return options;
    }

    /**
     * Odds line up by position with the option lists. The max-prize cases use the highest odds per
     * match: 3.0, 1.5 and 4.0.
     */
    private static Map<String, List<Double>> odds() {
        Map<String, List<Double>> odds = new HashMap<>();
        odds.put("1", Arrays.asList(2.0, 3.0));
        odds.put("2", Collections.singletonList(1.5));
        odds.put("3", Arrays.asList(1.2, 2.5, 4.0));
        return odds;
    }

    @Test
    public void mByNCountsEveryLevelOfItsCombinations() {
        // 3串4 = 2串1 (2*1 + 2*3 + 1*3 = 11) + 3串1 (2*1*3 = 6) = 17 notes; multiple 2.
        long amount = MixedBetCalculator.sumComboWins(MATCHES, options(), Collections.singletonList("3_4"),
                Collections.emptyList(), 0, 0, 2);
        // 17 notes at 2 each, times the multiple 2, give 68.
        assertEquals(17 * 2 * 2, amount);
    }

    @Test
    public void bankerKeepsOnlyCombinationsThatHoldIt() {
        // Banker "1" in 2串1: 1+2 (2*1) and 1+3 (2*3) = 8 notes; 2+3 is left out.
        long amount = MixedBetCalculator.sumComboWins(MATCHES, options(), Collections.singletonList("2_1"),
                Collections.singletonList("1"), 1, 1, 1);
        // 8 notes at 2 each, times the multiple 1, give 16.
        assertEquals(8 * 2, amount);
    }

    @Test
    public void bankersMoreThanAModeHoldsCountNoNotesForIt() {
        // Four matches, bankers "1", "2", "3": 2串1 cannot hold three bankers, so only 4串1 counts
        // (2*1*3*1 = 6 notes).
        Map<String, List<String>> options = options();
        // Match "4" has one option, so it multiplies every note count by 1: 2*1*3*1 = 6.
        options.put("4", Collections.singletonList("16"));
        long amount = MixedBetCalculator.sumComboWins(Arrays.asList("1", "2", "3", "4"), options,
                Arrays.asList("2_1", "4_1"), Arrays.asList("1", "2", "3"), 3, 3, 1);
        // A mode too small to hold all the bankers adds nothing rather than failing. 6 notes at 2
        // each give 12.
        assertEquals(6 * 2, amount);
    }

    @Test
    public void mixedMatchCountsOneNotePerPlayType() {
        // Match "1" has a WDL option and a score option: they never share a note, so 2串1 is 2 notes.
        Map<String, List<String>> options = new HashMap<>();
        options.put("1", Arrays.asList("16", "30"));
        options.put("2", Collections.singletonList("16"));
        long amount = MixedBetCalculator.sumComboWins(Arrays.asList("1", "2"), options, Collections.singletonList("2_1"),
                Collections.emptyList(), 0, 0, 1);
        // 2 notes at 2 each, times the multiple 1, give 4.
        assertEquals(2 * 2, amount);
    }

    @Test
    public void danchangPrizeSumsBestOddsOfEveryComboAtItsReturnRate() {
        // Best odds 3.0, 1.5, 4.0; 2串1 = (3*1.5 + 3*4 + 1.5*4) * 2 * 0.65 = 29.25.
        double prize = MixedBetCalculator.calcMaxPrize("WDL", MATCHES, options(), odds(), Collections.singletonList("2_1"),
                1, Collections.emptyList(), 0, 0, Arrays.asList(0.0, 0.0, 0.0));
        // The sum is 4.5 + 12 + 6 = 22.5, then 22.5 * 2 = 45, and 45 * 0.65 = 29.25. The trailing
        // list holds one 0.0 per match.
        assertEquals(29.25, prize, 1e-9);
    }

    @Test
    public void bankerPrizeTakesOnlyCombinationsWithTheBanker() {
        // Banker "1" (3.0): (3*1.5 + 3*4) * 2 * 0.65 = 21.45.
        double prize = MixedBetCalculator.calcMaxPrize("WDL", MATCHES, options(), odds(), Collections.singletonList("2_1"),
                1, Collections.singletonList("1"), 1, 1, Arrays.asList(0.0, 0.0, 0.0));
        // The 2+3 pair (1.5*4 = 6) is dropped, leaving 16.5 * 2 * 0.65 = 21.45.
        assertEquals(21.45, prize, 1e-9);
    }

    @Test
    public void sportteryCapsEachNoteBeforeTheMultiple() {
        // 500 * 300 * 2 = 300000 is capped at 200000 for a two-match note, then times 3.
        Map<String, List<String>> options = new HashMap<>();
        options.put("1", Collections.singletonList("30"));
        options.put("2", Collections.singletonList("31"));
        Map<String, List<Double>> odds = new HashMap<>();
        odds.put("1", Collections.singletonList(500.0));
        odds.put("2", Collections.singletonList(300.0));
        double prize = MixedBetCalculator.calcMaxPrize("SportteryScore", Arrays.asList("1", "2"), options, odds,
                Collections.singletonList("2_1"), 3, Collections.emptyList(), 0, 0, Arrays.asList(0.0, 0.0));
        // Capping after the multiple would give 300000 * 3 = 900000, capped to 200000. The
        // per-note cap gives 600000 instead, so this case tells the two orders apart.
        assertEquals(600000, prize, 1e-9);
    }
}
