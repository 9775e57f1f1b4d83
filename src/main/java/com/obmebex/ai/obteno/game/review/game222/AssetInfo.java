/*
 * Registers the game222 asset table: one sky image plus Spine skeletons for the scene, the two
 * farmland layers, the fairy, the cutscenes, plant and fruit pairs, a word effect and audio. The
 * constructor fills the inherited data array. ReviewGame222World then looks up entities by these
 * keys, such as scene_1, farmland_front, cutscene_mushroom and vfx_word, and fetches the bg_sky
 * texture region.
 */
package com.obmebex.ai.obteno.game.review.game222;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame222Game.getGameName as the game's name.
     */
    public static String TYPE = "review.game222";

    public AssetInfo() {
        // Each entry gives a key, a type, a file name and two further strings. The fruit and plant
        // skeletons, flower and vfx_word pass empty strings in those last two slots, while most
        // scene entries pass 600c and 400c. The plant prefixes mushroom1, mushroom2, mushroom3,
        // bamboo, honeymelon, strawberry and radish are the same names the world hands to its
        // collect stage as targets and distractors.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("flower","SPINE","flower.skel3","",""),
                new JadeAssetInfo("farmland_back", "SPINE", "farmland_back.skel3", "600c", "400c"),
                new JadeAssetInfo("times_up","SPINE","times_up.skel3","600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("farmland_front", "SPINE", "farmland_front.skel3", "600c", "400c"),

                // ===== 动画 ===== //
                new JadeAssetInfo("cutscene_mushroom", "SPINE", "cutscene_mushroom.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                new JadeAssetInfo("mushroom1_fruit", "SPINE", "mushroom1_fruit.skel3", "", ""),
                new JadeAssetInfo("mushroom1_plant", "SPINE", "mushroom1_plant.skel3", "", ""),
                new JadeAssetInfo("mushroom2_fruit", "SPINE", "mushroom2_fruit.skel3", "", ""),
                new JadeAssetInfo("mushroom2_plant", "SPINE", "mushroom2_plant.skel3", "", ""),
                new JadeAssetInfo("mushroom3_fruit", "SPINE", "mushroom3_fruit.skel3", "", ""),
                new JadeAssetInfo("mushroom3_plant", "SPINE", "mushroom3_plant.skel3", "", ""),
                new JadeAssetInfo("bamboo_fruit", "SPINE", "bamboo_fruit.skel3", "", ""),
                new JadeAssetInfo("bamboo_plant", "SPINE", "bamboo_plant.skel3", "", ""),
                new JadeAssetInfo("honeymelon_fruit", "SPINE", "honeymelon_fruit.skel3", "", ""),
                new JadeAssetInfo("honeymelon_plant", "SPINE", "honeymelon_plant.skel3", "", ""),
                new JadeAssetInfo("strawberry_fruit", "SPINE", "strawberry_fruit.skel3", "", ""),
                new JadeAssetInfo("strawberry_plant", "SPINE", "strawberry_plant.skel3", "", ""),
                new JadeAssetInfo("radish_fruit", "SPINE", "radish_fruit.skel3", "", ""),
                new JadeAssetInfo("radish_plant", "SPINE", "radish_plant.skel3", "", ""),

                // ===== 特效 ===== //
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
