/*
 * Static factories that build JadeAssetInfo records from a name, a type string and a path. The
 * forms without a name use a random UUID string as the name, so every call yields a distinct name,
 * while the WithName forms take the caller's name. JadeAssetInfoLoader merges infos by name and
 * type, so only infos with a caller-chosen name can ever be matched and overridden by a variant.
 */
package com.obmebex.gdx.jade;

import com.obmebex.gdx.media.SoundAssetRef;
import com.obmebex.gdx.text.FontInfo;

import java.util.UUID;

public class JadeAssetInfoFactory {

    public static JadeAssetInfo newAtlas(String path) {
        // A fresh UUID on each call means two atlases built from the same path still get different
        // names.
        return new JadeAssetInfo(UUID.randomUUID().toString(), "ATLAS", path);
    }

    public static JadeAssetInfo newAtlasWithName(String name, String path) {
        return new JadeAssetInfo(name, "ATLAS", path);
    }

    /**
     * BitmapFont的Asset需要获取分辨率对应的文件路径
     */
    public static JadeAssetInfo newBitmapFontInfo(FontInfo fontAsset, int resolution) {

        // The font path must contain ".ttf", because otherwise lastIndexOf returns -1 and
        // substring throws. The extension is cut off and the "app:" prefix is added, so
        // "fonts/main.ttf" gives "app:fonts/main".
        String fntFileName = "app:" + fontAsset.getPath().substring(0, fontAsset.getPath().lastIndexOf(".ttf"));

        // Resolution 32 keeps the plain name and any other value is appended: 48 gives
        // "app:fonts/main_48.fnt", while 32 gives "app:fonts/main.fnt".
        if (resolution == 32) {
            fntFileName += ".fnt";
        } else {
            fntFileName += "_" + resolution + ".fnt";
        }

        return new JadeAssetInfo(UUID.randomUUID().toString(), "BITMAP", fntFileName);
    }

    public static JadeAssetInfo newBitmapFont(String path) {
        return new JadeAssetInfo(UUID.randomUUID().toString(), "BITMAP", path);
    }

    public static JadeAssetInfo newFont(String path) {
        return new JadeAssetInfo(UUID.randomUUID().toString(), "FONT", path);
    }

    public static JadeAssetInfo newAnimation(String path) {
        return new JadeAssetInfo(UUID.randomUUID().toString(), "ANIMATION", path);
    }

    public static JadeAssetInfo newMusic(String path) {
        return new JadeAssetInfo(UUID.randomUUID().toString(), "MUSIC", path);
    }

    public static JadeAssetInfo newMusicWithName(String name, String path) {
        return new JadeAssetInfo(name, "MUSIC", path);
    }

    public static JadeAssetInfo newParticle(String path) {
        return new JadeAssetInfo(UUID.randomUUID().toString(), "PARTICLE", path);
    }

    public static JadeAssetInfo newImage(String path) {
        return new JadeAssetInfo(UUID.randomUUID().toString(), "IMAGE", path);
    }

    public static JadeAssetInfo newImageWithName(String name, String path) {
        return new JadeAssetInfo(name, "IMAGE", path);
    }

    public static JadeAssetInfo newSoundFromAsset(SoundAssetRef pan) {
        // The stored path is the sound reference's asset key, not a file path built here.
        return new JadeAssetInfo(UUID.randomUUID().toString(), "SOUND", pan.getAssetKey());
    }

    public static JadeAssetInfo newSound(String path) {
        return new JadeAssetInfo(UUID.randomUUID().toString(), "SOUND", path);
    }

    public static JadeAssetInfo newSoundWithName(String name, String path) {
        return new JadeAssetInfo(name, "SOUND", path);
    }

    public static JadeAssetInfo newSpine(String path) {
        return new JadeAssetInfo(UUID.randomUUID().toString(), "SPINE", path);
    }

    public static JadeAssetInfo newSpineWithName(String name, String path) {
        return new JadeAssetInfo(name, "SPINE", path);
    }

    public static JadeAssetInfo newText(String path) {
        return new JadeAssetInfo(UUID.randomUUID().toString(), "TEXT", path);
    }
}
