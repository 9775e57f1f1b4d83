/*
 * Declares the asset type key used by this dialogue game, with an empty asset list.
 */
package com.obmebex.ai.obteno.game.j.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "j.dialogue4";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {};
    }

}
