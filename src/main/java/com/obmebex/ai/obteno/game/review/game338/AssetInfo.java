/*
 * Declares the image and Spine skeleton assets of the review.game338 type, each as a key, a kind,
 * a file and two size strings, stored in the inherited data array when constructed.
 */
package com.obmebex.ai.obteno.game.review.game338;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame338Game.getAssetType, which ties the game to this asset table.
     */
    public static String TYPE = "review.game338";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {

                // 图片
                new JadeAssetInfo("trex_icon", "IMAGE", "trex_icon.png", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("egg", "SPINE", "egg.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
