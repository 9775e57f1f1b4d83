package com.obmebex.ai.obteno.android;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entityWith;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.media.AudioRecord;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.store.HashMapStore;

import com.badlogic.gdx.Gdx;
import com.obmebex.ai.obteno.AppConfig;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.entity.pause.PauseButton;
import com.obmebex.lib.gdx.core.stage.spine.SpineCutscene;
import com.obmebex.lib.gdx.core.ui.dialog.pause.UiDialogPauseGame;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.server.StandInServer;

/**
 * Runs an example game of a lesson from the program's start and plays it with generic touches.
 * Not a *Test class, so the test run leaves it out; run it with
 *
 * <pre>
 * mvn -B -o test -Dtest=LessonRun -Dsurefire.failIfNoSpecifiedTests=false \
 *     -Dlesson=a -Dproduct=a -Dopen=chapter4 -Dscene=a.scene21 [-Dsay=a] [-Dseconds=300] [-Didle=10]
 * </pre>
 *
 * <ul>
 * <li>-Dlesson: the lesson letter. -Dproduct: what the run buys from the billing stand-in
 * (DialogJobs.payFor; "a", "b2m" for b-m, "n2z" for n-z) - the only way past the purchase check.
 * <li>-Dopen: chapter&lt;N&gt; (chapter N's scene on the lesson map; the scene mode dialog answered
 * with btn_start, or with btn_resume when -Dscene=&lt;game id&gt; sets the chapter's current scene),
 * dialogue&lt;N&gt;, family&lt;N&gt;, review&lt;N&gt; (chapter N's first review item, or the one
 * holding -Dreview=&lt;game id&gt;), island, pronunciation, quiz.
 * <li>-Dsay: the word the microphone answers when a speech stage listens (default: the lesson
 * letter). -Dseconds: the limit (default 300). -Dverbose=true: the app's whole log too.
 * <li>-Didle: seconds the first stage of the opened game that waits for touches is left untouched
 * before the first touch (the world's idle hint comes after 5 s without a touch); the voices that
 * play and the hint as it shows are printed meanwhile.
 * </ul>
 *
 * Before the map: earlier lessons' chapters done, this lesson's chapters before N done (and N too
 * for its modules, all for the stage buttons, with the lesson modules before the button), the lesson
 * map's tutorials seen. Then home, course category, the lesson map, the item touched. It prints each
 * game as it becomes current, each stage of its world, each event of a cutscene stage whose action
 * (putRunnable, putAction) ran, and the log's errors (missing assets). When
 * the world takes touches and its stage has stood still for a second, it gives the next touch, in
 * rounds: a tap on each entity taking touches (those the current stage holds in its fields first,
 * then the world's shown ones, then its hidden ones; never those named, or held in world fields
 * named, pause/back/close/exit/home/quit/restart/cancel/skip), then a drag of each that takes drags
 * onto each other and onto each entity the current stage holds in its fields (its drop targets,
 * which may take no touches; held on it from the second round on), then a touch held on each and on the
 * world's content; a hold ends when the stage moves on, an entity is enabled or disabled, or the
 * game leaves. A tap that changes the stage's own counters or flags (or the entity's put values) is
 * given again at once while it does (REPEATS at most; taps that go round states they passed, a
 * toggle, stop where REPEATS taps would leave them); such a change starts the touches anew. Popups
 * are answered with their forward button (FORWARD). A game whose stages ended and that stays is
 * left through its pause button and the pause dialog's home. It ends when the lesson map is back,
 * a UI screen follows the opened game (the quiz's report), or at the limit, and prints a summary;
 * it fails when the opened game never came up or the run got neither back to the map nor past it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class LessonRun {

    /** Frames a stage must stand still (world taking touches) before the runner touches. */
    static final int QUIET_FRAMES = 60;
    /** Frames a touch is held at most in the hold round (until the stage moves on). */
    static final int HOLD_FRAMES = 900;
    /** Frames a dragged entity is held at most on its target, in the later rounds. */
    static final int DRAG_HOLD_FRAMES = 300;
    /** Taps given again at once, at most, to an entity whose tap changed its stage (see tapAgain). */
    static final int REPEATS = 150;
    /** Frames a game stays after its stages ended before the runner leaves it (pause, home). */
    static final int ENDED_FRAMES = 300;
    /** Words in the names of entities (or of the world fields holding them) the runner never touches: they leave, pause or skip. */
    static final String[] NOT_TOUCHED = {"pause", "back", "close", "exit", "home", "quit", "restart", "cancel", "skip"};
    /** The forward buttons of popup dialogs, in order of preference. */
    static final String[] FORWARD = {"btn_start", "btn_resume", "btn_resume_test", "btn_new_test", "btn_result",
        "button_easy", "confirm", "btn_ok", "btn_next", "btn_continue"};

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final String lesson = System.getProperty("lesson", "a");
    private final String product = System.getProperty("product", lesson.equals("a") ? "a" : lesson.compareTo("m") <= 0 ? "b2m" : "n2z");
    private final String open = System.getProperty("open", "chapter1");
    private final String scene = System.getProperty("scene");
    private final String say = System.getProperty("say", lesson);
    private final int seconds = Integer.getInteger("seconds", 300);
    private final int idle = Integer.getInteger("idle", 0);

    /** The games that ran, in order, each with its stages in order. */
    private final Map<String, List<String>> ran = new LinkedHashMap<>();
    private final List<String> order = new ArrayList<>();
    private int logsSeen;
    /** The cutscene stages' event actions already printed as run. */
    private final Set<Object> eventsSeen = Collections.newSetFromMap(new IdentityHashMap<>());

    @After
    public void microphoneOff() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void run() throws Exception {
        say("== LessonRun: lesson " + lesson + ", product " + product + ", open " + open
                + (scene == null ? "" : ", scene " + scene) + ", say '" + say + "', limit " + seconds + " s");
        Map<AudioRecord, SpokenAnswer> microphone = new ConcurrentHashMap<>();
        ShadowAudioRecord.setSourceProvider(record -> microphone.computeIfAbsent(record, r -> {
            say("   microphone opened: the child says '" + say + "'");
            return new SpokenAnswer(say);
        }));
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = lessonMap(servers, temp.newFolder("served").toPath());
            long deadline = System.currentTimeMillis() + seconds * 1000L;
            openItem(run);
            Result result = play(run, deadline);
            summary(result);
            assertTrue("the opened game never came up; games: " + order, result.opened != null);
            assertTrue("the run got neither back to the lesson map nor past " + result.opened + (result.stuck != null
                    ? ": " + result.stuck : " within " + seconds + " s") + "; games: " + order + ", now " + name(current()),
                    result.backToMap || result.past);
        }
    }

    // ------------------------------------------------------------------------------------------
    // From the start to the lesson map
    // ------------------------------------------------------------------------------------------

    /** Starts the app, pays, sets the progress before the map and opens the lesson's map. */
    private AppStart.Run lessonMap(StandInServer servers, Path served) throws Exception {
        // the lesson's package, as the content server serves it (AssetBundleResolver)
        Path zip = served.resolve(AppConfig.APP_NAME + "/" + AppConfig.versionName + "/package/" + lesson + "-1.2-app.zip");
        Files.createDirectories(zip.getParent());
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip.toFile()))) {
            out.putNextEntry(new ZipEntry(lesson + "/readme.txt"));
            out.write(lesson.getBytes("UTF-8"));
            out.closeEntry();
        }
        servers.content().setRoot(served);
        for (String p : new String[] {"a", "b2m", "a2z", "b2z", "n2z"}) {
            servers.billing().addProduct(AppConfig.APP_NAME, p, "Course " + p, "98.00");
        }
        DialogJobs.newProcess();
        DialogJobs.openingSeen();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AppStart.Run run = new AppStart().drive(null, 60, Boolean.getBoolean("verbose"), servers);
        ShadowStatFs.registerStats(Gdx.files.getLocalStoragePath(), 1000000, 1000000, 1000000);
        say("== home is up; buying '" + product + "' from the billing stand-in");
        DialogJobs.payFor(run, servers, product);
        for (String key : new String[] {"chapter1.start", "chapter1.complete", "lesson.complete", "room"}) {
            AppGlobals.tutorialManager.completeTutorial("ui.course.lesson." + key);
        }
        progress();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        Entity start = DialogJobs.entity("btn_start");
        assertTrue(until(run, 120, start::isEnabled));
        tapOrPress(run, start);
        assertTrue("the course category comes after home; now " + name(current()), waitFor(run, UiCourseCategoryGame.class, 240));
        frames(run, 20);
        Entity category = entityWith("CategoryGroup", "category", lesson);
        assertNotNull("the course category shows lesson " + lesson, category);
        tapOrPress(run, category);
        assertTrue("the lesson map of " + lesson + " comes up; now " + name(current()), waitFor(run, UiCourseLessonGame.class, 600));
        frames(run, 120);
        say("== the lesson map of " + lesson + " is up");
        return run;
    }

    /** The progress a player has before opening the item: what the item's lock asks to be done. */
    private void progress() {
        for (String earlier : com.obmebex.ai.obteno.data.LessonProgress.alphabet.subList(0, com.obmebex.ai.obteno.data.LessonProgress.alphabet.indexOf(lesson))) {
            for (String chapter : AppGlobals.sceneNavigator.getChapterTitles(earlier)) {
                AppGlobals.lessonManager.completeChapter(earlier, chapter);
            }
        }
        List<String> chapters = AppGlobals.sceneNavigator.getChapterTitles(lesson);
        int n = number(open);
        // a chapter's scene opens once the chapters before it are done; its modules once it is done
        // too; the lesson's stage buttons once all are done and the lesson modules before them
        int done = open.startsWith("chapter") ? n - 1 : n > 0 ? n : chapters.size();
        for (int i = 0; i < done && i < chapters.size(); i++) {
            AppGlobals.lessonManager.completeChapter(lesson, chapters.get(i));
        }
        if (n < 0) {
            String module = open.equals("island") ? LessonInfoV3.ISLAND : open.equals("pronunciation")
                    ? LessonInfoV3.PRONUNCIATION : LessonInfoV3.QUIZ;
            for (LessonInfoV3.ModuleInfo before : AppGlobals.lessonManager.getOrCreateLesson(lesson).getModules()) {
                if (before.getId().equals(module)) {
                    break;
                }
                AppGlobals.lessonManager.completeLessonModule(lesson, before.getId());
            }
        }
        if (scene != null) {
            AppGlobals.lessonManager.setChapterScene(lesson, "chapter" + n, scene);
        }
        say("== progress: lessons before " + lesson + " done, " + (done == 0 ? "none of " + lesson + "'s chapters" : lesson
                + "'s chapters 1-" + Math.min(done, chapters.size())) + " done"
                + (scene == null ? "" : ", chapter" + n + " at " + scene));
    }

    /** Opens the item on the lesson map as a player does. */
    private void openItem(AppStart.Run run) {
        int n = number(open);
        if (open.startsWith("chapter")) {
            String button = scene != null ? "btn_resume" : "btn_start";
            say("== touching chapter " + n + "'s scene; the scene mode dialog answered with " + button);
            LessonAJobs.openChapter(run, n, button);
            return;
        }
        Entity button;
        if (n < 0) {
            // the stage buttons: island, pronunciation, quiz, vocabulary (UiCourseLessonWorld.createStageButtons)
            int index = open.equals("island") ? 0 : open.equals("pronunciation") ? 1 : 2;
            button = field(((List<?>) field(world(), "stageButtons")).get(index), "button");
        } else {
            String type = open.startsWith("dialogue") ? LessonInfoV3.DIALOGUE : open.startsWith("family")
                    ? LessonInfoV3.FAMILY : LessonInfoV3.REVIEW;
            String review = System.getProperty("review");
            Object item = null;
            List<?> modules = DialogJobs.<Map<String, List<?>>>field(world(), "moduleItemsByChapter").get("chapter" + n);
            for (Object module : modules == null ? new ArrayList<>() : modules) {
                if (item == null && type.equals(field(module, "moduleType")) && (review == null || !type.equals(LessonInfoV3.REVIEW)
                        || DialogJobs.<LessonInfoV3.ReviewGameInfo>field(module, "reviewInfo").getGameIds().contains(review))) {
                    item = module;
                }
            }
            assertNotNull("chapter " + n + " of " + lesson + " has a " + type + " item", item);
            button = field(item, "button");
        }
        say("== touching the lesson map's " + open + " item");
        for (int i = 0; i < 3; i++) {
            DialogJobs.touch(run, button);
            if (until(run, 900, () -> !(current() instanceof UiCourseLessonGame) || GameLauncher.getInstance().getPopupGames()
                    .stream().anyMatch(popup -> forward(popup) != null))) {
                return;
            }
        }
    }

    private static int number(String item) {
        String digits = item.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? -1 : Integer.parseInt(digits);
    }

    // ------------------------------------------------------------------------------------------
    // Play
    // ------------------------------------------------------------------------------------------

    /** What a run came to. */
    static final class Result {
        String opened;
        boolean backToMap;
        boolean past;
        /** The game whose stages ended without it leaving, which the runner left through the pause dialog. */
        String leftByPause;
        /** Why the run stopped before the limit without getting anywhere, or null. */
        String stuck;
        int frames;
        long seconds;
    }

    /** Draws frames, prints games and stages as they change, touches what waits, until the map is back. */
    private Result play(AppStart.Run run, long deadline) {
        Result result = new Result();
        JadeGame<?, ?> lastGame = null;
        Object lastStage = null;
        int quiet = 0;
        int ended = 0;
        boolean staged = false;
        boolean idled = idle <= 0;
        Touches touches = new Touches();
        Map<JadeGame<?, ?>, Integer> answered = new IdentityHashMap<>();
        while (System.currentTimeMillis() < deadline) {
            frames(run, 1);
            result.frames++;
            if (result.frames % 15 == 0) {
                printLogs();
            }
            JadeGame<?, ?> game = current();
            if (game != lastGame) {
                lastGame = game;
                lastStage = null;
                quiet = 0;
                ended = 0;
                staged = false;
                touches = new Touches();
                String name = name(game);
                say("== game " + name + (game == null ? "" : " (" + game.getPackageName() + "/" + game.getGameName() + ")"));
                if (game != null && !(game instanceof UiCourseLessonGame) && !passing(game)) {
                    order.add(name);
                    ran.putIfAbsent(name, new ArrayList<>());
                    if (result.opened == null) {
                        result.opened = name;
                    } else if (!name.equals(result.opened)) {
                        result.past = true;
                    }
                }
            }
            if (game != null && result.past && !(game instanceof UiCourseLessonGame) && !passing(game)
                    && game.getClass().getName().contains(".game.ui.") && DialogJobs.waitFor(run, game.getClass(), 600)) {
                say("== past the opened game: the screen " + name(game) + " is up; the run ends here");
                break;
            }
            if (game instanceof UiCourseLessonGame && result.opened == null && result.frames > 1800
                    && GameLauncher.getInstance().getPopupGames().isEmpty()) {
                say("== nothing opened: the lesson map is still current");
                break;
            }
            if (game instanceof UiCourseLessonGame && result.opened != null) {
                result.backToMap = until(run, 600, () -> world() != null && world().isInitialized());
                say("== the lesson map is back");
                break;
            }
            JadeWorld<?, ?> world = world();
            if (world == null || !world.isInitialized() || game instanceof UiCourseLessonGame) {
                continue;
            }
            JadeStage stage = world.getCurrentStage();
            printEvents(lastStage);
            if (stage != lastStage) {
                printEvents(stage);
                lastStage = stage;
                quiet = 0;
                ended = 0;
                staged |= stage != null;
                touches = new Touches();
                String stageName = stage == null ? "(none)" : simpleName(stage);
                say("   stage " + stageName);
                List<String> stages = ran.get(name(game));
                if (stages != null && (stages.isEmpty() || !stages.get(stages.size() - 1).equals(stageName))) {
                    stages.add(stageName);
                }
            }
            if (answerPopup(run, answered, result.frames)) {
                quiet = 0;
                continue;
            }
            // a game whose stages all ended and that stays: left as a player leaves it
            if (stage == null && staged && result.opened != null && !passing(game)
                    && GameLauncher.getInstance().getPopupGames().isEmpty() && ++ended == ENDED_FRAMES) {
                say("   (its stages ended and the game stays: leaving it through the pause button and the pause dialog's home)");
                if (!leave(run, world)) {
                    result.stuck = name(game) + " stayed after its stages ended and could not be left";
                    say("== stuck: " + result.stuck);
                    break;
                }
                result.leftByPause = name(game);
                continue;
            }
            if (!world.isEnabled() || GameLauncher.getInstance().isInTransition() || !world.isGameStarted()) {
                continue;
            }
            if (++quiet >= QUIET_FRAMES) {
                if (!idled && result.opened != null) {
                    idled = true;
                    untouched(run, world);
                } else {
                    touches.next(run, world);
                }
                quiet = 0;
            }
        }
        printLogs();
        result.seconds = seconds - (deadline - System.currentTimeMillis()) / 1000;
        return result;
    }

    /** Leaves the world untouched for -Didle seconds, printing each voice as it starts and the hint as it shows. */
    private void untouched(AppStart.Run run, JadeWorld<?, ?> world) {
        say("   (left untouched for " + idle + " s: -Didle)");
        HintEntity hint = null;
        try {
            hint = field(world, "hintEntity");
        } catch (AssertionError e) {
            // a world without the base world's hint
        }
        long start = System.currentTimeMillis();
        Object voice = null;
        String shown = null;
        while (System.currentTimeMillis() < start + idle * 1000L && world() == world) {
            frames(run, 1);
            String at = String.format(Locale.ROOT, "(after %.1f s)", (System.currentTimeMillis() - start) / 1000f);
            AudioGroup group = world.getRunningAction();
            if (group != null && group != voice) {
                List<String> names = new ArrayList<>();
                for (Audio audio : group.getChildren()) {
                    names.add(audio.getName());
                }
                say("   voice " + String.join(" + ", names) + " " + at);
            }
            voice = group;
            String now = hint != null && hint.isVisible() ? hint.getAnimationName() + " at (" + Math.round(hint.getX())
                    + ", " + Math.round(hint.getY()) + ")" : null;
            if (now != null && !now.equals(shown)) {
                say("   hint " + now + " " + at);
            }
            shown = now;
        }
        printLogs();
    }

    /** The pause button, then the pause dialog's home button, as a player leaves a game; answers whether the dialog came. */
    private static boolean leave(AppStart.Run run, JadeWorld<?, ?> world) {
        Entity pause = null;
        try {
            pause = field(world, "pauseButton");
        } catch (AssertionError e) {
            // a world without the base world's pause button
        }
        if (pause == null) {
            say("   (no pause button)");
            return false;
        }
        until(run, 120, pause::isEnabled);
        DialogJobs.press(run, pause);
        UiDialogPauseGame dialog = UiDialogPauseGame.getInstance();
        if (!until(run, 300, () -> DialogJobs.shown(dialog) && dialog.getWorld() != null)) {
            say("   (the pause dialog did not come)");
            return false;
        }
        int home = Arrays.asList(dialog.getButtonKeys()).indexOf(UiDialogPauseGame.HOME);
        List<Entity> buttons = field(dialog.getWorld(), "buttons");
        Entity button = buttons.get(home);
        until(run, 300, button::isEnabled);
        DialogJobs.press(run, button);
        return true;
    }

    /** Games that only pass between others: transitions and dialogs. */
    private static boolean passing(JadeGame<?, ?> game) {
        String name = game.getClass().getName();
        return name.contains(".game.transition.") || name.contains(".game.ui.dialog.") || name.contains(".core.ui.dialog.");
    }

    /** Answers a popup dialog that is shown and takes touches with its forward button (once a second at most). */
    private boolean answerPopup(AppStart.Run run, Map<JadeGame<?, ?>, Integer> answered, int frame) {
        for (JadeGame<?, ?> popup : new ArrayList<>(GameLauncher.getInstance().getPopupGames())) {
            if (!DialogJobs.ready(popup) || answered.getOrDefault(popup, -1000) > frame - 60) {
                continue;
            }
            Entity button = forward(popup);
            if (button != null) {
                say("   popup " + name(popup) + ": " + button.getName());
                answered.put(popup, frame);
                DialogJobs.touch(run, button);
                return true;
            }
        }
        return false;
    }

    /** The popup's forward button (shown, taking touches), or null. */
    private static Entity forward(JadeGame<?, ?> popup) {
        if (popup.getWorld() == null) {
            return null;
        }
        for (String name : FORWARD) {
            Entity button = LessonAJobs.button(popup, name);
            if (button != null && button.isVisible() && button.isEnabled()) {
                return button;
            }
        }
        return null;
    }

    /** The touches tried in one stage: taps on each candidate, then drags onto the others, then holds; then again. */
    private final class Touches {
        final Set<Entity> tapped = new HashSet<>();
        final Set<String> dragged = new HashSet<>();
        final Set<Entity> held = new HashSet<>();
        int rounds;
        /** The stage's state (see state) as the last touch began. */
        List<Object> seen;

        void next(AppStart.Run run, JadeWorld<?, ?> world) {
            List<Object> now = state(world.getCurrentStage());
            if (seen != null && !now.equals(seen)) {
                // the stage moved on within itself (a step counted, a flag set): touches begin again
                tapped.clear();
                dragged.clear();
                held.clear();
            }
            seen = now;
            List<Entity> candidates = candidates(world);
            for (Entity e : candidates) {
                if (tapped.add(e)) {
                    say("   tap " + describe(e));
                    tapAgain(run, world, e);
                    return;
                }
            }
            for (Entity e : candidates) {
                if (!takesDrag(e)) {
                    continue;
                }
                for (Entity onto : dropTargets(world, candidates)) {
                    if (onto != e && dragged.add(System.identityHashCode(e) + ">" + System.identityHashCode(onto))) {
                        say("   drag " + describe(e) + " onto " + describe(onto) + (rounds == 0 ? "" : ", held there"));
                        if (rounds == 0) {
                            DialogJobs.drag(run, e, onto.getCenterX(), onto.getCenterY(), 10);
                        } else {
                            // later rounds: the finger stays on the target until something changes
                            dragAndHold(run, world, e, onto, changed(world));
                        }
                        return;
                    }
                }
            }
            // holds: each candidate, then the world's content (a stage may listen on the whole screen)
            List<Entity> holdable = new ArrayList<>(candidates);
            if (!world.getContent().getTouchListeners().isEmpty()) {
                holdable.add(world.getContent());
            }
            for (Entity e : holdable) {
                if (held.add(e)) {
                    say("   hold " + describe(e));
                    hold(run, world, e, changed(world));
                    return;
                }
            }
            if (candidates.isEmpty() && rounds == 0) {
                say("   (nothing to touch; entities with touch listeners: " + listening(world) + ")");
            }
            rounds++;
            if (rounds < 3 || rounds % 10 == 0) say("   (stage " + simpleName(world.getCurrentStage()) + " still waits: touches again, round " + (rounds + 1) + ")");
            tapped.clear();
            dragged.clear();
            held.clear();
        }
    }

    /**
     * Taps the entity; while a tap changes the stage's own state (a counter, a flag) or the values
     * the entity keeps (put), and the stage stays with the entity still taking touches, taps it
     * again at once, up to REPEATS times. Taps that go round states they passed (a toggle) are cut
     * short where the REPEATS taps would leave them.
     */
    private static void tapAgain(AppStart.Run run, JadeWorld<?, ?> world, Entity e) {
        JadeStage stage = world.getCurrentStage();
        List<Object> before = state(stage, e);
        tapOrPress(run, e);
        List<List<Object>> passed = new ArrayList<>(Collections.singletonList(before));
        List<Object> now = state(stage, e);
        int again = 0;
        int repeats = REPEATS;
        boolean round = false;
        while (again < repeats && stage != null && world.getCurrentStage() == stage && world.isEnabled()
                && candidates(world).contains(e) && !now.equals(before)) {
            int at = passed.indexOf(now);
            if (at >= 0 && !round) {
                // a round of passed.size() - at taps: only the rest of REPEATS over whole rounds
                round = true;
                repeats = again + (REPEATS - again) % (passed.size() - at);
                continue;
            }
            passed.add(now);
            tapOrPress(run, e);
            before = now;
            now = state(stage, e);
            again++;
        }
        if (again > 0) {
            say("   tapped again " + again + " times (each tap changed " + simpleName(stage) + " or the entity's values)");
        }
    }

    /** The stage's own whole-number, boolean, text and enum field values (its counters and flags; not its timers). */
    private static List<Object> state(JadeStage stage) {
        List<Object> values = new ArrayList<>();
        for (Class<?> c = stage == null ? Object.class : stage.getClass(); c != JadeStage.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                if (!Modifier.isStatic(f.getModifiers()) && (t == int.class || t == long.class || t == boolean.class
                        || t == Integer.class || t == Boolean.class || t == String.class || t.isEnum())) {
                    try {
                        f.setAccessible(true);
                        values.add(f.get(stage));
                    } catch (ReflectiveOperationException | RuntimeException ex) {
                        // a field that cannot be read: skipped
                    }
                }
            }
        }
        return values;
    }

    private static List<Object> state(JadeStage stage, Entity e) {
        List<Object> values = state(stage);
        values.add(new HashMap<>(DialogJobs.<HashMapStore>field(e, "eventHandler").getMap()));
        return values;
    }

    /**
     * Whether the world changed since this was asked: it is no longer the current one (its game
     * left, its skeletons released), its stage moved on, or the number of its entities that are
     * enabled changed (a held touch that filled, opened or used up something).
     */
    private static BooleanSupplier changed(JadeWorld<?, ?> world) {
        JadeStage stage = world.getCurrentStage();
        int enabled = enabledCount(world);
        return () -> world() != world || world.getCurrentStage() != stage || enabledCount(world) != enabled;
    }

    private static int enabledCount(JadeWorld<?, ?> world) {
        int n = 0;
        for (Object o : world.getAllEntities()) {
            n += ((Entity) o).isEnabled() ? 1 : 0;
        }
        return n;
    }

    /**
     * The entities a touch may go to, in this order: those the current stage holds in its fields
     * (what it waits on; shown or not, since a bone slot reads as hidden when the animation, not
     * the slot, shows it), then the world's shown ones, then its hidden ones; each taking touches
     * (listeners, enabled) and not one that leaves or pauses the game.
     */
    private static List<Entity> candidates(JadeWorld<?, ?> world) {
        Set<Entity> held = new LinkedHashSet<>();
        if (world.getCurrentStage() != null) {
            collect(world.getCurrentStage(), JadeStage.class, held);
        }
        // what the world holds in fields named for leaving, pausing or skipping (its pause and skip buttons)
        Set<Entity> avoided = new HashSet<>();
        for (Class<?> c = world.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (excluded(f.getName()) && !Modifier.isStatic(f.getModifiers())) {
                    try {
                        f.setAccessible(true);
                        add(f.get(world), avoided);
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        // a field that cannot be read: skipped
                    }
                }
            }
        }
        Set<Entity> ordered = new LinkedHashSet<>(held);
        List<Entity> hidden = new ArrayList<>();
        for (Object o : world.getAllEntities()) {
            Entity e = (Entity) o;
            (e.isVisible() ? ordered : hidden).add(e);
        }
        ordered.addAll(hidden);
        List<Entity> out = new ArrayList<>();
        for (Entity e : ordered) {
            if (!avoided.contains(e) && !(e instanceof PauseButton) && !(e instanceof Layer) && !e.getTouchListeners().isEmpty()
                    && e.isEnabled() && !excluded(e.getName())) {
                out.add(e);
            }
        }
        return out;
    }

    /**
     * Where a drag may end: the candidates, then the entities the current stage holds in its fields
     * (the targets it checks a drop against, which take no touches of their own); none named for
     * leaving or pausing.
     */
    private static List<Entity> dropTargets(JadeWorld<?, ?> world, List<Entity> candidates) {
        Set<Entity> held = new LinkedHashSet<>(candidates);
        if (world.getCurrentStage() != null) {
            collect(world.getCurrentStage(), JadeStage.class, held);
        }
        List<Entity> out = new ArrayList<>();
        for (Entity e : held) {
            if (!excluded(e.getName())) {
                out.add(e);
            }
        }
        return out;
    }

    /** The entities an object holds in its fields (one, or in a collection, map or array), up to the given class. */
    private static void collect(Object owner, Class<?> top, Set<Entity> into) {
        for (Class<?> c = owner.getClass(); c != null && c != top && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    add(f.get(owner), into);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // a field that cannot be read: skipped
                }
            }
        }
    }

    private static void add(Object value, Set<Entity> into) {
        if (value instanceof Entity) {
            into.add((Entity) value);
        } else if (value instanceof Iterable) {
            for (Object o : (Iterable<?>) value) {
                add(o, into);
            }
        } else if (value instanceof Map) {
            for (Object o : ((Map<?, ?>) value).values()) {
                add(o, into);
            }
        } else if (value instanceof Object[]) {
            for (Object o : (Object[]) value) {
                add(o, into);
            }
        }
    }

    /** The world's entities with touch listeners, with what keeps them from the touches. */
    private static List<String> listening(JadeWorld<?, ?> world) {
        List<String> out = new ArrayList<>();
        for (Object o : world.getAllEntities()) {
            Entity e = (Entity) o;
            if (!e.getTouchListeners().isEmpty()) {
                out.add(describe(e) + (e.isVisible() ? "" : " hidden") + (e.isEnabled() ? "" : " disabled")
                        + (excluded(e.getName()) ? " excluded" : "") + (e instanceof Layer ? " layer" : ""));
            }
        }
        return out;
    }

    /** Whether one of the name's words (split at non-letters and camel case) is a NOT_TOUCHED word. */
    private static boolean excluded(String name) {
        if (name == null) {
            return false;
        }
        for (String word : name.split("[^A-Za-z]+|(?<=[a-z])(?=[A-Z])")) {
            for (String avoided : NOT_TOUCHED) {
                if (word.equalsIgnoreCase(avoided)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether one of the entity's touch listeners follows a finger that moves: its class (below
     * the touch handler base) handles the drag or the raw touch itself.
     */
    private static boolean takesDrag(Entity entity) {
        for (Object listener : entity.getTouchListeners()) {
            for (Class<?> c = listener.getClass(); c != null && c != AbstractTouchHandler.class && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    String n = m.getName();
                    if (n.equals("onDrag") || n.equals("onAnyTouch") || n.startsWith("onDrag") || n.equals("onTouch")
                            && !(listener instanceof AbstractTouchHandler)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A touch held on the entity (through its own listeners, the finger trembling a little) until
     * the world changes (see changed) or HOLD_FRAMES have passed, then lifted (not when its world
     * has gone).
     */
    private static void hold(AppStart.Run run, JadeWorld<?, ?> world, Entity entity, BooleanSupplier done) {
        float x = entity.getCenterX();
        float y = entity.getCenterY();
        touchAll(entity, 1, x, y);
        for (int i = 0; i < HOLD_FRAMES && !done.getAsBoolean(); i += 2) {
            touchAll(entity, 2, x + (i / 2) % 2, y);
            frames(run, 2);
        }
        if (world() == world) {
            touchAll(entity, 3, x, y);
            frames(run, 2);
        }
    }

    /** Drags the entity onto the target and holds it there (trembling a little) until done or DRAG_HOLD_FRAMES, then lifts (not when its world has gone). */
    private static void dragAndHold(AppStart.Run run, JadeWorld<?, ?> world, Entity entity, Entity target, BooleanSupplier done) {
        float x = entity.getCenterX();
        float y = entity.getCenterY();
        float toX = target.getCenterX();
        float toY = target.getCenterY();
        for (int step = 0; step < 10; step++) {
            touchAll(entity, step == 0 ? 1 : 2, x + (toX - x) * step / 10, y + (toY - y) * step / 10);
            frames(run, 2);
        }
        for (int i = 0; i < DRAG_HOLD_FRAMES && !done.getAsBoolean(); i += 2) {
            touchAll(entity, 2, toX + (i / 2) % 2 * 4, toY);
            frames(run, 2);
        }
        if (world() == world) {
            touchAll(entity, 3, toX, toY);
            frames(run, 2);
        }
    }

    private static void touchAll(Entity entity, int type, float x, float y) {
        // a copy: a listener may take itself off when touched
        for (EntityTouchListener listener : new ArrayList<EntityTouchListener>(entity.getTouchListeners())) {
            listener.onTouch(entity, type, x, y, 0, 0);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Printing
    // ------------------------------------------------------------------------------------------

    /** The log's new errors and missing-asset reports. */
    private void printLogs() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = logsSeen; i < logs.size(); i++) {
            ShadowLog.LogItem item = logs.get(i);
            String msg = String.valueOf(item.msg);
            String lower = msg.toLowerCase(Locale.ROOT);
            if (item.type >= Log.ERROR || lower.contains("failed to load") || lower.contains("not found") || lower.contains("missing")) {
                say("   log " + item.tag + ": " + msg + (item.throwable == null ? "" : " (" + item.throwable + ")"));
            }
        }
        logsSeen = logs.size();
    }

    /** The events of a cutscene stage whose actions (putRunnable, putAction) ran since the last look. */
    private void printEvents(Object stage) {
        if (!(stage instanceof SpineCutscene)) {
            return;
        }
        Map<String, ?> actions = field(stage, "actionsByName");
        for (Map.Entry<String, ?> e : actions.entrySet()) {
            if (DialogJobs.<Boolean>field(e.getValue(), "played") && eventsSeen.add(e.getValue())) {
                say("   event " + e.getKey() + " of " + simpleName(stage) + ": its action ran");
            }
        }
    }

    private void summary(Result result) {
        say("== summary: lesson " + lesson + ", open " + open + (scene == null ? "" : " (" + scene + ")") + ", "
                + result.frames + " frames, " + result.seconds + " s");
        for (String game : order) {
            say("   " + game + ": " + ran.get(game));
        }
        say("   opened game: " + (result.opened == null ? "never came up" : result.opened)
                + "; back to the lesson map: " + (result.backToMap ? "yes" : "no, now " + name(current()))
                + (result.leftByPause == null ? "" : " (through the pause dialog's home: " + result.leftByPause
                + " stayed after its stages ended)"));
    }

    private static String describe(Entity e) {
        return simpleName(e) + " '" + e.getName() + "' at (" + Math.round(e.getCenterX()) + ", " + Math.round(e.getCenterY()) + ")";
    }

    private static String simpleName(Object o) {
        String name = o.getClass().getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    private static String name(JadeGame<?, ?> game) {
        return game == null ? "null" : game.getClass().getName();
    }

    private static void say(String line) {
        System.out.println(line);
    }

    // ------------------------------------------------------------------------------------------
    // The microphone
    // ------------------------------------------------------------------------------------------

    /**
     * The child's answer as the phone's microphone gives it to AudioRecord (16 kHz mono 16-bit, in
     * real time): a moment of quiet room, then a voice (180 Hz with its first harmonics) in as many
     * syllables as the word has vowel groups, then quiet.
     */
    static final class SpokenAnswer implements ShadowAudioRecord.AudioRecordSource {

        private static final int RATE = 16000;
        private final float[][] syllables;
        private long sample;

        SpokenAnswer(String word) {
            int count = Math.max(1, word.toLowerCase(Locale.ROOT).split("[aeiouy]+", -1).length - 1);
            syllables = new float[count][];
            for (int i = 0; i < count; i++) {
                syllables[i] = new float[] {0.4f + i * 0.27f, 0.62f + i * 0.27f};
            }
        }

        @Override
        public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
            for (int i = 0; i < sizeInShorts; i++, sample++) {
                float t = sample / (float) RATE;
                double voice = 0;
                for (float[] syllable : syllables) {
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
