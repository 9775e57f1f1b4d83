/*
 * Declares the image and Spine skeleton files the game loads, each under a key that the world code
 * looks up. The world fetches scene and sz_fairy as entities, and fetches bg as a texture region
 * that it draws into the scene skeleton.
 */
package com.obmebex.ai.obteno.game.review.game131;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame131Game.getGameName(), so this string is the type key for the whole game.
     */
    public static String TYPE = "review.game131";

    public AssetInfo() {
        // All Spine entries share the same two size strings, while the bg image leaves both of
        // them empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg",
                        "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3",
                        "600c", "400c"),
                // 音频
                new JadeAssetInfo("audio", "SPINE", "audio.skel3",
                        "600c", "400c"),
        };
    }

}
