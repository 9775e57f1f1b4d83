/*
 * Asset table for the k.island game: the constructor assigns the inherited data array sixteen
 * JadeAssetInfo rows. Each row gives an id, a kind, a file name and two trailing strings.
 */
package com.obmebex.ai.obteno.game.k.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * KIslandGame.getAssetType() returns this value. The field is static and not final, so an assignment
     * anywhere changes it for every later reader.
     */
    public static String TYPE = "k.island";

    public AssetInfo() {
        // Only bg_all is an IMAGE row, with a jpg file, and all fifteen others are SPINE rows with
        // .skel3 files. Every SPINE row except word_card carries "600c" and "400c" in its last two
        // arguments. word_card and bg_all leave both of those arguments empty, and each row's pair
        // is set on its own, so editing one row leaves the others unchanged.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
                new JadeAssetInfo("k_island", "SPINE", "k_island.skel3", "600c", "400c"),
                new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("k_fairy", "SPINE", "k_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),
                new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
