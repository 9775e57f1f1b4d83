/*
 * Names the x.dialogue2 game through TYPE, which XDialogue2Game returns as its name, and leaves
 * the asset table empty.
 */
package com.obmebex.ai.obteno.game.x.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "x.dialogue2";

    public AssetInfo() {
        // @on 
		data = new JadeAssetInfo[] {
		};
        // @off
    }
}
