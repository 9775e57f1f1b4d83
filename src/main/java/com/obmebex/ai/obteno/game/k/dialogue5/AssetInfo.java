/*
 * Supplies this dialogue's asset type key and an empty asset list.
 */
package com.obmebex.ai.obteno.game.k.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "k.dialogue5";

    {
        data = new JadeAssetInfo[] {};
    }
}
