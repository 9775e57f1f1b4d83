/*
 * Holds the j.dialogue7 type key and leaves the inherited data array empty.
 */
package com.obmebex.ai.obteno.game.j.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "j.dialogue7";

    public AssetInfo() {
    	data = new JadeAssetInfo[] {

    	};
    }
}
