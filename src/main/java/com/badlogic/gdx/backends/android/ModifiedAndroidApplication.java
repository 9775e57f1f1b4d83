/*
 * Runs libGDX's Android backend for an Activity that it only holds a reference to. After the
 * constructor, initialize or initializeForView must be called. Their shared init builds graphics,
 * then input on the graphics view, then audio, files, net and clipboard, and publishes them
 * through the Gdx statics. It then attaches the GL view to the host layout's container, or sets it
 * full screen as the content, or leaves it for the caller to place. Afterwards the class mostly
 * delegates to those objects and to the activity, while the runnable queue and listener lists are
 * guarded by their own locks.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.SnapshotArray;

/**
 * libGDX's Android application bound to an Activity it does not extend, so the host activity keeps
 * its own base class and forwards its lifecycle (pause, resume, focus, results) to a subclass.
 * Graphics are a GdxAndroidGraphics; input and audio come from the subclass's createInput and
 * createAudio.
 */
public abstract class ModifiedAndroidApplication implements AndroidApplicationBase {

    static {
        // This runs once, when the class is first initialized, so the native libraries are loaded
        // before any constructor or init call touches graphics or audio.
        GdxNativesLoader.load();
    }

    /**
     * The host activity; every window, view, resource, preference and navigation call in this
     * class goes through it.
     */
    protected Activity activity;
    protected AndroidGraphics graphics;
    protected AndroidInput input;
    protected AndroidAudio audio;
    protected AndroidFiles files;
    protected AndroidNet net;
    protected AndroidClipboard clipboard;
    protected ApplicationListener listener;
    /**
     * Created in init with the no-argument Handler constructor, so it is bound to the looper of
     * the thread that ran init; exit posts to it.
     */
    public Handler handler;
    protected boolean firstResume = true;
    /**
     * Filled by postRunnable while holding the lock of this array itself; getRunnables returns the
     * same array, so other users should lock on it too.
     */
    protected final Array<Runnable> runnables = new Array<Runnable>();
    protected final Array<Runnable> executedRunnables = new Array<Runnable>();
    /**
     * A SnapshotArray, so listeners can be added or removed while the list is being iterated
     * through its snapshot.
     */
    protected final SnapshotArray<LifecycleListener> lifecycleListeners = new SnapshotArray<LifecycleListener>(LifecycleListener.class);
    protected final Array<AndroidEventListener> androidEventListeners = new Array<AndroidEventListener>();
    /**
     * Starts at LOG_INFO, so debug messages are dropped until setLogLevel raises it to LOG_DEBUG.
     */
    protected int logLevel = LOG_INFO;
    protected ApplicationLogger applicationLogger;
    protected boolean useImmersiveMode = false;
    /**
     * init passes this value to hideStatusBar; it starts false, so the bars are dimmed only if a
     * subclass sets it true before calling initialize.
     */
    protected boolean hideStatusBar = false;
    /** -1 before the first focus change, then 1 with window focus and 0 without. */
    protected int wasFocusChanged = -1;
    /** Set when a resume had to wait for window focus before resuming the audio. */
    protected boolean isWaitingForAudio = false;

    public ModifiedAndroidApplication(Activity activity) {
        this.activity = activity;
    }

    /**
     * Creates the backend and sets the activity's content to the GL surface.
     */
    public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
        init(listener, config, false);
    }

    /**
     * Creates the backend and returns the GL surface for the caller to place in its own layout.
     */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        init(listener, config, true);
        return graphics.getView();
    }

    private void init(ApplicationListener listener, AndroidApplicationConfiguration config, boolean isForView) {
        // The version check comes first, so an unsupported device throws before any subsystem or
        // listener is created.
        if (this.getVersion() < MINIMUM_SDK) {
            throw new GdxRuntimeException("libGDX requires Android API Level " + MINIMUM_SDK + " or later.");
        }
        // Set before anything else can log, because the log methods call through
        // getApplicationLogger and the fallback branch below logs a caught exception.
        setApplicationLogger(new AndroidApplicationLogger());
        graphics = new GdxAndroidGraphics(this, config, config.resolutionStrategy == null ? new FillResolutionStrategy() : config.resolutionStrategy);
        // Input receives graphics.view, so graphics has to be built on the line above first.
        input = createInput(this, activity, graphics.view, config);
        audio = createAudio(activity, config);
        files = new DefaultAndroidFiles(activity.getAssets(), activity, true);
        net = new AndroidNet(this, config);
        this.listener = listener;
        this.handler = new Handler();
        this.useImmersiveMode = config.useImmersiveMode;
        this.clipboard = new AndroidClipboard(activity);

        // Audio pauses and is disposed with the GL thread's lifecycle; it resumes with the window
        // focus (see the subclass's resume and onWindowFocusChanged).
        addLifecycleListener(new LifecycleListener() {
            @Override
            public void resume() {
            }

            @Override
            public void pause() {
                audio.pause();
            }

            @Override
            public void dispose() {
                audio.dispose();
            }
        });

        // Published only after every subsystem exists, so the statics never point to a subsystem
        // that is not yet built; a second instance initialized later would replace all of them.
        Gdx.app = this;
        Gdx.input = this.getInput();
        Gdx.audio = this.getAudio();
        Gdx.files = this.getFiles();
        Gdx.graphics = this.getGraphics();
        Gdx.net = this.getNet();

        // The host's layout (activity_gdx) keeps the GL surface's place, gdx_container, behind its
        // video and splash views: the surface goes there, and the layout stays the content
        View container = activity.findViewById(com.obmebex.lib.gdx.android.R.id.gdx_container);
        // With a ViewGroup container, the surface is added there and the activity's content view
        // is left as it is; with isForView set, neither branch runs and the caller places the
        // view.
        if (!isForView && container instanceof ViewGroup) {
            ((ViewGroup) container).addView(graphics.getView(), createLayoutParams());
        } else if (!isForView) {
            // Android refuses requestWindowFeature once content has been added to the window, so
            // the failure is caught and logged and setup carries on.
            try {
                activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            } catch (Exception ex) {
                log("AndroidApplication", "Content already displayed, cannot request FEATURE_NO_TITLE", ex);
            }
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            // Replaces the activity's whole content with the GL surface, which fills the window
            // and is centered by createLayoutParams.
            activity.setContentView(graphics.getView(), createLayoutParams());
        }

        createWakeLock(config.useWakelock);
        hideStatusBar(this.hideStatusBar);
        useImmersiveMode(this.useImmersiveMode);
        if (this.useImmersiveMode) {
            AndroidVisibilityListener visibilityListener = new AndroidVisibilityListener();
            visibilityListener.createListener(this);
        }

        // A hardware keyboard that is already connected
        if (activity.getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS) {
            input.setKeyboardAvailable(true);
        }
    }

    protected FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    protected void createWakeLock(boolean use) {
        if (use) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Dims the system bars (low profile) when hide is true; does nothing otherwise.
     */
    protected void hideStatusBar(boolean hide) {
        // Returns at once for false, so this call can only dim the bars, never restore them.
        if (!hide) return;
        View rootView = activity.getWindow().getDecorView();
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }

    @Override
    public void useImmersiveMode(boolean use) {
        // As in hideStatusBar, false returns early, so this never leaves immersive mode once it
        // has been entered.
        if (!use) return;
        View view = activity.getWindow().getDecorView();
        // Hides both the navigation and status bars and lays the content out as if they were gone,
        // so it does not resize when they appear; IMMERSIVE_STICKY lets a swipe show them briefly
        // without clearing these flags.
        int code = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        view.setSystemUiVisibility(code);
    }

    public void addAndroidEventListener(AndroidEventListener listener) {
        synchronized (androidEventListeners) {
            androidEventListeners.add(listener);
        }
    }

    public void removeAndroidEventListener(AndroidEventListener listener) {
        synchronized (androidEventListeners) {
            androidEventListeners.removeValue(listener, true);
        }
    }

    @Override
    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public AndroidInput getInput() {
        return input;
    }

    @Override
    public Files getFiles() {
        return files;
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Net getNet() {
        return net;
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    @Override
    public int getVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public long getJavaHeap() {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    @Override
    public long getNativeHeap() {
        return Debug.getNativeHeapAllocatedSize();
    }

    @Override
    public Preferences getPreferences(String name) {
        return new AndroidPreferences(activity.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    public Clipboard getClipboard() {
        return clipboard;
    }

    @Override
    public void postRunnable(Runnable runnable) {
        // Adding under the array's lock keeps the queue consistent with other users that lock on
        // it. requestRendering asks for a frame, so the runnable is picked up even when continuous
        // rendering is off. It relies on Gdx.graphics having been set by init.
        synchronized (runnables) {
            runnables.add(runnable);
            Gdx.graphics.requestRendering();
        }
    }

    @Override
    public void exit() {
        // Posting to the handler runs finish on the thread that ran init, so exit can be called
        // from the render thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    @Override
    public void debug(String tag, String message) {
        // libGDX orders the levels LOG_NONE < LOG_ERROR < LOG_INFO < LOG_DEBUG; at the default
        // LOG_INFO, for example, debug calls are dropped while log and error calls pass.
        if (logLevel >= LOG_DEBUG) getApplicationLogger().debug(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_DEBUG) getApplicationLogger().debug(tag, message, exception);
    }

    @Override
    public void log(String tag, String message) {
        if (logLevel >= LOG_INFO) getApplicationLogger().log(tag, message);
    }

    @Override
    public void log(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_INFO) getApplicationLogger().log(tag, message, exception);
    }

    @Override
    public void error(String tag, String message) {
        if (logLevel >= LOG_ERROR) getApplicationLogger().error(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_ERROR) getApplicationLogger().error(tag, message, exception);
    }

    @Override
    public void setLogLevel(int logLevel) {
        // Any int is stored as it is; a value below LOG_ERROR, such as LOG_NONE, silences all
        // three kinds of log method.
        this.logLevel = logLevel;
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public void setApplicationLogger(ApplicationLogger applicationLogger) {
        this.applicationLogger = applicationLogger;
    }

    @Override
    public ApplicationLogger getApplicationLogger() {
        return applicationLogger;
    }

    @Override
    public void addLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(listener);
        }
    }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.removeValue(listener, true);
        }
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public Array<Runnable> getRunnables() {
        // Returns the live array, not a copy; lock on it, as postRunnable does, before changing
        // it.
        return runnables;
    }

    @Override
    public Array<Runnable> getExecutedRunnables() {
        return executedRunnables;
    }

    @Override
    public SnapshotArray<LifecycleListener> getLifecycleListeners() {
        return lifecycleListeners;
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        activity.runOnUiThread(runnable);
    }

    @Override
    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public Window getApplicationWindow() {
        return activity.getWindow();
    }

    @Override
    public WindowManager getWindowManager() {
        return activity.getWindowManager();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public abstract AndroidAudio createAudio(Context context, AndroidApplicationConfiguration config);

    /**
     * Called once by init right after graphics is built; view is graphics.view, passed as an
     * Object.
     */
    @Override
    public abstract AndroidInput createInput(Application app, Context context, Object view, AndroidApplicationConfiguration config);
}
