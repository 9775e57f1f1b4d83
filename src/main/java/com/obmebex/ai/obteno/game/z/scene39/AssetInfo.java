/*
 * Lists the assets for scene 39: a background image and Spine skeletons for the scene, the
 * cutscene, Yangyang, the controls, the hint, the cover, six obstacles, a restart effect and the
 * audio. ZScene39Asset adds the ready-go assets to these defaults.
 */
package com.obmebex.ai.obteno.game.z.scene39;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZScene39Game.getAssetType returns this value.
     */
    public static String TYPE = "z.scene39";

    public AssetInfo() {
        // The six obstacle entries and vfx_restart leave the last two fields empty, while the
        // other skeletons give "600c" and "400c".
        data = new JadeAssetInfo[]{
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_scene", "SPINE", "cutscene_scene.skel3", "600c", "400c"),
                // 阳阳
                new JadeAssetInfo("yy", "SPINE", "yy_scene_39.skel3", "600c", "400c"),
                new JadeAssetInfo("control", "SPINE", "control.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                // 障碍物
                new JadeAssetInfo("obstacle_6", "SPINE", "obstacle_6.skel3", "", ""),
                new JadeAssetInfo("obstacle_5", "SPINE", "obstacle_5.skel3", "", ""),
                new JadeAssetInfo("obstacle_4", "SPINE", "obstacle_4.skel3", "", ""),
                new JadeAssetInfo("obstacle_3", "SPINE", "obstacle_3.skel3", "", ""),
                new JadeAssetInfo("obstacle_2", "SPINE", "obstacle_2.skel3", "", ""),
                new JadeAssetInfo("obstacle_1", "SPINE", "obstacle_1.skel3", "", ""),

                new JadeAssetInfo("vfx_restart", "SPINE", "vfx_restart.skel3", "", ""),
                // 音频
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
