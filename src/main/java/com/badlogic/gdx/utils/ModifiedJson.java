package com.badlogic.gdx.utils;

/**
 * The Json the project's json plugin reads and writes with: libGDX's Json, in the package so it
 * may use the package's members.
 */
public class ModifiedJson extends Json {

    public ModifiedJson() {
        super();
    }

}
