/*
 * Checks ZombieSpawner.createZombieInfos through the wave helper, which builds a new spawner with
 * ZombieAssignerImpl and WaveConfig(5, columns) on each call and returns the specs for one wave
 * number.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import assigner.ZombieAssignerImpl;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import wave.WaveConfig;

public class ZombieSpawnerTest {

    private static List<ZombieSpec> wave(int columns, int waveNumber) {
        return new ZombieSpawner(new ZombieAssignerImpl(), new WaveConfig(5, columns)).createZombieInfos(waveNumber);
    }

    @Test
    public void aWaveHoldsAsManyZombiesAsItsColumnsAddToItsNumber() {
        assertEquals(3, wave(3, 2).size());
        assertEquals(4, wave(4, 2).size());
        assertEquals(6, wave(5, 5).size());
        // the world's own setting, one column: three zombies whatever the wave
        assertEquals(3, wave(1, 1).size());
        assertEquals(3, wave(1, 5).size());
    }

    @Test
    public void zombiesWalkInTheWorldsRowsOnePerStartSlotAndCell() {
        // The checks run on 100 waves made one after another, so they must hold for each list the
        // spawner returns.
        for (int run = 0; run < 100; run++) {
            List<ZombieSpec> specs = wave(4, 5); // 7 zombies over 5 start slots

            assertEquals(7, specs.size());
            Set<String> cells = new HashSet<>();
            Set<Integer> slots = new HashSet<>();
            for (ZombieSpec spec : specs) {
                assertTrue(spec.getRow() >= 1 && spec.getRow() <= 3);
                // Set.add returns false for a row,index pair already seen, so two zombies in one
                // cell fail the test.
                assertTrue(cells.add(spec.getRow() + "," + spec.getIndex()));
                slots.add(spec.getIndex());
            }
            // The set must be exactly 0 to 4: every start slot holds a zombie, and none stands
            // outside them.
            assertEquals(Set.of(0, 1, 2, 3, 4), slots);
        }
    }
}
