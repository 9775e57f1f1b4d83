/*
 * Holds the type key "w.dialogue5" and an empty asset list for this game.
 */
package com.obmebex.ai.obteno.game.w.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "w.dialogue5";

    {
        data = new JadeAssetInfo[] {
        };
    }

}
