/*
 * Holds the w.dialogue1 type key, which the dialogue game returns as its name, with no assets.
 */
package com.obmebex.ai.obteno.game.w.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "w.dialogue1";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };
    }
}
