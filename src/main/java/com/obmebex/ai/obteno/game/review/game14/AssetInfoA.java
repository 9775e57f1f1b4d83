/*
 * Holds a second, two-entry Spine table for scene1 cards whose file names carry a {0} placeholder.
 */
package com.obmebex.ai.obteno.game.review.game14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoA extends JadeAssetInfo {

    /**
     * Holds the same string as AssetInfo.TYPE.
     */
    public static String TYPE = "review.game14";

    public AssetInfoA() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene1_card_left", "SPINE", "scene1_card_{0}_left.skel3", "", ""),
                new JadeAssetInfo("scene1_card_right", "SPINE", "scene1_card_{0}_right.skel3", "", ""),
        };
    }

}
