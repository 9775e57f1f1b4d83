/*
 * Holds one VALUE entry, distractions, whose file field is the comma-separated text b,c; TYPE
 * repeats review.game3.
 */
package com.obmebex.ai.obteno.game.review.game3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoA extends JadeAssetInfo {

    static public String TYPE = "review.game3";

    public AssetInfoA()
    {
        this.data = new JadeAssetInfo[]{
                // 干扰字母
                new JadeAssetInfo("distractions", "VALUE", "b,c", "", ""),
        };
    }
}
