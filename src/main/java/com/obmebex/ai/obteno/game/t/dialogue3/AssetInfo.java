/*
 * Declares the asset type key for this dialogue and an empty asset table.
 */
package com.obmebex.ai.obteno.game.t.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "t.dialogue3";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{


        };
    }
}
