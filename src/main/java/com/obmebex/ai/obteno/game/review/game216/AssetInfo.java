/*
 * Builds the asset table for this review game, with one background image and six Spine skeletons.
 * The constructor fills the inherited data array, and TYPE links the table to the game class.
 */
package com.obmebex.ai.obteno.game.review.game216;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame216Game.getAssetType() returns this value, so it names the game type as well as this
     * asset set.
     */
    public static String TYPE = "review.game216";

    public AssetInfo() {
        // Each entry gives a key, a kind, a file name and two further strings; all six Spine
        // entries pass the same pair.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("map", "SPINE", "map.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
