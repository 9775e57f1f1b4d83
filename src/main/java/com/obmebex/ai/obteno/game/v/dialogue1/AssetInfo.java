/*
 * Supplies the dialogue game's asset type key, and declares no asset entries of its own.
 */
package com.obmebex.ai.obteno.game.v.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    static public String TYPE = "v.dialogue1";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
            };
    }
}
