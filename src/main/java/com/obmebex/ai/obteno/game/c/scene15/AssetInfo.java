/*
 * Asset list for scene 15 under TYPE "c.scene15", the key CScene15Game.getAssetType returns. It
 * holds one IMAGE, bg.jpg, and ten SPINE skeletons, among them separate scene_bg, scene_1 and
 * scene_fg skeletons and a leaf skeleton. The fairy and yy files use scene-15 names.
 */
package com.obmebex.ai.obteno.game.c.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "c.scene15";

    {
        JadeAssetInfo[] data = {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("beaver_side", "SPINE", "beaver_side.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("leaf", "SPINE", "leaf.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

        // Set from an instance initializer, so the table is in place before any constructor body
        // runs.
        this.data = data;
    }

}
