package com.obmebex.gdx.dynamic;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * 动态加载外部类
 */
public class DynamicClassLoader extends URLClassLoader {

	/**
	 * 
	 * @param urls URL array which can be a remote class file folder or jar.
	 * @param parent parent class loader for all the classes
	 */
	public DynamicClassLoader(URL[] urls, ClassLoader parent) {
		super(urls, parent);
	}

	/**
	 * The class loader of this class is used as the parent.
	 */
	public DynamicClassLoader(URL[] urls) {
		// With this constructor, classes not found in the urls fall back to the loader that loaded
		// this class.
		this(urls, DynamicClassLoader.class.getClassLoader());
	}

	@SuppressWarnings({ "rawtypes", "finally" })
	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// The lookup is child-first: the urls of this loader come first, then the parent, then the
		// system class loader. Each step's exception is swallowed so the next one is tried.
		Class clazz = findLoadedClass(name);
		if (clazz == null) {
			try {
				clazz = findClass(name);
			} catch (Exception ex) {
			}
		}
		if (clazz == null) {
			try {
				clazz = super.loadClass(name, resolve);
			} catch (Exception ex) {
			}
		}
		if (clazz == null) {
			try {
				clazz = ClassLoader.getSystemClassLoader().loadClass(name);
			} catch (Exception ex) {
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
