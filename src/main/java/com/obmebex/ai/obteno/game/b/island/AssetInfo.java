/*
 * Describes the b.island game's image and Spine assets as one table of JadeAssetInfo entries. An
 * instance initializer assigns the table to the inherited data field, so each new AssetInfo
 * carries the same list.
 */
package com.obmebex.ai.obteno.game.b.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Adds no methods; it only changes the inherited data field and holds the static TYPE string.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * BIslandGame.getGameName() returns this value, so changing it changes the game's type string.
     */
    public static String TYPE = "b.island";

    {
        // Each entry gives a key, a kind, a file name and two more strings. Every SPINE entry
        // except word_card passes "600c" and "400c" as those two strings. The IMAGE entry bg_all
        // and the word_card entry pass empty strings instead. Entries are grouped by blank lines,
        // and a few have short Chinese notes, such as magic for the magic book and codex for the
        // picture guide.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),

                new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
                new JadeAssetInfo("b_p_2", "SPINE", "b_p_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),

                new JadeAssetInfo("b_island", "SPINE", "b_island.skel3", "600c", "400c"),
                new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
                new JadeAssetInfo("b_p_1", "SPINE", "b_p_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("b_fairy", "SPINE", "b_fairy.skel3", "600c", "400c"),

                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),//魔法书

                new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),//word_card

                new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),//图鉴
                new JadeAssetInfo("audio","SPINE","audio.skel3" , "600c", "400c"),

        };
    }

}
