/*
 * Lists the assets the A island game loads: one background image followed by Spine skeletons, each
 * entry giving a key, a type, a file name and two further fields.
 */
package com.obmebex.ai.obteno.game.a.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Extends JadeAssetInfo and also holds JadeAssetInfo entries, so one type serves both as the list
 * and as each element.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * AIslandGame.getGameName returns this value, so reassigning it changes the type the game
     * reports.
     */
    public static String TYPE = "a.island";

    public AssetInfo () {
        super();
        // The table is assigned to the inherited data field inside the constructor, so every new
        // AssetInfo builds it afresh and keeps the written order. Every Spine entry but word_card
        // carries 600c and 400c in the last two fields, while word_card and the bg_all image leave
        // both empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
                new JadeAssetInfo("a_p_2", "SPINE", "a_p_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
                new JadeAssetInfo("a_island", "SPINE", "a_island.skel3", "600c", "400c"),
                new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
                new JadeAssetInfo("a_p_1", "SPINE", "a_p_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("a_fairy", "SPINE", "a_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),
                new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
