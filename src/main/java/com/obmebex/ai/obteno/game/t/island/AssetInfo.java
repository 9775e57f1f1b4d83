/*
 * Lists the assets this island scene loads. An instance initializer replaces the inherited data
 * array with seventeen JadeAssetInfo entries: one IMAGE and sixteen SPINE. Each entry gives a key,
 * a kind, a file name and two more strings. TIslandGame.getAssetType() returns AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.t.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Every construction reruns the initializer after the JadeAssetInfo constructor, assigning a new
 * array each time.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by TIslandGame.getAssetType(). The field is not final, so reassigning it changes what getAssetType()
     * returns from then on.
     */
    public static String TYPE = "t.island";
    {
            // Entries are plain JadeAssetInfo, not AssetInfo, so creating them does not rerun this
            // initializer and recurse. bg_all and word_card leave the last two strings empty; the
            // other fifteen use "600c" and "400c".
            data = new JadeAssetInfo[] { 
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""), 
                new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"), 
                new JadeAssetInfo("t_p_1", "SPINE", "t_p_1.skel3", "600c", "400c"), 
                new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"), 
                new JadeAssetInfo("t_island", "SPINE", "t_island.skel3", "600c", "400c"), 
                new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"), 
                new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"), 
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"), 
                new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"), 
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"), 
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"), 
                new JadeAssetInfo("t_fairy", "SPINE", "t_fairy.skel3", "600c", "400c"), 
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"), 
                new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"), 
                new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""), 
                new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"), 
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
            };

    }

}
