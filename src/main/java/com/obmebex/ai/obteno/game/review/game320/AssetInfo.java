/*
 * Builds this game's asset table. The constructor fills an array of JadeAssetInfo entries and
 * stores it in the inherited data field. Each entry is a Spine skeleton (.skel3) keyed by name.
 * Most entries pass "600c" and "400c" as their last two strings, while scene_bg, vine and lizard
 * pass empty strings. TYPE names the asset type the game reports.
 */
package com.obmebex.ai.obteno.game.review.game320;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by ReviewGame320Game.getAssetType(). The field is not final, so reassigning it changes
	 * the type that game reports.
	 */
	public static String TYPE = "review.game320";

	public AssetInfo() {
		super();

		JadeAssetInfo[] data = { 
			new JadeAssetInfo( "scene_bg", "SPINE", "scene_bg.skel3", "", "" ),
			new JadeAssetInfo( "scene_1", "SPINE", "scene_1.skel3", "600c", "400c" ),
			new JadeAssetInfo( "cutscene_vine", "SPINE", "cutscene_vine.skel3", "600c", "400c" ),
			new JadeAssetInfo( "yy", "SPINE", "yy.skel3", "600c", "400c" ),
			new JadeAssetInfo( "cutscene_lizard", "SPINE", "cutscene_lizard.skel3", "600c", "400c" ),
			new JadeAssetInfo( "cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c" ),
			new JadeAssetInfo( "scene_button", "SPINE", "scene_button.skel3", "600c", "400c" ),
			
			new JadeAssetInfo( "vine", "SPINE", "vine.skel3", "", "" ),
			new JadeAssetInfo( "lizard", "SPINE", "lizard.skel3", "", "" ),
			new JadeAssetInfo( "cover", "SPINE", "cover.skel3", "600c", "400c" ),
			new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c" ),
		};
		// Overwrites whatever the superclass constructor left in data, and keeps the entries in
		// the order written above.
		this.data = data;
	}
	
}
