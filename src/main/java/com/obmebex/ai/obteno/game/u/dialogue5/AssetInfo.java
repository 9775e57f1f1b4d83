/*
 * Registers the asset type key "u.dialogue5" for this lesson with an empty asset list.
 */
package com.obmebex.ai.obteno.game.u.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "u.dialogue5";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
        };
    }
}
