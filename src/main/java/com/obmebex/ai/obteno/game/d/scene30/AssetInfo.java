/*
 * Declares the scene30 asset table: one background image plus three Spine skeletons, all sharing
 * the same two trailing values.
 */
package com.obmebex.ai.obteno.game.d.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "d.scene30";

    public AssetInfo() {
        // DScene30World looks up "scene_1", "yy" and "scene_bg_1" by these keys.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),

                // 背景
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
