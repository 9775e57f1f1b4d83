/*
 * Loads classes at run time through a DynamicClassLoader over a local "class/" directory, which
 * the constructor creates if needed and builds once. loadClass delegates straight to that shared
 * loader. loadClassFromFile builds a fresh loader for one local file, passes the shared loader to
 * it, and returns null on any failure instead of throwing.
 */
package com.obmebex.gdx.plugin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import app.config.DebugFlags;
import com.obmebex.gdx.dynamic.DynamicClassLoader;
import com.obmebex.gdx.log.ExceptionHandler;

import java.net.MalformedURLException;
import java.net.URL;

public class DefaultClassLoaderPlugin implements ClassLoaderPlugin {

    private static final String TAG = "DefaultClassLoaderPlugin";

    private ClassLoader loader;

    public DefaultClassLoaderPlugin() {
        FileHandle classpath = Gdx.files.local("class/");
        if (!classpath.exists()) {
            classpath.mkdirs();
        }

        URL classpathUrl = null;
        try {
            classpathUrl = classpath.file().toURI().toURL();
        } catch (MalformedURLException e) {
            // On failure the error is reported and construction goes on with classpathUrl left
            // null.
            ExceptionHandler.reportException(TAG, "Failed to get classpath url", e);
        }

        loader = new DynamicClassLoader(new URL[] { classpathUrl });
    }

    /**
     * 从文件动态加载Class
     */
    public Class<?> loadClassFromFile(String canonicalName, String fileName) {
        try {
            URL url = Gdx.files.local(fileName).file().toURI().toURL();

            ClassLoader classLoader = new DynamicClassLoader(new URL[] { url }, loader);

            return classLoader.loadClass(canonicalName);
        } catch (Exception e) {
            // Every exception ends here, including ClassNotFoundException; the stack trace is
            // printed only when DebugFlags.errors is set.
            if (DebugFlags.errors) { e.printStackTrace(); }
        }

        return null;
    }

    /**
     * 动态加载Class
     */
    @Override
    public Class<?> loadClass(String canonicalName) throws ClassNotFoundException {
        return loader.loadClass(canonicalName);
    }

}
