/*
 * Lists the image and Spine files that scene a.scene19 loads. There is one JadeAssetInfo row per
 * key, and the array is rebuilt each time the constructor runs.
 */
package com.obmebex.ai.obteno.game.a.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Matches the package path after game, so scene a.scene19 lives in package game.a.scene19.
     */
    public static String TYPE = "a.scene19";

    public AssetInfo() {
        // Each row gives a key, a kind and a file name. The two .jpg rows are IMAGE, with both
        // trailing strings empty. Every SPINE row names a .skel3 file and carries the same pair,
        // 600c and 400c. The keys sz_fairy and yy differ from their file names, which carry a
        // scene_19 suffix.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_3_bg_bg", "IMAGE", "scene_3_bg_bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_3_bg", "SPINE", "scene_3_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("apple_fairy", "SPINE", "apple_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("arrow", "SPINE", "arrow.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),

                new JadeAssetInfo("vfx_drop", "SPINE", "vfx_drop.skel3", "600c", "400c"),

                new JadeAssetInfo("vfx_click_wrong", "SPINE", "vfx_click_wrong.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_click_right", "SPINE", "vfx_click_right.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
