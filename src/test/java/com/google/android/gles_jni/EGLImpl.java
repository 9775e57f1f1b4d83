/*
 * EGLImpl: stands in, for the Robolectric runs only, for Android's com.google.android.gles_jni.EGLImpl,
 * the device's EGL driver behind javax.microedition.khronos.egl.EGLContext.getEGL(). Robolectric
 * loads javax.* (EGLContext, EGL10) outside its sandbox, so the framework's EGLImpl would run its
 * native methods there and fail (UnsatisfiedLinkError in _nativeClassInit); this class, with
 * EGLContextImpl beside it, comes before the android-all jar on the test class path and takes its
 * place. It does not touch a real device build, where the framework's classes are used.
 *
 * It renders nothing, like the GL stand-in (stubs/gl/StandInGL) that the start driver hands to
 * libGDX. It answers what libGDX's Android backend asks at start (AndroidGraphics.checkGL20,
 * logConfig, onSurfaceCreated): one display, one RGBA8888 configuration with a 16-bit depth buffer
 * that renders OpenGL ES 2.0, contexts and surfaces as plain handles, and EGL_SUCCESS as the error.
 */
package com.google.android.gles_jni;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLImpl implements EGL10 {

    private static final int EGL_OPENGL_ES2_BIT = 4;
    private static final int EGL_COVERAGE_BUFFERS_NV = 0x30E0;
    private static final int EGL_COVERAGE_SAMPLES_NV = 0x30E1;

    /** The one configuration, with the attributes it answers. */
    private static final class Config extends EGLConfig {
        final Map<Integer, Integer> attributes = new HashMap<Integer, Integer>();
    }

    private final EGLDisplayImpl display = new EGLDisplayImpl(1);
    private final Config config = new Config();
    private long nextHandle = 1;
    private EGLContext currentContext = EGL_NO_CONTEXT;
    private EGLSurface currentDraw = EGL_NO_SURFACE;
    private EGLSurface currentRead = EGL_NO_SURFACE;

    public EGLImpl() {
        config.attributes.put(EGL_RED_SIZE, 8);
        config.attributes.put(EGL_GREEN_SIZE, 8);
        config.attributes.put(EGL_BLUE_SIZE, 8);
        config.attributes.put(EGL_ALPHA_SIZE, 8);
        config.attributes.put(EGL_DEPTH_SIZE, 16);
        config.attributes.put(EGL_STENCIL_SIZE, 0);
        config.attributes.put(EGL_SAMPLES, 0);
        config.attributes.put(EGL_SAMPLE_BUFFERS, 0);
        config.attributes.put(EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT);
        config.attributes.put(EGL_COVERAGE_BUFFERS_NV, 0);
        config.attributes.put(EGL_COVERAGE_SAMPLES_NV, 0);
    }

    private synchronized long nextHandle() {
        return nextHandle++;
    }

    @Override
    public boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig) {
        return eglGetConfigs(display, configs, configSize, numConfig);
    }

    @Override
    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object nativePixmap) {
        return true;
    }

    @Override
    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList) {
        return new EGLContextImpl(nextHandle());
    }

    @Override
    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList) {
        return new EGLSurfaceImpl(nextHandle());
    }

    @Override
    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attribList) {
        return new EGLSurfaceImpl(nextHandle());
    }

    @Override
    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow, int[] attribList) {
        return new EGLSurfaceImpl(nextHandle());
    }

    @Override
    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    @Override
    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Override
    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        Integer v = this.config.attributes.get(attribute);
        if (config != this.config || v == null) {
            return false;
        }
        value[0] = v;
        return true;
    }

    @Override
    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int configSize, int[] numConfig) {
        int n = 1;
        if (configs != null) {
            n = Math.min(1, configSize);
            if (n > 0) {
                configs[0] = config;
            }
        }
        if (numConfig != null) {
            numConfig[0] = n;
        }
        return true;
    }

    @Override
    public synchronized EGLContext eglGetCurrentContext() {
        return currentContext;
    }

    @Override
    public synchronized EGLDisplay eglGetCurrentDisplay() {
        return currentContext.equals(EGL_NO_CONTEXT) ? EGL_NO_DISPLAY : display;
    }

    @Override
    public synchronized EGLSurface eglGetCurrentSurface(int readdraw) {
        return readdraw == EGL_READ ? currentRead : currentDraw;
    }

    @Override
    public synchronized EGLDisplay eglGetDisplay(Object nativeDisplay) {
        return display;
    }

    @Override
    public int eglGetError() {
        return EGL_SUCCESS;
    }

    @Override
    public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
        if (majorMinor != null && majorMinor.length >= 2) {
            majorMinor[0] = 1;
            majorMinor[1] = 4;
        }
        return true;
    }

    @Override
    public synchronized boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        currentDraw = draw;
        currentRead = read;
        currentContext = context;
        return true;
    }

    @Override
    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        return false;
    }

    @Override
    public String eglQueryString(EGLDisplay display, int name) {
        switch (name) {
            case EGL_VENDOR:
                return "StandInGL";
            case EGL_VERSION:
                return "1.4 StandInGL";
            case EGL_EXTENSIONS:
                return "";
            default:
                return null;
        }
    }

    @Override
    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        return false;
    }

    @Override
    public boolean eglReleaseThread() {
        return true;
    }

    @Override
    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Override
    public boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    @Override
    public boolean eglWaitGL() {
        return true;
    }

    @Override
    public boolean eglWaitNative(int engine, Object bindTarget) {
        return true;
    }

    public static int getInitCount(EGLDisplay display) {
        return 1;
    }
}
