/*
 * Lists seven SPINE assets in the inherited data field, each a .skel3 file named after its key;
 * all but food also carry 600c and 400c.
 */
package com.obmebex.ai.obteno.game.review.game335;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Not final, so reassigning it changes what ReviewGame335Game.getGameName returns.
     */
    public static String TYPE = "review.game335";

    {data = new JadeAssetInfo[] {
    	new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c" ),
    	new JadeAssetInfo("fox", "SPINE", "fox.skel3", "600c", "400c" ),
    	new JadeAssetInfo("food", "SPINE", "food.skel3", "", "" ),
    	new JadeAssetInfo("food_shelf", "SPINE", "food_shelf.skel3", "600c", "400c" ),
    	new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c" ),
    	new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c" ),
    	new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c" ),
		}; }
}
