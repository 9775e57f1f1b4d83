/*
 * Lists the nine Spine skeleton assets that scene 19 loads, each under the key that NScene19World
 * passes to getEntity; TYPE is the value NScene19Game returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.n.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Read on each call to NScene19Game.getAssetType, so changing it changes which asset set that
     * game reports.
     */
    public static String TYPE = "n.scene19";

    public AssetInfo() {
        // The first value of each entry is the name NScene19World looks up, so a rename here needs
        // the same rename there; the last two values are identical on every entry.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("angler_fish", "SPINE", "angler_fish.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_necklace", "SPINE", "word_card_necklace.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
