/*
 * Registers the scene's assets by key: two background images and five spine skeletons.
 * XScene15World loads scene_1, scene_2, sz_fairy and yy by these keys and puts scene_1_bg and
 * scene_2_bg into each scene's bg region, while TYPE serves as the game name.
 */
package com.obmebex.ai.obteno.game.x.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "x.scene15";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
