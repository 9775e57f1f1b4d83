/*
 * Loads a BitmapFontFactory from a font file in two steps. loadAsync builds an
 * ExtendedFontGenerator on the loader thread, switching to the internal-storage copy when the
 * given file is missing but an internal one exists. loadSync then wraps the manager's file handle
 * and that generator in a factory. The generator field carries state between the two calls. When
 * DebugFlags.profileLoading is set, each step logs its duration in milliseconds under TAG.
 */
package com.obmebex.gdx.asset.loader;

import app.config.DebugFlags;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.obmebex.gdx.text.BitmapFontFactory;
import com.obmebex.gdx.text.ExtendedFontGenerator;

public class FreeTypeFontLoader extends AsynchronousAssetLoader<BitmapFontFactory, FreeTypeFontLoader.FreeTypeFontParameter> {

    private static final String TAG = "FreeTypeFontLoader";
    
    /**
     * Created in loadAsync and consumed by the next loadSync; it is not reset afterwards.
     */
    private ExtendedFontGenerator generator;

    public FreeTypeFontLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file,
                                             FreeTypeFontLoader.FreeTypeFontParameter parameter) {
        return null;
    }

    @Override
    public synchronized void loadAsync(AssetManager manager, String fileName, FileHandle file, FreeTypeFontLoader.FreeTypeFontParameter parameter) {

        // Stays 0 when profiling is off; it is only read inside the matching profiling branch
        // below.
        long startTime = 0;
        if (DebugFlags.profileLoading) {
            startTime = System.currentTimeMillis();
            Gdx.app.log(TAG, "load font generator async start, fileName:" + fileName);
        }
        // 文件不存在时改用 internal 路径
        if (!file.exists() && Gdx.files.internal(file.path()).exists()) {
            file = Gdx.files.internal(file.path());
        }
        // The generator uses whichever handle was chosen above; if neither the given file nor an
        // internal one exists, the original handle is passed unchanged.
        generator = new ExtendedFontGenerator(file);
        if (DebugFlags.profileLoading) {
            // Example: a start of 1000 ms and an end of 1250 ms logs a duration of 250.
            long duration = System.currentTimeMillis() - startTime;
            Gdx.app.log(TAG, "load font generator async end, fileName:" + fileName + ", duration:" + duration);
        }
    }

    @Override
    public BitmapFontFactory loadSync(AssetManager manager, String fileName, FileHandle file, FreeTypeFontLoader.FreeTypeFontParameter parameter) {

        long startTime = 0;
        if (DebugFlags.profileLoading) {
            startTime = System.currentTimeMillis();
        }
        // The factory gets the handle the manager passed in, not the internal fallback that
        // loadAsync may have used for the generator.
        BitmapFontFactory factory = new BitmapFontFactory(file, generator);
        if (DebugFlags.profileLoading) {
            long duration = System.currentTimeMillis() - startTime;
            Gdx.app.log(TAG, "load font sync, fileName:" + fileName + ", duration:" + duration);
        }
        return factory;
    }

    static class FreeTypeFontParameter extends AssetLoaderParameters<BitmapFontFactory> {
    }
}
