/*
 * Registers the asset type key "t.dialogue5" with an empty list of further asset entries.
 */
package com.obmebex.ai.obteno.game.t.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    static public String TYPE = "t.dialogue5";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {};
    }
}
