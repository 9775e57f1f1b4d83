/*
 * Manages one game instance from creation to teardown. initialize builds the asset, item, world
 * and screen through provider plugins, resets the state flags and registers the game with the
 * launcher; release tears the same pieces down and unregisters it. A set of boolean flags records
 * progress, and the preload and loadAssets callbacks set loaded and started. Pause, suspend and
 * their inverses act on the asset's music and sounds and on games held by GameEntity instances in
 * the world. restart and reloadGame rebuild the world and screen in place, and complete notifies
 * the listener once per reset.
 */
package com.obmebex.gdx.jade;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameEntity;
import com.obmebex.gdx.game.GameEventListener;
import com.obmebex.gdx.game.WorldScreen;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.DialogPlugin;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.preload.PreloadListener;
import com.obmebex.gdx.profiler.ResourceAllocation;
import com.obmebex.gdx.util.StopWatch;
import com.obmebex.gdx.util.StringUtil;

import app.callback.GameFailureHandler;
import app.config.DebugFlags;
import callback.ProgressCallback;
import marker.GameMarker;

import java.util.HashMap;
import java.util.List;

/**
 * W and A are the concrete world and asset types; the provider lookups in createWorld and
 * loadAsset are cast to them unchecked.
 */
public abstract class JadeGame<W extends JadeWorld, A extends JadeAsset> implements GameMarker {
    private static final String TAG = JadeGame.class.getSimpleName();

    protected long startTime;
    protected int width;
    protected int height;
    protected JadeItem item;
    protected A asset;

    protected String[] arguments = new String[0];
    protected HashMap<String, String> properties = new HashMap<String, String>();
    protected W world;
    protected WorldScreen screen;
    protected int index;

    private GameEventListener listener;
    /**
     * Only stored and returned here; no method of this class calls it.
     */
    private GameFailureHandler config;

    /**
     * resetFlags clears all eight flags; the accessors for every flag except exited are
     * synchronized.
     */
    private boolean running = false;
    private boolean loaded = false;
    private boolean ready = false;
    private boolean started = false;
    private boolean paused = false;
    private boolean suspended = false;
    private boolean finished = false;
    private boolean exited = false;

    public abstract String getPackageName();

    public abstract String getGameName();

    /**
     * Fires the listener at most once: the first call sets exited, and later calls (exit included)
     * do nothing until resetFlags clears the flag again.
     */
    public void complete(Object result) {
        if (!exited) {
            exited = true;
            if (listener != null) {
                listener.onEvent(this, result);
            }
        }
    }

    /**
     * Games are equal when their names match (a null name never matches) and their argument arrays
     * match element by element; package name and properties are not compared, and a null element
     * in this game's arguments throws NullPointerException.
     */
    public boolean equals(Object o) {
        if (o instanceof JadeGame == false) {
            return false;
        }

        JadeGame game = (JadeGame) o;
        if (getGameName() != null && getGameName().equals(game.getGameName())
                && getArguments().length == game.getArguments().length) {
            for (int index = 0; index < getArguments().length; ++index) {
                if (!getArguments()[index].equals(game.getArguments()[index])) {
                    return false;
                }
            }
            return true;
        }
        return false;

    }

    public void exit() {
        complete(null);
    }

    public String[] getArguments() {
        return arguments;
    }

    public GameFailureHandler getConfig() {
        return config;
    }

    public HashMap<String, String> getProperties() {
        return properties;
    }

    public String getProperty(String key) {
        return properties.get(key);
    }

    /**
     * Because the check is containsKey, a key mapped to null returns null rather than the default.
     */
    public String getPropertyOrDefault(String key, String defaultValue) {
        if (properties.containsKey(key)) {
            return properties.get(key);
        } else {
            return defaultValue;
        }
    }

    public WorldScreen getScreen() {
        return screen;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * For example, package "demo" and name "maze" give "demo.maze".
     */
    public String getIdentity() {
        return getPackageName() + "." + getGameName();
    }

    // game name as a path, prefixed by the package name when there is one
    public String getGamePath() {
        String path = getGameName().replace('.', '/');
        // For package "demo" and name "level.one" this returns "demo/level/one"; with an empty
        // package it returns "level/one".
        return !getPackageName().equals("") ? getPackageName() + "/" + path : path;
    }

    /**
     * The order matters: assets are prepared before the world is sized and the screen is loaded.
     * ready reports whether reinitialize left the world initialized. asset, world and screen must
     * already be set, as they are after initialize.
     */
    public synchronized void initWorld() {
        asset.prepareAssets();
        world.setWorldSize(getWidth(), getHeight());
        screen.load();
        world.reinitialize();
        ready = world.isInitialized();
    }

    public boolean isExited() {
        return exited;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized boolean isSuspended() {
        return suspended;
    }

    public void setArguments(String... arguments) {
        this.arguments = arguments;
    }

    public void setAsset(A asset) {
        this.asset = asset;
    }

    public void setConfig(GameFailureHandler config) {
        this.config = config;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setListener(GameEventListener listener) {
        this.listener = listener;
    }

    /**
     * Entries are copied into the existing map, so later changes to the caller's map do not reach
     * this game; a null argument makes putAll throw.
     */
    public void setProperties(HashMap<String, String> properties) {
        this.properties.clear();
        this.properties.putAll(properties);
    }

    public void setProperty(String key, String value) {
        this.properties.put(key, value);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setWorld(W world) {
        this.world = world;
    }

    public synchronized void showWorld() {
        world.markGameStarted();
    }

    /**
     * A suspended or paused game still renders, but with zero delta, so time-based updates stand
     * still.
     */
    public synchronized void updateScreen(float delta) {
        delta = (suspended || paused) ? 0 : delta;
        if (screen != null) {
            screen.render(delta);
        }
    }

    /**
     * resumeMedia runs after the flag is cleared, so media comes back only if the game is not also
     * paused; nested games are unsuspended in turn.
     */
    public synchronized void unsuspend() {
        this.suspended = false;
        resumeMedia();
        if (getWorld() != null) {
            for (Entity entity : getWorld().getAllEntities()) {
                if (entity instanceof GameEntity) {
                    if (((GameEntity) entity).getGame() != null) {
                        ((GameEntity) entity).getGame().unsuspend();
                    }
                }
            }
        }
    }

    public W getWorld() {
        return world;
    }

    /**
     * Sets the flag and pauses this game's media, then suspends each game held by a GameEntity in
     * the world, which repeats the walk through that game's own world.
     */
    public synchronized void suspend() {
        this.suspended = true;
        pauseMedia();
        if (getWorld() != null) {
            for (Entity entity : getWorld().getAllEntities()) {
                if (entity instanceof GameEntity) {
                    if (((GameEntity) entity).getGame() != null) {
                        ((GameEntity) entity).getGame().suspend();
                    }
                }
            }
        }
    }

    public JadeGame() {

    }

    /**
     * Returns null for no arguments, a null first argument or an empty one, so callers deal with
     * only one missing-value form.
     */
    public String getFirstArgument() {
        if (getArguments().length > 0 && getArguments()[0] != null && !getArguments()[0].isEmpty()) {
            return getArguments()[0];
        }

        return null;
    }

    // 第一个参数被定义成主参数
    public String getMainArgument() {
        return getFirstArgument();
    }

    /**
     * True only when this exact instance is the launcher's pending game; false when no Gdx app is
     * running.
     */
    public boolean isCurrent() {
        return (Gdx.app != null && Plugins.gameLauncher != null && Plugins.gameLauncher.getPendingGame() == this);
    }

    public synchronized void startWorld() {
        world.start();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItem(JadeItem item) {
        this.item = item;
    }

    public int getIndex() {
        return index;
    }

    /**
     * A height of zero or less falls back to the current graphics height, so the size follows the
     * window until one is set; getWidth works the same way.
     */
    public int getHeight() {
        return height > 0 ? height : Gdx.graphics.getHeight();
    }

    public int getWidth() {
        return width > 0 ? width : Gdx.graphics.getWidth();
    }

    public GameEventListener getListener() {
        return listener;
    }

    public boolean hasProperty(String key) {
        return properties.containsKey(key);
    }

    public JadeItem getItem() {
        return item;
    }

    /**
     * On error it shows a retry dialog whose two buttons both start the whole preload again. On
     * success it posts then to the render thread through Gdx.app.postRunnable. Progress is
     * ignored.
     */
    public void preloadThen(final Runnable then) {
        preload(new PreloadListener() {

            @Override
            public void onError(String key, Throwable t) {
                Plugins.cloudService.showDialog("游戏素材加载失败", "请检查网络连接后重试", "重试", null,
                        new DialogPlugin.LoginCallback() {

                            @Override
                            public void onCancel() {
                                preloadThen(then);
                            }

                            @Override
                            public void onConfirm() {
                                preloadThen(then);
                            }
                        });
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess() {
                if (then != null) {
                    Gdx.app.postRunnable(then);
                }
            }
        });
    }

    /**
     * Creates the asset lazily when it is missing, then installs a listener that forwards each
     * callback to the caller and marks the game loaded on success.
     */
    public void preload(final PreloadListener listener) {
        if (asset == null) {
            asset = loadAsset();
        }

        if (DebugFlags.preload) {
            Gdx.app.log(TAG, "preload game, type:" + getGameName());
        }

        asset.setPreloadListener(new PreloadListener() {

            @Override
            public void onError(String key, Throwable t) {
                if (listener != null) {
                    listener.onError(key, t);
                }
            }

            @Override
            public void onProgress(float progress) {
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }

            @Override
            public void onSuccess() {
                // loaded is set before the caller's onSuccess runs, so isLoaded and isPlayable
                // already see it inside that callback.
                loaded = true;

                if (listener != null) {
                    listener.onSuccess();
                }
            }

        });
    }

    public void onDispose() {

    }

    public void onCreate() {

    }

    /**
     * Registers a load listener on the asset, which must be non-null; on success it marks started
     * before forwarding the call.
     */
    public void loadAssets(final ProgressCallback callback) {
        asset.addLoadListener(new ProgressCallback() {

            @Override
            public void onProgress(int progress, int target) {
                if (callback != null) {
                    callback.onProgress(progress, target);
                }
            }

            @Override
            public void onSuccess() {
                started = true;

                if (callback != null) {
                    callback.onSuccess();
                }
            }

        });
    }

    /**
     * Clears every lifecycle flag, exited included, so complete can fire again afterwards.
     */
    private void resetFlags() {
        running = false;
        loaded = false;
        started = false;
        ready = false;
        paused = false;
        suspended = false;
        finished = false;
        exited = false;
    }

    /**
     * Clears only the load-related flags; running, pause, suspend, finish and exit state stay as
     * they are.
     */
    public void resetLoadState() {
        loaded = false;
        started = false;
        ready = false;
    }

    /**
     * Builds the asset, item, world and screen in that order; createScreen reads the world field,
     * so the world must exist first. A RuntimeException from createScreen is reported and leaves
     * screen as it was instead of aborting. Flags are reset and running is set before the game
     * registers with resource tracking and the launcher, and onCreate runs last.
     */
    public final synchronized void initialize() {
        asset = loadAsset();

        if (DebugFlags.launch) {
            Gdx.app.log("GAME_LAUNCH", "create game asset, game:" + getGameName() + ", interval:"
                    + StopWatch.lap("GAME_LAUNCH"));
        }

        item = loadItem();

        if (DebugFlags.launch) {
            Gdx.app.log("GAME_LAUNCH", "create game item, game:" + getGameName() + ", interval:"
                    + StopWatch.lap("GAME_LAUNCH"));
        }

        world = createWorld();

        if (DebugFlags.launch) {
            Gdx.app.log("GAME_LAUNCH", "create game world, game:" + getGameName() + ", interval:"
                    + StopWatch.lap("GAME_LAUNCH"));
        }

        try {
            screen = createScreen();

            if (DebugFlags.launch) {
                Gdx.app.log("GAME_LAUNCH", "create screen, game:" + getGameName() + ", interval:"
                        + StopWatch.lap("GAME_LAUNCH"));
            }
        } catch (RuntimeException e) {
            ExceptionHandler.reportException(e);
        }

        resetFlags();
        running = true;

        ResourceAllocation.addGame(this);
        Plugins.gameLauncher.register(this);

        onCreate();
    }

    /**
     * The chain runs through the worker's postLater, asset.postRunnable and threadExecutor.post to
     * startScreen. startScreen sizes the world, loads the screen and restarts the world
     * asynchronously, and afterStart then updates ready and runs then.
     */
    public synchronized void runLater(final Runnable then) {
        Plugins.threadExecutor.postLater(new Runnable() {

            @Override
            public void run() {
                prepareAssets(then);
            }

        });
    }

    /**
     * Screen is hidden before dispose. The world is disposed now, but dispose and clearing the
     * world field are deferred to the worker. Flags are reset, the game is unregistered and
     * forgotten, and onDispose runs last.
     */
    public synchronized void release() {
        if (screen != null) {
            screen.hide();
            screen.dispose();
            screen = null;
        }

        if (world != null) {
            world.dispose();
            // Captured so the deferred task can tell whether the world field was replaced in the
            // meantime.
            final W released = world;
            Plugins.threadExecutor.postLater(new Runnable() {

                @Override
                public void run() {
                    // a restart in the meantime (e.g. going back at once) built a new world: keep it
                    if (world == released) {
                        releaseWorld();
                    }
                }
            });
        }

        if (asset != null) {
            asset.dispose();
            asset = null;
        }

        item = null;

        // Flags are cleared after teardown, so isRunning is false once release returns.
        resetFlags();

        ResourceAllocation.removeGame(this);
        Plugins.gameLauncher.unregister(this);
        Plugins.gameLauncher.forget(this);

        if (DebugFlags.cleanup) {
        }
        onDispose();
    }

    private void releaseWorld() {
        world.dispose();
        world = null;
    }

    public JadeItem loadItem() {
        return Plugins.jadeGameProvider.getItem(this);
    }

    /**
     * Results are cast unchecked to A (and to W in createWorld), so a provider returning the wrong
     * type fails with ClassCastException where the value is used.
     */
    public A loadAsset() {
        return (A) Plugins.jadeGameProvider.getAsset(this);
    }

    public W createWorld() {
        return (W) Plugins.jadeGameProvider.getWorld(this);
    }

    /**
     * Reads the world field, so it must be called after createWorld.
     */
    public WorldScreen createScreen() {
        return new WorldScreen(this, world);
    }

    /**
     * Rebuilds synchronously on the calling thread. Flags are set as loaded and started, media is
     * stopped and the old world and screen are disposed. New ones are created, initialized,
     * started and shown, and the touch handler is pointed at the new world.
     */
    public void restart() {
        resetFlags();
        running = true;
        loaded = true;
        started = true;
        stopMedia();
        if (world != null) {
            world.dispose();
        }
        if (screen != null) {
            screen.dispose();
        }
        world = createWorld();
        screen = createScreen();
        initWorld();
        world.start();
        world.markGameStarted();
        Plugins.touchHandler.setWorld(world);
    }

    /**
     * Does nothing when no Gdx app exists. The rebuild runs on the thread executor, and starting
     * the new world waits for the asset chain of runLater.
     */
    public void reloadGame() {
        if (Gdx.app != null) {
            Plugins.threadExecutor.post(new Runnable() {
                private void restore(boolean isEnable) {
                    world.start();
                    world.markGameStarted();
                    Plugins.touchHandler.setWorld(world);
                    if (isEnable) {
                        Plugins.touchHandler.enable();
                    }
                }

                @Override
                public void run() {
                    resetFlags();
                    running = true;
                    loaded = true;
                    started = true;

                    // Remembered so that restore turns input back on only when it was on before
                    // the rebuild.
                    boolean isEnable = Plugins.touchHandler.isEnabled();
                    if (isEnable) {
                        Plugins.touchHandler.disable();
                    }
                    stopMedia();
                    if (world != null) {
                        world.dispose();
                    }
                    if (screen != null) {
                        screen.dispose();
                    }
                    world = createWorld();
                    screen = createScreen();
                    // restore runs only after runLater has prepared assets and the world's
                    // asynchronous restart has finished.
                    runLater(new Runnable() {

                        @Override
                        public void run() {
                            restore(isEnable);
                        }
                    });
                }
            });
        }
    }

    /**
     * Each failure reports the failing path and shows a retry dialog; both buttons retry the same
     * list, so loading repeats until it succeeds. On success then runs on the callback's thread,
     * whereas preloadThen posts it.
     */
    private void preloadAndRun(final AssetEntry[] assets, final Runnable then) {
        Plugins.preloadPlugin.loadAssets(assets, new PreloadListener() {

            @Override
            public void onError(String key, Throwable t) {
                ExceptionHandler.reportException(TAG, new GdxRuntimeException("Fail to preload, path:" + key));

                Plugins.cloudService.showDialog("游戏素材加载失败", "请检查网络连接后重试", "重试", null, new DialogPlugin.LoginCallback() {

                    @Override
                    public void onConfirm() {
                        preloadAndRun(assets, then);
                    }

                    @Override
                    public void onCancel() {
                        preloadAndRun(assets, then);
                    }

                });
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess() {
                if (then != null) {
                    then.run();
                }
            }

        });
    }

    /**
     * ready reflects the world's state after the asynchronous restart has finished.
     */
    private void afterStart(Runnable then) {
        ready = world.isInitialized();

        if (then != null) {
            then.run();
        }
    }

    /**
     * Does the same sizing and screen loading as initWorld, but restarts the world asynchronously;
     * asset preparation has already run in prepareAssets.
     */
    private void startScreen(final Runnable then) {
        world.setWorldSize(getWidth(), getHeight());
        screen.load();

        world.restartAsync(new Runnable() {

            @Override
            public void run() {
                afterStart(then);
            }

        });
    }

    private void postStart(final Runnable then) {
        Plugins.threadExecutor.post(new Runnable() {

            @Override
            public void run() {
                startScreen(then);
            }

        });
    }

    private void prepareAssets(final Runnable then) {
        asset.postRunnable(new Runnable() {

            @Override
            public void run() {
                postStart(then);
            }
        });
    }

    public synchronized boolean isLoaded() {
        return loaded;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    /**
     * With no preload items, then runs at once on the calling thread; otherwise it runs after
     * preloadAndRun succeeds.
     */
    public void enter(Runnable then) {
        AssetEntry[] preloadItems = getPreloadItems();
        if (preloadItems.length > 0) {
            preloadAndRun(preloadItems, then);
        } else {
            if (then != null) {
                then.run();
            }
        }
    }

    /**
     * Unlike pauseMedia, this acts on every music and sound whatever its state: music sleeps and
     * sounds are unloaded. The asset must be non-null.
     */
    public void finish() {
        finished = true;

        for (ManagedMusic music : getAsset().getMusics()) {
            music.sleep();
        }
        for (ManagedSound sound : getAsset().getSounds()) {
            sound.unload();
        }
    }

    /**
     * Also clears suspension; music is woken and sounds are reloaded, but nothing paused is
     * resumed here.
     */
    public void unfinish() {
        finished = false;

        if (suspended) {
            suspended = false;
        }

        for (ManagedMusic music : getAsset().getMusics()) {
            music.awake();
        }
        for (ManagedSound sound : getAsset().getSounds()) {
            sound.ensureLoaded();
        }
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    public synchronized boolean isReady() {
        return ready;
    }

    /**
     * One input object per game, created with the instance and never replaced.
     */
    private final com.obmebex.gdx.game.GameInput input = new com.obmebex.gdx.game.GameInput();

    public com.obmebex.gdx.game.GameInput getInput() {
        return input;
    }

    public A getAsset() {
        return asset;
    }

    /**
     * Empty by default, so enter runs its callback directly unless a subclass returns items.
     */
    public AssetEntry[] getPreloadItems() {
        return new AssetEntry[0];
    }

    // screen范畴内的资源服务停止，虽然不一定停止完全
    public synchronized void pause() {
        if (DebugFlags.lifecycle) {
            Gdx.app.log("GAME_LIFE_CYCLE", "[" + getGameName() + "] pause game");
        }
        // The order is own media, then nested games, then the world, then the screen; resume
        // follows the same order.
        this.paused = true;
        pauseMedia();
        if (getWorld() != null) {
            for (Entity entity : getWorld().getAllEntities()) {
                if (entity instanceof GameEntity) {
                    if (((GameEntity) entity).getGame() != null) {
                        ((GameEntity) entity).getGame().pause();
                    }
                }
            }
        }

        if (getWorld() != null) {
            getWorld().pause();
        }

        if (getScreen() != null) {
            getScreen().pause();
        }
    }

    // screen范畴内的资源服务恢复
    public synchronized void resume() {
        if (DebugFlags.lifecycle) {
            Gdx.app.log("GAME_LIFE_CYCLE", "[" + getGameName() + "] resume game");
        }
        this.paused = false;
        // resumeMedia does nothing while the game is suspended, so a suspended game stays silent
        // after resume.
        resumeMedia();

        if (getWorld() != null) {
            for (Entity entity : getWorld().getAllEntities()) {
                if (entity instanceof GameEntity) {
                    if (((GameEntity) entity).getGame() != null) {
                        ((GameEntity) entity).getGame().resume();
                    }
                }
            }
        }

        if (getWorld() != null) {
            getWorld().resume();
        }

        if (getScreen() != null) {
            getScreen().resume();
        }

    }

    public synchronized boolean isPaused() {
        return paused;
    }

    /**
     * Pauses only music that is playing and not already paused, and music named in the launcher's
     * asset list keeps playing; every playing sound is paused.
     */
    public void pauseMedia() {
        if (getAsset() != null) {
            for (ManagedMusic music : getAsset().getMusics()) {
                if (music != null && !music.isPaused()) {
                    if (music.isPlaying()) {
                        // 不暂停setting内的背景音乐
                        if (!Plugins.gameLauncher.getAssets().contains(music.getName())) {
                            music.pause();
                        }
                    }
                }
            }

            // 暂停非背景音乐
            for (ManagedSound sound : getAsset().getSounds()) {
                if (sound != null && !sound.isPaused()) {
                    if (sound.isPlaying()) {
                        sound.pause();
                    }
                }
            }
        }
    }

    /**
     * Resumes only items that are paused, so stopped ones stay stopped; does nothing while the
     * game is paused or suspended.
     */
    public void resumeMedia() {
        if (!paused && !suspended) {
            if (getAsset() != null) {
                for (ManagedMusic music : getAsset().getMusics()) {
                    if (music != null && music.isPaused()) {
                        music.resume();
                    }
                }
                for (ManagedSound sound : getAsset().getSounds()) {
                    if (sound != null && sound.isPaused()) {
                        sound.resume();
                    }
                }
            }
        }
    }

    /**
     * Stops only items that are playing; restart and reloadGame call it before rebuilding the
     * world.
     */
    public void stopMedia() {
        if (getAsset() != null) {
            for (ManagedMusic music : getAsset().getMusics()) {
                if (music != null && music.isPlaying()) {
                    music.stop();
                }
            }

            for (ManagedSound sound : getAsset().getSounds()) {
                if (sound != null && sound.isPlaying()) {
                    sound.stop();
                }
            }
        }
    }

    public void stopWorld() {
        if (world != null) {
            world.stop();
        }
    }

    /**
     * The current game is compared by identity, while the popup and embedded lists use contains
     * and so the overridden equals: another instance with the same name and arguments also counts.
     */
    public boolean isRegistered() {
        return (Gdx.app != null) && (Plugins.gameLauncher != null)
                && (Plugins.gameLauncher.getCurrentGame() == this || Plugins.gameLauncher.getPopupGames().contains(this)
                    || Plugins.gameLauncher.getEmbeddedGames().contains(this));
    }

    /**
     * True only once the game is initialized, preloaded and has finished loadAssets.
     */
    public synchronized boolean isPlayable() {
        return isRunning() && isLoaded() && isStarted();
    }

    public boolean isActive() {
        return isRegistered() && !isExited();
    }

    /**
     * When the game is not running, it creates an asset and item for this lookup, calls onCreate,
     * reads the scenes, then disposes them and calls onDispose, so subclass hooks also run for
     * this query.
     */
    public List<AssetEntry> getAssetItems() {
        List<AssetEntry> result;
        if (isRunning()) {
            result = getAsset().getScenes();
        } else {
            asset = loadAsset();
            item = loadItem();

            onCreate();
            result = getAsset().getScenes();
            asset.dispose();
            asset = null;
            item = null;
            onDispose();
        }

        return result;
    }

    @Override
    public String toString() {
        // Prints the identity and the arguments joined with commas.
        return "{" + "identity:" + getIdentity() + ", arguments:[" + StringUtil.join(getArguments(), ",") + "]" + "}";
    }
}
