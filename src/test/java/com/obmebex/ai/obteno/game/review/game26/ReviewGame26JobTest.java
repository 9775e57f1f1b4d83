package com.obmebex.ai.obteno.game.review.game26;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entity;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entityWith;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.media.AudioRecord;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.badlogic.gdx.Gdx;
import com.obmebex.ai.obteno.AppConfig;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.jade.JadeStage;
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
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.server.StandInServer;

/**
 * A review game answered by speech: the app started afresh, "b2m" (the smallest bundle
 * holding lesson b, AssetBundleResolver.getPartitionsFor("b")) bought by the test's own purchase
 * (DialogJobs.payFor), lesson a and b's chapters 1-2 done; home -> course category -> b's lesson
 * map, whose chapter 2 holds review.game26's item (ReviewLauncher.getGameIds("b", "2")); its touch
 * downloads b's package (PaymentManager.restorePurchase) and starts "review.game26" ->
 * ReviewGame26Game inside the curtain transition (ReviewLauncher.startReviewGame), not recorded
 * yet, as FIRST_START (never completed). The game loads and starts; its opening cutscene
 * (EmptyStage, cutscene_1, which the restart passed over) plays with its voice b_game26_1_yangyang;
 * a wrong colour dragged takes the wrong path (wrong_answer_15, the colour shakes and is dropped
 * back), then red and yellow paint the crocks, the direction is dragged along five paths, the spray
 * fills the crocks, the crocks are dragged onto the fireplace; the speech stage (SpeechShootStage,
 * keyword "b") opens the microphone through the app's recognizer (AsrPlugin -> VadSpeechRecognizer,
 * as in AScene15JobTest), the child says "b" into it (Robolectric's AudioRecord, fed), the
 * recognizer's result moves the stage on; the fires light, the ribbon ends the review, and the
 * lesson map is back, the review recorded as the game ended (BaseReviewWorld.reset) and complete in
 * b's stored review info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ReviewGame26JobTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void microphoneOff() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void chapter2ReviewItemOfBRunsReviewGame26AnsweredBySpeech() throws Exception {
        Map<AudioRecord, SpokenAnswer> microphone = new ConcurrentHashMap<>();
        ShadowAudioRecord.setSourceProvider(record -> microphone.computeIfAbsent(record, r -> new SpokenAnswer()));
        try (StandInServer servers = StandInServer.start().publish()) {
            Path served = temp.newFolder("served").toPath();
            Path zip = served.resolve(AppConfig.APP_NAME + "/" + AppConfig.versionName + "/package/b-1.2-app.zip");
            Files.createDirectories(zip.getParent());
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip.toFile()))) {
                out.putNextEntry(new ZipEntry("b/readme.txt"));
                out.write("b".getBytes("UTF-8"));
                out.closeEntry();
            }
            servers.content().setRoot(served);
            for (String product : new String[] {"a", "b2m", "a2z", "b2z", "n2z"}) {
                servers.billing().addProduct(AppConfig.APP_NAME, product, "Course " + product, "98.00");
            }
            DialogJobs.newProcess();
            DialogJobs.openingSeen();
            shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                    .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            AppStart.Run run = new AppStart().drive(null, 60, Boolean.getBoolean("jobs.verbose"), servers);
            ShadowStatFs.registerStats(Gdx.files.getLocalStoragePath(), 1000000, 1000000, 1000000);
            DialogJobs.payFor(run, servers, "b2m");
            AppGlobals.tutorialManager.completeTutorial("ui.course.lesson.chapter1.start");
            AppGlobals.tutorialManager.completeTutorial("ui.course.lesson.chapter1.complete");
            LessonAJobs.chaptersDoneBefore(8);
            AppGlobals.lessonManager.completeChapter("b", "chapter1");
            AppGlobals.lessonManager.completeChapter("b", "chapter2");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

            Entity start = entity("btn_start");
            assertTrue(until(run, 120, start::isEnabled));
            tapOrPress(run, start);
            assertTrue("the course category comes after home; now " + current(),
                    waitFor(run, UiCourseCategoryGame.class, 240));
            frames(run, 20);
            Entity b = entityWith("CategoryGroup", "category", "b");
            assertNotNull(b);
            tapOrPress(run, b);
            assertTrue("the lesson map of b comes up; now " + current(), waitFor(run, UiCourseLessonGame.class, 600));
            frames(run, 120);
            assertTrue("the lesson map takes touches", until(run, 600, () -> DialogJobs.ready(current())));
            assertEquals(Arrays.asList(Collections.singletonList("review.game41"), Collections.singletonList("review.game26")),
                    AppGlobals.reviewLauncher.getGameIds("b", "2"));
            Object review = null;
            for (Object module : DialogJobs.<Map<String, List<?>>>field(world(), "moduleItemsByChapter").get("chapter2")) {
                if (LessonInfoV3.REVIEW.equals(field(module, "moduleType"))
                        && DialogJobs.<LessonInfoV3.ReviewGameInfo>field(module, "reviewInfo").getGameIds().contains("review.game26")) {
                    review = module;
                }
            }
            assertNotNull("chapter 2 of b has review.game26's item", review);
            assertTrue("review.game26 comes up; now " + current(),
                    LessonAJobs.touchUntil(run, field(review, "button"), ReviewGame26Game.class, 1500));
            assertTrue("b's chapter 2 is unlocked, by the purchase and b's package (PaymentManager.isUnlocked)",
                    AppGlobals.paymentManager.isUnlocked("b", "chapter2"));
            assertFalse("the review is not recorded at launch",
                    AppGlobals.reviewLauncher.getReviewedItems().contains("review.game26"));
            ReviewGame26World world = (ReviewGame26World) world();
            assertEquals("a first play", ReviewLaunchMode.FIRST_START, world.getLaunchMode());
            assertTrue("its world started", until(run, 300, world::isGameStarted));
            assertTrue("the opening cutscene plays with its voice; now " + world.getCurrentStage(), until(run, 300,
                    () -> "EmptyStage".equals(stageName(world)) && world.getRunningAction() != null && world.getRunningAction()
                            .getChildren().stream().anyMatch(voice -> "b_game26_1_yangyang".equals(voice.getName()))));

            // the colours: a drag of a wrong colour (yellow, while red is asked) is the wrong
            // path (wrong_answer_15, the colour shakes), then red, then yellow for the second crock
            List<BoneSlotEntity> colors = field(world, "colorControls");
            waitForStage(run, world, "ColorFindStage", colors.get(1));
            JadeStage first = world.getCurrentStage();
            drag(run, colors.get(1), colors.get(1).getCenterX(), colors.get(1).getCenterY());
            assertTrue("the wrong colour takes the wrong path", until(run, 60, () -> world.findSoundByName("wrong_answer_15") != null));
            assertTrue("and the stage waits on", world.getCurrentStage() == first);
            assertTrue("the wrong colour is dropped back, shown and taking touches again", until(run, 300,
                    () -> colors.get(1).isVisible() && colors.get(1).isEnabled()));
            waitForStage(run, world, "ColorFindStage", colors.get(0));
            drag(run, colors.get(0), colors.get(0).getCenterX(), colors.get(0).getCenterY());
            assertTrue("red paints the first crock; the second colour is asked; now " + world.getCurrentStage(),
                    until(run, 900, () -> world.getCurrentStage() != first && "ColorFindStage".equals(stageName(world))));
            waitForStage(run, world, "ColorFindStage", colors.get(1));
            drag(run, colors.get(1), colors.get(1).getCenterX(), colors.get(1).getCenterY());

            // five paths: the direction dragged along each
            for (int i = 0; i < 5; i++) {
                JadeStage before = world.getCurrentStage();
                boolean waits = until(run, 1800, () ->
                        world.getCurrentStage() != before && "PathStage".equals(stageName(world)) && world.isEnabled()
                                && !DialogJobs.<Entity>field(world.getCurrentStage(), "entity").getTouchListeners().isEmpty());
                assertTrue("path " + (i + 1) + " waits for a drag; now " + world.getCurrentStage() + " " + field(world.getCurrentStage(), "pathName")
                        + ", world enabled " + world.isEnabled() + ", running " + world.getRunningAction(), waits);
                Entity direction = field(world.getCurrentStage(), "entity");
                drag(run, direction, direction.getCenterX() + 20, direction.getCenterY());
            }

            // the spray over the crocks until all are full
            waitForStage(run, world, "SprayStage", null);
            BoneSlotEntity spray = field(world.getCurrentStage(), "sprayControl");
            List<BoneSlotEntity> crocks = field(world, "crockControls");
            assertTrue(until(run, 600, () -> !spray.getTouchListeners().isEmpty() && spray.isEnabled()));
            // (the fill rises by a third of a second's worth per second of spraying over a crock)
            drag(run, spray, crocks.get(0).getCenterX(), crocks.get(0).getCenterY(),
                    () -> crocks.stream().allMatch(BoneSlotEntity::isDisabled));
            assertTrue("every crock is full", crocks.stream().allMatch(BoneSlotEntity::isDisabled));

            // the crocks dragged onto the fireplace
            waitForStage(run, world, "DragFireplaceStage", crocks.get(0));
            BoneSlotEntity fireplace = field(field(world.getCurrentStage(), "matcher"), "single");
            for (BoneSlotEntity crock : crocks) {
                assertTrue(until(run, 600, () -> world.isEnabled() && crock.isEnabled()));
                drag(run, crock, fireplace.getCenterX(), fireplace.getCenterY());
            }

            // the speech stage: the microphone hears "b", the recognizer's result moves it on
            assertTrue("the speech stage comes; now " + world.getCurrentStage(),
                    until(run, 1800, () -> "AsrCutscene".equals(stageName(world))));
            assertTrue("the speech stage hears the answer and moves on; now " + world.getCurrentStage(),
                    until(run, 1800, () -> !"AsrCutscene".equals(stageName(world))));
            // the recognizer's recording (RecordingAsr names its file as getLanguage) holds the voice
            File recording = new File(((DelegatingAsr) Plugins.speechRecognizer).getDelegate().getLanguage());
            assertTrue("the recognizer recorded the answer", loudest(Files.readAllBytes(recording.toPath())) > 0.1f);
            assertTrue("the game ends and the lesson map is back; now " + current(),
                    waitFor(run, UiCourseLessonGame.class, 2400));
            assertTrue("the review is recorded as the game ended (BaseReviewWorld.reset -> ReviewLauncher.recordItem)",
                    AppGlobals.reviewLauncher.getReviewedItems().contains("review.game26"));
            assertTrue("and b's stored review info says complete (the next touch starts a SUBSEQUENT_START)", AppGlobals.lessonManager
                    .getOrCreateLesson("b").findChapter("chapter2").findReviewGame("review.game26").isComplete());
        }
    }

    /** Draws frames until the named stage is current, the world takes touches and the entity (if any) listens. */
    private static void waitForStage(AppStart.Run run, ReviewGame26World world, String name, Entity entity) {
        boolean waits = until(run, 1800, () -> name.equals(stageName(world))
                && world.isEnabled() && (entity == null || !entity.getTouchListeners().isEmpty() && entity.isEnabled()));
        assertTrue(name + " waits; now " + world.getCurrentStage() + ", world enabled " + world.isEnabled()
                + (entity == null ? "" : ", entity listeners " + entity.getTouchListeners().size() + ", enabled " + entity.isEnabled()), waits);
    }

    /** Drags the entity with a finger (press, moves past the point and back, release on it), through its own touch listeners. */
    private static void drag(AppStart.Run run, Entity entity, float toX, float toY) {
        drag(run, entity, toX, toY, () -> true);
    }

    /** As drag, the finger held over the point (moving a little) until the condition holds (at most 300 moves), then released. */
    private static void drag(AppStart.Run run, Entity entity, float toX, float toY, BooleanSupplier released) {
        float x = entity.getCenterX();
        float y = entity.getCenterY();
        for (int step = 0; step <= 10; step++) {
            int type = step == 0 ? 1 : step == 10 ? 3 : 2;
            float f = step <= 5 ? step / 5f : 1;
            float px = x + (toX + 40 - x) * f - (step > 5 ? 40 * (step - 5) / 5f : 0);
            float py = y + (toY - y) * f;
            for (EntityTouchListener listener : new ArrayList<EntityTouchListener>(entity.getTouchListeners())) {
                listener.onTouch(entity, type, px, py, 0, 0);
            }
            frames(run, 2);
            if (step == 9) {
                for (int i = 0; i < 300 && !released.getAsBoolean(); i++) {
                    for (EntityTouchListener listener : new ArrayList<EntityTouchListener>(entity.getTouchListeners())) {
                        listener.onTouch(entity, 2, toX + (i % 2) * 4, toY, 0, 0);
                    }
                    frames(run, 2);
                }
            }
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

    private static String stageName(ReviewGame26World world) {
        Object stage = world.getCurrentStage();
        return stage == null ? null : stage.getClass().getSimpleName();
    }

    /**
     * The child's answer as the phone's microphone gives it to AudioRecord (16 kHz mono 16-bit, in
     * real time): a moment of quiet room, then a voice (180 Hz with its first harmonics), "b", then
     * quiet.
     */
    private static final class SpokenAnswer implements ShadowAudioRecord.AudioRecordSource {

        private static final int RATE = 16000;
        /** Where each syllable starts and ends, in seconds from the microphone's opening. */
        private static final float[][] SYLLABLES = {{0.4f, 0.75f}};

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
