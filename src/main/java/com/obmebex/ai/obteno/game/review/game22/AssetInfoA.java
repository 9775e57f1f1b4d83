/*
 * Declares the same TYPE as AssetInfo but an empty data array, so it lists no resources.
 */
package com.obmebex.ai.obteno.game.review.game22;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源描述
 */
public class AssetInfoA extends JadeAssetInfo {

    public static String TYPE = "review.game22";

    public AssetInfoA() {
        data = new JadeAssetInfo[]{
        };
    }

}
