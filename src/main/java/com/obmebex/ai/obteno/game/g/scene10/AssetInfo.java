/*
 * Scene-10 asset table: the constructor fills the inherited data array with image and Spine
 * entries keyed by name, and TYPE labels the set for GScene10Game.
 */
package com.obmebex.ai.obteno.game.g.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by GScene10Game.getAssetType, which links that game to this table.
     */
    public static String TYPE = "g.scene10";

    public AssetInfo() {
        // The three sky entries are IMAGE jpgs; the other eleven are SPINE .skel3 files that share
        // the "600c" and "400c" fields. Most keys match their file names, but yy and sz_fairy load
        // yy_scene_10.skel3 and sz_fairy_scene_10.skel3.
        data = new JadeAssetInfo[] {
				new JadeAssetInfo("sky1","IMAGE","sky1.jpg","",""),
				new JadeAssetInfo("sky2","IMAGE","sky2.jpg","",""),
                new JadeAssetInfo("sky3","IMAGE","sky3.jpg","",""),


new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"),
new JadeAssetInfo("grape_fairy", "SPINE", "grape_fairy.skel3", "600c", "400c"),
new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
new JadeAssetInfo("word_card_green", "SPINE", "word_card_green.skel3", "600c", "400c"),
new JadeAssetInfo("transition", "SPINE", "transition.skel3", "600c", "400c"),
new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
