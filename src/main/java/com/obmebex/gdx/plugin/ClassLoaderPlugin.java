package com.obmebex.gdx.plugin;

public interface ClassLoaderPlugin {

    /**
     * 动态加载Class
     * @param canonicalName The binary name of the class
     * @return the resulting {@code Class} object
     * @throws ClassNotFoundException if the class could not be found
     */
    public Class<?> loadClass(String canonicalName) throws ClassNotFoundException;
}
