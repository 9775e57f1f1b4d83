/*
 * Lists the image and Spine assets of scene9 as JadeAssetInfo records in the inherited data array,
 * and publishes the asset type string that the game class returns. Each record gives a key, a kind
 * (IMAGE or SPINE), a file name and two trailing fields that are either both empty or 600c and
 * 400c.
 */
package com.obmebex.ai.obteno.game.g.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 素材配置信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * GScene9Game.getAssetType returns this value, so changing it changes the asset type the game
     * reports.
     */
    public static String TYPE = "g.scene9";

    {
        // The first block holds Spine skeletons in .skel3 files, apart from bg_all, which is a
        // JPEG image. The key does not always match the file name: yy and sz_fairy load files with
        // a _scene_9 suffix. Of the Spine entries, only vfx_juice and bottle leave the trailing
        // fields empty. The last block declares fourteen images, named
        // water_<level>_<a|b>_<colour> for levels 1 to 3, plus one water_output per colour, each
        // in a green and purple pair.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),//背景
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_juice", "SPINE", "vfx_juice.skel3", "", ""),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_game2", "SPINE", "cutscene_game2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_game", "SPINE", "cutscene_game.skel3", "600c", "400c"),
                new JadeAssetInfo("next_round_effect", "SPINE", "next_round_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("bottle", "SPINE", "bottle.skel3", "", ""),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("grape_fairy", "SPINE", "grape_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_grapes", "SPINE", "word_card_grapes.skel3", "600c", "400c"),
                new JadeAssetInfo("transition", "SPINE", "transition.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


					new JadeAssetInfo("water_1_a_green", "IMAGE", "", "", ""),
					new JadeAssetInfo("water_1_a_purple", "IMAGE", "", "", ""),
					new JadeAssetInfo("water_1_b_green", "IMAGE", "", "", ""),
					new JadeAssetInfo("water_1_b_purple", "IMAGE", "", "", ""),
					new JadeAssetInfo("water_2_a_green", "IMAGE", "", "", ""),
					new JadeAssetInfo("water_2_a_purple", "IMAGE", "", "", ""),
					new JadeAssetInfo("water_2_b_green", "IMAGE", "", "", ""),
					new JadeAssetInfo("water_2_b_purple", "IMAGE", "", "", ""),
					new JadeAssetInfo("water_3_a_green", "IMAGE", "", "", ""),
					new JadeAssetInfo("water_3_a_purple", "IMAGE", "", "", ""),
					new JadeAssetInfo("water_3_b_green", "IMAGE", "", "", ""),
					new JadeAssetInfo("water_3_b_purple", "IMAGE", "", "", ""),
					new JadeAssetInfo("water_output_green", "IMAGE", "", "", ""),
					new JadeAssetInfo("water_output_purple", "IMAGE", "", "", ""),
        };

    }
}
