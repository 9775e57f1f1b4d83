/*
 * Lists the assets for the s.island game: one JPEG image and seventeen Spine skeletons. Each entry
 * gives a key, a type, a file name and two more string fields. The constructor fills the inherited
 * data array, and SIslandGame.getAssetType returns TYPE.
 */
package com.obmebex.ai.obteno.game.s.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * SIslandGame.getAssetType reads this, so it is the asset type that game reports.
     */
    public static String TYPE = "s.island";

    public AssetInfo() {
        // Each file name matches its key. Every Spine entry puts '600c' and '400c' in the last two
        // fields except word_card, which leaves them empty like the bg_all image.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all","IMAGE","bg_all.jpg","",""),
                new JadeAssetInfo("scene_layer_3","SPINE","scene_layer_3.skel3","600c","400c"),
                new JadeAssetInfo("s_p_2","SPINE","s_p_2.skel3","600c","400c"),
                new JadeAssetInfo("scene_layer_2","SPINE","scene_layer_2.skel3","600c","400c"),
                new JadeAssetInfo("s_island","SPINE","s_island.skel3","600c","400c"),
                new JadeAssetInfo("island_magic","SPINE","island_magic.skel3","600c","400c"),
                new JadeAssetInfo("s_p_1","SPINE","s_p_1.skel3","600c","400c"),
                new JadeAssetInfo("scene_layer_1","SPINE","scene_layer_1.skel3","600c","400c"),
                new JadeAssetInfo("progress","SPINE","progress.skel3","600c","400c"),
                new JadeAssetInfo("cover","SPINE","cover.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy.skel3","600c","400c"),
                new JadeAssetInfo("s_fairy","SPINE","s_fairy.skel3","600c","400c"),
                new JadeAssetInfo("magic","SPINE","magic.skel3","600c","400c"),
                new JadeAssetInfo("scene_word_card","SPINE","scene_word_card.skel3","600c","400c"),
                new JadeAssetInfo("word_card","SPINE","word_card.skel3","",""),
                new JadeAssetInfo("codex","SPINE","codex.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
