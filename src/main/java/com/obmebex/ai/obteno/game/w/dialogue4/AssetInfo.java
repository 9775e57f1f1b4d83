/*
 * Holds the type key "w.dialogue4" and an empty asset list for this game.
 */
package com.obmebex.ai.obteno.game.w.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "w.dialogue4";

    {
        data = new JadeAssetInfo[] {
        };
    }

}
