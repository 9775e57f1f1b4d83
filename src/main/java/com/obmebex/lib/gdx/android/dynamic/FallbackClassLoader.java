/*
 * Looks classes up in its own dex path before asking the parent, then falls back to the system
 * class loader. An exception from any lookup is dropped so the next source is tried. Only when all
 * three fail is a ClassNotFoundException thrown, and it carries no class name.
 */
package com.obmebex.lib.gdx.android.dynamic;

import dalvik.system.PathClassLoader;

/**
 * Class loader that looks up classes child first, then falls back on the
 * parent and the system class loader.
 */
public class FallbackClassLoader extends PathClassLoader {

    public FallbackClassLoader(String dexPath, ClassLoader parent) {
        super(dexPath, parent);
    }

	@Override
	protected synchronized Class<?> loadClass(String className,
			boolean resolve) throws ClassNotFoundException {
		// Classes this loader already loaded are returned first, so no class is defined twice.
		Class<?> clazz = findLoadedClass(className);
        if (clazz == null) {
			try {
				clazz = findClass(className);
			} catch (Exception e) {
			}
        }
        if (clazz == null) {
			try {
				clazz = super.loadClass(className, resolve);
			} catch (Exception e) {
			}
        }
		if (clazz == null) {
			try {
				clazz = ClassLoader.getSystemClassLoader().loadClass(className);
			} catch (Exception e) {
			}
		}
		if (clazz == null) {
			throw new ClassNotFoundException();
		}
		if (resolve) {
			resolveClass(clazz);
		}
        return clazz;
	}
}
