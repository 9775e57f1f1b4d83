/*
 * Holds two consent flags and returns itself as its JsonVersionable value. The no-argument
 * constructor leaves both flags false, the Java default for boolean fields.
 */
package com.obmebex.lib.gdx.core.ui.splash;

import com.obmebex.gdx.proguard.JsonVersionable;

/**
 * 《splash》的配置
 */
public class LaunchSetting implements JsonVersionable<LaunchSetting> {

    public boolean isProtocolAgreed; // 是否已同意协议

    public boolean isPermissionAgreed; // 是否已同意权限使用

    public LaunchSetting() {

    }

    public LaunchSetting(boolean isProtocolAgreed, boolean isPermissionAgreed) {
        this.isProtocolAgreed = isProtocolAgreed;
        this.isPermissionAgreed = isPermissionAgreed;
    }

    @Override
    public LaunchSetting getValue() {
        return this;
    }
}
