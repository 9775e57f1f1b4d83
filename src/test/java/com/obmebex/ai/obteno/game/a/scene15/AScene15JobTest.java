package com.obmebex.ai.obteno.game.a.scene15;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.AudioRecord;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.a.chapterbreak3.AChapterbreak3Game;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.asr.DelegatingAsr;

import app.audio.PcmAudio;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.StandInServer;

/**
 * A speech scene of lesson a: chapter 3 left at a.scene15 (its progress as the scene
 * records it), the lesson map's chapter 3 resumes it through the scene mode dialog; the scene
 * loads, prepares and starts, its opening cutscene runs, its speech stage opens the microphone
 * through the app's recognizer (AsrPlugin, which hands the work to VadSpeechRecognizer where the
 * Keen recognizer's data, asr/asr.json, is not shipped, as here), the child says the spell into the
 * microphone (AudioRecord, Robolectric's, fed with the answer), the recognizer hears it end and
 * the stage moves on; the map's apples are painted with the pen, the scene ends, and then, as
 * SceneNavigator orders chapter 3, the chapter break (a.chapterbreak3) runs, and after it the
 * lesson map is back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class AScene15JobTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void microphoneOff() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void chapter3ResumesScene15WhoseSpellIsSpokenThenItsChapterBreakRuns() throws Exception {
        // what the phone's microphone hears once it is opened: the child answering the spell (the
        // shadow asks for the recording's source at each read)
        Map<AudioRecord, SpokenAnswer> microphone = new ConcurrentHashMap<>();
        ShadowAudioRecord.setSourceProvider(record -> microphone.computeIfAbsent(record, r -> new SpokenAnswer()));
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = LessonAJobs.paidLessonMapOfA(servers, temp.newFolder("served").toPath(), () -> {
                LessonAJobs.chaptersDoneBefore(3);
                AppGlobals.lessonManager.setChapterScene("a", "chapter3", "a.scene15");
            });
            // the microphone allowed on this phone before (the permission the speech stage checks)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            LessonAJobs.openChapter(run, 3, "btn_resume");
            assertTrue("a.scene15 comes up; now " + current(), waitFor(run, AScene15Game.class, 1500));
            AScene15Game game = (AScene15Game) current();
            assertTrue("its world started", until(run, 300, () -> game.getWorld().isGameStarted()));
            AScene15World world = game.getWorld();
            assertTrue("the opening cutscene leads to the speech stage; now " + world.getCurrentStage(),
                    until(run, 900, () -> "AsrStage".equals(stageName(world))));
            assertTrue("the speech stage hears the spell and moves on; now " + world.getCurrentStage(),
                    until(run, 1800, () -> !"AsrStage".equals(stageName(world))));
            // the recognizer's recording (RecordingAsr names its file as getLanguage) holds the voice
            File recording = new File(((DelegatingAsr) Plugins.speechRecognizer).getDelegate().getLanguage());
            assertTrue("the recognizer recorded the answer", loudest(Files.readAllBytes(recording.toPath())) > 0.1f);

            // the pen stage: the map's six apples wait for the pen; a touch on each paints it
            assertTrue("the pen stage waits for touches; now " + world.getCurrentStage(), until(run, 1200, () ->
                    "PenDragStage".equals(stageName(world)) && world.isEnabled()
                            && !((List<Entity>) DialogJobs.field(world.getCurrentStage(), "entities")).get(0).getTouchListeners().isEmpty()));
            List<Entity> apples = DialogJobs.field(world.getCurrentStage(), "entities");
            for (Entity apple : apples) {
                assertTrue("the pen is ready for the next apple", until(run, 600, world::isEnabled));
                DialogJobs.press(run, apple);
            }
            assertTrue("the scene ends and the chapter break comes next (SceneNavigator); now " + current(),
                    waitFor(run, AChapterbreak3Game.class, 1800));

            // the chapter break: its opening, then the high five waits for a touch on YangYang's
            // hand, then three boxes wait for touches until one opens (three touches) and gives
            // its sticker; the chapter break is the chapter's last game, so the lesson map is next
            JadeWorld chapterBreak = DialogJobs.world();
            assertTrue("the high five waits for a touch; now " + chapterBreak.getCurrentStage(), until(run, 1200, () -> {
                Object stage = chapterBreak.getCurrentStage();
                Entity hand = stage != null && stage.getClass().getSimpleName().equals("HighfiveStep")
                        ? DialogJobs.field(stage, "highfiveArea") : null;
                return hand != null && !hand.getTouchListeners().isEmpty() && chapterBreak.isEnabled();
            }));
            DialogJobs.press(run, DialogJobs.field(chapterBreak.getCurrentStage(), "highfiveArea"));
            assertTrue("the boxes wait for touches; now " + chapterBreak.getCurrentStage(), until(run, 1200, () -> {
                Object stage = chapterBreak.getCurrentStage();
                List<Entity> boxes = stage != null && stage.getClass().getSimpleName().equals("BoxStickerStep")
                        ? DialogJobs.field(stage, "boxes") : null;
                return boxes != null && !boxes.get(0).getTouchListeners().isEmpty() && chapterBreak.isEnabled();
            }));
            List<Entity> boxes = DialogJobs.field(chapterBreak.getCurrentStage(), "boxes");
            for (int i = 0; i < 3; i++) {
                DialogJobs.press(run, boxes.get(0));
                frames(run, 30);
            }
            assertTrue("the box opens and gives its sticker", (Boolean) DialogJobs.field(chapterBreak.getCurrentStage(), "allOpened"));
            assertTrue("after the chapter break the lesson map is back; now " + current(),
                    waitFor(run, UiCourseLessonGame.class, 2400));
        }
    }

    /** The level (RMS) of the loudest 10 ms of a 16 kHz 16-bit recording. */
    private static float loudest(byte[] pcm) {
        short[] samples = PcmAudio.bytesToShorts(pcm);
        float loudest = 0;
        for (int i = 0; i + 160 <= samples.length; i += 160) {
            loudest = Math.max(loudest, PcmAudio.rmsOf(Arrays.copyOfRange(samples, i, i + 160)));
        }
        return loudest;
    }

    private static String stageName(JadeWorld world) {
        Object stage = world.getCurrentStage();
        return stage == null ? null : stage.getClass().getSimpleName();
    }

    /**
     * The child's answer as the phone's microphone gives it to AudioRecord (16 kHz mono 16-bit, in
     * real time: a read of n samples takes n / 16 ms): a moment of quiet room, then a voice (a
     * 180 Hz voice with its first harmonics) in four syllables, "ap-ple for-est", then quiet.
     */
    private static final class SpokenAnswer implements ShadowAudioRecord.AudioRecordSource {

        private static final int RATE = 16000;
        /** Where each syllable starts and ends, in seconds from the microphone's opening. */
        private static final float[][] SYLLABLES = {{0.4f, 0.62f}, {0.66f, 0.86f}, {0.95f, 1.18f}, {1.22f, 1.45f}};

        private long sample;

        @Override
        public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
            for (int i = 0; i < sizeInShorts; i++, sample++) {
                float t = sample / (float) RATE;
                double voice = 0;
                for (float[] syllable : SYLLABLES) {
                    if (t >= syllable[0] && t < syllable[1]) {
                        double envelope = Math.sin(Math.PI * (t - syllable[0]) / (syllable[1] - syllable[0]));
                        for (int h = 1; h <= 4; h++) {
                            voice += envelope * 0.3 / h * Math.sin(2 * Math.PI * 180 * h * t);
                        }
                    }
                }
                // the room: a faint hiss under everything
                double room = (Math.random() - 0.5) * 0.002;
                audioData[offsetInShorts + i] = (short) Math.round((voice + room) * Short.MAX_VALUE);
            }
            if (isBlocking) {
                try {
                    Thread.sleep(sizeInShorts * 1000L / RATE);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return sizeInShorts;
        }
    }
}
