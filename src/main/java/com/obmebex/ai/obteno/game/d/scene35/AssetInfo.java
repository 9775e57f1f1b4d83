/*
 * Lists the seventeen assets that scene 35 loads, each keyed by name and each a Spine skeleton
 * file. DScene35Game reports this table's TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.d.scene35;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * DScene35Game.getAssetType returns this value. It is a non-final static, so reassigning it
     * changes what the game reports.
     */
    public static String TYPE = "d.scene35";

    public AssetInfo() {
        // Each entry is a key, a kind, a file and two more columns. Every entry uses "600c" and
        // "400c" in those columns except cannon, duck_3, duck_2, duck_1, vfx_boom and vfx_word,
        // which leave both blank. The sz_fairy and yy keys point at files specific to scene 35, so
        // code asks for them by the shorter key.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("queen", "SPINE", "queen.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_35.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_35.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_duck", "SPINE", "word_card_duck.skel3", "600c", "400c"),
                new JadeAssetInfo("cannon", "SPINE", "cannon.skel3", "", ""),
                new JadeAssetInfo("duck_3", "SPINE", "duck_3.skel3", "", ""),
                new JadeAssetInfo("duck_2", "SPINE", "duck_2.skel3", "", ""),
                new JadeAssetInfo("duck_1", "SPINE", "duck_1.skel3", "", ""),
                new JadeAssetInfo("vfx_boom", "SPINE", "vfx_boom.skel3", "", ""),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
