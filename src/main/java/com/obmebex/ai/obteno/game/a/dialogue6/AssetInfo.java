/*
 * Declares the asset type key "a.dialogue6" with an empty list of extra asset entries.
 */
package com.obmebex.ai.obteno.game.a.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "a.dialogue6";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }
}
