/*
 * Lists the island scene's assets: one IMAGE background file and sixteen SPINE skeletons, each
 * given by key, type, file name and two further strings. TYPE labels this table, and
 * FIslandGame.getAssetType returns it.
 */
package com.obmebex.ai.obteno.game.f.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * FIslandGame.getAssetType returns this field, so any assignment to it changes what that
     * method reports.
     */
    public static String TYPE = "f.island";

    public AssetInfo() {
        // Every SPINE file name is its key plus .skel3. All skeletons carry 600c and 400c in their
        // last two fields except word_card, which leaves both empty, as does the bg_all image.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                
                new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
                new JadeAssetInfo("f_p_1", "SPINE", "f_p_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
                new JadeAssetInfo("f_island", "SPINE", "f_island.skel3", "600c", "400c"),
                new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("f_fairy", "SPINE", "f_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),

                new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

                
        };
    }


}
