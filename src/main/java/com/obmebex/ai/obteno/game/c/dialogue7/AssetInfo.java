/*
 * Holds the asset type key that CDialogue7Game reports, paired with an empty asset list.
 */
package com.obmebex.ai.obteno.game.c.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "c.dialogue7";

    public AssetInfo() {
        // @formatter:off
        data = new JadeAssetInfo[] {
        };
        // @formatter:on
    }

}
