/*
 * Registers the asset type key "u.dialogue3" for this lesson with an empty asset list.
 */
package com.obmebex.ai.obteno.game.u.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "u.dialogue3";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
        };
    }
}
