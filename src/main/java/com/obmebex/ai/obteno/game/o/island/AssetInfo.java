/*
 * Lists the image and Spine files loaded for the O island game as JadeAssetInfo records in the
 * inherited data field, next to the TYPE string the game reports.
 */
package com.obmebex.ai.obteno.game.o.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * OIslandGame.getAssetType() returns this value. The field is static but not final, so assigning it
     * changes the type the game reports.
     */
    public static String TYPE = "o.island";

    public AssetInfo() {
        // Each record gives a key, a kind (IMAGE for the single jpg background, SPINE for the
        // sixteen .skel3 files), the file name and two further strings; every Spine entry except
        // word_card carries 600c and 400c, while bg_all and word_card leave both empty. Each key
        // equals its file name without the extension, for example o_fairy and o_fairy.skel3.
        data = new JadeAssetInfo[] {
            // IMAGE
            new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
            // 世界 world
            new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
            new JadeAssetInfo("o_p_1", "SPINE", "o_p_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
            new JadeAssetInfo("o_island", "SPINE", "o_island.skel3", "600c", "400c"),
            new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
            new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
            new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
            // 角色 role
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),//主角扬扬
            new JadeAssetInfo("o_fairy", "SPINE", "o_fairy.skel3", "600c", "400c"),//大o
            new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),//大o魔发光效果
            // 字卡 word_card
            new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),
            // 字典相关 codex
            new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
            // 喇叭 audio
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
