/*
 * Lists scene 24's assets as one JadeAssetInfo array set up in the constructor: two IMAGE
 * backgrounds and twelve SPINE skeletons.
 */
package com.obmebex.ai.obteno.game.y.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Asset type string for scene 24, in the same y.sceneNN form that scene 23 uses.
     */
    public static String TYPE = "y.scene24";

    public AssetInfo() {
        // The keys fairy_sy, fairy_by, yy, sz_fairy, scene and audio match scene 23's keys. Of
        // these, yy and sz_fairy point at scene-24 files, and the other four keep the same file
        // names.
        this.data = new JadeAssetInfo[]{

            // 背景图
            new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),

            // 背景图
            new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),

            // spine
            new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3", "600c", "400c"),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card_yolk", "SPINE", "word_card_yolk.skel3", "600c", "400c"),
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
