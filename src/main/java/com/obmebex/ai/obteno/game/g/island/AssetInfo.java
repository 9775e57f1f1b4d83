/*
 * Lists every image and Spine asset that the g.island game loads, as JadeAssetInfo records that
 * the constructor places in the inherited data array, and holds the asset type string that the
 * game reports.
 */
package com.obmebex.ai.obteno.game.g.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * GIslandGame.getAssetType() returns this value. The field is not final, so reassigning it changes
     * what that method reports.
     */
    public static String TYPE = "g.island";

    public AssetInfo() {
        // Each record gives a key, a kind, a file name and two further strings. bg_all is the only
        // IMAGE entry, and each Spine file name is its key plus .skel3. The last two strings are
        // "600c" and "400c" on every entry except bg_all and word_card, which leave them empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
                new JadeAssetInfo("g_island", "SPINE", "g_island.skel3", "600c", "400c"),
                new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
                new JadeAssetInfo("g_p_1", "SPINE", "g_p_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("g_fairy", "SPINE", "g_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),
                new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
