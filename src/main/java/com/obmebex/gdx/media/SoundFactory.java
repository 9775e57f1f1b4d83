/*
 * Gives a default create that wraps an already created native Sound and its file handle in a
 * ManagedSound, and implementers may override it.
 */
package com.obmebex.gdx.media;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/**
 * 音效工厂
 */
public interface SoundFactory {

    /**
     * 建立并返回声音对象
     */
    default ManagedSound create(FileHandle handle, Sound sound) {
        // The ManagedSound constructor is package-private, so code outside this package creates
        // instances through this method.
        return new ManagedSound(handle, sound);
    }
}
