/*
 * Tests ZombieAssignerImpl. distribute places zombies on distinct grid cells so that every slot
 * (the second coordinate) gets at least one. assign hands out skins in rounds, so each skin is
 * used once before any repeats.
 */
package assigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.geometry2.IntPair;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ZombieAssignerImplTest {

    private final ZombieAssignerImpl assigner = new ZombieAssignerImpl();

    @Test
    public void distributesZombiesOverEverySlotWithoutTwoInOneCell() {
        // The checks run 200 times, so a single lucky layout cannot pass the test.
        for (int run = 0; run < 200; run++) {
            List<IntPair> cells = assigner.distribute(3, 5, 7);

            assertEquals(7, cells.size());
            Set<String> seen = new HashSet<>();
            Set<Integer> slots = new HashSet<>();
            for (IntPair cell : cells) {
                assertTrue(cell.first >= 0 && cell.first < 3);
                assertTrue(cell.second >= 0 && cell.second < 5);
                // Set.add returns false for a cell already seen.
                assertTrue("two zombies in one cell", seen.add(cell.first + "," + cell.second));
                slots.add(cell.second);
            }
            // Seven zombies over five slots: each slot holds one, and the two extra ones fit
            // because each slot has three rows.
            assertEquals(Set.of(0, 1, 2, 3, 4), slots);
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesMoreZombiesThanCells() {
        // A 3 x 2 grid has 6 cells, one fewer than the 7 zombies.
        assigner.distribute(3, 2, 7);
    }

    @Test
    public void handsOutEverySkinOnceBeforeAnyRepeats() {
        List<String> skins = List.of("zombie_a", "zombie_b", "zombie_c", "zombie_d");

        List<String> assigned = assigner.assign(skins, 8);

        assertEquals(8, assigned.size());
        // Each half of the 8 assignments holds all four skins, so every skin ends with a count of
        // 2.
        assertEquals(new HashSet<>(skins), new HashSet<>(assigned.subList(0, 4)));
        assertEquals(new HashSet<>(skins), new HashSet<>(assigned.subList(4, 8)));
        Map<String, Integer> counts = new HashMap<>();
        for (String skin : assigned) {
            counts.merge(skin, 1, Integer::sum);
        }
        assertEquals(Map.of("zombie_a", 2, "zombie_b", 2, "zombie_c", 2, "zombie_d", 2), counts);
    }
}
