/*
 * Drives WaveController through the WaveListener callbacks it fires, captured in order by
 * Recorder. A wave begins with startNextWave, gets its zombie count from setSpawnCount and ends
 * once onZombieRemoved has been called that many times. The controller then either asks for
 * preparation of the next wave or, after the last one, reports that the level ended. Progress is
 * reported once per removed zombie as a percentage of the whole level.
 */
package wave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class WaveControllerTest {

    /** What the world hears, in order. */
    static class Recorder implements WaveListener {
        final List<String> events = new ArrayList<>();
        final List<Float> progress = new ArrayList<>();

        public void onStart() {
            events.add("start");
        }

        public void onWaveEnded() {
            events.add("ended");
        }

        public void onProgressChanged(float value) {
            progress.add(value);
        }

        public void onPreparationTimeout() {
            events.add("prepare");
        }
    }

    /**
     * Plays one whole wave in the order the tests use: start, set the count, then remove that many
     * zombies.
     */
    private static void clearWave(WaveController waves, int zombies) {
        waves.startNextWave();
        waves.setSpawnCount(zombies);
        for (int i = 0; i < zombies; i++) {
            waves.onZombieRemoved();
        }
    }

    @Test
    public void aWaveRunsUntilEveryZombieIsGoneThenAsksForTheNext() {
        Recorder world = new Recorder();
        // The progress figures below show five waves, each worth 20 percent of the level.
        WaveController waves = new WaveController(new WaveConfig(5, 1), world);

        waves.startNextWave();
        waves.setSpawnCount(3);
        assertEquals(1, waves.getWaveNumber());
        waves.onZombieRemoved();
        waves.onZombieRemoved();
        // Two of three zombies are gone, so the wave still runs and no end event has fired yet.
        assertTrue(waves.isRunning());
        assertEquals(List.of("start"), world.events);

        waves.onZombieRemoved();
        assertFalse(waves.isRunning());
        assertEquals(List.of("start", "prepare"), world.events);
        // one fifth of the level per wave, a third of that per zombie
        assertEquals(3, world.progress.size());
        // Each zombie adds 20 / 3 percent: about 6.67, then 13.33, then 20 when the wave clears.
        assertEquals(20f / 3, world.progress.get(0), 1e-4f);
        assertEquals(40f / 3, world.progress.get(1), 1e-4f);
        assertEquals(20f, world.progress.get(2), 1e-4f);
    }

    @Test
    public void theLastWaveEndsTheLevelInsteadOfPreparingAnother() {
        Recorder world = new Recorder();
        WaveController waves = new WaveController(new WaveConfig(2, 1), world);

        clearWave(waves, 3);
        // This second wave is the last of two, so the listener hears "ended" instead of "prepare"
        // and progress reaches 100.
        clearWave(waves, 2);

        assertEquals(2, waves.getWaveNumber());
        assertEquals(List.of("start", "prepare", "start", "ended"), world.events);
        assertEquals(100f, world.progress.get(world.progress.size() - 1), 1e-4f);
    }

    @Test
    public void aZombieGoneAfterItsWaveClearedCountsForNothing() {
        Recorder world = new Recorder();
        WaveController waves = new WaveController(new WaveConfig(3, 1), world);

        clearWave(waves, 1);
        // A removal after the wave has cleared triggers neither a progress report nor another
        // event.
        waves.onZombieRemoved();

        assertEquals(List.of("start", "prepare"), world.events);
        assertEquals(1, world.progress.size());
    }
}
