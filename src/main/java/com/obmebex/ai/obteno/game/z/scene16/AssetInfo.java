/*
 * Declares the asset table for the z.scene16 scene. The constructor fills the inherited data array
 * with one JadeAssetInfo per asset, each giving a key, a kind and a file name.
 * ZScene16Game.getAssetType returns TYPE, which ties this table to that game.
 */
package com.obmebex.ai.obteno.game.z.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public and not final, so any code can reassign it; ZScene16Game reads it on every
     * getAssetType call.
     */
    public static String TYPE = "z.scene16";

    public AssetInfo() {
        // Two IMAGE backgrounds come first, then the SPINE skeletons. The three bug skeletons
        // leave the last two fields empty, while every other SPINE entry sets them to the same
        // pair of values.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra_4", "SPINE", "zebra_4.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra_3", "SPINE", "zebra_3.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra_1", "SPINE", "zebra_1.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra_2", "SPINE", "zebra_2.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bug_yellow", "SPINE", "bug_yellow.skel3", "", ""),
                new JadeAssetInfo("bug_red", "SPINE", "bug_red.skel3", "", ""),
                new JadeAssetInfo("bug_green", "SPINE", "bug_green.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
