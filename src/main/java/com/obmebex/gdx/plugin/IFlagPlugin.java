/*
 * Contract for setting boolean flags by group and key, and for removing them by key.
 */
package com.obmebex.gdx.plugin;

public interface IFlagPlugin {

    public void setFlag(String group, String key, boolean value);

    public void removeFlags(String... keys);

}
