/*
 * Declares the asset list for the r.scene1 scene: three images and fourteen SPINE entries, plus
 * the type key that RScene1Game returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.r.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * RScene1Game.getAssetType returns this field, so it is the key the game reports for this
     * scene.
     */
    public static String TYPE = "r.scene1";

    public AssetInfo() {
        // Each entry gives an id, a kind, a file name and two more fields, which hold "600c" and
        // "400c" for most SPINE entries and stay empty for the images and the two click effects.
        data = new JadeAssetInfo[]{
                // 图片
                new JadeAssetInfo("map_bg", "IMAGE", "map_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_sky", "IMAGE", "scene_sky.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("actor", "SPINE", "actor.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("leaf_drop", "SPINE", "leaf_drop.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("map", "SPINE", "map.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_click_right", "SPINE", "vfx_click_right.skel3", "", ""),
                new JadeAssetInfo("vfx_click_wrong", "SPINE", "vfx_click_wrong.skel3", "", ""),

                new JadeAssetInfo("word_card_rose", "SPINE", "word_card_rose.skel3", "600c", "400c"),


                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
