/*
 * Supplies a default volume for an audio file path.
 */
package com.obmebex.gdx.media;

public interface VolumeResolver {
    float getDefaultVolume(String path);
}
