/*
 * Checks that a music asset's cue list, read from the demo game's song.label, is parsed and
 * dispatched: playing the music reports each cue's name once playback passes its start, and the
 * list finds cues by time, by name and by index.
 */
package com.obmebex.gdx.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SoundCueTest {

    private DemoWorld world;

    /** The demo game's "song" is a cue file (song.label): cat 0.5-1.0, dog 1.2-1.6. */
    @Before
    public void setUp() {
        GameLauncher launcher = HeadlessEngine.start();
        DemoGame game = new DemoGame("song");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        world = game.getWorld();
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** Job: a voice with cues tells the world each cue's name when playback reaches it. */
    @Test
    public void playingMusicDispatchesItsCuesAtTheirStartTimes() {
        List<String> heard = new ArrayList<>();
        Audio song = world.createMusicNamed("song");
        song.addListener((audio, cue) -> heard.add(cue));

        // After 0.4 s no cue has begun; at 0.6 s playback has passed cat's 0.5 start, and at 1.3 s
        // dog's 1.2 start.
        world.update(0.4f);
        assertEquals(List.of(), heard);
        world.update(0.2f);
        assertEquals(List.of("cat"), heard);
        world.update(0.7f);
        assertEquals(List.of("cat", "dog"), heard);
    }

    @Test
    public void cueListsSkipShortLinesAndMatchTimesAtBothEnds() {
        SoundCueList cues = ((ManagedMusic) world.getAsset().getMedia("song")).getMetadata();
        assertEquals(2, cues.getCues().size());
        assertEquals("cat", cues.findByTime(0.5f).getName());
        // Both ends of a range match, so cat covers 0.5 through 1.0 inclusive, while 1.1 falls in
        // the gap before dog; dog's duration is 1.6 - 1.2 = 0.4.
        assertEquals("cat", cues.findByTime(1.0f).getName());
        assertNull(cues.findByTime(1.1f));
        assertEquals("dog", cues.findByName("dog").getName());
        assertEquals(0.4f, cues.getCue(1).getDuration(), 1e-4f);
    }
}
