/*
 * Builds the o.scene20 asset table: two JPEG backdrops and six Spine skeletons, one of them a word
 * card for omelet. Each row gives a key, a kind, a file name and two extra fields.
 */
package com.obmebex.ai.obteno.game.o.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * OScene20Game.getAssetType() returns this string, so it links that game to this asset list.
     */
    public static String TYPE = "o.scene20";

    public AssetInfo() {
        // data is assigned only after this call, so whatever JadeAssetInfo's constructor leaves in
        // it is replaced by this table.
        super();
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1_desk", "IMAGE", "scene_1_desk.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_omelet", "SPINE", "word_card_omelet.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
