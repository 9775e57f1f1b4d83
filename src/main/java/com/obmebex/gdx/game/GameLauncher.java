/*
 * Hosts every game of the app inside one libGDX ApplicationListener: a stack of main games whose
 * top is the current one, popups drawn over it, games embedded in entities, and one transition
 * game drawn on top during switches. A switch runs changeGame, then a transition load or world
 * transition, then prepareGame on threadExecutor, showPendingGame, enterGame posted to the render
 * thread, startGame and finishGameLaunch. pendingGame and inTransition mark the switch, and touch
 * stays disabled until activateGame. Each render draws the games, updates the scene, then spends a
 * measured millisecond budget either on queued tasks or on one slice of asset loading.
 * startNewGame, goBack, addPopupGame and addEmbeddedGame repost themselves through threadExecutor
 * when it is not running and refuse while inTransition is set.
 */
package com.obmebex.gdx.game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.GameAssetManager;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.event.EventScene;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.log.GameRuntimeException;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.media.BaseAudio;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.physics.PhysicsObject;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.profiler.FrameTimer;
import com.obmebex.gdx.touch.WorldTouchHandler;
import com.obmebex.gdx.tween.effect.EffectManager;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.tween.target.ValueTarget;
import com.obmebex.gdx.util.StopWatch;
import tween.accessor.ActorAccessor;
import tween.accessor.AudioAccessor;
import tween.accessor.ColorAccessor;
import tween.accessor.EntityAccessor;
import tween.accessor.Matrix4Accessor;
import tween.accessor.PhysicsAccessor;
import tween.accessor.PositionableAccessor;
import tween.accessor.RunnableAccessor;
import tween.accessor.SlotAccessor;
import tween.accessor.SpriteAccessor;
import tween.accessor.TargetValueAccessor;
import tween.accessor.Vector2Accessor;
import tween.accessor.Vector3Accessor;
import callback.ProgressCallback;
import com.obmebex.ai.obteno.android.BuildConfig;
import app.config.DebugFlags;
import app.config.FrameTiming;
import app.config.GameDialogs;
import app.config.ScreenConfig;
import gameobject.Positionable;
import gameobject.Renderable;
import app.callback.GameErrorHandler;
import game.plugin.GameInputHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.storage.Storage;
import java.util.Map;
import java.util.Queue;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 游戏启动器
 */
public class GameLauncher extends EventScene implements ApplicationListener {
    private static final String TAG = "GameLauncher";

    public final static String KEY_FPS = "fps";

    public final static String KEY_ASYNC_LOAD = "async_load";

    public static final String KEY_LOAD_GAME = "load_game";

    /**
     * Stopwatch key read by the stop-game, analytics and launch-finish logs.
     */
    public static final String KEY_LAUNCH_GAME = "launch_game";

    public final static int MODE_NONE = 0;

    public final static int MODE_PREPARING = 1;

    public final static int MODE_ACTIVE = 2;

    /**
     * Upper bound, in milliseconds, on frameInterval after its adaptive update; the 32 ms value
     * set while a transition game sits idle is not clamped by it.
     */
    public final static int MAX_FRAME_INTERVAL = 16;

    public final static float FRAME_INTERVAL_60FPS = 0.016f;

    public final static float FRAME_INTERVAL_24FPS = 1f / 24f;

    /**
     * Seconds of uptime before goBack at the root may exit; earlier back presses with no previous
     * game are ignored.
     */
    public final static float MIN_EXIT_ELAPSED = 1.5f;

    /**
     * Seconds within which a second Android back press at the root exits: presses at 10.0 s and
     * 12.2 s exit, presses at 10.0 s and 14.0 s only show the message again.
     */
    public final static float EXIT_CONFIRM_WINDOW = 3.0f;

    /**
     * 待切换进的游戏
     */
    private JadeGame pendingGame;

    /**
     * 过渡动画游戏
     */
    private TransitionGame transitionGame;

    /**
     * 资源管理器，用于导入资源，获取资源库
     */
    private GameAssetManager assets;

    /**
     * 通用数据，用于游戏间传递数据使用
     */
    private Object data;

    /**
     * 错误回调
     */
    private GameErrorHandler errorHandler;

    /**
     * Uptime in seconds of the last back press that showed the exit message; 0 means none yet, so
     * the first press never exits.
     */
    private float lastBackPressTime;

    /**
     * 上一帧结束的时间戳
     */
    private long lastFrameTime;

    /**
     * 准备中的游戏列表
     */
    private List<JadeGame> preparingGames = new ArrayList<JadeGame>();

    /**
     * 已加载的游戏列表
     */
    private List<JadeGame> loadedGames = new ArrayList<JadeGame>();

    /**
     * 正在运行的游戏列表，最后一个为当前正在运行的游戏
     */
    private Stack<JadeGame> gameStack = new Stack<JadeGame>();

    /**
     * 正在运行的弹框游戏，顺序即为显示顺序
     */
    private List<JadeGame> popupGames = new CopyOnWriteArrayList<JadeGame>();

    /**
     * 正在运行的嵌入式游戏，顺序即为显示顺序
     */
    private List<JadeGame> embeddedGames = new CopyOnWriteArrayList<JadeGame>();

    /**
     * 暂停中的游戏
     */
    private List<JadeGame> idleGames = new ArrayList<JadeGame>();

    /**
     * 异步加载资源中的游戏
     */
    private List<JadeGame> asyncLoadingGames = new ArrayList<JadeGame>();

    /**
     * 历史游戏记录
     */
    private List<String> gameHistory = new ArrayList<String>();

    /**
     * 当前帧间隔
     */
    private float frameInterval = 8;

    /**
     * 任务队列
     */
    private Queue<GameInputHandler> taskQueue = new LinkedList<GameInputHandler>();

    /**
     * 全局变量
     */
    private HashMap<String, String> params = new HashMap<String, String>();

    /**
     * Set by changeGame and cleared by activateGame with transitionFinished, cancelGame,
     * finishScene and create. While it is set, startNewGame, goBack, goBackToPrevious,
     * addPopupGame, addEmbeddedGame and setTransition refuse, and popups or embedded games that
     * finish loading are disposed.
     */
    private boolean inTransition = false;

    /**
     * Set once init has registered tween accessors, input and the asset manager; create does not
     * reset it.
     */
    private boolean initialized = false;

    /**
     * Set by create and cleared on the first render that finds a current game; it only drives the
     * launch log.
     */
    private boolean firstRender = false;

    /**
     * Set by pause and cleared by resume; while set, render skips update, resumePlugin does
     * nothing and disposeGame releases inline instead of posting.
     */
    private boolean paused = false;

    /**
     * Set by freeze and cleared by unfreezeAll; it stops the scene update and the plugin resume,
     * and makes prepareGame and TransitionInCallback report when they add a trigger.
     */
    private boolean frozen = false;

    /**
     * Makes dispose run its teardown only once.
     */
    private boolean disposed = false;

    /**
     * 测帧率
     */
    private FPSLogger frameProfiler = new FPSLogger();

    /**
     * 启动器开始时间
     */
    private long startTime;

    /**
     * Starts the uptime clock read by getUptime at construction.
     */
    public GameLauncher() {
        this(System.currentTimeMillis());
    }

    /**
     * Full preparation chain that prepareGame submits to threadExecutor: enter, then initialize
     * and preload metadata, then async asset loading, then markGameLoaded and finally the
     * callback.
     */
    private void loadGameThen(JadeGame game, Runnable callback) {
        loadGameWithCallback(game, () -> preloadGameMetadata(game, callback));
    }

    /**
     * This and the four forwarders below are the named targets of reposted or deferred lambdas.
     */
    private void removeEmbeddedGame(JadeGame game, GameEntity gameEntity) {
        removeEmbeddedGameNow(game, gameEntity);
    }

    private void disposeGameLater(JadeGame game) {
        disposeGame(game);
    }

    private void removePopupGameLater(JadeGame game) {
        removePopupGame(game);
    }

    private void disposePopupGame(JadeGame game) {
        disposeGame(game);
    }

    private void startGameLater(JadeGame game, Runnable[] callbacks) {
        startNewGame(game, callbacks);
    }

    /**
     * The launcher instance kept in Plugins; render also logs through that slot.
     */
    public static GameLauncher getInstance() {
        return Plugins.gameLauncher;
    }

    /**
     * Used by freeze and pause; does nothing when the speech plugin is absent.
     */
    private void pausePlugin() {
        if (Plugins.speechRecognizer != null) {
            Plugins.speechRecognizer.pause();
        }
    }

    private void preloadGame(JadeGame game, Runnable callback) {
        if (DebugFlags.lifeCycle) {
            Gdx.app.log("GAME_LIFE_CYCLE", "[" + game.getGameName() + "] preload game");
        }
        // The callback, if any, runs once the game's preloadThen completes.
        game.preloadThen(() -> runIfPresent(callback));
    }

    private void loadGameWithCallback(JadeGame game, Runnable callback) {
        // game.enter starts the chain; the callback continues with preloadGameMetadata.
        game.enter(() -> runIfNotNull(callback));
    }

    /**
     * Despite its name, this advances asset loading by one slice of timestamp milliseconds and
     * returns true when some loading was advanced. Only one source gets the slice per frame, in
     * the priority order below.
     */
    private boolean dispatchInput(int timestamp) {
        JadeGame currentGame = getCurrentGame();

        // During a switch only the transition game's assets, then the pending game's, are
        // advanced; the launcher's queue and every other game wait.
        if (pendingGame != null) {
            if (transitionGame != null && transitionGame.getAsset() != null && transitionGame.getAsset().isLoading()) {
                transitionGame.getAsset().updateLoading(timestamp);
                return true;
            }

            if (pendingGame.getAsset() != null && pendingGame.getAsset().isLoading()) {
                pendingGame.getAsset().updateLoading(timestamp);
                return true;
            }

            return false;
        }

        // 优先处理加载的游戏
        if (assets != null && assets.getQueuedAssetCount() > 0) {
            assets.updateAsync(timestamp);
            return true;
        }

        if (currentGame != null && currentGame.getAsset() != null && currentGame.getAsset().isLoading()) {
            currentGame.getAsset().updateLoading(timestamp);
            return true;
        }

        // 过渡动画接受输入
        if (transitionGame != null && transitionGame.getAsset() != null && transitionGame.getAsset().isLoading()) {
            transitionGame.getAsset().updateLoading(timestamp);
            return true;
        }

        // 同步加载的游戏接受输入
        if (pendingGame != null && pendingGame.getAsset() != null && pendingGame.getAsset().isLoading()) {
            pendingGame.getAsset().updateLoading(timestamp);
            return true;
        }

        // 异步加载的游戏接受输入
        if (asyncLoadingGames.size() > 0) {
            Iterator<JadeGame> iter = asyncLoadingGames.iterator();
            while (iter.hasNext()) {
                JadeGame asyncGame = iter.next();

                if (asyncGame == null || asyncGame.getAsset() == null || !asyncGame.getAsset().isLoading()) {
                    iter.remove();
                }
            }

            if (asyncLoadingGames.size() > 0) {
                asyncLoadingGames.get(0).getAsset().updateLoading(timestamp);
                return true;
            }
        }

        return false;
    }

    /**
     * Spends a budget of timestamp milliseconds on the task queue. The head task's handleKey
     * receives the budget; true means it is done, so it is polled and the remaining budget goes to
     * the next task, while false leaves it at the head for the next frame. A budget of 16 and a
     * task taking 5 ms leaves 11 for the next task; a 0 ms run counts as 1, so each recursion
     * lowers the budget and the chain ends.
     */
    private void runTasks(int timestamp) {
        long processStartTime = System.currentTimeMillis();

        if (!taskQueue.isEmpty()) {
            GameInputHandler task = taskQueue.peek();

            try {
                if (task.handleKey(timestamp)) {
                    taskQueue.poll();

                    // 当前任务执行完以后，如果仍然有剩余时间，则继续处理后续任务
                    int processInterval = (int) (System.currentTimeMillis() - processStartTime);
                    processInterval = processInterval == 0 ? 1 : processInterval;
                    int leftInterval = timestamp - processInterval;

                    if (leftInterval > 0 && taskQueue.size() > 0) {
                        runTasks(leftInterval);
                    }
                }
            } catch (Throwable cause) {
                // Any failure is rethrown naming the task's game, so render's catch routes it to
                // handleGameError.
                throw new GameRuntimeException(task.getGame(), cause);
            }
        }
    }

    /**
     * Registers a Universal Tween Engine accessor for each tweenable type; init calls this once at
     * startup.
     */
    private void registerTweenAccessors() {
        // 可支持通过Tween控制的对象
        aurelienribon.tweenengine.Tween.registerAccessor(Entity.class, new EntityAccessor());
        aurelienribon.tweenengine.Tween.registerAccessor(OrthographicCamera.class, new ColorAccessor());
        aurelienribon.tweenengine.Tween.registerAccessor(Positionable.class, new PositionableAccessor());
        aurelienribon.tweenengine.Tween.registerAccessor(Renderable.class, new ActorAccessor());
        aurelienribon.tweenengine.Tween.registerAccessor(Sprite.class, new SpriteAccessor());
        aurelienribon.tweenengine.Tween.registerAccessor(BaseAudio.class, new AudioAccessor());
        aurelienribon.tweenengine.Tween.registerAccessor(Vector2.class, new Vector2Accessor());
        aurelienribon.tweenengine.Tween.registerAccessor(Vector3.class, new Vector3Accessor());
        aurelienribon.tweenengine.Tween.registerAccessor(Matrix4.class, new Matrix4Accessor());
        aurelienribon.tweenengine.Tween.registerAccessor(ValueTarget.class, new TargetValueAccessor());
        aurelienribon.tweenengine.Tween.registerAccessor(FloatObject.class, new TargetValueAccessor());
        aurelienribon.tweenengine.Tween.registerAccessor(PhysicsObject.class, new PhysicsAccessor());
        aurelienribon.tweenengine.Tween.registerAccessor(Runnable.class, new RunnableAccessor());
        aurelienribon.tweenengine.Tween.registerAccessor(com.esotericsoftware.spine.Slot.class, new SlotAccessor());
        aurelienribon.tweenengine.Tween.registerAccessor(com.esotericsoftware.spine.Bone.class, new tween.accessor.BoneAccessor());
    }

    /**
     * Draws back to front: the current game, the popups in list order, then the transition game
     * over everything while it is ready and either the launcher is in transition or it is still
     * transitioning. With no current game only the color buffer is cleared, so popups and the
     * transition are not drawn.
     */
    private void renderGames(float deltaTime) {
        JadeGame currentGame = getCurrentGame();

        if (currentGame == null) {
            if (Gdx.gl != null) {
                // 清除颜色缓冲区
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            }

            return;
        }

        // Each failure is wrapped with the game that threw it, which handleGameError may then
        // cancel.
        try {
            // 渲染当前游戏
            currentGame.updateScreen(deltaTime);
        } catch (Throwable cause) {
            throw new GameRuntimeException(currentGame, cause);
        }

        // 渲染弹框游戏
        for (JadeGame game : popupGames) {
            try {
                game.updateScreen(deltaTime);
            } catch (Throwable cause) {
                throw new GameRuntimeException(game, cause);
            }
        }

        // 渲染过渡游戏
        if (transitionGame != null && transitionGame.isReady() && (inTransition || transitionGame.isTransitioning())) {
            try {
                transitionGame.updateScreen(deltaTime);
            } catch (Throwable cause) {
                throw new GameRuntimeException(transitionGame, cause);
            }
        }
    }

    /**
     * Logs the launch duration on the KEY_LAUNCH_GAME stopwatch with the lowest FPS over
     * FrameTiming.fpsSampleSize samples and the overall FPS, then clears FrameTimer so the next
     * launch is measured afresh.
     */
    private void logLaunchFinish() {
        FrameTimer.recordFrame();
        Gdx.app.log(TAG, "change game finish, duration:" + StopWatch.elapsed(GameLauncher.KEY_LAUNCH_GAME) + ", lowest FPS:"
                + FrameTimer.minimumFps(FrameTiming.fpsSampleSize) + ", average FPS:" + FrameTimer.overallFps());
        FrameTimer.clear();
    }

    /**
     * Resumes speech only when the app is neither paused nor frozen, so unfreezing during an app
     * pause, or resuming while frozen, leaves it paused.
     */
    private void resumePlugin() {
        if (Plugins.speechRecognizer != null && !paused && !frozen) {
            Plugins.speechRecognizer.resume();
        }
    }

    /**
     * Static accessors through which the helper runnables and the anonymous callbacks in startGame
     * reach private state.
     */
    static boolean isFrozen(GameLauncher instance) {
        return instance.frozen;
    }

    /**
     * True while the launcher is frozen, as it is while the pause dialog is open.
     */
    public boolean isPausing() {
        return frozen;
    }

    static TransitionGame getTransitionGame(GameLauncher instance) {
        return instance.transitionGame;
    }

    static void setTransitionGame(GameLauncher instance, TransitionGame game) {
        instance.transitionGame = game;
    }

    static void startGameAfterTransition(GameLauncher instance, JadeGame oldGame, JadeGame newGame, boolean wasFinished, Runnable[] callbacks) {
        instance.finishGameLaunch(oldGame, newGame, wasFinished, callbacks);
    }

    static void stopGame(GameLauncher instance, JadeGame game) {
        instance.stopGame(game);
    }

    /**
     * Makes newGame the current main game: the stack and history are updated and popups removed.
     * enterGame calls it before startGame, so getCurrentGame already returns newGame while the
     * launch finishes.
     */
    public void showGame(JadeGame newGame) {
        // Debug Loggings
        if (DebugFlags.lifeCycle) {
            Gdx.app.log("GAME_LIFE_CYCLE", "[" + newGame.getGameName() + "] show game");
        }
        // A game shown as main is no longer advanced through dispatchInput's async list.
        removeLoadingGame(newGame);
        // 更新游戏栈
        updateGameStack(newGame);
        // 更新游戏历史
        gameHistory.add(newGame.getGameName());
        // 移除所有的弹框
        removeAllPopups();

        if (DebugFlags.launch) {
            Gdx.app.log("GAME_LAUNCH", "show game, game:" + newGame.getGameName() + ", interval:"
                    + StopWatch.lap("GAME_LAUNCH"));
        }
    }

    /**
     * The embedded counterpart of showGame: an embedded game keeps off the stack and history, so
     * it is attached to its owner entity and its world shown, as embedGame and activateGame do.
     */
    public void showGameInEntity(JadeGame embeddedGame, GameEntity owner) {
        if (DebugFlags.lifeCycle) {
            Gdx.app.log("GAME_LIFE_CYCLE", "[" + embeddedGame.getGameName() + "] show game in entity");
        }
        owner.attachToGame(embeddedGame);
        embeddedGame.showWorld();
    }

    /**
     * Appends the popup, which renderGames draws last and removePopupGame hands touch to while it
     * is the newest; a null popup is ignored.
     */
    private void addPopupAtTop(JadeGame popupGame) {
        if (popupGame == null) {
            return;
        }

        // 后添加的弹框排在之前添加的弹框之上
        int index = popupGames.size();

        // 设置弹框为活动状态
        popupGame.getScreen().setSkipClear(true);
        // 将弹框加入列表末尾
        popupGames.add(index, popupGame);
    }

    /**
     * Last step of a switch: activateGame with transitionFinished true clears inTransition and
     * pendingGame and hands touch to the new world, and only then is the old game disposed, so the
     * old game stays alive until the new one is active.
     */
    private void finishGameLaunch(JadeGame oldGame, JadeGame newGame, boolean wasFinished, Runnable... callbacks) {
        // 激活新游戏
        activateGame(newGame, true, false, wasFinished, callbacks);
        // 停止原有游戏
        disposeGame(oldGame);

        if (DebugFlags.launch) {
            Gdx.app.log("GAME_LAUNCH", "finish game launch, old game:" + (oldGame != null ? oldGame.getGameName() : "")
                    + ", new game:" + newGame.getGameName() + ", duration:" + StopWatch.stop("GAME_LAUNCH"));
        }
    }

    /**
     * In fullscreen release builds the error is only reported and nothing else is done. Otherwise
     * it is also passed to the game's config and then to errorHandler, and with no handler the
     * game is cancelled through cancelGame.
     */
    private void handleGameError(GameRuntimeException cause) {
        JadeGame game = cause.getGame();
        Throwable source = cause.getCause();

        if (ScreenConfig.fullscreen && !BuildConfig.DEBUG) {
            ExceptionHandler.reportException(TAG, source);
        } else {
            ExceptionHandler.reportException(TAG, source);

            if (game.getConfig() != null) {
                game.getConfig().onError(game, source);
            }

            if (errorHandler != null) {
                errorHandler.onError(game, source);
            } else {
                cancelGame(game);
            }
        }
    }

    private void removeLoadingGame(JadeGame game) {
        asyncLoadingGames.remove(game);
    }

    /**
     * Stops the world but keeps the game, since disposal is separate; a null game is ignored,
     * which covers a first launch with no old game.
     */
    private void stopGame(JadeGame game) {
        if (game != null) {
            if (DebugFlags.game) {
                Gdx.app.log(TAG, "stop game, game:" + game + ", timestamp:" + StopWatch.elapsed(GameLauncher.KEY_LAUNCH_GAME));
            }

            game.stopWorld();
        }
    }

    private void addTask(GameInputHandler handler) {
        taskQueue.add(handler);
    }

    private void addTasks(GameInputHandler[] newTasks) {
        taskQueue.addAll(Arrays.asList(newTasks));
    }

    /**
     * 更新当前帧间隔
     */
    private void updateFrameInterval() {
        // Adapts the per-frame work budget in ms to the last frame time by scaling it with 18.4
        // divided by the frame's ms, then clamping to 1 to 16: a 23 ms frame turns 8 into 6.4, and
        // a 9.2 ms frame turns 8 into 16. While a transition game exists but is not transitioning,
        // the budget is set to 32 without the clamp. The first call only records the time.
        if (lastFrameTime > 0) {
            if (transitionGame != null && !transitionGame.isTransitioning()) {
                frameInterval = 32.0f;
            } else {
                // A 0 ms gap gives infinity in float division, which the clamp below turns into
                // 16.
                float interval = System.currentTimeMillis() - lastFrameTime;
                frameInterval = frameInterval * (18.4f / interval);

                if (frameInterval > MAX_FRAME_INTERVAL) {
                    frameInterval = MAX_FRAME_INTERVAL;
                } else if (frameInterval < 1) {
                    frameInterval = 1;
                }
            }
        }

        lastFrameTime = System.currentTimeMillis();
    }

    private void queueEmbeddedGame(JadeGame embeddedGame, GameEntity owner, boolean start, Runnable[] callbacks) {
        addEmbeddedGame(embeddedGame, owner, start, callbacks);
    }

    /**
     * Initializes the game if it is not running, starts its asset load with callback, and lists it
     * so that dispatchInput advances it one slice per frame.
     */
    private void asyncLoadGame(JadeGame game, ProgressCallback callback) {
        if (DebugFlags.lifeCycle) {
            Gdx.app.log("GAME_LIFE_CYCLE", "[" + game.getGameName() + "] async load game");
        }
        if (!game.isRunning()) {
            game.initialize();
        }
        game.loadAssets(callback);
        asyncLoadingGames.add(game);
        if (DebugFlags.render) {
            Gdx.app.log("RENDER", "async load game, interval:" + StopWatch.lap("RENDER"));
        }
    }

    /**
     * Final step of addEmbeddedGame, run once loadGame finds the game ready. Outside a transition
     * the game is attached to owner and listed; with start it is started and activated with
     * keepTouchWorld, so touch stays on the current world, otherwise only pendingGame is cleared
     * and touch re-enabled. During a transition the loaded game is disposed instead. The callbacks
     * run in every case; activateGame is given none, so each runs once.
     */
    private void embedGame(JadeGame embeddedGame, GameEntity owner, boolean start, Runnable[] callbacks) {
        if (!inTransition) {
            PluginBase.logPlugin.log(ScreenConfig.title, "game-add-embedded", new LogField("embedded_game", embeddedGame.toString()),
                    new LogField("main_game", String.valueOf(getCurrentGame())));

            // 将游戏挂到父Entity上
            owner.attachToGame(embeddedGame);
            if (start) {
                embeddedGame.startWorld();
                activateGame(embeddedGame, false, true, false);
            } else {
                pendingGame = null;
                Plugins.touchHandler.enable();
            }
            embeddedGames.add(embeddedGame);
        } else {
            disposeGame(embeddedGame);
            Plugins.touchHandler.enable();
        }

        for (Runnable callback : callbacks) {
            if (callback != null) {
                callback.run();
            }
        }
    }

    /**
     * Makes newGame the top of the stack. If it is already on the stack, every game above it is
     * popped, so A, B, C with newGame B becomes A, B; otherwise it is pushed. Popped games are not
     * disposed here.
     */
    private void updateGameStack(JadeGame newGame) {
        if (DebugFlags.game) {
            String stackNames = "";
            // 打印游戏栈
            for (int i = 0; i < gameStack.size(); i++) {
                stackNames += gameStack.get(i).getGameName();
                if (i != gameStack.size() - 1) {
                    stackNames += "->";
                }
            }

            Gdx.app.log(TAG, "game stack, stack:" + (stackNames.length() <= 0 ? "(empty)" : stackNames));
        }

        if (gameStack.contains(newGame)) {
            // 如果游戏栈中包含该游戏，则关闭此游戏以上的其他游戏
            while (!gameStack.peek().equals(newGame)) {
                gameStack.pop();
            }
            // Puts newGame itself on top; when the top is the same instance this changes nothing.
            gameStack.set(gameStack.size() - 1, newGame);
        } else {
            // 将当前游戏加载游戏栈中
            gameStack.push(newGame);
        }
    }

    /**
     * Runs once the embedded game is prepared, then waits for loadGame's readiness before
     * embedding.
     */
    private void embedGameLater(JadeGame embeddedGame, GameEntity owner, boolean start, Runnable[] callbacks) {
        loadGame(embeddedGame, () -> embedGame(embeddedGame, owner, start, callbacks));
    }

    /**
     * 启动游戏
     * @param oldGame 当前游戏
     * @param newGame 新游戏
     * @param gameStartCallbacks 启动游戏之后执行的回调
     */
    private void startGame(JadeGame oldGame, JadeGame newGame, Runnable... gameStartCallbacks) {
        if (DebugFlags.lifeCycle) {
            Gdx.app.log("GAME_LIFE_CYCLE", "[" + newGame.getGameName() + "] start game");
        }

        // Captured before starting: a finished game, parked by addIdleGame, is awakened instead of
        // started, and activateGame then skips showWorld for it.
        boolean wasFinished = newGame.isFinished();

        if (!wasFinished) {
            newGame.startWorld();
        } else {
            awakeGame(newGame);
        }

        if (DebugFlags.launch) {
            Gdx.app.log("GAME_LAUNCH", "start game world, game:" + newGame.getGameName() + ", interval:"
                    + StopWatch.lap("GAME_LAUNCH"));
        }

        // Musics of the new game that were left paused resume as it starts.
        for (ManagedMusic music : newGame.getAsset().getMusics()) {
            if (music != null && music.isPaused()) {
                music.resume();
            }
        }

        // 开始游戏切换动画
        if (inTransition && transitionGame != null) {
            if (DebugFlags.lifeCycle) {
                Gdx.app.log("GAME_LIFE_CYCLE", "[" + transitionGame.getGameName() + "] start transition out");
            }

            // With a transition game, its transition out runs from old to new. Its callback sets a
            // trigger that disposes the transition game once it stops transitioning, then finishes
            // the launch.
            transitionGame.startTransition(oldGame, newGame, new Runnable() {

                private boolean isTransitionOver() {
                    return !getTransitionGame(GameLauncher.this).isTransitioning();
                }

                private void finishTransitionOut() {
                    disposeGame(getTransitionGame(GameLauncher.this));

                    setTransitionGame(GameLauncher.this, null);
                }

                @Override
                public void run() {
                    if (DebugFlags.launch) {
                        Gdx.app.log("GAME_LAUNCH", "finish transition out, interval:" + StopWatch.lap("GAME_LAUNCH"));
                    }

                    // Disposal waits for isTransitioning to turn false, since renderGames keeps
                    // drawing the transition game until then.
                    addTriggerIf(() -> isTransitionOver(), () -> finishTransitionOut());

                    startGameAfterTransition(GameLauncher.this, oldGame, newGame, wasFinished, gameStartCallbacks);
                }
            });
        } else if (inTransition) {
            Runnable callback = new Runnable() {

                @Override
                public void run() {
                    startGameAfterTransition(GameLauncher.this, oldGame, newGame, wasFinished, gameStartCallbacks);
                }
            };

            if (newGame.getWorld().getStartDelay() > 0) {
                newGame.getWorld().delayRun(callback, newGame.getWorld().getStartDelay());
            } else {
                newGame.getWorld().runTransition(oldGame, newGame, callback);
            }
        } else {
            // 激活新游戏
            finishGameLaunch(oldGame, newGame, wasFinished, gameStartCallbacks);
        }
        if (DebugFlags.game) {
            Gdx.app.log(TAG, "send analytics, timestamp:" + StopWatch.elapsed(GameLauncher.KEY_LAUNCH_GAME));
        }

        // The new game's identity is logged on every start, with or without a transition.
        if (Plugins.eventLogger != null) {
            Plugins.eventLogger.logEvent(newGame.getIdentity());
        }
    }

    private void addPopupLater(JadeGame newGame, Runnable[] callbacks) {
        addPopupGame(newGame, callbacks);
    }

    /**
     * Popup version of startGame without a transition: activateGame with transitionFinished false
     * leaves inTransition alone while touch moves to the popup's world.
     */
    private void activatePopup(JadeGame newGame, Runnable... callbacks) {
        boolean wasFinished = newGame.isFinished();

        if (!wasFinished) {
            newGame.startWorld();
        } else {
            awakeGame(newGame);
        }

        for (ManagedMusic music : newGame.getAsset().getMusics()) {
            if (music != null && music.isPaused()) {
                music.resume();
            }
        }

        activateGame(newGame, false, false, wasFinished, callbacks);

        if (Plugins.eventLogger != null) {
            Plugins.eventLogger.logEvent(newGame.getIdentity());
        }
    }

    /**
     * Final step of addPopupGame, after loadGame. If a transition began while the popup loaded,
     * the popup is disposed and touch re-enabled; failures are routed to handleGameError here
     * rather than thrown.
     */
    private void addPopupGameNow(JadeGame newGame, Runnable[] callbacks) {
        try {
            if (!inTransition) {
                PluginBase.logPlugin.log(ScreenConfig.title, "game-add-popup", new LogField("popup_game", newGame.toString()), new LogField(
                        "main_game", String.valueOf(getCurrentGame())));

                addPopupAtTop(newGame);
                activatePopup(newGame, callbacks);
            } else {
                disposeGame(newGame);
                Plugins.touchHandler.enable();
            }
        } catch (Throwable cause) {
            handleGameError(new GameRuntimeException(newGame, cause));
        }
    }

    /**
     * Begins a switch from oldGame, which may be null, to newGame. It marks newGame pending and
     * the launcher in transition, then has newGame prepared by one of three routes, all ending in
     * showPendingGame. With a transition game (GameDialogs.transitionGame by default),
     * TransitionLoader runs after the transition loads; without one, the old world's runTransition
     * leads to GameLoadRunnable; with no old game, newGame is simply prepared.
     */
    private void changeGame(JadeGame oldGame, JadeGame newGame, Runnable... callbacks) {
        if (DebugFlags.launch) {
            Gdx.app.log("GAME_LAUNCH", "change game, old game:" + oldGame + ", new game:" + newGame);
            StopWatch.start("GAME_LAUNCH");
        }
        if (DebugFlags.lifeCycle) {
            Gdx.app.log("GAME_LIFE_CYCLE", "[" + newGame.getGameName() + "] launch game");
        }

        pendingGame = newGame;
        inTransition = true;

        final Runnable loadNewGameCallback = () -> showPendingGame(newGame, oldGame, callbacks);

        // 游戏切换
        if (oldGame != null) {
            // Effects of the leaving game are cleared before any transition starts.
            EffectManager.getInstance().clear();
            if (transitionGame == null) {
                transitionGame = GameDialogs.transitionGame;
            }

            if (transitionGame != null) {
                // 准备过场动画，并回调到游戏加载
                prepareTransition(new TransitionLoader(this, oldGame, newGame, loadNewGameCallback));
            } else {
                oldGame.getWorld().runTransition(oldGame, newGame,
                        new GameLoadRunnable(this, newGame, oldGame, loadNewGameCallback));
            }
        } else {
            prepareGame(newGame, new Runnable() {

                @Override
                public void run() {
                    loadNewGameCallback.run();
                }
            });
        }
    }

    private void loadPopupGame(JadeGame newGame, Runnable[] callbacks) {
        loadGame(newGame, () -> addPopupGameNow(newGame, callbacks));
    }

    /**
     * Runs on the render thread through postEnterGame. showGame comes first so the stack top is
     * newGame when startGame activates it, and the loading dialog shown by showPendingGame is
     * hidden afterwards. Errors go to handleGameError naming newGame.
     */
    private void enterGame(JadeGame newGame, JadeGame oldGame, Runnable[] callbacks) {
        try {
            showGame(newGame);
            startGame(oldGame, newGame, callbacks);
            // 隐藏加载对话框
            if (Plugins.cloudService.getDialog().isShowing()) {
                Plugins.cloudService.getDialog().hide();
            }
            if (DebugFlags.game) {
                logLaunchFinish();
            }
        } catch (Throwable cause) {
            handleGameError(new GameRuntimeException(newGame, cause));
        }
    }

    /**
     * Defers enterGame to a later frame on the render thread through Gdx.app.postRunnable.
     */
    private void postEnterGame(JadeGame newGame, JadeGame oldGame, Runnable[] callbacks) {
        Gdx.app.postRunnable(() -> enterGame(newGame, oldGame, callbacks));
    }

    /**
     * 释放整个游戏表中元素的数据
     */
    private void disposeAll(Collection<JadeGame> gameList) {
        // Copies the collection, then clears the source before disposing, so a list passed in
        // (disposeLoadedOnly passes loadedGames) is already empty while each disposeGame runs.
        List<JadeGame> copy = new ArrayList<>(gameList);
        gameList.clear();

        for (JadeGame game : copy) {
            disposeGame(game);
        }
    }

    /**
     * Shows the loading dialog only for a game not yet running, suspends the old game, then enters
     * newGame once loadGame finds it ready.
     */
    private void showPendingGame(JadeGame newGame, JadeGame oldGame, Runnable[] callbacks) {
        if (!newGame.isRunning()) {
            Plugins.cloudService.getDialog().show();
        }

        // 暂停旧游戏
        pauseGame(oldGame);

        // 加载新游戏
        loadGame(newGame, () -> postEnterGame(newGame, oldGame, callbacks));
    }

    private static boolean isGameEntity(Entity entity) {
        return entity instanceof GameEntity;
    }

    /**
     * Releases the game's resources; disposeGame posts this through threadExecutor unless the
     * launcher is paused.
     */
    private static void disposeGameNow(JadeGame game) {
        // 释放游戏资源
        game.release();

        if (DebugFlags.render) {
            Gdx.app.log("RENDER", "dispose game, interval:" + StopWatch.lap("RENDER"));
        }
        if (DebugFlags.launch) {
            Gdx.app.log("GAME_LAUNCH", "dispose game, game:" + game.getGameName() + ", interval:"
                    + StopWatch.lap("GAME_LAUNCH"));
        }
    }

    private void goBackLater() {
        goBack();
    }

    /**
     * Marks the loaded transition's screen to skip clearing, then continues to the callback
     * (TransitionLoader when called from changeGame).
     */
    private void onTransitionDone(Runnable callback) {
        if (transitionGame.getScreen() != null) {
            transitionGame.getScreen().setSkipClear(true);
        }

        if (callback != null) {
            callback.run();
        }
    }

    /**
     * Routes all input to the shared touch handler and catches the back key, so that on Android it
     * reaches the app instead of closing it.
     */
    private void initInput() {
        Gdx.input.setInputProcessor(Plugins.touchHandler);
        Gdx.input.setCatchBackKey(true);
    }

    /**
     * 加载过渡游戏
     */
    private void loadTransition(Runnable callback) {
        // Second half of prepareTransition: once the transition game is prepared, it is loaded and
        // onTransitionDone runs the callback.
        loadGame(transitionGame, () -> onTransitionDone(callback));
    }

    /**
     * WebGL builds read only internal files; the other platforms also read local files.
     */
    private void initAssets() {
        if (Gdx.app.getType() == Application.ApplicationType.WebGL) {
            assets = new GameAssetManager(null, Files.FileType.Internal);
        } else {
            assets = new GameAssetManager(null, Files.FileType.Internal, Files.FileType.Local);
        }
    }

    /**
     * runIfPresent and runIfNotNull below behave the same: a null callback is skipped.
     */
    private static void runIfPresent(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * Initializes the game unless it already runs; preloadGameMetadata relies on it before
     * preloading.
     */
    private void createGame(JadeGame game) {
        if (DebugFlags.lifeCycle) {
            Gdx.app.log("GAME_LIFE_CYCLE", "[" + game.getGameName() + "] create game");
        }
        if (!game.isRunning()) {
            game.initialize();
        }
    }

    private static void runIfNotNull(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }

    private static boolean isGameReady(JadeGame newGame) {
        return newGame.isPlayable();
    }

    /**
     * End of the preparation chain: the game leaves preparingGames, joins loadedGames once, and
     * the prepareGame callback runs.
     */
    private void markGameLoaded(JadeGame preloadingGame, Runnable callback) {
        if (DebugFlags.launch) {
            Gdx.app.log("GAME_LAUNCH", "async load game, game:" + preloadingGame.getGameName() + ", interval:"
                    + StopWatch.lap("GAME_LAUNCH"));
        }

        preparingGames.remove(preloadingGame);
        if (!loadedGames.contains(preloadingGame)) {
            loadedGames.add(preloadingGame);
        }

        runIfNotNull(callback);
    }

    private void preloadGameAssets(JadeGame preloadingGame, Runnable callback) {
        if (DebugFlags.launch) {
            Gdx.app.log("GAME_LAUNCH", "preload game, game:" + preloadingGame.getGameName() + ", interval:"
                    + StopWatch.lap("GAME_LAUNCH"));
        }

        asyncLoadGame(preloadingGame, () -> markGameLoaded(preloadingGame, callback));
    }

    /**
     * With FrameTiming.finishOnExit the launcher only finishes its scene and tears down its games.
     * Otherwise it logs and exits the app, and on iOS it disposes itself instead of calling
     * Gdx.app.exit.
     */
    private void exitApp() {
        if (FrameTiming.finishOnExit) {
            finishScene();
        } else {
            PluginBase.logPlugin.log(ScreenConfig.title, "app-exit",
                    new LogField("cause", "Triggered by back button when app is at home screen"));
            if (Gdx.app.getType() != Application.ApplicationType.iOS) {
                Gdx.app.exit();
            } else {
                dispose();
            }
        }
    }

    private void preloadGameMetadata(JadeGame preloadingGame, Runnable callback) {
        if (DebugFlags.launch) {
            Gdx.app.log("GAME_LAUNCH", "preload game metadata, game:" + preloadingGame.getGameName() + ", interval:"
                    + StopWatch.lap("GAME_LAUNCH"));
        }

        createGame(preloadingGame);
        preloadGame(preloadingGame, () -> preloadGameAssets(preloadingGame, callback));
    }

    /**
     * 结束掉待切换的游戏，防止游戏栏出现该游戏
     */
    public void cancelGame(JadeGame game) {
        // Tasks owned by the game are dropped first, so none of them runs against it afterwards.
        Iterator<GameInputHandler> iterator = taskQueue.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getGame() == game) {
                iterator.remove();
            }
        }

        // The transition state is cleared before the branches, so goBack, which refuses while in
        // transition, can proceed.
        inTransition = false;
        transitionGame = null;

        // The game is handled by its role: the current main game goes back, a popup is removed,
        // and a pending game is disposed. Any other game only loses its tasks.
        if (getCurrentGame() == game) {
            goBack();
        } else if (getPopupGames().contains(game)) {
            removePopupGame(game);
        } else if (pendingGame == game) {
            disposeGame(game);
            pendingGame = null;
        }
    }

    public void freeze() {
        // Pins only the musics actually playing, suspends the top main game and every popup, and
        // pauses speech. assets is used without a null check here, so init must have run.
        frozen = true;

        for (ManagedMusic music : assets.getAll(ManagedMusic.class)) {
            // Only playing musics are pinned, so unfreezeAll unpins exactly those.
            if (music != null && !music.isPaused() && music.isPlaying()) {
                music.pin();
            }
        }

        if (!gameStack.isEmpty()) {
            gameStack.peek().suspend();
        }
        for (JadeGame popup : popupGames) {
            popup.suspend();
        }

        pausePlugin();
    }

    public void pauseGame(JadeGame game) {
        if (game != null) {
            game.suspend();
        }
    }

    /**
     * 移除游戏
     */
    @Override
    public void finishScene() {
        // Scene state goes first, then every game and queued task, then effects and touch state,
        // and last inTransition, so later switches are accepted.
        super.finishScene();
        clearAllGames();
        taskQueue.clear();

        EffectManager.getInstance().clear();
        WorldTouchHandler touchHandler = Plugins.touchHandler;
        if (touchHandler != null) {
            touchHandler.reset();
        }
        inTransition = false;
    }

    /**
     * Returns the nearest game below the top whose getIndex() is even, skipping odd ones: stack
     * A(2), B(3), C gives A. It returns null when the stack holds one game or no game qualifies,
     * which makes goBack try to exit.
     */
    public JadeGame findPreviousGame() {
        for (int i = gameStack.size() - 2; i >= 0; i--) {
            if ((gameStack.get(i).getIndex() & 1) == 1) {
                continue;
            }
            return gameStack.get(i);
        }

        return null;
    }

    public synchronized List<JadeGame> getEmbeddedGames() {
        return embeddedGames;
    }

    public GameErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public List<String> getGameHistory() {
        return gameHistory;
    }

    /**
     * Drops the game from loadedGames, then runs callback now if the game is ready, or otherwise
     * hands it to runLater; the launch steps chain through this callback.
     */
    public void loadGame(JadeGame game, Runnable callback) {
        if (DebugFlags.lifeCycle) {
            Gdx.app.log("GAME_LIFE_CYCLE", "[" + game.getGameName() + "] load game");
        }
        loadedGames.remove(game);
        if (game.isReady()) {
            if (callback != null) {
                callback.run();
            }
        } else {
            game.runLater(callback);
        }
    }

    public List<JadeGame> getIdleGames() {
        return idleGames;
    }

    /**
     * Prepares the transition game, then loads it and runs callback through onTransitionDone.
     */
    public synchronized void prepareTransition(Runnable callback) {
        prepareGame(transitionGame, () -> loadTransition(callback));
    }

    /**
     * Runs task on the render thread once condition no longer holds; checked now, then once per
     * frame.
     */
    public void waitWhile(final java.util.function.BooleanSupplier condition, final Runnable task) {
        com.obmebex.gdx.jade.JadeScheduler.runWhen(() -> !condition.getAsBoolean(), task);
    }

    public float getAppTime() {
        return getElapsedTime();
    }

    public float getGameTime() {
        return getCurrentGame() != null && getCurrentGame().getWorld() != null ? getCurrentGame().getWorld().getElapsedTime() : 0;
    }

    /**
     * String.valueOf keeps this usable with no current game, giving "null".
     */
    public String getMainGameName() {
        return String.valueOf(getCurrentGame());
    }

    /**
     * 准备即将开始的游戏
     */
    public synchronized void prepareGame(JadeGame game, Runnable callback) {
        // Three cases. A playable game runs callback at once. A game already preparing gets
        // callback as a trigger that fires when it turns playable, and nothing is added for a null
        // callback. Otherwise the game is listed in preparingGames and the chain in loadGameThen
        // is submitted to threadExecutor, so two requests for the same game share one preparation.
        if (DebugFlags.lifeCycle) {
            Gdx.app.log("GAME_LIFE_CYCLE", "[" + game.getGameName() + "] prepare game");
        }

        if (game.isPlayable()) {
            if (DebugFlags.launch) {
                Gdx.app.log("GAME_LAUNCH", "game already prepared, game:" + game.getGameName() + ", interval:"
                        + StopWatch.lap("GAME_LAUNCH"));
            }
            runIfPresent(callback);
            return;
        }

        if (preparingGames.contains(game)) {
            if (DebugFlags.launch) {
                Gdx.app.log("GAME_LAUNCH",
                        "game already preparing, game:" + game.getGameName() + ", interval:" + StopWatch.lap("GAME_LAUNCH"));
            }

            if (callback != null) {
                if (frozen) {
                    // This is only reported; the trigger is still added.
                    ExceptionHandler.reportException(new AppRuntimeException("Add trigger to frozen game launcher"));
                }

                createTrigger(() -> isGameReady(game), callback);
            }

            return;
        }

        preparingGames.add(game);
        // The chain runs on threadExecutor, so prepareGame returns before the game is prepared.
        Plugins.threadExecutor.submit(() -> loadGameThen(game, callback));
    }

    public String getPendingGameName() {
        return String.valueOf(pendingGame);
    }

    /**
     * Formats the popups as "[P,Q]", or "[]" when there are none, for the lifecycle logs.
     */
    public String getPopupNames() {
        if (popupGames.size() > 0) {
            StringBuilder names = new StringBuilder();

            for (int i = 0; i < popupGames.size(); i++) {
                if (i == 0) {
                    names.append("[");
                }

                names.append(popupGames.get(i).toString());

                if (i == popupGames.size() - 1) {
                    names.append("]");
                } else {
                    names.append(",");
                }
            }

            return names.toString();
        }

        return "[]";
    }

    public Stack<JadeGame> getGameStack() {
        return gameStack;
    }

    public Object getData() {
        return data;
    }

    public synchronized void removeEmbeddedGameNow(JadeGame embeddedGame, GameEntity owner) {
        // When threadExecutor is not running, the removal reposts itself. Otherwise the embedded
        // game is detached from owner and removed from embeddedGames at once, while its disposal
        // is posted to the render thread. A null game returns after logging is skipped, and a null
        // owner skips detaching.
        if (!Plugins.threadExecutor.isRunning()) {
            Plugins.threadExecutor.post(() -> removeEmbeddedGame(embeddedGame, owner));
            return;
        }

        // Debug Loggings
        if (embeddedGame != null && embeddedGame.getWorld() != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "game-remove-embedded", new LogField("embedded_game", embeddedGame.toString()),
                    new LogField("main_game", String.valueOf(getCurrentGame())), new LogField("time_passed", String.valueOf(embeddedGame
                            .getWorld().getElapsedTime())));
        }

        if (embeddedGame == null) {
            return;
        }

        // 将游戏从父Entity中移除
        if (owner != null) {
            owner.detachFromGame();
        }

        Gdx.app.postRunnable(() -> disposeGameLater(embeddedGame));
        embeddedGames.remove(embeddedGame);
    }

    public JadeGame getPendingGame() {
        return pendingGame;
    }

    public synchronized void removePopupGame(JadeGame game) {
        // Touch is disabled while the popup list changes and re-enabled after the world switch,
        // even for a null game. Touch moves to the newest remaining popup, else to the top main
        // game: with popups P and Q, removing Q gives touch to P, and removing P then gives it to
        // the main game.
        if (!Plugins.threadExecutor.isRunning()) {
            Plugins.threadExecutor.post(() -> removePopupGameLater(game));
            return;
        }

        Plugins.touchHandler.disable();

        if (game == null) {
            ExceptionHandler.reportException(new AppRuntimeException("fail to remove popup game, error: game is null"));

            Plugins.touchHandler.enable();
            return;
        }

        // Debug Loggings
        if (game.getWorld() != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "game-remove-popup", new LogField("popup_game", game.toString()), new LogField(
                    "main_game", String.valueOf(getCurrentGame())), new LogField("time_passed", String.valueOf(game.getWorld().getElapsedTime())));
        }

        popupGames.remove(game);

        // 更新世界的触屏响应，弹框优先响应，其次为主游戏响应
        if (popupGames.size() > 0) {
            Plugins.touchHandler.setWorld(popupGames.get(popupGames.size() - 1).getWorld());
        } else if (!gameStack.isEmpty()) {
            Plugins.touchHandler.setWorld(gameStack.peek().getWorld());
        }

        Plugins.touchHandler.enable();

        // 在当前循环完成之后才释放
        Gdx.app.postRunnable(() -> disposePopupGame(game));
    }

    public synchronized List<JadeGame> getPopupGames() {
        return popupGames;
    }

    public List<JadeGame> getLoadedGames() {
        return loadedGames;
    }

    public List<JadeGame> getPreparingGames() {
        return preparingGames;
    }

    public void updateGame(JadeGame game) {
        if (game != null) {
            game.reloadGame();
        }
    }

    /**
     * Returns the newest history entry, but only once the history holds at least two: ["A","B"]
     * gives "B", and ["A"] gives null.
     */
    public String getPreviousHistoryName() {
        if (gameHistory.size() > 1) {
            return gameHistory.get(gameHistory.size() - 1);
        }
        return null;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setErrorHandler(GameErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public String getParam(String key) {
        return params.get(key);
    }

    public void setData(Object data) {
        this.data = data;
    }

    public GameAssetManager getAssets() {
        return assets;
    }

    public void setParam(String key, String value) {
        this.params.put(key, value);
    }

    public float getUptime() {
        // Seconds since startTime, so 2500 ms after construction gives 2.5; goBack compares it
        // with MIN_EXIT_ELAPSED and EXIT_CONFIRM_WINDOW.
        return (System.currentTimeMillis() - startTime) / 1000f;
    }

    /**
     * 设置过渡动画
     * @param game 过渡动画
     */
    public synchronized void setTransition(TransitionGame game) {
        // Refused mid-transition, so the transition game in use is not swapped while it plays.
        if (isInTransition()) {
            String message = "Failed to change transition, error:game launcher is still in transition";
            message += ", transition game:" + game;
            message += ", pending game:" + pendingGame;

            ExceptionHandler.reportException(new AppRuntimeException(message));
            return;
        }

        this.transitionGame = game;
    }

    /**
     * Back step: the newest popup is closed if there is one, otherwise goBack switches the main
     * game.
     */
    public synchronized void goBackToPrevious() {
        if (isInTransition()) {
            ExceptionHandler.reportException(new AppRuntimeException("Failed to go back, error:game launcher is still in transition"));
            return;
        }

        if (popupGames.size() > 0) {
            removePopupGame(popupGames.get(popupGames.size() - 1));
        } else {
            goBack();
        }
    }

    /**
     * 激活游戏
     */
    public void activateGame(JadeGame game, boolean transitionFinished, boolean keepTouchWorld, boolean wasFinished, Runnable... callbacks) {
        if (DebugFlags.lifeCycle) {
            Gdx.app.log("GAME_LIFE_CYCLE", "[" + game.getGameName() + "] activate game");
        }
        // Activation ends any pending state, whatever kind of game is activated.
        pendingGame = null;

        // 修改游戏状态
        if (transitionFinished) {
            inTransition = false;
        }
        // 激活新游戏
        if (!keepTouchWorld) {
            Plugins.touchHandler.setWorld(game.getWorld());
        }
        Plugins.touchHandler.enable();
        if (DebugFlags.launch) {
            Gdx.app.log("GAME_LAUNCH", "attach game world, game:" + game.getGameName() + ", interval:"
                    + StopWatch.lap("GAME_LAUNCH"));
        }

        // 显示游戏
        if (!wasFinished) {
            game.showWorld();
        }

        if (DebugFlags.render) {
            Gdx.app.log("RENDER", "activate game, interval:" + StopWatch.lap("RENDER"));
        }

        if (DebugFlags.launch) {
            Gdx.app.log("GAME_LAUNCH", "activate game world, game:" + game.getGameName() + ", interval:"
                    + StopWatch.lap("GAME_LAUNCH"));
        }

        // Callbacks run last, after the world is shown; null entries are skipped.
        for (Runnable callback : callbacks) {
            runIfNotNull(callback);
        }
    }

    /**
     * 退出游戏
     */
    public synchronized void goBack() {
        // When threadExecutor is not running, the call reposts itself and returns; startNewGame,
        // addPopupGame, addEmbeddedGame, removePopupGame, removeEmbeddedGameNow and restart use
        // the same guard.
        if (!Plugins.threadExecutor.isRunning()) {
            Plugins.threadExecutor.post(() -> goBackLater());
            return;
        }

        if (isInTransition()) {
            ExceptionHandler.reportException(new AppRuntimeException("fail to go back, error:game launcher is still in transition"));
            return;
        }

        // Touch stays disabled through a switch until activateGame enables it; on the exit path it
        // is re-enabled straight away.
        Plugins.touchHandler.disable();

        // 移除所有的弹窗
        removeAllPopups();

        // 获取当前游戏与上一游戏
        final JadeGame currentGame = getCurrentGame();
        final JadeGame newGame = findPreviousGame();

        // Debug Loggings
        if (currentGame != null && currentGame.getWorld() != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "game-exit-main", new LogField("main_game", currentGame.toString()),
                    new LogField("next_game", String.valueOf(newGame)),
                    new LogField("time_passed", String.valueOf(currentGame.getWorld().getElapsedTime())));
        }

        // Debug Loggings
        if (newGame != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "game-start-main", new LogField("main_game", newGame.toString()), new LogField(
                    "previous_game", String.valueOf(currentGame)));
        }

        // 将游戏返回
        if (newGame != null) {
            // With stack A, B, B is current and A is previous; changeGame(B, A) later pops B in
            // updateGameStack and disposes it in finishGameLaunch.
            changeGame(currentGame, newGame);
        } else {
            Plugins.touchHandler.enable();

            // check time limit
            if (getUptime() < MIN_EXIT_ELAPSED) {
                return;
            }

            // On Android a first press only shows the press-again message and records the time,
            // and a second press within EXIT_CONFIRM_WINDOW seconds exits. Other platforms exit at
            // once.
            if (Gdx.app.getType() == Application.ApplicationType.Android) {
                if (lastBackPressTime > 0 && (getUptime() - lastBackPressTime) < EXIT_CONFIRM_WINDOW) {
                    exitApp();
                } else {
                    // show toast
                    Plugins.cloudService.showMessage("再按一次返回键退出应用程序");

                    lastBackPressTime = getUptime();
                }
            } else {
                exitApp();
            }
        }
    }

    public synchronized void startNewGame(JadeGame newGame, Runnable... callbacks) {
        // Entry point for switching the main game. Null and mid-transition requests are rejected
        // before touch is disabled, and a request for the current game re-enables touch and
        // returns. Otherwise the exit and start pair is logged and changeGame runs, with touch
        // disabled until activateGame.
        if (!Plugins.threadExecutor.isRunning()) {
            Plugins.threadExecutor.post(() -> startGameLater(newGame, callbacks));
            return;
        }

        if (newGame == null) {
            ExceptionHandler.reportException(new AppRuntimeException("fail to start new game, error:game is null"));
            return;
        }

        if (isInTransition()) {
            String message = "fail to start new game, error:game launcher is still in transition";
            message += ", new game:" + newGame;
            message += ", pending game:" + pendingGame;

            ExceptionHandler.reportException(new AppRuntimeException(message));
            return;
        }

        Plugins.touchHandler.disable();

        JadeGame oldGame = getCurrentGame();

        if (newGame == oldGame) {
            if (DebugFlags.error) {
                Gdx.app.error(TAG, "fail to start game, game:" + newGame + ", error:new game is the same as current game");
            }

            Plugins.touchHandler.enable();
            return;
        }

        if (DebugFlags.game) {
            Gdx.app.log(TAG, "start game, game:" + newGame);
        }

        if (oldGame != null && oldGame.getWorld() != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "game-exit-main", new LogField("main_game", oldGame.toString()), new LogField("next_game",
                    String.valueOf(newGame)), new LogField("time_passed", String.valueOf(oldGame.getWorld().getElapsedTime())));
        }

        PluginBase.logPlugin.log(ScreenConfig.title, "game-start-main", new LogField("main_game", newGame.toString()), new LogField(
                "previous_game", String.valueOf(oldGame)));

        changeGame(oldGame, newGame, callbacks);
    }

    public synchronized void addEmbeddedGame(JadeGame embeddedGame, GameEntity owner, boolean start, Runnable... callbacks) {
        // Refuses null, mid-transition, already pending and already embedded games. Otherwise it
        // disables touch and marks the game pending, which rejects a repeat request, then chains
        // prepareGame, loadGame and embedGame.
        if (!Plugins.threadExecutor.isRunning()) {
            Plugins.threadExecutor.post(() -> queueEmbeddedGame(embeddedGame, owner, start, callbacks));
            return;
        }

        if (embeddedGame == null) {
            ExceptionHandler.reportException(new AppRuntimeException("fail to add embedded game, error: game is null"));
            return;
        }

        if (isInTransition()) {
            ExceptionHandler.reportException(new AppRuntimeException("fail to add embedded game, game:" + embeddedGame
                    + ", error:game launcher is still in transition"));
            return;
        }

        if (pendingGame == embeddedGame) {
            ExceptionHandler.reportException(new AppRuntimeException("fail to add embedded game, game:" + embeddedGame
                    + ", error: game is already pending"));
            return;
        }

        if (embeddedGames.contains(embeddedGame)) {
            ExceptionHandler.reportException(new AppRuntimeException("fail to add embedded game, game:" + embeddedGame
                    + ", error: game is already added"));
            return;
        }

        Plugins.touchHandler.disable();

        pendingGame = embeddedGame;
        prepareGame(embeddedGame, () -> embedGameLater(embeddedGame, owner, start, callbacks));
    }

    public boolean hasPendingGame() {
        return pendingGame != null;
    }

    @Override
    public void create() {
        // libGDX lifecycle entry: binds threadExecutor to the calling thread and resets the
        // run-state flags and task queue; init, not create, sets up tweens, input and assets.
        if (DebugFlags.appLaunch) {
            Gdx.app.log("APP_LAUNCH", "create game launcher, system time:" + getUptime());
        }

        Plugins.threadExecutor.setThread(Thread.currentThread());

        firstRender = true;
        paused = false;
        frozen = false;
        disposed = false;

        inTransition = false;
        transitionGame = null;
        pendingGame = null;

        taskQueue.clear();
    }

    public synchronized void addPopupGame(JadeGame newGame, Runnable... callbacks) {
        // Same checks and flow as addEmbeddedGame, ending in addPopupGameNow after loadGame.
        if (!Plugins.threadExecutor.isRunning()) {
            Plugins.threadExecutor.post(() -> addPopupLater(newGame, callbacks));
            return;
        }

        if (newGame == null) {
            ExceptionHandler.reportException(new AppRuntimeException("fail to add popup game, error: game is null"));
            return;
        }

        if (isInTransition()) {
            ExceptionHandler.reportException(new AppRuntimeException("fail to add popup game, game:" + newGame
                    + ", error:game launcher is still in transition"));
            return;
        }

        if (pendingGame == newGame) {
            ExceptionHandler.reportException(new AppRuntimeException("fail to add popup game, game:" + newGame
                    + ", error: game is already pending"));
            return;
        }

        if (popupGames.contains(newGame)) {
            ExceptionHandler.reportException(new AppRuntimeException("fail to add popup game, game:" + newGame
                    + ", error: game is already added"));
            return;
        }

        Plugins.touchHandler.disable();

        pendingGame = newGame;
        prepareGame(newGame, () -> loadPopupGame(newGame, callbacks));
    }

    /**
     * 主模块 (the primary storage of Plugins.storageManager)
     */
    public Storage getModule() {
        return Plugins.storageManager.getPrimaryStorage();
    }

    /**
     * 指定名称的模块, or null
     */
    public Storage getModule(String name) {
        return Plugins.storageManager.findStorage(name);
    }

    /**
     * 全部模块 (live list)
     */
    public List<Storage> getModules() {
        return Plugins.storageManager.getStorages();
    }

    /**
     * 登记已初始化的游戏 (JadeGame.initialize). Not synchronized: initialize holds the game's lock
     * on a loader thread while render holds the launcher's and asks the game isReady (deadlock).
     */
    public void register(JadeGame game) {
        if (!loadedGames.contains(game)) {
            loadedGames.add(game);
        }
    }

    /**
     * 注销已释放的游戏 (JadeGame.release)
     */
    public synchronized void unregister(JadeGame game) {
        loadedGames.remove(game);
    }

    /**
     * 从闲置、准备及异步加载的列表中移除已释放的游戏
     */
    public synchronized void forget(JadeGame game) {
        idleGames.remove(game);
        preparingGames.remove(game);
        asyncLoadingGames.remove(game);
    }

    public void addIdleGame(JadeGame idleGame) {
        // Marks the game finished and parks it in idleGames once; startGame and activatePopup
        // later see isFinished and awaken it through awakeGame instead of starting it anew.
        idleGame.finish();

        if (!idleGames.contains(idleGame)) {
            idleGames.add(idleGame);
        }
    }

    /**
     * 释放全部数据
     */
    @Override
    public synchronized void dispose() {
        // Runs once. finishScene disposes every game, then the asset manager is disposed and
        // nulled, the plugins are disposed, and desktop builds exit the JVM. The dispose log comes
        // after the games are cleared, so it records main_game as "null" and a game time of 0.
        if (!disposed) {
            disposed = true;
            finishScene();
            if (assets != null) {
                assets.dispose();
                assets = null;
            }

            if (PluginBase.logPlugin != null) {
                PluginBase.logPlugin.log(ScreenConfig.title, "app-dispose", new LogField("main_game", getMainGameName()), new LogField(
                        "popup_games", getPopupNames()), new LogField("app_time_passed", getAppTime()), new LogField("time_passed",
                        getGameTime()));
            }

            // dispose local database
            if (Plugins.localDatabase != null) {
                Plugins.localDatabase.dispose();
            }

            if (Plugins.speechRecognizer != null) {
                Plugins.speechRecognizer.dispose();
            }

            if (Plugins.fileDownloader != null) {
                Plugins.fileDownloader.dispose();
            }

            // exit app
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                System.exit(0);
            }
        }
    }

    @Override
    public synchronized void render() {
        // Each frame binds threadExecutor to this thread, adapts frameInterval, draws, updates the
        // scene unless paused or frozen, then spends frameInterval ms on queued tasks or, when
        // none are queued, on one asset-loading slice. A GameRuntimeException thrown in the try
        // block goes to handleGameError.
        if (DebugFlags.render && Gdx.app.getType() == Application.ApplicationType.Android) {
            Gdx.app.log("RENDER", "execute runnables, interval:" + StopWatch.lap("RENDER"));
        }

        if (DebugFlags.appLaunch && Gdx.graphics.getFrameId() == 0) {
            Gdx.app.log("APP_LAUNCH", "first launcher render, system time:" + getUptime() + ", launcher time:" + Plugins.gameLauncher.getElapsedTime());
        }

        // bind worker thread
        Plugins.threadExecutor.setThread(Thread.currentThread());

        // 更新游戏帧间隔
        updateFrameInterval();

        // 测试性能
        if (DebugFlags.profiler) {
            frameProfiler.log();
        }

        try {
            // 渲染画面
            float deltaTime = Gdx.graphics.getRawDeltaTime();

            // slow time
            if (ScreenConfig.fullscreen && FrameTiming.timeScale != 1) {
                deltaTime *= FrameTiming.timeScale;
            }

            if (firstRender && getCurrentGame() != null) {
                if (DebugFlags.appLaunch) {
                    Gdx.app.log("APP_LAUNCH", "first game render, system time:" + getUptime() + ", launcher time:"
                            + Plugins.gameLauncher.getElapsedTime());
                }

                firstRender = false;
            }

            renderGames(deltaTime);

            if (!paused && !frozen) {
                // 更新场景
                update(deltaTime);
            }

            // 过渡动画期间不处理任务与资源
            if (inTransition && transitionGame != null && transitionGame.isTransitioning() && transitionGame.canSkip()) {
                // While a skippable transition plays, tasks and loading wait for that frame.
                return;
            }

            // 执行任务
            if (taskQueue.size() > 0) {
                runTasks((int) frameInterval);

                if (DebugFlags.render) {
                    Gdx.app.log("RENDER", "process tasks, interval:" + StopWatch.lap("RENDER"));
                }
            } else {
                // 异步加载资源
                dispatchInput((int) frameInterval);

                if (DebugFlags.render) {
                    Gdx.app.log("RENDER", "process assets, interval:" + StopWatch.lap("RENDER"));
                }
            }
        } catch (GameRuntimeException cause) {
            handleGameError(cause);
        }
    }

    /**
     * Lets go of what is touched now (the entities held and the pointers down), so that nothing
     * held carries over while a transition replaces the games under it.
     */
    public void clearActive() {
        Plugins.touchHandler.releaseEntities();
        Plugins.touchHandler.resetPointers();
    }

    public boolean isInTransition() {
        return inTransition;
    }

    public void unfreeze() {
        unfreezeAll(true);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void unfreezeAll(boolean forceResume) {
        // Clears frozen and unpins the musics pinned by freeze. With forceResume it also
        // unsuspends the top main game and the popups and resumes speech, which resumePlugin still
        // skips while the app is paused; unfreeze passes true.
        frozen = false;

        for (ManagedMusic music : assets.getAll(ManagedMusic.class)) {
            if (music != null && music.isPinned()) {
                music.unpin();
            }
        }

        if (forceResume) {
            // resume ticking games
            if (!gameStack.isEmpty()) {
                gameStack.peek().unsuspend();
            }
            for (JadeGame popup : popupGames) {
                popup.unsuspend();
            }

            // resume plugin
            resumePlugin();
        }
    }

    public void resumeGame(JadeGame game) {
        if (game != null) {
            game.unsuspend();
        }
    }

    /**
     * 唤醒某一暂停中的游戏
     */
    public void awakeGame(JadeGame awakeGame) {
        // Undoes addIdleGame: the game is unfinished and removed from idleGames.
        if (DebugFlags.lifeCycle) {
            Gdx.app.log("GAME_LIFE_CYCLE", "[" + awakeGame.getGameName() + "] awake game");
        }

        awakeGame.unfinish();
        idleGames.remove(awakeGame);
    }

    public void init() {
        // Call once after construction, before freeze, unfreezeAll or any loading: it registers
        // tween accessors, installs input and creates the asset manager those methods and
        // dispatchInput use.
        if (DebugFlags.appLaunch) {
            Gdx.app.log("APP_LAUNCH", "init game launcher, system time:" + getUptime());
        }

        PluginBase.logPlugin.log(ScreenConfig.title, "app-init");

        registerTweenAccessors();
        initInput();
        initAssets();

        initialized = true;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void clearAllGames() {
        // 释放画面内数据
        HashSet<JadeGame> disposedGames = new HashSet<JadeGame>();
        disposedGames.addAll(gameStack);
        disposedGames.addAll(popupGames);
        disposedGames.addAll(embeddedGames);
        disposedGames.addAll(preparingGames);
        disposedGames.addAll(asyncLoadingGames);
        disposedGames.addAll(loadedGames);
        disposedGames.addAll(idleGames);
        disposedGames.add(pendingGame);
        disposedGames.add(transitionGame);

        gameStack.clear();
        popupGames.clear();
        embeddedGames.clear();
        preparingGames.clear();
        asyncLoadingGames.clear();
        loadedGames.clear();
        idleGames.clear();

        pendingGame = null;
        transitionGame = null;

        // 释放所有的内存数据
        disposeAll(disposedGames);
    }

    public void clearErrorHandler() {
        errorHandler = null;
    }

    @Override
    public void resize(int width, int height) {
        // resize current game
        JadeGame currentGame = getCurrentGame();
        if (currentGame != null && currentGame.getScreen() != null) {
            currentGame.getScreen().resize(width, height);
        }

        // resize popup games
        for (JadeGame popup : popupGames) {
            if (popup != null && popup.getScreen() != null) {
                popup.getScreen().resize(width, height);
            }
        }
    }

    public void disposeLoadedGames() {
        // Disposes every loaded or idle game except the pending one and removes them from both
        // lists; no other list is changed.
        HashSet<JadeGame> disposedGames = new HashSet<JadeGame>();
        disposedGames.addAll(loadedGames);
        disposedGames.addAll(idleGames);
        disposedGames.remove(pendingGame);

        loadedGames.removeAll(disposedGames);
        idleGames.removeAll(disposedGames);

        disposeAll(disposedGames);
    }

    @Override
    public void pause() {
        // Fullscreen with FrameTiming.ignorePause skips pausing entirely. On Android with a GL
        // context, one more frame is rendered while paused is still false, so it updates normally.
        if (ScreenConfig.fullscreen && FrameTiming.ignorePause) {
            // pause override
            return;
        }

        // Android 上暂停前额外渲染一帧
        if (Gdx.app.getType() == Application.ApplicationType.Android && Gdx.gl != null) {
            render();
        }

        // From here on, render skips the scene update and disposeGame releases inline.
        paused = true;

        // auto pause games
        if (!gameStack.isEmpty()) {
            gameStack.peek().pause();
        }
        for (JadeGame popup : popupGames) {
            popup.pause();
        }

        // pause plugin
        pausePlugin();

        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "app-pause", new LogField("main_game", getMainGameName()), new LogField("popup_games",
                    getPopupNames()), new LogField("app_time_passed", getAppTime()), new LogField("time_passed", getGameTime()));
        }
    }

    public void removeAllPopups() {
        // popupGames is a CopyOnWriteArrayList, so the loop walks a snapshot while removePopupGame
        // removes entries.
        for (JadeGame game : popupGames) {
            removePopupGame(game);
        }
    }

    public void disposeLoadedOnly() {
        // Disposes the loaded games and leaves loadedGames empty; idle games are kept.
        disposeAll(loadedGames);
    }

    @Override
    public void resume() {
        // Calls resume on the games rather than unsuspend; speech stays paused while frozen.
        paused = false;

        // auto resume games
        if (!gameStack.isEmpty()) {
            gameStack.peek().resume();
        }

        for (JadeGame popup : popupGames) {
            popup.resume();
        }

        // resume plugin
        resumePlugin();

        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "app-resume", new LogField("main_game", getMainGameName()), new LogField(
                    "popup_games", getPopupNames()));
        }
    }

    public void disposePreparingGames() {
        // preparingGames is emptied before its former members are disposed.
        List<JadeGame> games = new ArrayList<JadeGame>(preparingGames);
        preparingGames.clear();

        disposeAll(games);
    }

    public JadeGame getCurrentGame() {
        if (!gameStack.empty()) {
            return gameStack.peek();
        }

        return null;
    }

    public void disposeGame(JadeGame game) {
        // Tears down one game. A registered game is suspended first, and embedded games found in
        // its world are removed, their disposal posted. The release then runs through
        // threadExecutor, or inline while the app is paused. A null game is ignored.
        if (game != null) {
            if (DebugFlags.lifeCycle) {
                Gdx.app.log("GAME_LIFE_CYCLE", "[" + game.getGameName() + "] dispose game");
            }

            // 只有已注册的游戏需要先暂停
            if (game.isRegistered()) {
                game.suspend();
            }

            // 清理嵌入的游戏
            if (game.getWorld() != null) {
                List<GameEntity> gameEntities = game.getWorld().findEntities(entity -> isGameEntity(entity));
                for (GameEntity gameEntity : gameEntities) {
                    if (gameEntity.getGame() != null) {
                        removeEmbeddedGameNow(gameEntity.getGame(), gameEntity);
                    }
                }
            }

            if (!paused) {
                Plugins.threadExecutor.post(() -> disposeGameNow(game));
            } else {
                game.release();
            }
        }
    }

    /**
     * 重启游戏: the same instance is restarted in place (a null game is ignored).
     */
    public synchronized void restart(JadeGame game) {
        // Reposts itself through threadExecutor when it is not running, like the other entry
        // points, but unlike them it does not check inTransition.
        if (!Plugins.threadExecutor.isRunning()) {
            Plugins.threadExecutor.post(() -> restart(game));
            return;
        }

        if (game != null) {
            if (DebugFlags.game) {
                Gdx.app.log(TAG, "restart game, game:" + game);
            }
            game.restart();
        }
    }

    public boolean isGameActive(JadeGame game) {
        // A game counts as active when it is pending, on the stack at any depth, a popup or
        // embedded; idle, loaded or preparing games do not count.
        return game != null && (pendingGame == game || gameStack.contains(game) || popupGames.contains(game) || embeddedGames
                .contains(game));
    }

    public GameLauncher(long startTime) {
        // startTime anchors getUptime.
        this.startTime = startTime;
    }
}
