/*
 * Gives the plugin layer class loading through a FallbackClassLoader built over a test.dex file in
 * libGDX local storage, with this class's own loader as parent. Each loadClass call goes straight
 * to that loader.
 */
package com.obmebex.lib.gdx.android.plugin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.obmebex.gdx.plugin.ClassLoaderPlugin;
import com.obmebex.lib.gdx.android.dynamic.FallbackClassLoader;

public class AndroidClassLoaderPlugin implements ClassLoaderPlugin {
    private static final String TAG = "AndroidClassLoaderPlugin";

    private ClassLoader dexClassLoader;
    public AndroidClassLoaderPlugin(){
        ((GdxAndroidApplication) Gdx.app).getActivity();

        // The path is resolved once, when the plugin is constructed.
        String dexPath = Gdx.files.local("test.dex").file().getAbsolutePath();
        dexClassLoader = new FallbackClassLoader(dexPath, AndroidClassLoaderPlugin.class.getClassLoader());
    }

    @Override
    public Class<?> loadClass(String name) throws ClassNotFoundException {
        return dexClassLoader.loadClass(name);
    }
}
