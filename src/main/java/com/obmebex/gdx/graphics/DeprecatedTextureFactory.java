package com.obmebex.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;

/**
 * Creates textures as <code>Texture</code> instances.
 */
@Deprecated
@SuppressWarnings("deprecation")
public class DeprecatedTextureFactory {

    /**
     * Each overload passes its arguments unchanged to the matching Texture constructor. Nothing is
     * cached, tracked or disposed here, so the caller holds the only reference to the returned
     * texture.
     */
    public Texture createTexture(int width, int height, Pixmap.Format format) {
        return new Texture(width, height, format);
    }

    public Texture createTexture(FileHandle internalPath) {
        return new Texture(internalPath);
    }

    public Texture createTexture(FileHandle file, Pixmap.Format format, boolean useMipMaps) {
        return new Texture(file, format, useMipMaps);
    }

    public Texture createTexture(FileHandle fileHandle, boolean useMipMaps) {
        return new Texture(fileHandle, useMipMaps);
    }

    public Texture createTexture(Pixmap pixmap) {
        return new Texture(pixmap);
    }

    public Texture createTexture(Pixmap pixmap, Pixmap.Format format, boolean useMipMaps) {
        return new Texture(pixmap, format, useMipMaps);
    }

    public Texture createTexture(Pixmap pixmap, boolean useMipMaps) {
        return new Texture(pixmap, useMipMaps);
    }

    public Texture createTexture(TextureData data) {
        return new Texture(data);
    }

    public Texture createTexture(String internalPath) {
        return new Texture(internalPath);
    }
}
