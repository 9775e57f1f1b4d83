package com.obmebex.lib.gdx.core;

/**
 * Kind of device, for the device configuration.
 */
public enum DeviceType {
    DEFAULT
}
