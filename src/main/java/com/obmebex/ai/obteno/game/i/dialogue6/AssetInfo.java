/*
 * Holds the type key that serves as this dialogue's game name, with no asset entries.
 */
package com.obmebex.ai.obteno.game.i.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "i.dialogue6";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
