/*
 * Declares the key i.dialogue1 and starts with an empty table of asset entries.
 */
package com.obmebex.ai.obteno.game.i.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "i.dialogue1";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
