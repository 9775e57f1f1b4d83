package com.obmebex.ai.obteno.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.SharedLibraryLoader;
import com.obmebex.ai.obteno.game.ui.home.UiHomeGame;
import com.obmebex.ai.obteno.game.ui.splash.UiSplashGame;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

import gl.StandInGL;
import standin.server.StandInServer;

/**
 * Starts the app from its entry point under Robolectric, its Android host here, and lets it run:
 * builds {@link AiObtenoActivity} from the launcher Intent (the application is the manifest's,
 * {@code AiObtenoApplication}), accepts the user agreement the way a user does (a click on its
 * {@code agree} button, shown on the first run), then drives libGDX's frame loop as Android's GL
 * thread would: the backend's graphics is a {@code GLSurfaceView.Renderer}, and nothing calls it
 * under Robolectric, so this class calls {@code onSurfaceCreated}, {@code onSurfaceChanged} and
 * {@code onDrawFrame} on the main looper, with the GL calls going to the GL stand-in
 * ({@code stubs/gl/StandInGL}). Each frame idles the main looper first, so what the app posts to
 * it (its UI work, results of its background tasks) runs as on a device.
 *
 * <p>It prints what the app shows: the activity's views, the current game and its world's
 * entities, and the log (Android's Log, where {@code Gdx.app.log} goes). It stops a few frames
 * after the home screen ({@code UiHomeGame}) is the current game, or after
 * {@code -Dapp.start.seconds} (default 120) seconds. {@code -Dbundle_game_type=<game class>} is
 * passed as the {@code bundle_game_type} extra of the launching Intent (read by
 * {@code BaseGdxAndroidActivity}), which starts straight into that game; the run then stops a few
 * frames after that game is the current one.
 *
 * <p>Not named *Test: the test run (surefire) leaves it out; {@link StartApp} runs it, or
 * {@code mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class AppStart {

    /** System property (and Intent extra) naming a game class to start straight into. */
    public static final String GAME_TYPE = "bundle_game_type";
    /** System property: the time limit of a run, in seconds. */
    public static final String SECONDS = "app.start.seconds";

    /** Frames still drawn once the wanted game is the current one. */
    static final int FRAMES_AFTER = 10;
    /** A frame's time, as a device at 60 frames per second. */
    public static final long FRAME_MILLIS = 16;
    /** How long each piece of media lasts for the media decoder stand-in. */
    static final int MEDIA_MILLIS = 500;

    /** What a run saw. */
    public static class Run {
        public AiObtenoActivity activity;
        public ActivityController<AiObtenoActivity> controller;
        public AndroidGraphics graphics;
        public boolean agreementShown;
        public boolean loadTaskRan;
        public boolean launchTaskRan;
        public boolean reached;
        /** Whether the bundle_game_type Intent was delivered again to the running activity. */
        public boolean redelivered;
        public int frames;
        /** The GL10 the renderer callbacks are given, for {@link AppStart#step}. */
        public GL10 gl10;
        public final List<String> games = new ArrayList<String>();
    }

    private PrintStream out = System.out;
    private boolean verbose = true;

    @Test
    public void start() throws Exception {
        String gameType = System.getProperty(GAME_TYPE);
        int seconds = Integer.parseInt(System.getProperty(SECONDS, "120"));
        Run run = drive(gameType, seconds, true);
        if (!run.reached) {
            throw new AssertionError("the app did not reach " + target(gameType) + " within " + seconds
                    + " s; games shown: " + run.games);
        }
    }

    /** The game class a run waits for. */
    static String target(String gameType) {
        return gameType != null && !gameType.isEmpty() ? gameType : UiHomeGame.class.getName();
    }

    /**
     * Starts the app and drives it until the target game has run a few frames or the time is up.
     *
     * @param gameType a game class name for the bundle_game_type extra, or null
     * @param seconds the time limit
     * @param verbose print the views, games, entities and the log as they change
     */
    public Run drive(String gameType, int seconds, boolean verbose) throws Exception {
        // The game's servers: the stand-in on this machine, which Environment2.setEnvironment finds
        // through the setting app.hosts that publish() sets
        StandInServer servers = StandInServer.start().publish();
        try {
            return drive(gameType, seconds, verbose, servers);
        } finally {
            servers.close();
        }
    }

    /** As {@link #drive(String, int, boolean)}, against servers that the caller starts and closes. */
    public Run drive(String gameType, int seconds, boolean verbose, StandInServer servers) throws Exception {
        this.verbose = verbose;
        say("== servers: stand-in at " + servers.url());
        Run run = new Run();
        if (verbose) {
            ShadowLog.stream = out;
        }

        loadDesktopNatives();

        // The media decoder stand-in: every sound and music the app opens lasts MEDIA_MILLIS and is
        // ready at once (Robolectric's MediaPlayer decodes nothing and must be told a duration).
        // Its end: Robolectric's own end event restarts a looping player with doStart(), which
        // schedules the next event, and its handler schedules one more after every event, so a
        // looping player's events double at each loop and flood the main looper. Here a loop stops
        // first (dropping the extra event) and starts again from 0; a player that does not loop
        // stops and reports its completion, as Robolectric's does.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(MEDIA_MILLIS, 0);
            info.events.clear();
            info.scheduleEventAtOffset(MEDIA_MILLIS, (player, shadow) -> {
                shadow.doStop();
                if (player.isLooping()) {
                    shadow.setCurrentPosition(0);
                    shadow.doStart();
                } else {
                    shadow.invokeCompletionListener();
                }
            });
            return info;
        });

        // 1. The launcher Intent, as the home screen sends it
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName("com.obmebex.ai.obteno.android", AiObtenoActivity.class.getName());
        if (gameType != null && !gameType.isEmpty()) {
            intent.putExtra(GAME_TYPE, gameType);
            say("launch intent extra " + GAME_TYPE + "=" + gameType);
        }

        // 2. The activity: create, start, resume, visible
        say("== start " + AiObtenoActivity.class.getName());
        run.controller = Robolectric.buildActivity(AiObtenoActivity.class, intent).setup();
        run.activity = run.controller.get();
        idle();
        printViews(run.activity, "after start");

        // 3. The user agreement (first run): a click on "agree"
        View agree = run.activity.findViewById(R.id.agree);
        if (agree != null && agree.isShown()) {
            run.agreementShown = true;
            say("== user agreement shown: clicking 'agree'");
            agree.performClick();
        } else {
            say("== no user agreement shown (already accepted)");
        }
        idle();
        watchSplashTasks(run);
        printViews(run.activity, "after the agreement");

        // 4. The GL surface, as Android's GL thread brings it up
        if (!(Gdx.graphics instanceof AndroidGraphics)) {
            throw new AssertionError("the libGDX backend was not created (Gdx.graphics: " + Gdx.graphics + ")");
        }
        run.graphics = (AndroidGraphics) Gdx.graphics;
        GL10 gl10 = bringUpSurface(run.graphics, run.activity);
        run.gl10 = gl10;

        // 5. The frame loop
        String target = target(gameType);
        long deadline = System.currentTimeMillis() + seconds * 1000L;
        String lastGame = null;
        String lastViews = viewsFingerprint(run.activity);
        int framesAfter = -1;
        while (System.currentTimeMillis() < deadline && framesAfter < FRAMES_AFTER && !run.activity.isFinishing()) {
            long frameStart = System.nanoTime();
            idleFor(FRAME_MILLIS);
            run.graphics.onDrawFrame(gl10);
            run.frames++;

            JadeGame game = currentGame();
            String gameName = game == null ? null : game.getClass().getName();
            if (gameName != null && !gameName.equals(lastGame)) {
                run.games.add(gameName);
                say("== frame " + run.frames + ": current game " + gameName);
                printGame(game);
                lastGame = gameName;
            } else if (run.frames % 60 == 0) {
                say("-- frame " + run.frames + ": current game " + gameName + ", entities "
                        + entityCount(game) + ", game stack " + gameStack());
            }
            String views = viewsFingerprint(run.activity);
            if (!views.equals(lastViews)) {
                printViews(run.activity, "frame " + run.frames);
                lastViews = views;
            }
            if (framesAfter >= 0) {
                framesAfter++;
            } else if (target.equals(gameName)) {
                run.reached = true;
                framesAfter = 0;
            } else if (gameType != null && !gameType.isEmpty() && !run.redelivered
                    && UiHomeGame.class.getName().equals(gameName)) {
                // On a cold start the launcher refuses the extra's game while the splash is still
                // coming in ("still in transition"); the activity is singleTask, so the extra is
                // delivered again as `am start` does to the running app: onNewIntent
                run.redelivered = true;
                say("== the home screen came first: delivering the launch Intent again (onNewIntent), "
                        + GAME_TYPE + "=" + gameType);
                run.controller.newIntent(intent);
            }
            long sleep = FRAME_MILLIS - (System.nanoTime() - frameStart) / 1000000L;
            if (sleep > 0) {
                Thread.sleep(sleep);
            }
        }

        // 6. What it shows at the end
        say("== stopped after " + run.frames + " frames; " + (run.reached ? "reached " : "did not reach ") + target);
        say("splash load task ran: " + run.loadTaskRan + ", launch task ran: " + run.launchTaskRan);
        printViews(run.activity, "at the end");
        JadeGame game = currentGame();
        if (game != null) {
            say("current game " + game.getClass().getName());
            printGame(game);
        }
        return run;
    }

    /** Draws more frames of a driven run, as the GL thread does, with the main looper idled between them. */
    public static void step(Run run, int frames) {
        for (int i = 0; i < frames; i++) {
            idleFor(FRAME_MILLIS);
            run.graphics.onDrawFrame(run.gl10);
            run.frames++;
        }
    }

    /**
     * libGDX's natives: the Android backend's System.loadLibrary("gdx") cannot work off a device, so
     * the desktop build of the same library (gdx-platform natives-desktop, on the test class path)
     * is loaded, and GdxNativesLoader (which the backend calls) is told not to load it again.
     */
    static void loadDesktopNatives() {
        if (GdxNativesLoader.disableNativesLoading) {
            return;
        }
        SharedLibraryLoader.isAndroid = false;
        new SharedLibraryLoader().load("gdx");
        GdxNativesLoader.disableNativesLoading = true;
    }

    /**
     * Notes when the splash runs the tasks the launcher gave it (AiObtenoAndroidLauncher.launchSplash:
     * the load task runs AppLifecycle.initialize(), the launch task scheduleStart()), running them
     * as they are.
     */
    private void watchSplashTasks(final Run run) {
        UiSplashGame splash = UiSplashGame.getInstance();
        final Runnable load = splash.getLoadTask();
        if (load != null) {
            splash.setLoadTask(() -> {
                say("== splash runs its load task");
                load.run();
                run.loadTaskRan = true;
            });
        }
        final Runnable launch = splash.getLaunchTask();
        if (launch != null) {
            splash.setLaunchTask(() -> {
                say("== splash runs its launch task");
                launch.run();
                run.launchTaskRan = true;
            });
        }
    }

    /**
     * Brings up the surface as the GL thread does: GL goes to the GL stand-in, then
     * onSurfaceCreated and onSurfaceChanged (which creates the game launcher) with the view's size.
     */
    private GL10 bringUpSurface(AndroidGraphics graphics, AiObtenoActivity activity) {
        final StandInGL gl = new StandInGL();
        graphics.setGL20(gl);
        Gdx.gl = gl;
        Gdx.gl20 = gl;

        // The GL10 the renderer callbacks are given: it names the GL stand-in and does nothing else
        GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("glGetString")) {
                        return gl.glGetString((Integer) args[0]);
                    }
                    if (method.getName().equals("glViewport")) {
                        gl.glViewport((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                        return null;
                    }
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "GL10(StandInGL)";
                    }
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) {
                        return false;
                    }
                    if (type == int.class) {
                        return 0;
                    }
                    return null;
                });

        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        EGLConfig[] configs = new EGLConfig[1];
        egl.eglChooseConfig(display, new int[] {EGL10.EGL_NONE}, configs, 1, new int[1]);

        say("== GL surface created (GL: " + gl.glGetString(StandInGL.GL_VERSION) + ")");
        try {
            graphics.onSurfaceCreated(gl10, configs[0]);
        } catch (NullPointerException e) {
            // GdxAndroidGraphics asks the view's Surface for 60 fps last; Robolectric's SurfaceView
            // has no Surface (its holder answers null). Everything before it has run.
            StackTraceElement top = e.getStackTrace().length > 0 ? e.getStackTrace()[0] : null;
            if (top == null || !top.getClassName().endsWith("GdxAndroidGraphics") || !top.getMethodName().equals("onSurfaceCreated")) {
                throw e;
            }
            say("   (no Surface under Robolectric: the 60 fps request is skipped)");
        }
        View view = graphics.getView();
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 1 || height <= 1) {
            android.view.Display screen = activity.getWindowManager().getDefaultDisplay();
            width = screen.getWidth();
            height = screen.getHeight();
        }
        say("== GL surface changed: " + width + "x" + height);
        graphics.onSurfaceChanged(gl10, width, height);
        return gl10;
    }

    private static JadeGame currentGame() {
        GameLauncher launcher = GameLauncher.getInstance();
        return launcher == null ? null : launcher.getCurrentGame();
    }

    private static String gameStack() {
        GameLauncher launcher = GameLauncher.getInstance();
        if (launcher == null) {
            return "[]";
        }
        List<String> names = new ArrayList<String>();
        for (Object game : launcher.getGameStack()) {
            names.add(game.getClass().getSimpleName());
        }
        return names.toString();
    }

    private static int entityCount(JadeGame game) {
        if (game == null || game.getWorld() == null) {
            return 0;
        }
        return game.getWorld().getAllEntities().size();
    }

    /** The game, its world and the world's entities. */
    private void printGame(JadeGame game) {
        if (!verbose || game == null) {
            return;
        }
        Object world = game.getWorld();
        say("   game " + game.getClass().getName() + " (" + game.getPackageName() + "/" + game.getGameName()
                + "), world " + (world == null ? null : world.getClass().getName()) + ", game stack " + gameStack());
        if (world == null) {
            return;
        }
        for (Object o : game.getWorld().getAllEntities()) {
            com.obmebex.gdx.entity.Entity e = (com.obmebex.gdx.entity.Entity) o;
            say(String.format("   - %s '%s' at (%.0f, %.0f) size %.0fx%.0f%s", e.getClass().getSimpleName(),
                    e.getName(), e.getX(), e.getY(), e.getWidth(), e.getHeight(), e.isVisible() ? "" : " (hidden)"));
        }
    }

    /** The activity's view tree: class, id, visibility, size, and the text of text views. */
    private void printViews(AiObtenoActivity activity, String when) {
        if (!verbose) {
            return;
        }
        say("== views " + when + ":");
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        describe(root, 1, text, activity.getResources(), true);
        out.print(text);
    }

    private String viewsFingerprint(AiObtenoActivity activity) {
        StringBuilder text = new StringBuilder();
        describe(activity.getWindow().getDecorView(), 0, text, activity.getResources(), false);
        return text.toString();
    }

    private static void describe(View view, int depth, StringBuilder text, Resources resources, boolean withSize) {
        for (int i = 0; i < depth; i++) {
            text.append("  ");
        }
        text.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                text.append(" #").append(resources.getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                text.append(" #").append(view.getId());
            }
        }
        text.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        if (withSize) {
            text.append(" ").append(view.getWidth()).append("x").append(view.getHeight());
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) {
                String s = t.toString().replace('\n', ' ');
                text.append(" \"").append(s.length() > 60 ? s.substring(0, 60) + "..." : s).append('"');
            }
        }
        text.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, text, resources, withSize);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void say(String line) {
        if (verbose) {
            out.println(line);
        }
    }
}
