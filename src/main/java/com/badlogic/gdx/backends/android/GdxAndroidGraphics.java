/*
 * Android graphics subclass that tracks the surface size itself. Every surface change records the
 * back-buffer size and sets the viewport. The size returned by getWidth and getHeight, and passed
 * to resize, only changes for sizes above 1x1 that differ from the last one. The first surface
 * change also calls the listener's create and marks rendering as running. Showing and hiding the
 * view resizes its layout to full or 1x1, and the size filter ignores the 1x1 case.
 */
package com.badlogic.gdx.backends.android;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy;
import com.obmebex.gdx.util.StopWatch;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.config.DebugFlags;

public class GdxAndroidGraphics extends AndroidGraphics {

    /**
     * Raw size from the latest onSurfaceChanged, including tiny sizes.
     */
    private int surfaceWidth;
    private int surfaceHeight;

    /**
     * Last size passed to resize; it stays 0 until a surface larger than 1x1 arrives.
     */
    private int graphicsWidth;
    private int graphicsHeight;

    GdxAndroidGraphics(AndroidApplicationBase app, AndroidApplicationConfiguration config, ResolutionStrategy resolutionStrategy) {
        super(app, config, resolutionStrategy);
    }

    /**
     * 获得surface的实际高度
     */
    @Override
    public int getBackBufferHeight() {
        return surfaceHeight;
    }

    /**
     * 获得surface的实际宽度
     */
    @Override
    public int getBackBufferWidth() {
        return surfaceWidth;
    }

    @Override
    public DisplayMode getDisplayMode() {
        DisplayMetrics metrics = new DisplayMetrics();
        app.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Bits per pixel is always given as 0.
        return new GdxAndroidGraphics.AndroidDisplayMode(metrics.widthPixels, metrics.heightPixels, (int) app.getWindowManager().getDefaultDisplay().getRefreshRate(), 0);
    }

    @Override
    public DisplayMode[] getDisplayModes() {
        // Builds one DisplayMode per supported physical mode, with the refresh rate cut to an int
        // (59.94 becomes 59).
        Display.Mode[] modes = app.getWindowManager().getDefaultDisplay().getSupportedModes();
        DisplayMode[] out = new DisplayMode[modes.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = new GdxAndroidGraphics.AndroidDisplayMode(modes[i].getPhysicalWidth(), modes[i].getPhysicalHeight(), (int) modes[i].getRefreshRate(), 0);
        }
        return out;
    }

    @Override
    public int getHeight() {
        return graphicsHeight;
    }

    @Override
    public int getWidth() {
        return graphicsWidth;
    }

    /**
     * 隐藏Gdx View，通过手动修改大小来隐藏
     */
    public void hideGdxView() {
        final View surfaceView = getView();
        // Posted so the layout change runs on the view's thread. onSurfaceChanged then ignores the
        // 1x1 surface, so the listener is not resized to it.
        surfaceView.post(() -> surfaceView.setLayoutParams(new FrameLayout.LayoutParams(1, 1)));
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (DebugFlags.profiling) {
            // Skipped on the first frame. Later frames log the lap and total time of the previous
            // cycle before the timer restarts.
            if (StopWatch.isRunning("RENDER")) {
                Gdx.app.log("RENDER", "sync frame rate, interval:" + StopWatch.lap("RENDER"));
                Gdx.app.log("RENDER", "finish render cycle, total duration:" + StopWatch.stop("RENDER"));
                Gdx.app.log("RENDER", "--------------------------------");
            }
            StopWatch.start("RENDER");
        }

        super.onDrawFrame(gl);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;

        updatePpi();
        updateSafeAreaInsets();

        // The viewport always covers the raw surface, even a tiny one that the resize check below
        // ignores.
        gl.glViewport(0, 0, surfaceWidth, surfaceHeight);

        // create runs once, on the first surface change and before any resize. running is set
        // under the instance lock.
        if (!created) {
            app.getApplicationListener().create();
            created = true;

            synchronized (this) {
                running = true;
            }
        }
        // 忽略过小的尺寸，只在尺寸变化时通知
        if (width > 1 && height > 1 && (graphicsWidth != width || graphicsHeight != height)) {
            // For example, 1080x1920 resizes, a later 1x1 from hideGdxView is ignored, and a
            // return to 1080x1920 does not resize again because it equals the stored size.
            graphicsWidth = width;
            graphicsHeight = height;

            app.getApplicationListener().resize(graphicsWidth, graphicsHeight);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);

        // 尝试降低帧率到60
        if (Build.VERSION.SDK_INT >= 30) {
            // Only on API 30 and above; the surface asks for 60 fps, and the system treats this as
            // a hint.
            view.getHolder().getSurface().setFrameRate(60, Surface.FRAME_RATE_COMPATIBILITY_DEFAULT);
        }
    }

    /**
     * 显示Gdx View，通过手动修改大小来显示
     */
    public void showGdxView() {
        final View surfaceView = getView();
        // -1 is MATCH_PARENT, so the view fills its parent again.
        surfaceView.post(() -> surfaceView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1)));
    }

    private static class AndroidDisplayMode extends DisplayMode {
        protected AndroidDisplayMode(int width, int height, int refreshRate, int bitsPerPixel) {
            super(width, height, refreshRate, bitsPerPixel);
        }
    }
}
