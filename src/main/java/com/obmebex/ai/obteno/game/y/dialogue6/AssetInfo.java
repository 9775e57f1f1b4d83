/*
 * Holds the asset type key for this dialogue lesson; its asset table is empty.
 */
package com.obmebex.ai.obteno.game.y.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "y.dialogue6";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {
        };
    }
}
