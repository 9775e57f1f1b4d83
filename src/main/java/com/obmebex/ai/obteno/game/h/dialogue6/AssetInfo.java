/*
 * Declares the asset type key "h.dialogue6", which HDialogue6Game.getAssetType returns, with an
 * empty list of extra assets.
 */
package com.obmebex.ai.obteno.game.h.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Jade Asset Info
 * 
 */
public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "h.dialogue6";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {};
    }
}
