/*
 * Registers the resources of the scene whose type key is y.scene39: one image entry and twelve
 * Spine skeleton entries, each with a key, a kind and a .skel3 file. YScene39World looks up
 * entities named scene and sz_fairy, which match keys here, so renaming a key means changing those
 * lookups too.
 */
package com.obmebex.ai.obteno.game.y.scene39;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Public and non-final; YScene39Game.getAssetType returns it, which ties that game to this
     * asset table.
     */
    public static String TYPE = "y.scene39";

    public AssetInfo () {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("", "IMAGE", "", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "", ""),
                new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "", ""),
                new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "", ""),
                new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_39.skel3", "", ""),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_39.skel3", "", ""),
                new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "", ""),
                new JadeAssetInfo("", "SPINE", "", "", ""),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "", ""),
                new JadeAssetInfo("word_card_yak", "SPINE", "word_card_yak.skel3", "", ""),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "", "")
        };
    }
}
