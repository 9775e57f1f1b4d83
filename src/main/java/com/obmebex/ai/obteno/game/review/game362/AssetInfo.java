/*
 * Lists the six Spine skeleton assets of game 362 in the inherited data array. TYPE names this
 * asset set.
 */
package com.obmebex.ai.obteno.game.review.game362;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * ReviewGame362Game.getAssetType returns this value.
	 */
	public static String TYPE = "review.game362";
    
    public AssetInfo () {
        // Every entry but plate passes "600c" and "400c" as its last two arguments. Plate passes
        // empty strings.
        data = new JadeAssetInfo[] {new JadeAssetInfo ("scene", "SPINE", "scene.skel3" , "600c", "400c"), 
        		new JadeAssetInfo ("scene_fg", "SPINE", "scene_fg.skel3" , "600c", "400c"), 
        		new JadeAssetInfo ("plate", "SPINE", "plate.skel3" , "", ""), 
        		new JadeAssetInfo ("progress", "SPINE", "progress.skel3" , "600c", "400c"), 
        		new JadeAssetInfo ("cutscene_hint", "SPINE", "cutscene_hint.skel3" , "600c", "400c"), 
        		new JadeAssetInfo ("audio", "SPINE", "audio.skel3" , "600c", "400c"), 
        		};
    }
}
