/*
 * Declares the asset table for review.game32: one background image and three SPINE entries, each
 * with a key, type, file name and two placement values.
 */
package com.obmebex.ai.obteno.game.review.game32;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "review.game32";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
