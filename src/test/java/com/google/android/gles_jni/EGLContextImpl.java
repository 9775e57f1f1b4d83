/*
 * EGLContextImpl: stands in, for the Robolectric runs only, for Android's
 * com.google.android.gles_jni.EGLContextImpl, an EGL context of the device's EGL driver. The
 * framework's class makes a GLImpl (the device's OpenGL ES binding, native) for every context,
 * EGL10.EGL_NO_CONTEXT included, which fails off a device; this one is a plain handle without a GL
 * binding. See EGLImpl beside it.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {

    long mEGLContext;

    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    /** No GL binding here: libGDX's Android backend takes its GL from the start driver. */
    @Override
    public GL getGL() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return mEGLContext == ((EGLContextImpl) o).mEGLContext;
    }

    @Override
    public int hashCode() {
        return (int) (mEGLContext ^ (mEGLContext >>> 32));
    }
}
