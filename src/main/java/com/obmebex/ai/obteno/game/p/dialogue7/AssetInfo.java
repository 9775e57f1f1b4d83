/*
 * Holds the asset type key that PDialogue7Game returns from getAssetType, paired with an asset
 * table that registers no entries.
 */
package com.obmebex.ai.obteno.game.p.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "p.dialogue7";

    public AssetInfo() {
        {
            data = new JadeAssetInfo[] {
            };
        }
    }

}
