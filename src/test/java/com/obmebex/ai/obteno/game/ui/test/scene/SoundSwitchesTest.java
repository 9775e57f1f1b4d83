package com.obmebex.ai.obteno.game.ui.test.scene;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.press;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.home.UiHomeGame;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.game.event.EventScene;
import com.obmebex.gdx.text.TextEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config.FrameTiming;
import app.config.ScreenConfig;

/**
 * The sound settings: the program's only sound switches are the debug menu's (the test
 * scene screen's "BGM" and "VOICE", kept in FrameTiming for the running process, not saved), and
 * only a debug or staging build (ScreenConfig.fullscreen, set by Environment2) honours them: then
 * music and voices play at volume 0.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class SoundSwitchesTest {

    /** The debug menu's switch that reads the text. */
    private static Entity switchReading(String text) {
        for (Entity e : world().getOverlay().getChildren()) {
            if (e instanceof TextEntity && text.equals(((TextEntity) e).getText())) {
                return e;
            }
        }
        return null;
    }

    @Test
    public void bgmAndVoiceOffQuietenTheHomeScreensMusicAndVoice() throws Exception {
        DialogJobs.newProcess();
        AppStart.Run run = new AppStart().drive(null, 90, false);
        // what a debug build's Environment2.setEnvironment("debug") sets (this build is release)
        ScreenConfig.fullscreen = true;
        try {
            // the test menu opens the scene test screen so (UiTestHomeWorld.openSceneGame)
            GameLauncher.getInstance().startNewGame(UiTestSceneGame.getInstance());
            assertTrue(waitFor(run, UiTestSceneGame.class, 600));
            frames(run, 30);
            press(run, switchReading("BGM: ON"));
            press(run, switchReading("VOICE: ON"));
            assertNotNull("the switches read off", switchReading("BGM: OFF"));
            assertNotNull(switchReading("VOICE: OFF"));

            GameLauncher.getInstance().goBack();
            assertTrue(waitFor(run, UiHomeGame.class, 600));
            EventScene home = (EventScene) world();
            // the home screen restarts its music on resume
            assertTrue(until(run, 120, () -> home.findMusic() != null && home.findMusic().isRunning()));
            assertEquals("its music is quiet", 0f, home.findMusic().getVolume(), 0f);
            Audio voice = home.playEffectNamed("v_opening").getAudio(0);
            frames(run, 5);
            assertEquals("and a voice too", 0f, voice.getVolume(), 0f);
        } finally {
            ScreenConfig.fullscreen = false;
            FrameTiming.bgmMuted = false;
            FrameTiming.muteVoice = false;
        }
    }
}
