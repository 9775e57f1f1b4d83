/*
 * Declares the asset table for scene 26: one background image and thirteen Spine skeletons under
 * key names, with TYPE naming the set for VScene26Game.
 */
package com.obmebex.ai.obteno.game.v.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene26Game.getAssetType returns this string.
     */
    public static String TYPE = "v.scene26";

    public AssetInfo() {
        // The scene, character, cutscene and audio rows pass "600c" and "400c" as in scene 25,
        // while the grass, tree, fruit and cashew_bag rows leave both fields empty, as does the bg
        // image.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_fruit_1", "SPINE", "cutscene_fruit_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_fruit_2", "SPINE", "cutscene_fruit_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_fruit_3", "SPINE", "cutscene_fruit_3.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_cashew_bag", "SPINE", "cutscene_cashew_bag.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                new JadeAssetInfo("grass", "SPINE", "grass.skel3", "", ""),
                new JadeAssetInfo("tree", "SPINE", "tree.skel3", "", ""),
                new JadeAssetInfo("fruit", "SPINE", "fruit.skel3", "", ""),
                new JadeAssetInfo("cashew_bag", "SPINE", "cashew_bag.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


        };
    }

}
