/*
 * Names the x.chapterbreak7 game through TYPE and sets the inherited asset table to an empty
 * array.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "x.chapterbreak7";

    public AssetInfo() {
        // @on
		data = new JadeAssetInfo[] {
		};
        // @off
    }

}
