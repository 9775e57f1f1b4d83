/*
 * Declares the asset table for the Y island game: one IMAGE entry and seventeen SPINE entries,
 * each with a key, a type tag, a file name and two further string fields. The constructor puts
 * them into the inherited data array. TYPE is the name YIslandGame reports from getGameName.
 */
package com.obmebex.ai.obteno.game.y.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * YIslandGame.getGameName returns this value, so changing it changes the name the game
     * reports.
     */
    public static String TYPE = "y.island";

    public AssetInfo() {
        // Only bg_all is an IMAGE. bg_all and word_card are the only entries whose last two fields
        // are empty; every other entry repeats the same pair.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
                new JadeAssetInfo("y_p_2", "SPINE", "y_p_2.skel3", "600c", "400c"),
                new JadeAssetInfo("y_island", "SPINE", "y_island.skel3", "600c", "400c"),
                new JadeAssetInfo("y_p_1", "SPINE", "y_p_1.skel3", "600c", "400c"),
                new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("y_fairy", "SPINE", "y_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),
                new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
