/*
 * Builds this game's asset table. The constructor collects JadeAssetInfo entries in an array and
 * assigns it to the inherited data field. Besides the Spine skeletons, the table holds a DOCUMENT
 * entry (level.json) and an IMAGE entry (coin_icon.png), both with empty trailing strings. cave
 * and coin also pass empty strings, while the other skeletons pass "600c" and "400c". TYPE is what
 * the game reports as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game321;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by ReviewGame321Game.getAssetType(). It is not final, so assigning a new value changes
	 * the type that game reports.
	 */
	public static String TYPE = "review.game321";

	public AssetInfo() {
		super();

		JadeAssetInfo[] data = { 
			new JadeAssetInfo( "level", "DOCUMENT", "level.json", "", "" ),
		    new JadeAssetInfo( "coin_icon", "IMAGE", "coin_icon.png", "", "" ),

			new JadeAssetInfo( "scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c" ),
			new JadeAssetInfo( "cutscene_game", "SPINE", "cutscene_game.skel3", "600c", "400c" ),
			new JadeAssetInfo( "cutscene_coin", "SPINE", "cutscene_coin.skel3", "600c", "400c" ),
			new JadeAssetInfo( "yy", "SPINE", "yy.skel3", "600c", "400c" ),
			new JadeAssetInfo( "scene_button", "SPINE", "scene_button.skel3", "600c", "400c" ),
			new JadeAssetInfo( "cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c" ),

			new JadeAssetInfo( "cave", "SPINE", "cave.skel3", "", "" ),
			new JadeAssetInfo( "coin", "SPINE", "coin.skel3", "", "" ),
			new JadeAssetInfo( "cover", "SPINE", "cover.skel3", "600c", "400c" ),
			new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c" ),
		};
		// Replaces whatever the superclass constructor set, keeping the entries in the listed
		// order.
		this.data = data;
	}
	
}
