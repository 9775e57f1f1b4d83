/*
 * Holds the asset type key that RDialogue3Game.getAssetType returns, plus an empty asset table.
 */
package com.obmebex.ai.obteno.game.r.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "r.dialogue3";
	{
        data = new JadeAssetInfo[]{
        		
        };
	}
}
