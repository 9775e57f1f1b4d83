/*
 * Builds ManagedMusic objects; the default simply constructs one for the given file.
 */
package com.obmebex.gdx.media;

import com.badlogic.gdx.files.FileHandle;

/**
 * 创建音乐的工厂
 */
public interface MusicFactory {

    /**
     * 创建音乐
     *
     * @param file 音乐的文件句柄
     */
    default ManagedMusic createMusic(FileHandle file) {
        return new ManagedMusic(file);
    }

}
