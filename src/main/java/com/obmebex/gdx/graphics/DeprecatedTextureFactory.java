package com.obmebex.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.k_2;

/**
 * Creates textures as <code>k_2</code> instances.
 */
@Deprecated
@SuppressWarnings("deprecation")
public class DeprecatedTextureFactory {

    /**
     * Each overload passes its arguments unchanged to the matching k_2 constructor. Nothing is
     * cached, tracked or disposed here, so the caller holds the only reference to the returned
     * texture.
     */
    public Texture createTexture(int width, int height, Pixmap.Format format) {
        return new k_2(width, height, format);
    }

    public Texture createTexture(FileHandle internalPath) {
        return new k_2(internalPath);
    }

    public Texture createTexture(FileHandle file, Pixmap.Format format, boolean useMipMaps) {
        return new k_2(file, format, useMipMaps);
    }

    public Texture createTexture(FileHandle fileHandle, boolean useMipMaps) {
        return new k_2(fileHandle, useMipMaps);
    }

    public Texture createTexture(Pixmap pixmap) {
        return new k_2(pixmap);
    }

    public Texture createTexture(Pixmap pixmap, Pixmap.Format format, boolean useMipMaps) {
        return new k_2(pixmap, format, useMipMaps);
    }

    public Texture createTexture(Pixmap pixmap, boolean useMipMaps) {
        return new k_2(pixmap, useMipMaps);
    }

    public Texture createTexture(TextureData data) {
        return new k_2(data);
    }

    public Texture createTexture(String internalPath) {
        return new k_2(internalPath);
    }
}
