/*
 * Names the x.dialogue1 game through TYPE, which XDialogue1Game returns as its name, and leaves
 * the asset table empty.
 */
package com.obmebex.ai.obteno.game.x.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "x.dialogue1";

    public AssetInfo() {
        // @on
		data = new JadeAssetInfo[] {
		};
        // @off
    }

}
