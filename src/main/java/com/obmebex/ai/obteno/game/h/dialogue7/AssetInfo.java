/*
 * Declares the asset type key "h.dialogue7", which HDialogue7Game.getAssetType returns, with an
 * empty list of extra assets.
 */
package com.obmebex.ai.obteno.game.h.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Jade Asset Info
 * 
 */
public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "h.dialogue7";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {};
    }
}
