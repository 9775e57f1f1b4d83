/*
 * Lists the image and skeleton assets that the letter X island scene loads, as a table of
 * JadeAssetInfo entries keyed by name. It also holds the type string that XIslandGame returns as
 * its game name.
 */
package com.obmebex.ai.obteno.game.x.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * XIslandGame.getGameName returns this string. It is static but not final, so it can be
     * reassigned at run time.
     */
    public static String TYPE = "x.island";

    public AssetInfo() {
        // The table has eighteen entries: one IMAGE and seventeen SPINE. Each file name is its key
        // plus a .jpg or .skel3 extension, so "scene" plus "_layer_3" gives scene_layer_3.skel3.
        // Only bg_all and word_card leave the last two fields empty; every other entry passes 600c
        // and 400c.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all"+".jpg", "", ""),
                new JadeAssetInfo("scene_layer_3", "SPINE", "scene"+"_layer_3"+".skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_2", "SPINE", "scene"+"_layer_2"+".skel3", "600c", "400c"),
                new JadeAssetInfo("x_p_2", "SPINE", "x_p_2"+".skel3", "600c", "400c"),
                new JadeAssetInfo("x_island", "SPINE", "x_island"+".skel3", "600c", "400c"), //island
                new JadeAssetInfo("x_p_1", "SPINE", "x_p_1"+".skel3", "600c", "400c"),
                new JadeAssetInfo("island_magic", "SPINE", "island"+"_magic"+".skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_1", "SPINE", "scene"+"_layer_1"+".skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress"+".skel3", "600c", "400c"),
                new JadeAssetInfo("cover_a", "SPINE", "cover_a"+".skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy"+".skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy"+".skel3", "600c", "400c"),
                new JadeAssetInfo("x_fairy", "SPINE", "x_fairy"+".skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic"+".skel3", "600c", "400c"),

                new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card"+".skel3", "600c", "400c"), // word card scene
                new JadeAssetInfo("word_card", "SPINE", "word_card"+".skel3", "", ""),
                new JadeAssetInfo("codex", "SPINE", "codex"+".skel3", "600c", "400c"), // codex

                new JadeAssetInfo("audio", "SPINE", "audio"+".skel3", "600c", "400c"),

        };
    }
}
