/*
 * Declares the island's asset table for the jade asset system: a type key, and a list of named
 * image and Spine skeleton files that the constructor sets up.
 */
package com.obmebex.ai.obteno.game.n.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源配置信息
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * NIslandGame.getAssetType returns this key; because it is static and not final, any
     * reassignment changes what that method reports.
     */
    public static String TYPE = "n.island";

    public AssetInfo() {
        // Replaces the inherited data array with sixteen entries, one IMAGE and fifteen SPINE;
        // each pairs a name with a file, such as bg_all with bg_all.jpg, and most Spine entries
        // share the same last two arguments.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
                new JadeAssetInfo("n_island", "SPINE", "n_island.skel3", "600c", "400c"),
                new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("n_fairy", "SPINE", "n_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),
                new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
