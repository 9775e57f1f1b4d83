/*
 * Names this lesson's asset type key, g.dialogue4, and registers no extra assets.
 */
package com.obmebex.ai.obteno.game.g.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "g.dialogue4";

    public AssetInfo() {
        data = new JadeAssetInfo[] { };
    }

}
