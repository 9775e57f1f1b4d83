/*
 * Holds the asset type key that CDialogue6Game reports, paired with an empty asset list.
 */
package com.obmebex.ai.obteno.game.c.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "c.dialogue6";

    public AssetInfo() {
        // @formatter:off
        data = new JadeAssetInfo[] {
        };
        // @formatter:on
    }

}
