/*
 * Declares the resources this scene needs as a fixed table: five background images and twelve
 * Spine skeletons, each keyed by a short name and mapped to its file. TScene2Game reports TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.t.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene2Game.getAssetType returns this value as the game's asset type.
     */
    public static String TYPE = "t.scene2";

    public AssetInfo() {

        // Fills the inherited data array. The two trailing fields are empty strings everywhere
        // except scene, scene_1, yy, sz_fairy and audio, which all set the same pair of values.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
                new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "", ""),
                new JadeAssetInfo("bg_3", "IMAGE", "bg_3.jpg", "", ""),
                new JadeAssetInfo("bg_4", "IMAGE", "bg_4.jpg", "", ""),
                new JadeAssetInfo("bg_5", "IMAGE", "bg_5.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("balloon_3", "SPINE", "balloon_3.skel3", "", ""),
                new JadeAssetInfo("balloon_2", "SPINE", "balloon_2.skel3", "", ""),
                new JadeAssetInfo("balloon_1", "SPINE", "balloon_1.skel3", "", ""),
                new JadeAssetInfo("ball", "SPINE", "ball.skel3", "", ""),
                new JadeAssetInfo("flamingo_boss", "SPINE", "flamingo_boss.skel3", "", ""),
                new JadeAssetInfo("flamingo", "SPINE", "flamingo.skel3", "", ""),
                new JadeAssetInfo("vfx_scorestar", "SPINE", "vfx_scorestar.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
