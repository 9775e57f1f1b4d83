/*
 * Lists the assets of the h.island game. The constructor fills the inherited data array with
 * eighteen JadeAssetInfo rows, each giving an id, a kind and a file name. One row is an IMAGE
 * background and the other seventeen are SPINE skeletons stored in .skel3 files.
 */
package com.obmebex.ai.obteno.game.h.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * HIslandGame.getGameName returns this value, so it names the game whose assets this table
     * lists.
     */
    public static String TYPE = "h.island";

    /**
     * Each instance builds the same fixed table after the base constructor returns.
     */
    public AssetInfo() {
        super();

        // Each id equals its file name without the extension, for example h_island maps to
        // h_island.skel3. The last two arguments are 600c and 400c on every SPINE row except
        // word_card, which leaves them empty like the bg_all image row.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
                new JadeAssetInfo("h_p_2", "SPINE", "h_p_2.skel3", "600c", "400c"),
                new JadeAssetInfo("h_p_1", "SPINE", "h_p_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
                new JadeAssetInfo("h_island", "SPINE", "h_island.skel3", "600c", "400c"),
                new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("h_fairy", "SPINE", "h_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),
                new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }

}
