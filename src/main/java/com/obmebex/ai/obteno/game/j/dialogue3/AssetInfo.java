/*
 * Declares the asset type key used by this dialogue game, with an empty asset list.
 */
package com.obmebex.ai.obteno.game.j.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "j.dialogue3";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {};
    }

}
