/*
 * Names this lesson's asset type key, g.dialogue5, and registers no extra assets.
 */
package com.obmebex.ai.obteno.game.g.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "g.dialogue5";

    public AssetInfo() {
        data = new JadeAssetInfo[] { };
    }

}
