/*
 * Supplies this dialogue's asset type key and an empty asset list.
 */
package com.obmebex.ai.obteno.game.k.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "k.dialogue6";

    {
        data = new JadeAssetInfo[] {};
    }
}
