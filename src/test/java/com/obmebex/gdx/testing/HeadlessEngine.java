package com.obmebex.gdx.testing;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.log.LogManager;
import com.obmebex.gdx.plugin.DefaultFactoryPlugin;
import com.obmebex.gdx.plugin.DefaultPreloadPlugin;
import com.obmebex.gdx.plugin.DialogPlugin;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.base.AbstractMainThreadPlugin;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;
import com.obmebex.gdx.touch.WorldTouchHandler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import gl.StandInGL;

/**
 * The engine as the app wires it, on libGDX's headless backend: Gdx statics with the project's GL
 * stand-in, a graphics whose frame delta the test sets, a GameLauncher created on the test thread
 * (the render thread), the plugins it calls, and the app log's errors collected.
 */
public final class HeadlessEngine {

    /** An 800x600 screen whose frame delta is what the test says. */
    public static final class StepGraphics extends MockGraphics {
        public float delta;

        @Override
        public int getWidth() {
            return 800;
        }

        @Override
        public int getHeight() {
            return 600;
        }

        @Override
        public int getBackBufferWidth() {
            return 800;
        }

        @Override
        public int getBackBufferHeight() {
            return 600;
        }

        @Override
        public float getDeltaTime() {
            return delta;
        }
    }

    /** The render-thread executor: runs inline on the bound thread, otherwise posts. */
    public static final class RenderThread extends AbstractMainThreadPlugin {
        @Override
        public Future<?> submit(Runnable runnable) {
            if (isRunning()) {
                runnable.run();
                return CompletableFuture.completedFuture(null);
            }
            Gdx.app.postRunnable(runnable);
            return new CompletableFuture<>();
        }
    }

    /** The GL stand-in, counting the draw calls a frame makes. */
    public static final class CountingGL extends StandInGL {
        public int draws;

        @Override
        public void glDrawElements(int mode, int count, int type, java.nio.Buffer indices) {
            draws++;
            super.glDrawElements(mode, count, type, indices);
        }

        @Override
        public void glDrawElements(int mode, int count, int type, int indices) {
            draws++;
            super.glDrawElements(mode, count, type, indices);
        }
    }

    public static final List<String> errors = new ArrayList<>();
    public static CountingGL gl;
    public static StepGraphics graphics;
    public static Backend app;

    /** The headless backend, whose queue of posted runnables a test can see and empty. */
    public static final class Backend extends HeadlessApplication {
        Backend(HeadlessApplicationConfiguration config) {
            super(new ApplicationAdapter() {
            }, config);
        }

        public boolean hasRunnables() {
            synchronized (runnables) {
                return runnables.size > 0;
            }
        }

        void dropRunnables() {
            synchronized (runnables) {
                runnables.clear();
            }
        }
    }

    private HeadlessEngine() {
    }

    /** Starts the backend once and a fresh launcher per call. */
    public static synchronized GameLauncher start() {
        if (app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.updatesPerSecond = -1; // the test drives the frames
            app = new Backend(config);
            app.setApplicationLogger(new ApplicationLogger() {
                public void log(String tag, String message) {
                }

                public void log(String tag, String message, Throwable exception) {
                }

                public void error(String tag, String message) {
                    errors.add(tag + ": " + message);
                }

                public void error(String tag, String message, Throwable exception) {
                    errors.add(tag + ": " + message);
                }

                public void debug(String tag, String message) {
                }

                public void debug(String tag, String message, Throwable exception) {
                }
            });
        }
        Gdx.app = app;
        // what an earlier test's launcher left posted (a game still loading) must not run here
        app.dropRunnables();
        graphics = new StepGraphics();
        Gdx.graphics = graphics;
        gl = new CountingGL();
        Gdx.gl = Gdx.gl20 = Gdx.gl30 = gl;
        errors.clear();

        PluginBase.logPlugin = new LogManager();
        Plugins.threadExecutor = new RenderThread();
        Plugins.touchHandler = new WorldTouchHandler();
        Plugins.jadeGameProvider = new DefaultFactoryPlugin();
        Plugins.preloadPlugin = new DefaultPreloadPlugin();
        Plugins.cloudService = platform();
        GameLauncher launcher = new GameLauncher();
        Plugins.gameLauncher = launcher;
        launcher.init();
        launcher.create();
        app.executeRunnables();
        return launcher;
    }

    /** Leaves the statics as a plain JVM has them, for the tests that run after. */
    public static void stop() {
        Plugins.gameLauncher = null;
        Plugins.threadExecutor = null;
        Plugins.touchHandler = null;
        Plugins.jadeGameProvider = null;
        Plugins.preloadPlugin = null;
        Plugins.cloudService = null;
        PluginBase.logPlugin = null;
        Gdx.app = null;
        Gdx.graphics = null;
        Gdx.gl = Gdx.gl20 = Gdx.gl30 = null;
    }

    /** The device's dialogs: a loading overlay that only tracks whether it shows; the rest answers nothing. */
    private static DialogPlugin platform() {
        app.dialog.Overlay loading = new DefaultPreloadPlugin().createLoadingView();
        return (DialogPlugin) Proxy.newProxyInstance(DialogPlugin.class.getClassLoader(),
                new Class<?>[] {DialogPlugin.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getDialog")) {
                        return loading;
                    }
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) {
                        return false;
                    }
                    if (type.isPrimitive() && type != void.class) {
                        return type == long.class ? (Object) 0L : type == float.class ? (Object) 0f
                                : type == double.class ? (Object) 0d : (Object) 0;
                    }
                    return null;
                });
    }

    /** Runs frames as the backend does: posted runnables, then the launcher's render. */
    public static void frames(GameLauncher launcher, int count, float delta) {
        graphics.delta = delta;
        for (int i = 0; i < count; i++) {
            app.executeRunnables();
            launcher.render();
        }
    }

    /**
     * Runs frames, at least one, until no switch, load or posted work is under way and every game
     * shown is ready. The engine loads a game's assets on libGDX's loader thread within a budget of
     * milliseconds a frame, so how many frames that takes depends on the machine: a fixed count
     * that is enough on an idle machine is not on a busy one.
     */
    public static void settle(GameLauncher launcher) {
        framesUntil(launcher, () -> idle(launcher));
    }

    /** Runs frames, at least one, until the condition holds after a frame; fails after 20 s. */
    public static void framesUntil(GameLauncher launcher, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        do {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the launcher was still busy after 20 s: " + errors);
            }
            frames(launcher, 1, 0.1f);
        } while (!condition.getAsBoolean());
    }

    private static boolean idle(GameLauncher launcher) {
        if (launcher.isInTransition() || launcher.hasPendingGame() || !launcher.getPreparingGames().isEmpty()
                || app.hasRunnables()) {
            return false;
        }
        List<JadeGame> shown = new ArrayList<>(launcher.getPopupGames());
        if (launcher.getCurrentGame() != null) {
            shown.add(launcher.getCurrentGame());
        }
        for (JadeGame game : shown) {
            if (!game.isReady() || game.getAsset() == null || game.getAsset().isLoading()) {
                return false;
            }
        }
        return true;
    }

    /** The world of a game that has its asset, as a game's world is once created; not started. */
    public static DemoWorld newWorld(String argument) {
        DemoGame game = new DemoGame(argument);
        game.setAsset(game.loadAsset());
        DemoWorld world = game.createWorld();
        game.setWorld(world);
        return world;
    }
}
