/*
 * Loads binary Spine skeletons into SpineAssets3. getDependencies queues the TextureAtlas at the
 * skeleton's path with its extension replaced by EXT_ATLAS. After that atlas is loaded, loadAsync
 * fetches it, optionally sleeps, and parses the skeleton with a SkeletonBinary bound to the atlas.
 * The result is stored in a field that loadSync returns. Start, end and duration are logged only
 * when logSpine is set along with profileLoading or profileAnimation.
 */
package com.obmebex.gdx.asset.loader;

import app.config.DebugFlags;
import app.config.GameState;
import app.config.ScreenConfig;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonBinary;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.jade.AssetPaths;

/**
 * spine3 动画加载器
 */
public class SpineAnimation3Loader extends AsynchronousAssetLoader<SpineAssets3, SpineAnimation3Loader.SpineAnimation3Parameter> {
    final static String TAG = "SpineAnimation3Loader";

    /**
     * Result of the most recent loadAsync; loadSync returns it without clearing it.
     */
    private SpineAssets3 animation;

    public SpineAnimation3Loader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, SpineAnimation3Parameter parameter) {
        Array<AssetDescriptor> dependencies = new Array<>();
        // The atlas must sit beside the skeleton file with the same base name, since its path is
        // derived from the skeleton path alone.
        dependencies.add(new AssetDescriptor(AssetPaths.replaceExtension(file.path(), AssetPaths.EXT_ATLAS), TextureAtlas.class));
        return dependencies;
    }

    @Override
    public synchronized void loadAsync(AssetManager manager, String fileName, FileHandle file, SpineAnimation3Parameter parameter) {
        long startTime = 0;
        if ((DebugFlags.profileLoading || DebugFlags.profileAnimation) && DebugFlags.logSpine) {
            startTime = System.currentTimeMillis();
            Gdx.app.log(TAG, "load spine async start, fileName:" + fileName);
        }
        // Fetching by path works only because getDependencies queued this atlas and the manager
        // loads dependencies before calling loadAsync.
        TextureAtlas atlas = manager.get(AssetPaths.replaceExtension(file.path(), AssetPaths.EXT_ATLAS));
        SkeletonData skeletonData = null;
        // In fullscreen with a positive GameState.stars, the loader thread pauses for stars
        // milliseconds before parsing; for example, 20 gives a 20 ms pause. An interruption ends
        // the pause early and loading continues.
        if (ScreenConfig.fullscreen && GameState.stars > 0) {
            // 如果是 fullscreen 版本，稍微延迟一下加载动画
            try {
                Thread.sleep(GameState.stars);
            } catch (InterruptedException e) {
                if (DebugFlags.printStackTrace) {
                    e.printStackTrace();
                }
            }
        }
        SkeletonBinary skel = new SkeletonBinary(atlas);
        // The skeleton file is resolved again through the manager's resolver from its path, rather
        // than read from the handle that was passed in.
        skeletonData = skel.readSkeletonData(manager.getFileHandleResolver().resolve(file.path()));
        // A null result leaves animation null, so loadSync returns null for this asset.
        if (skeletonData != null) {
            animation = new SpineAssets3(file, atlas, skeletonData);
        } else {
            animation = null;
        }
        if ((DebugFlags.profileLoading || DebugFlags.profileAnimation) && DebugFlags.logSpine) {
            long duration = System.currentTimeMillis() - startTime;
            Gdx.app.log(TAG, "load spine async end, fileName:" + fileName + ", duration:" + duration);
        }
    }

    @Override
    public SpineAssets3 loadSync(AssetManager manager, String fileName, FileHandle file, SpineAnimation3Parameter parameter) {
        if ((DebugFlags.profileLoading || DebugFlags.profileAnimation) && DebugFlags.logSpine) {
            Gdx.app.log(TAG, "load spine sync, fileName:" + fileName);
        }
        return animation;
    }

    static public class SpineAnimation3Parameter extends AssetLoaderParameters<SpineAssets3> {
    }
}
