package com.obmebex.gdx.game;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.TweenCallback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.obmebex.gdx.action.DisposableAction;
import com.obmebex.gdx.action.Pausable;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.Updatable;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.event.EventScene;
import com.obmebex.gdx.game.touch.AutoTouch;
import com.obmebex.gdx.game.touch.TouchMarker;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.physics.PhysicsBodyLoader;
import com.obmebex.gdx.physics.PhysicsSetup;
import com.obmebex.gdx.physics.PhysicsWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.profiler.ResourceAllocation;
import com.obmebex.gdx.shape.CircleEntity;
import com.obmebex.gdx.touch.TouchGestureDetector;
import com.obmebex.gdx.util.StopWatch;
import com.obmebex.gdx.widget.Layer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import component.Component;
import component.ComponentHolder;
import component.ComponentRegistry;
import app.config.DebugFlags;
import app.config.ScreenConfig;
import functional.PredicateChain;
import app.input.KeyInputListener;
import app.layers.EntityContainer;
import app.layers.LayeredEntityContainer;
import app.layout.RegionConsumer;
import app.store.HashMapStore;
import app.store.KeyValueStore;
import viewport.ScalingExtendViewport;

public class GameWorld extends EventScene implements EntityContainer, KeyValueStore, ComponentHolder, TouchMarker, Updatable, RegionConsumer, Pausable, DisposableAction {
    /**
     * Viewport type codes that the constructors pass to LayeredEntityContainer; the two shorter
     * constructors always pass EXTEND_VIEWPORT_FIT. The values do not follow declaration order
     * (STRETCH is 3, FIT 4, FILL 5), so compare against the constants rather than relying on
     * numeric order.
     */
    public static final int EXTEND_VIEWPORT_FIT = 0;
    public static final int EXTEND_VIEWPORT_FILLX = 1;
    public static final int EXTEND_VIEWPORT_FILLY = 2;
    public static final int FILL_VIEWPORT = 5;
    public static final int STRETCH_VIEWPORT = 3;
    public static final int FIT_VIEWPORT = 4;
    public static final int SCREEN_VIEWPORT = 6;

    public static final int TYPE_TOP = 0;
    public static final int TYPE_CENTER = 1;
    public static final int TYPE_BOTTOM = 2;

    /**
     * TYPE_LEFT and TYPE_RIGHT reuse the values 0 and 2 of TYPE_TOP and TYPE_BOTTOM, and
     * TYPE_CENTER (1) is the only middle value, so a stored int alone cannot tell which axis it
     * was meant for.
     */
    public static final int TYPE_LEFT = 0;
    public static final int TYPE_RIGHT = 2;

    /*
     * 有关游戏场景
     */
    private TextureRegion background;

    // 已经初始化
    private boolean initialized;
    // 已经运行
    private boolean running;
    // 游戏是否已开始
    private boolean gameStarted;
    // 已经暂停
    private boolean paused;
    // 正在重置场景
    private boolean restarting;
    // 场景是否已被释放
    private boolean disposed;
    // 当前场景是否可见
    private boolean visible = true;
    // 脏状态
    private boolean dirty = false;

    /*
     * 有关实体管理
     */
    // 实体组管理
    private LayeredEntityContainer entityManager;
    // 用于存储信息及临时data object的地方
    private HashMapStore attributes;
    // 组件管理
    private ComponentRegistry componentRegistry;
    // 触屏、事件
    protected transient TouchGestureDetector.GestureListener touchHandler;
    /**
     * These listener lists start null and are created on the first add, and dispose sets all three
     * back to null, so the code that iterates them checks for null first. CopyOnWriteArrayList
     * lets a listener add or remove listeners while a list is being walked: the running loop keeps
     * its snapshot, and the change applies from the next pass.
     */
    protected transient CopyOnWriteArrayList<KeyInputListener> keyListeners;
    protected transient CopyOnWriteArrayList<ValueModifier> updateListeners;
    protected transient CopyOnWriteArrayList<NamedEventListener> eventListeners;

    // 供触屏手势测试自动测试的方法集合
    private AutoTouch touchController;

    // 场景是否启用
    private boolean enabled;

    // 用于世界中物理类实体碰撞
    protected PhysicsWorld physicsWorld;

    // 适配缩放的倍数
    private float fitScale = -1;

    /**
     * Uses the design size from ScreenConfig and, through the next constructor, the
     * EXTEND_VIEWPORT_FIT type.
     */
    public GameWorld() {
        this(ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    public GameWorld(int designWidth, int designHeight) {
        this(designWidth, designHeight, EXTEND_VIEWPORT_FIT); // 默认为EXTEND_VIEWPORT_FIT
    }

    /**
     * Creating AutoTouch casts this to JadeWorld, which throws ClassCastException unless the
     * runtime object is a JadeWorld.
     */
    public GameWorld(int designWidth, int designHeight, int type) {
        if (DebugFlags.launchLog) {
            Gdx.app.log("GAME_LAUNCH", "config game world viewports, interval:" + StopWatch.lap("GAME_LAUNCH"));
        }

        // The entity container receives this scene, the design size and the viewport type; the
        // content and overlay layers it exposes back every size, camera and viewport getter below.
        entityManager = new LayeredEntityContainer(this, designWidth, designHeight, type);
        attributes = new HashMapStore();
        componentRegistry = new ComponentRegistry();
        touchController = new AutoTouch((JadeWorld) this);
        enabled = true;

        if (DebugFlags.launchLog) {
            Gdx.app.log("GAME_LAUNCH", "config game world components, interval:" + StopWatch.lap("GAME_LAUNCH"));
        }

        // 用于内存管理
        ResourceAllocation.addWorld(this);
    }

    /**
     * 初始化内容，由子类实现
     */
    public void init() {
        // The base init leaves the scene disabled and not dirty. Nothing in this class re-enables
        // the scene after init, so enable or setEnabled(true) has to be called once it is ready.
        // An override that skips super does not get either effect.
        disable();
        setDirty(false);
    }

    /**
     * 初始化当前场景
     */
    private void initGame(final Runnable callback) {
        // 防止log被刷爆
        if (DebugFlags.renderLog) {
            // When render logging is on, it is switched off while init runs so RENDER log calls
            // made during init are skipped, then switched back on; when it was already off, init
            // simply runs.
            DebugFlags.renderLog = false;
            init();
            DebugFlags.renderLog = true;
        } else {
            init();
        }

        if (DebugFlags.renderLog) {
            Gdx.app.log("RENDER", "init game, interval:" + StopWatch.lap("RENDER"));
        }

        if (DebugFlags.launchLog) {
            Gdx.app.log("GAME_LAUNCH", "init game world, game:" + getGame().getGameName() + ", interval:" + StopWatch.lap("GAME_LAUNCH"));
        }

        // The flag is set after init returns and before the callback runs, so a callback such as
        // startGame already sees isInitialized() as true. The callback runs on the same thread as
        // init, and a null callback is allowed.
        initialized = true;

        if (callback != null) {
            callback.run();
        }
    }

    /**
     * 初始化当前场景及游戏
     */
    private void initGameAsync(final Runnable callback) {
        // 预处理
        onPrepare();

        if (DebugFlags.launchLog) {
            Gdx.app.log("GAME_LAUNCH", "async init game world, game:" + getGame().getGameName() + ", interval:" + StopWatch.lap("GAME_LAUNCH"));
        }

        // init and the callback run in a separately posted task, after onPrepare has returned in
        // the current one.
        Plugins.threadExecutor.post(() -> {
            initGame(callback);
        });
    }

    /**
     * 准备场景，例如背景
     */
    public void onPrepare() {
    }

    /**
     * 游戏开始
     */
    private void startGame() {
        start();
        markGameStarted();
    }

    /**
     * 重置游戏
     */
    public final void restartAsync(final Runnable callback) {
        // Flags are reset on the caller thread before any work is queued, so isInitialized() is
        // false as soon as this returns; clearing restarting also lifts the guard in reset().
        // onPrepare, init and the callback all run later from executor tasks: this submit runs
        // initGameAsync, which in turn posts initGame.
        initialized = false;
        running = false;
        gameStarted = false;
        restarting = false;
        disposed = false;

        Plugins.threadExecutor.submit(() -> {
            initGameAsync(callback);
        });
    }

    /**
     * 同步重新初始化场景
     */
    public final void reinitialize() {
        // Synchronous counterpart of restartAsync: the same flag reset, then onPrepare and init on
        // the calling thread, with no callback and without muting render logs during init.
        initialized = false;
        running = false;
        gameStarted = false;
        restarting = false;
        disposed = false;

        onPrepare();

        if (DebugFlags.launchLog) {
            Gdx.app.log("GAME_LAUNCH", "async init game world, game:" + this.getGame().getGameName() + ", interval:" + StopWatch.lap("GAME_LAUNCH"));
        }

        init();

        if (DebugFlags.launchLog) {
            Gdx.app.log("GAME_LAUNCH", "init game world, game:" + this.getGame().getGameName() + ", interval:" + StopWatch.lap("GAME_LAUNCH"));
        }

        initialized = true;
    }

    /**
     * 释放场景并异步重新开始游戏
     */
    public void restartGame() {
        // dispose runs first on the caller thread. start and markGameStarted run later, as the
        // callback of the asynchronous init, after initialized has been set.
        dispose();
        restartAsync(() -> startGame());
    }

    /**
     * 重新加载当前界面
     */
    public void reloadGame() {
        // Everything here runs on the caller thread, so by the time the method returns the scene
        // has been disposed, reinitialized, set running and marked started. dispose sets disposed
        // to true, and reinitialize clears it again.
        dispose();
        reinitialize();
        start();
        markGameStarted();
    }

    /**
     * 设置相机位置
     *
     * @param x
     * @param y
     * @param scale
     */
    public void setCameraState(float x, float y, float scale) {
        // Writes the content-layer camera directly. scale goes into zoom, where, for an
        // OrthographicCamera, 1 means no zoom and larger values show more of the world.
        getCamera().position.x = x;
        getCamera().position.y = y;
        getCamera().zoom = scale;
    }

    /**
     * 初始化Box2D物理引擎
     *
     * @param gravity
     */
    public void initPhysics(Vector2 gravity) {
        // PhysicsSetup.prepare is called before each world is built, and calling initPhysics again
        // assigns a new PhysicsWorld to the field.
        PhysicsSetup.prepare();

        physicsWorld = new PhysicsWorld(this, gravity);
    }

    /**
     * 初始化Box2D物理引擎，重力加速度使用自带的默认值：x,y = 0, 9.8
     */
    public void initDefaultPhysics() {
        // Gravity is (0, 9.8), positive along y.
        initPhysics(new Vector2(0, 9.8f));
    }

    /**
     * 重置场景
     */
    public void reset() {
        // 正在重置时不再重复执行
        if (isRestarting()) {
            // The first call disables the scene, marks it restarting and clears dirty. Later calls
            // return here until restartAsync or reinitialize clears the restarting flag.
            return;
        }

        disable();
        restarting = true;
        setDirty(false);
    }

    /**
     * 更新处理所有的场景更新行为
     *
     * @param delta
     */
    @Override
    public synchronized void update(float delta) {
        // Each frame runs the superclass update, a physics step, the entity update and then the
        // update listeners, in that order. Each stage reads its own time value: physics uses the
        // delta argument, entities use getDelta() and listeners use the inherited deltaTime field.
        super.update(delta);

        if (DebugFlags.renderLog) {
            Gdx.app.log("RENDER", "update actions, interval:" + StopWatch.lap("RENDER"));
        }

        // 运行物理
        if (physicsWorld != null && !physicsWorld.isPaused()) {
            // Skipped while there is no physics world (before initPhysics or after finishScene) or
            // while stopPhysics has paused it.
            physicsWorld.step(delta);
        }

        if (DebugFlags.renderLog) {
            Gdx.app.log("RENDER", "update physics, interval:" + StopWatch.lap("RENDER"));
        }

        // 更新图层内的实体
        entityManager.update(getDelta());

        if (DebugFlags.renderLog) {
            Gdx.app.log("RENDER", "update entities, interval:" + StopWatch.lap("RENDER"));
        }

        // 回调更新
        if (updateListeners != null && updateListeners.size() > 0) {
            // Each listener receives this scene and deltaTime. Because the loop walks a snapshot,
            // a listener that an earlier listener removes during this pass is still called once
            // more in this pass.
            for (ValueModifier listener : updateListeners) {
                listener.apply(this, deltaTime);
            }
        }
    }

    /**
     * 调整窗体大小
     *
     * @param width
     * @param height
     */
    public void resize(int width, int height) {
        // When worldLog is on, this only logs the current world size twice; it does not change the
        // world size.
        if (DebugFlags.worldLog) {
            Gdx.app.log("GameWorld", "resize, old world width:" + this.getWorldWidth() + ", old world height:" + this.getWorldHeight());
        }

        if (DebugFlags.worldLog) {
            Gdx.app.log("GameWorld", "resize, new world width:" + this.getWorldWidth() + ", new world height:" + this.getWorldHeight());
        }
    }

    /**
     * A set background gets its own begin/end pair and is stretched from (0,0) to the world size,
     * so on that path the batch must not already be begun, since libGDX batches throw on a second
     * begin. Entities are drawn after the background so they cover it, and the physics debug view
     * is drawn last, on top of everything.
     */
    @Override
    public synchronized void draw(Batch batch) {
        if (getBackground() != null) {
            batch.begin();
            batch.draw(getBackground(), 0, 0, getWorldWidth(), getWorldHeight());
            batch.end();
        }

        entityManager.draw(batch);

        if (physicsWorld != null) {
            physicsWorld.renderDebug();
        }
    }

    /**
     * Both layer setters go straight to the entity container, which owns the layers; every size,
     * camera and viewport getter reads through getContent.
     */
    @Override
    public void setContent(Layer layer) {
        entityManager.setContent(layer);
    }

    @Override
    public void setOverlay(Layer layer) {
        entityManager.setOverlay(layer);
    }

    //--------------------------------------------------
    //
    // JadeGame 和 JadeWorld调用接口
    //
    //--------------------------------------------------
    public void onEnter() {
    }

    /**
     * Only raises the running flag that isStarted reports; stop does not clear it.
     */
    public void start() {
        running = true;
    }

    /**
     * 暂停正在播放且未缓存的音乐
     */
    public synchronized void stop() {
        // Pauses each music that is playing and not held in the resource cache. Cached music keeps
        // playing, and music that is not playing is left alone. Nothing happens when getAsset() is
        // null, and null entries in the music list are skipped.
        if (getAsset() != null) {
            for (ManagedMusic music : getAsset().getMusics()) {
                if (music != null) {
                    if (music.isPlaying() && !Plugins.resourceCache.getCacheManager().isCached(music.getName())) {
                        music.pause();
                    }
                }
            }
        }
    }

    /**
     * pause and resume set the flag and forward to the entity container. The physics world has its
     * own pause through stopPhysics, which these do not call.
     */
    @Override
    public void pause() {
        paused = true;
        entityManager.pause();
    }

    @Override
    public void resume() {
        paused = false;
        entityManager.resume();
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    /**
     * Finished means disposed; reinitialize and restartAsync clear the flag again.
     */
    @Override
    public boolean isFinished() {
        return disposed;
    }

    /**
     * finishScene runs first; then the flags are updated and the listener lists and touch handler
     * are dropped. A listener added after dispose starts a new list. Removing the scene from
     * ResourceAllocation pairs with the registration in the constructor.
     */
    @Override
    public synchronized void dispose() {
        finishScene();

        initialized = false;
        disposed = true;

        touchHandler = null;
        keyListeners = null;
        updateListeners = null;
        eventListeners = null;

        // 用于内存管理
        ResourceAllocation.removeWorld(this);
    }

    /**
     * 结束场景，清除组件并释放实体管理器及物理世界
     */
    @Override
    public synchronized void finishScene() {
        // Components are cleared before the entity container is disposed. Afterwards physicsWorld
        // is null, so update and draw skip physics, and startPhysics, stopPhysics and
        // createPhysicsBody report an error until initPhysics is called again.
        super.finishScene();
        clearComponents();
        disposeEntityManager();
        if (physicsWorld != null) {
            physicsWorld.dispose();
            physicsWorld = null;
        }
    }

    /**
     * 释放实体管理器
     */
    public void disposeEntityManager() {
        // The container is disposed but kept in the field, and nothing in this class creates a new
        // one.
        if (entityManager != null) {
            entityManager.dispose();
        }
    }

    /**
     * 界面是否初始化
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 设置底图
     *
     * @param texture :待更新的图片资源
     */
    public void setBackground(TextureRegion texture) {
        // Setting null removes the background, and draw then skips the extra batch pass.
        this.background = texture;
    }

    /**
     * 获取底图
     *
     * @return
     */
    public TextureRegion getBackground() {
        return background;
    }

    /**
     * 场景是否已运行
     *
     * @return
     */
    public boolean isStarted() {
        return running;
    }

    /**
     * 游戏是否已开始
     */
    public boolean isGameStarted() {
        return gameStarted;
    }

    /**
     * 标记游戏已开始
     */
    public void markGameStarted() {
        gameStarted = true;
    }

    /**
     * 正在重新开始
     *
     * @return
     */
    public boolean isRestarting() {
        return restarting;
    }

    /**
     * 设置可视状态
     *
     * @param visible
     */
    public void setMultiTouchEnabled(boolean visible) {
        // Stores the visible field that isMultiTouchEnabled returns; it starts as true.
        this.visible = visible;
    }

    /**
     * 获取可视状态
     *
     * @return
     */
    public boolean isMultiTouchEnabled() {
        return visible;
    }

    /**
     * 设置脏状态
     *
     * @param dirty
     */
    public void setDirty(boolean dirty) {
        // Within this class only init and reset write the flag, and both set it to false; any true
        // value comes from callers.
        this.dirty = dirty;
    }

    /**
     * 是否为脏状态
     *
     * @return
     */
    public boolean isDirty() {
        return dirty;
    }

    //--------------------------------------------------
    //
    // 控制设置一些触控属性
    //
    //--------------------------------------------------

    /**
     * 设置触屏手势监听
     *
     * @param touchHandler
     */
    public void setTouchHandler(TouchGestureDetector.GestureListener touchHandler) {
        this.touchHandler = touchHandler;
    }

    /**
     * 获取触屏手势监听
     *
     * @return
     */
    public TouchGestureDetector.GestureListener getTouchHandler() {
        return touchHandler;
    }

    //--------------------------------------------------
    //
    // 控制设置键盘输入控制类
    //
    //--------------------------------------------------

    /**
     * 设置键盘监听
     *
     * @param listener
     */
    public void setKeyListener(KeyInputListener listener) {
        // Replaces every key listener with this one while keeping the same list object.
        clearKeyListeners();
        addKeyListener(listener);
    }

    /**
     * 添加键盘监听
     *
     * @param listener
     */
    public void addKeyListener(KeyInputListener listener) {
        if (keyListeners == null) {
            keyListeners = new CopyOnWriteArrayList<KeyInputListener>();
        }

        // Duplicates are allowed: adding the same listener twice makes it receive each key event
        // twice, and one removeKeyListener call removes only one copy.
        keyListeners.add(listener);
    }

    /**
     * 删除键盘监听
     *
     * @param listener
     * @return
     */
    public boolean removeKeyListener(KeyInputListener listener) {
        if (keyListeners != null) {
            // Returns true only when the listener was in the list; it also returns false when no
            // key listener was ever added.
            return keyListeners.remove(listener);
        }

        return false;
    }

    /**
     * 清除所有键盘监听
     */
    public void clearKeyListeners() {
        if (keyListeners != null) {
            keyListeners.clear();
        }
    }

    //--------------------------------------------------
    //
    // 通用点击控制
    //
    //--------------------------------------------------

    /**
     * 当key被按下
     *
     * @param keyCode
     */
    public void notifyKeyDown(int keyCode) {
        // Listeners are called in the order they were added. When the list is null (none added
        // yet, or after dispose), the event is dropped.
        if (keyListeners != null) {
            for (KeyInputListener adapter : keyListeners) {
                adapter.onKeyDown(keyCode);
            }
        }
    }

    /**
     * 当key被放开
     *
     * @param keyCode
     */
    public void notifyKeyUp(int keyCode) {
        if (keyListeners != null) {
            for (KeyInputListener adapter : keyListeners) {
                adapter.onKeyUp(keyCode);
            }
        }
    }

    /**
     * 当key被输入
     *
     * @param character
     */
    public void notifyKeyTyped(char character) {
        if (keyListeners != null) {
            for (KeyInputListener adapter : keyListeners) {
                adapter.onCharTyped(character);
            }
        }
    }

    //--------------------------------------------------
    //
    // 更新监听
    //
    //--------------------------------------------------

    /**
     * 添加更新监听器
     *
     * @param listener
     */
    public <T extends GameWorld> void addUpdateListener(ValueModifier<T> listener) {
        // The list holds raw ValueModifier, and update calls apply(this, deltaTime) on each one,
        // so T only constrains the listener type the caller passes in.
        if (updateListeners == null) {
            updateListeners = new CopyOnWriteArrayList<ValueModifier>();
        }

        updateListeners.add(listener);
    }

    /**
     * 移除更新监听器
     *
     * @param listener
     */
    public boolean removeUpdateListener(ValueModifier listener) {
        if (updateListeners != null) {
            return updateListeners.remove(listener);
        }

        return false;
    }

    /**
     * 以0的时间间隔更新一次场景
     */
    public void updateOnce() {
        // Runs the full update path with a zero time step: physics steps by 0, and entities and
        // update listeners are still visited once.
        this.update(0);
    }

    /**
     * 清除所有更新监听器
     */
    public void clearUpdateListeners() {
        if (updateListeners != null) {
            updateListeners.clear();
        }
    }

    //--------------------------------------------------
    //
    // 激活与禁用场景
    //
    //--------------------------------------------------

    /**
     * 激活场景
     */
    public void enable() {
        // Only flips the flag. The constructor sets it to true, while init and reset set it to
        // false.
        this.enabled = true;
    }

    /**
     * 禁用场景
     */
    public void disable() {
        this.enabled = false;
    }

    /**
     * 判断场景是否激活
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 设置场景是否激活
     *
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    //--------------------------------------------------
    //
    // 自定照射机设置
    //
    //--------------------------------------------------

    /**
     * 获得世界的宽度
     *
     * @return int 世界宽度
     */
    public int getWorldWidth() {
        // Reads the content layer's integer world size. The overlay layer is not consulted, and
        // among the size setters only setWorldSize updates both layers.
        return getContent().getIntWorldWidth();
    }

    /**
     * 获得世界的高度
     *
     * @return int 世界高度
     */
    public int getWorldHeight() {
        return getContent().getIntWorldHeight();
    }

    /**
     * 设置世界尺寸
     *
     * @param width
     * @param height
     */
    public void setWorldSize(int width, int height) {
        // Updates the viewports of both layers, unlike setScreenWidth and setScreenHeight, which
        // change only the content layer.
        getContent().updateViewport(width, height);
        getOverlay().updateViewport(width, height);
    }

    /**
     * 设置容器的宽度
     *
     * @param width 场景宽度
     */
    public void setScreenWidth(int width) {
        getContent().setWorldWidth(width);
    }

    /**
     * 设置容器的高度
     *
     * @param height 场景高度
     */
    public void setScreenHeight(int height) {
        getContent().setWorldHeight(height);
    }

    /**
     * 获得场景的宽度
     *
     * @return 场景的宽度
     */
    public int getScreenWidth() {
        return getContent().getScreenWidth();
    }

    /**
     * 获得场景的高度
     *
     * @return 场景的高度
     */
    public int getScreenHeight() {
        return getContent().getScreenHeight();
    }

    /**
     * 获得场景横向缩放的比例
     *
     * @return 横向缩放的比例
     */
    public float getWidthScale() {
        return getContent().getScaleX();
    }

    /**
     * 获得场景纵向缩放的比例
     *
     * @return 纵向缩放的比例
     */
    public float getHeightScale() {
        return getContent().getScaleY();
    }

    /**
     * 获得场景横向填充的宽度
     *
     * @return 横向填充的宽度
     */
    public float getOffsetX() {
        // These offsets are the content-layer padding that adaptEntity and applyOffset add to
        // entity positions.
        return getContent().getPaddingX();
    }

    /**
     * 获得场景纵向填充的高度
     *
     * @return 纵向填充的高度
     */
    public float getOffsetY() {
        return getContent().getPaddingY();
    }

    /**
     * 获得场景横向原点坐标
     *
     * @return 场景横向原点坐标
     */
    public float getContentOriginX() {
        return getContent().getCameraX();
    }

    /**
     * 获得场景纵向原点坐标
     *
     * @return 场景纵向原点坐标
     */
    public float getContentOriginY() {
        return getContent().getCameraY();
    }

    //--------------------------------------------------
    //
    // 控制物理世界
    //
    //--------------------------------------------------

    /**
     * 开始物理引擎
     */
    public void startPhysics() {
        // With no physics world, this reports an AppRuntimeException to ExceptionHandler instead
        // of throwing and does nothing else; stopPhysics behaves the same way.
        if (physicsWorld != null) {
            physicsWorld.resume();
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Physics world is null"));
        }
    }

    /**
     * 关闭物理引擎
     */
    public void stopPhysics() {
        if (physicsWorld != null) {
            physicsWorld.pause();
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Physics world is null"));
        }
    }

    /**
     * 返回物理世界
     */
    public PhysicsWorld getPhysicsWorld() {
        return physicsWorld;
    }

    //--------------------------------------------------
    //
    // 管理实体资源与管理实体图层
    //
    //--------------------------------------------------

    /**
     * 获得内容图层
     *
     * @return 内容图层
     */
    @Override
    public Layer getContent() {
        // entityManager is assigned only in the constructor, so after dispose these delegating
        // calls still reach the same, now disposed, container.
        return entityManager.getContent();
    }

    /**
     * 获得屏幕图层
     *
     * @return 屏幕图层
     */
    @Override
    public Layer getOverlay() {
        return entityManager.getOverlay();
    }

    /**
     * 获得所有实体
     *
     * @return 所有实体列表
     */
    @Override
    public EntityList<Entity> getAllEntities() {
        return entityManager.getAllEntities();
    }

    /**
     * 获取指定检查方法的实体
     *
     * @param finder
     * @return
     */
    @Override
    public <T extends Entity> T findEntity(PredicateChain<? super Entity> finder) {
        return entityManager.findEntity(finder);
    }

    /**
     * 获取指定检查方法的实体
     *
     * @param finder
     * @return
     */
    @Override
    public <T extends Entity> EntityList<T> findEntities(PredicateChain<? super Entity> finder) {
        return entityManager.findEntities(finder);
    }

    /**
     * 根据名称查找场景内的实体
     *
     * @param name
     * @return
     */
    @Override
    public <T extends Entity> T findEntityByName(String name) {
        return entityManager.findEntityByName(name);
    }

    /**
     * 判断一个实体是否被所有图层包含
     *
     * @param entity : 待判断的实体
     * @return boolean 是否包含
     */
    @Override
    public boolean containsEntity(Entity entity) {
        return entityManager.containsEntity(entity);
    }

    /**
     * 获取包含指定像素在内的所有实体
     *
     * @param x
     * @param y
     * @return
     */
    @Override
    public List<Entity> getEntitiesAt(float x, float y) {
        return entityManager.getEntitiesAt(x, y);
    }

    /**
     * 批量添加实体
     */
    @Override
    public void addEntities(Entity... entities) {
        entityManager.addEntities(entities);
    }

    /**
     * 批量添加实体
     */
    @Override
    public <T extends Entity> void addEntityList(List<T> entities) {
        entityManager.addEntityList(entities);
    }

    /**
     * 添加单个实体
     *
     * @param entity : 待添加的单个实体
     */
    @Override
    public boolean addEntity(Entity entity) {
        return entityManager.addEntity(entity);
    }

    /**
     * 单个实体替换
     *
     * @param oldEntity
     * @param newEntity
     */
    @Override
    public void replaceEntity(Entity oldEntity, Entity newEntity) {
        entityManager.replaceEntity(oldEntity, newEntity);
    }

    /**
     * 批量移除实体
     *
     * @param entities
     */
    @Override
    public void removeEntities(Entity... entities) {
        entityManager.removeEntities(entities);
    }

    /**
     * 批量隐藏实体（仍留在世界中）
     *
     * @param entities
     */
    public void hideEntities(Entity... entities) {
        // Works on the entities directly rather than through the entity container, so hidden
        // entities stay added to the scene.
        for (Entity entity : entities) {
            entity.hide();
        }
    }

    /**
     * 批量移除实体
     *
     * @param entities
     */
    @Override
    public <T extends Entity> void removeEntityList(List<T> entities) {
        entityManager.removeEntityList(entities);
    }

    /**
     * 移除单个实体
     *
     * @param entity : 待移除的实体
     */
    @Override
    public void removeEntity(Entity entity) {
        entityManager.removeEntity(entity);
    }

    /**
     * 适配实体运动、动作、与当前相机设置，屏幕大小匹配。如果界面不适配，可以重载该方法。
     *
     * @param entity
     */
    public void adaptEntity(Entity entity) {
        // Only a ScalingExtendViewport is handled; other viewports leave the entity untouched. On
        // each axis the entity is either scaled or shifted by the padding. It is scaled on x only
        // when the extend axis is 0, its width is at least the minimum world width and below the
        // viewport's world width, and it sits at x <= 0 or is a SpineAnimationEntity. The y axis
        // uses axis 1 and the height values in the same way. Since the axis cannot be 0 and 1 at
        // once, at most one axis is scaled per call.
        Viewport v = getViewport();
        if (v instanceof ScalingExtendViewport) {
            ScalingExtendViewport p = ((ScalingExtendViewport) (v));
            if (p.getExtendAxis() == 0.0F && entity.getWidth() >= p.getMinWorldWidth() &&
                    entity.getWidth() < v.getWorldWidth() && (entity.getX() <= 0 || entity instanceof SpineAnimationEntity)) {
                // Example: with extend axis 0, width scale 1.5, minimum world width 800 and world
                // width 1200, a plain entity at x 0 with width 1000 ends at x 0 with width 1500.
                // The same entity at x 20 would instead move to 20 plus getOffsetX() and keep its
                // width of 1000. Spine entities get the position scaling but keep their width.
                entity.setX(entity.getX() * getWidthScale());
                if (!(entity instanceof SpineAnimationEntity)) {
                    entity.setWidth(entity.getWidth() * getWidthScale());
                }
            } else {
                entity.setX(entity.getX() + getOffsetX());
            }

            if (p.getExtendAxis() == 1.0F && entity.getHeight() >= p.getMinWorldHeight() &&
                    entity.getHeight() < v.getWorldHeight() && (entity.getY() <= 0 || entity instanceof SpineAnimationEntity)) {
                entity.setY(entity.getY() * getHeightScale());
                if (!(entity instanceof SpineAnimationEntity)) {
                    entity.setHeight(entity.getHeight() * getHeightScale());
                }
            } else {
                entity.setY(entity.getY() + getOffsetY());
            }

            // Refreshes the entity once with a zero time step after its position and size have
            // changed.
            entity.update(0);
        }
    }

    /**
     * 重置实体深度值，从最上层到最底层，ZOrder默认为从0 -- n-1
     */
    public void resetEntityDepths() {
        // Each child's ZOrder becomes its current index in the content layer's child list; with
        // three children, indexes 2, 1 and 0 get ZOrder 2, 1 and 0. The descending loop changes
        // only the order of assignment, not the result, and the overlay layer is not touched.
        int count = getContent().getChildren().size();
        for (int i = count - 1; i >= 0; i--) {
            getContent().getChildren().get(i).setZOrder(i);
        }
    }

    /**
     * 为实体加上内容的横向、纵向偏移量
     *
     * @param entity
     */
    public void applyOffset(Entity entity) {
        // Adds the padding on both axes without scaling. Calling it twice shifts the entity twice,
        // and other viewports are ignored.
        if (getViewport() instanceof ScalingExtendViewport) {
            entity.setX(entity.getX() + getOffsetX());
            entity.setY(entity.getY() + getOffsetY());
            entity.update(0);
        }
    }

    /**
     * 按缩放比例适配实体的位置与尺寸
     *
     * @param entity
     */
    public void adaptEntityToScale(Entity entity) {
        // Unlike adaptEntity, this scales along the extend axis without the size or position
        // conditions, scales the size of Spine entities too, and never adds the padding. Example:
        // with axis 1 and height scale 2, an entity at y 30 with height 40 becomes y 60 with
        // height 80, while x and width stay unchanged.
        if (getViewport() instanceof ScalingExtendViewport) {
            if (((ScalingExtendViewport) (getViewport())).getExtendAxis() == 0.0F) {
                entity.setX(entity.getX() * getWidthScale());
                entity.setWidth(entity.getWidth() * getWidthScale());
            }
            if (((ScalingExtendViewport) (getViewport())).getExtendAxis() == 1.0F) {
                entity.setY(entity.getY() * getHeightScale());
                entity.setHeight(entity.getHeight() * getHeightScale());
            }
            entity.update(0);
        }
    }

    /**
     * 当前背景图层中的视角
     *
     * @return 返回当前的视角
     */
    public Viewport getViewport() {
        return getContent().getViewport();
    }

    /**
     * 获取背景图层中的相机
     *
     * @return 返回背景相机
     */
    public OrthographicCamera getCamera() {
        // The cast throws ClassCastException if the content viewport's camera is not an
        // OrthographicCamera; getTopCamera has the same requirement for the overlay.
        return (OrthographicCamera) getViewport().getCamera();
    }

    /**
     * 获取屏幕图层中的视角
     *
     * @return 返回屏幕视角
     */
    public Viewport getTopViewport() {
        return getOverlay().getViewport();
    }

    /**
     * 获取屏幕图层中的相机
     *
     * @return 返回屏幕相机
     */
    public OrthographicCamera getTopCamera() {
        return (OrthographicCamera) getTopViewport().getCamera();
    }

    /**
     * 获取实体的触点位置
     *
     * @return 返回触点位置
     */
    public Vector2 getTouchPoint(Entity owner) {
        // touchController is assigned only in the constructor, so this method and the touch
        // helpers below always reach the same AutoTouch.
        return touchController.getTouchPoint(owner);
    }

    //--------------------------------------------------
    //
    // 事件监听
    //
    //--------------------------------------------------

    /**
     * 添加事件监听
     *
     * @param listener
     */
    public void addEventListener(NamedEventListener listener) {
        // Works like the key listeners: the list is created on first use, duplicates are allowed,
        // and fireEvent calls listeners in insertion order.
        if (eventListeners == null) {
            eventListeners = new CopyOnWriteArrayList<NamedEventListener>();
        }

        eventListeners.add(listener);
    }

    /**
     * 获取事件监听列表
     *
     * @return
     */
    public List<NamedEventListener> getEventListeners() {
        // Returns the live list, creating it if needed, so listeners added through the returned
        // list are fired by fireEvent. After dispose, the next call creates a new list.
        if (eventListeners == null) {
            eventListeners = new CopyOnWriteArrayList<NamedEventListener>();
        }

        return eventListeners;
    }

    /**
     * 唯一事件监听器
     *
     * @param listener
     */
    public void setEventListener(NamedEventListener listener) {
        // Clears the list and then adds, leaving exactly this one listener.
        clearEventListeners();
        addEventListener(listener);
    }

    /**
     * 触发事件
     *
     * @param name
     * @param data
     */
    public void fireEvent(String name, Object... data) {
        if (eventListeners != null) {
            for (NamedEventListener listener : eventListeners) {
                // Every listener receives the same data array, so a change one listener makes to
                // its elements is seen by the listeners called after it. With no extra arguments,
                // data is an empty array, not null.
                listener.onMessage(name, data);
            }
        }
    }

    /**
     * 移除事件监听
     *
     * @param listener
     * @return
     */
    public boolean removeEventListener(NamedEventListener listener) {
        if (eventListeners != null) {
            return eventListeners.remove(listener);
        }

        return false;
    }

    /**
     * 清空所有事件监听
     */
    public void clearEventListeners() {
        if (eventListeners != null) {
            eventListeners.clear();
        }
    }

    //--------------------------------------------------
    //
    // 形状渲染器
    //
    //--------------------------------------------------

    /**
     * 以指定形状类型获取渲染器
     *
     * @param batch
     * @param shapeType
     * @return
     */
    public ShapeRenderer getShapeRenderer(Batch batch, ShapeRenderer.ShapeType shapeType) {
        // The batch has to be a ShapeSpriteBatch, or the cast throws ClassCastException; the
        // returned renderer comes from beginShapes with the requested shape type.
        return ((ShapeSpriteBatch) batch).beginShapes(shapeType);
    }

    /**
     * 获取默认渲染器
     *
     * @param batch
     * @return
     */
    public ShapeRenderer getDefaultShapeRenderer(Batch batch) {
        // Same ShapeSpriteBatch requirement as getShapeRenderer; ends the shapes and resumes the
        // sprite batch.
        return ((ShapeSpriteBatch) batch).endShapes();
    }

    //--------------------------------------------------
    //
    // 键值对
    //
    //--------------------------------------------------

    /**
     * 写入键值对
     */
    @Override
    public <T> void put(Object key, T value) {
        // The attribute methods forward to the HashMapStore created in the constructor; the
        // overridden clear empties only these attributes, not the entities or components.
        attributes.put(key, value);
    }

    /**
     * 索引
     */
    @Override
    public <T> T get(Object key) {
        return attributes.get(key);
    }

    /**
     * 索引默认值
     */
    @Override
    public <T> T getOrDefault(Object key, T defaultValue) {
        return attributes.getOrDefault(key, defaultValue);
    }

    /**
     * 判断是否包含该键
     */
    @Override
    public boolean contains(Object key) {
        return attributes.contains(key);
    }

    /**
     * 移除键值对
     */
    @Override
    public void remove(Object key) {
        attributes.remove(key);
    }

    /**
     * 清空键值对
     */
    @Override
    public void clear() {
        attributes.clear();
    }

    //--------------------------------------------------
    //
    // 组件
    //
    //--------------------------------------------------

    /**
     * 添加组件
     */
    @Override
    public <T extends Component> void putComponent(Class<T> type, T component) {
        // The component methods forward to the ComponentRegistry, which finishScene empties
        // through clearComponents.
        componentRegistry.putComponent(type, component);
    }

    /**
     * 获取组件
     */
    @Override
    public <T extends Component> T getComponent(Class<T> type) {
        return componentRegistry.getComponent(type);
    }

    /**
     * 是否包含组件
     */
    @Override
    public <T extends Component> boolean hasComponent(Class<T> type) {
        return componentRegistry.hasComponent(type);
    }

    /**
     * 移除组件
     */
    @Override
    public <T extends Component> void removeComponent(Class<T> type) {
        componentRegistry.removeComponent(type);
    }

    /**
     * 获取所有组件
     */
    @Override
    public List<Component> getComponents() {
        return componentRegistry.getComponents();
    }

    /**
     * 清除所有组件
     */
    @Override
    public void clearComponents() {
        componentRegistry.clearComponents();
    }

    /**
     * 获取场景的相机
     *
     * @return the main camera
     */
    public OrthographicCamera getMainCamera() {
        // Aliases for getCamera and getViewport, both of which belong to the content layer.
        return getCamera();
    }

    /**
     * 获取场景的视角
     *
     * @return the main viewport
     */
    public Viewport getMainViewport() {
        return getViewport();
    }

    //--------------------------------------------------
    //
    // Touch的方法
    //
    //--------------------------------------------------

    /**
     * 拖动到指定坐标
     *
     * @param x
     * @param y
     */
    public void dragTo(float x, float y) {
        // These touch methods pass their arguments to AutoTouch unchanged; the timed and callback
        // variants leave timing and callbacks entirely to it.
        touchController.dragTo(x, y);
    }

    /**
     * 拖动到指定地点
     *
     * @param pos
     */
    public void dragTo(Vector2 pos) {
        touchController.dragTo(pos);
    }

    /**
     * 在指定坐标点击
     *
     * @param x
     * @param y
     */
    public void tapAt(float x, float y) {
        touchController.tapAt(x, y);
    }

    /**
     * 在指定坐标按下
     *
     * @param x
     * @param y
     */
    public void pressAt(float x, float y) {
        touchController.pressAt(x, y);
    }

    /**
     * 在指定坐标释放
     *
     * @param x
     * @param y
     */
    public void releaseAt(float x, float y) {
        touchController.releaseAt(x, y);
    }

    /**
     * 位置点击
     *
     * @param pos
     */
    public void tapAt(Vector2 pos) {
        touchController.tapAt(pos);
    }

    /**
     * 在指定位置按下
     *
     * @param pos
     */
    public void pressAt(Vector2 pos) {
        touchController.pressAt(pos);
    }

    /**
     * 在指定位置释放
     *
     * @param pos
     */
    public void releaseAt(Vector2 pos) {
        touchController.releaseAt(pos);
    }

    /**
     * 两点之间拖动
     *
     * @param from
     * @param to
     * @param duration
     */
    public void swipeTimed(Vector2 from, Vector2 to, float duration) {
        touchController.swipeTimed(from, to, duration);
    }

    /**
     * 两点之间拖动，完成后回调
     *
     * @param from
     * @param to
     * @param duration
     * @param callback
     */
    public void swipeTimedThen(Vector2 from, Vector2 to, float duration, Runnable callback) {
        touchController.swipeTimedThen(from, to, duration, callback);
    }

    /**
     * 按着一个实体
     *
     * @param owner
     */
    public void pressEntity(Entity owner) {
        touchController.pressEntity(owner);
    }

    /**
     * 点击一个实体
     *
     * @param owner
     */
    public void tapEntity(Entity owner) {
        touchController.tapEntity(owner);
    }

    /**
     * 拖动到实体
     *
     * @param owner
     */
    public void dragToEntity(Entity owner) {
        touchController.dragToEntity(owner);
    }

    /**
     * 两点之间拖动
     *
     * @param from
     * @param to
     */
    public void swipe(Vector2 from, Vector2 to) {
        touchController.swipe(from, to);
    }

    /**
     * 两点之间移动
     *
     * @param from
     * @param to
     * @param duration
     */
    public void tweenAlong(Vector2 from, Vector2 to, float duration) {
        touchController.tweenAlong(from, to, duration);
    }

    /**
     * 两点之间移动，完成后回调
     *
     * @param from
     * @param to
     * @param duration
     * @param callback
     */
    public void tweenAlongThen(Vector2 from, Vector2 to, float duration, Runnable callback) {
        touchController.tweenAlongThen(from, to, duration, callback);
    }

    /**
     * 经过路径上的各点拖动
     *
     * @param from
     * @param path
     * @param to
     * @param duration
     */
    public void swipeThroughPoints(Vector2 from, List<Vector2> path, Vector2 to, float duration) {
        touchController.swipeThroughPoints(from, path, to, duration);
    }

    /**
     * 从一个实体拖动到另一个实体
     *
     * @param owner
     * @param target
     */
    public void swipeEntities(Entity owner, Entity target) {
        touchController.swipeEntities(owner, target);
    }

    /**
     * 点击实体，完成后回调
     *
     * @param owner
     * @param callback
     */
    public void touchEntityWhenReady(Entity owner, Runnable callback) {
        touchController.touchEntityWhenReady(owner, callback);
    }

    /**
     * 从一个实体拖动到另一个实体
     *
     * @param owner
     * @param target
     * @param duration
     */
    public void swipeEntitiesTimed(Entity owner, Entity target, float duration) {
        touchController.swipeEntitiesTimed(owner, target, duration);
    }

    /**
     * 从一个实体拖动到另一个实体，完成后回调
     *
     * @param owner
     * @param target
     * @param duration
     * @param callback
     */
    public void swipeEntitiesTimedThen(Entity owner, Entity target, float duration, Runnable callback) {
        touchController.swipeEntitiesTimedThen(owner, target, duration, callback);
    }

    /**
     * 按条件点击实体，完成后回调
     *
     * @param owner
     * @param filter
     * @param callback
     */
    public void touchEntityWhen(Entity owner, PredicateChain<Entity> filter, Runnable callback) {
        touchController.touchEntityWhen(owner, filter, callback);
    }

    /**
     * 实体是否可被触控
     *
     * @param owner
     * @return
     */
    public boolean isEntityReady(Entity owner) {
        return touchController.isEntityReady(owner);
    }

    /**
     * Returns null, after reporting an AppRuntimeException, when initPhysics has not been called
     * or the physics world has been released, so callers must check the result. Being synchronized
     * on this scene, it cannot run at the same time as update, draw or dispose, and the loader is
     * bound to the current physics world.
     */
    public synchronized com.obmebex.gdx.physics.PhysicsBodyLoader createPhysicsBody(FileHandle box2dPod) {
        if (physicsWorld != null) {
            return new PhysicsBodyLoader(box2dPod, physicsWorld);
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Physics world is null"));
            return null;
        }
    }

    /**
     * 直接运行回调
     *
     * @param game
     * @param gameProperties
     * @param onFinish
     */
    public void runWhenReady(final JadeGame game, JadeGame gameProperties, Runnable onFinish) {
        // Runs onFinish at once on the calling thread when it is not null; nothing else happens
        // here.
        if (onFinish != null) {
            onFinish.run();
        }
    }

    /**
     * 设置场景的缩放比例
     *
     * @param fitScale
     */
    public void setFitScale(float fitScale) {
        // fitScale starts at -1 and is changed only by this setter.
        this.fitScale = fitScale;
    }

    /**
     * 获取场景的缩放比例
     *
     * @return
     */
    public float getFitScale() {
        return fitScale;
    }

    /**
     * Two tweens on the content camera run in parallel over the same duration: one has a single
     * target value, scale, and the other has two, x and y. The timeline is started in
     * getActionTarget() and returned to the caller. Unlike setCameraState, the change here is
     * gradual.
     */
    public Timeline tweenCamera(float x, float y, float scale, float duration) {
        return Timeline.createParallel().push(Tween.to(getCamera(), 4, duration).target(scale)).push(Tween.to(getCamera(), 3, duration).target(x, y)).startIn(getActionTarget());
    }

    public Timeline tweenToCenter(float duration) {
        // Targets half the world size at zoom 1, using float division so an odd size keeps its
        // half: a 1281 by 720 world centres at 640.5, 360.
        return tweenCamera(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F, 1, duration);
    }

    public void centerCamera() {
        // Immediate form of tweenToCenter: the camera jumps to the centre at zoom 1.
        setCameraState(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F, 1);
    }

    /**
     * 在屏幕图层上显示一个逐渐消失的触点标记
     */
    public void showMarker(int marker, Vector2 position) {
        CircleEntity circle;
        // Marker 1 gives a red circle of radius 50, marker 3 a blue circle of radius 25, and any
        // other value a green circle of radius 25. All three use 0.75 alpha and are placed on the
        // overlay layer.
        if (marker == 1) {
            circle = new CircleEntity(position, 50);
            circle.setColor(new Color(1, 0, 0, 0.75f));
        } else if (marker == 3) {
            circle = new CircleEntity(position, 25);
            circle.setColor(new Color(0, 0, 1, 0.75f));
        } else {
            circle = new CircleEntity(position, 25);
            circle.setColor(new Color(0, 1, 0, 0.75f));
        }
        getOverlay().addChild(circle);
        // circle is assigned in several branches and so is not effectively final; the anonymous
        // callback can capture only this final copy.
        final CircleEntity marker1 = circle;
        // The tween drives the circle toward the target value 0 over a duration of 5, and its
        // callback removes the circle from the overlay, so each marker removes itself.
        Tween.to(circle, 303, 5).target(0).startIn(getActionTarget()).setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                getOverlay().removeChild(marker1);
            }
        });
    }

}
