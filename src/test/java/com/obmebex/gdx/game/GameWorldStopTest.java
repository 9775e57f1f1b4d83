package com.obmebex.gdx.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.DefaultResourceCache;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Job: a world that stops while music plays pauses its game's own music and leaves the music the
 * launcher holds for every game (a song lesson's title music, loaded into the launcher's assets)
 * playing, as the registry wires Plugins.resourceCache.
 */
public class GameWorldStopTest {

    private GameLauncher launcher;

    @Before
    public void setUp() {
        launcher = HeadlessEngine.start();
        Plugins.resourceCache = new DefaultResourceCache();
    }

    @After
    public void tearDown() {
        Plugins.resourceCache = null;
        HeadlessEngine.stop();
    }

    @Test
    public void stoppingAWorldPausesItsOwnMusicAndKeepsTheLaunchersPlaying() {
        launcher.getAssets().load("engine/demo/ding.mp3", ManagedMusic.class);
        launcher.getAssets().finishLoading();
        ManagedMusic title = launcher.getAssets().getAll(ManagedMusic.class).get(0);
        DemoGame game = new DemoGame("home");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        ManagedMusic song = game.getAsset().getMusic("song");
        title.play();
        song.play();

        game.getWorld().stop();

        assertTrue(song.isPaused());
        assertTrue(title.isPlaying());
        assertFalse(title.isPaused());
    }
}
