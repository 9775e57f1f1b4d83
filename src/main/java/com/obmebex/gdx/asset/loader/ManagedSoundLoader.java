/*
 * Loads ManagedSound assets. loadAsync creates a native Sound through Gdx.audio and passes it,
 * with the file, to create from SoundFactory. It records the path in ResourceAllocation.sounds and
 * optionally logs the entry count and the creation time. loadSync returns the stored sound and
 * clears the field. Any failure during creation is reported through ExceptionHandler and rethrown
 * as a GdxRuntimeException naming the path.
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
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.media.SoundFactory;
import com.obmebex.gdx.profiler.ResourceAllocation;

public class ManagedSoundLoader extends AsynchronousAssetLoader<ManagedSound, ManagedSoundLoader.ManagedSoundParameter> implements SoundFactory {
    final static String TAG = "ManagedSoundLoader";

    /**
     * Hand-off slot from loadAsync to loadSync; loadSync clears it, so the loader keeps no
     * reference to a sound it has already delivered.
     */
    private ManagedSound sound;

    public ManagedSoundLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file,
                                             ManagedSoundParameter parameter) {
        return null;
    }

    @Override
    public synchronized void loadAsync(AssetManager manager, String fileName, FileHandle file, ManagedSoundParameter parameter) {
        long startTime = 0;
        if (DebugFlags.profileAudio) {
            startTime = System.currentTimeMillis();
        }
        try {
            sound = create(file, Gdx.audio.newSound(file));
            // The path is added only after create returns, so a failed creation adds nothing; the
            // logged count is the collection's size after this add.
            ResourceAllocation.sounds.add(file.path());
            if (DebugFlags.logSound) {
                Gdx.app.log(TAG, "native sound create, path: " + file.path() + ", number of sound tracks:" + ResourceAllocation.sounds.size());
            }
            if (DebugFlags.profileAudio) {
                // Measured from before newSound to after the bookkeeping, so the logged time
                // covers native creation plus recording.
                long duration = System.currentTimeMillis() - startTime;
                Gdx.app.log("AUDIO_PROFILER", "create sound, duration:" + duration);
            }
        } catch (Throwable t) {
            // Any failure, including native errors, is reported and then rethrown, so the asset
            // manager treats this asset as failed.
            ExceptionHandler.reportException(t);
            throw new GdxRuntimeException("Couldn't load sound: " + file.path(), t);
        }
    }

    @Override
    public ManagedSound loadSync(AssetManager manager, String fileName, FileHandle file, ManagedSoundParameter parameter) {
        // Read, then clear; a second loadSync without a new loadAsync returns null instead of
        // handing the same sound out twice.
        ManagedSound data = sound;
        this.sound = null;
        return data;
    }

    /**
     * 数据参数
     */
    static public class ManagedSoundParameter extends AssetLoaderParameters<ManagedSound> {
    }
}
