/*
 * Lists the assets the pronunciation game loads: one background image and several Spine skeletons,
 * each keyed by a name. The TYPE string links SPronunciationGame to this list, and
 * SPronunciationWorld looks up the "scene" and "scene_bg" keys to build its background.
 */
package com.obmebex.ai.obteno.game.s.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by SPronunciationGame.getAssetType(); this string ties the game to this asset list.
	 */
	public static String TYPE = "s.pronunciation";

	public AssetInfo() {
		// Every Spine entry carries the same two trailing values, while the image entry leaves
		// them empty.
		this.data = new JadeAssetInfo[] { 
				new JadeAssetInfo( "scene_bg", "IMAGE", "scene_bg.jpg", "", "" ),
				
				new JadeAssetInfo( "scene", "SPINE", "scene.skel3", "600c", "400c" ),
				
				new JadeAssetInfo( "word_teach", "SPINE", "word_teach.skel3", "600c", "400c" ),
				
				new JadeAssetInfo( "hand", "SPINE", "hand.skel3", "600c", "400c" ),
				new JadeAssetInfo( "benny", "SPINE", "benny.skel3", "600c", "400c" ),
				
				new JadeAssetInfo( "graffiti", "SPINE", "graffiti.skel3", "600c", "400c" ),
				new JadeAssetInfo( "actor3", "SPINE", "actor3.skel3", "600c", "400c" ),
				new JadeAssetInfo( "actor2", "SPINE", "actor2.skel3", "600c", "400c" ),
				new JadeAssetInfo( "actor1", "SPINE", "actor1.skel3", "600c", "400c" ),
				new JadeAssetInfo( "actor4", "SPINE", "actor4.skel3", "600c", "400c" ),
				
				new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c" ),
		};
	}

}
