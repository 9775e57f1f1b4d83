/*
 * Lists the Spine skeletons for the game359 review game by key and holds the asset type string
 * that ReviewGame359Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.review.game359;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Read by ReviewGame359Game.getAssetType, so this string is that game's asset type.
	 */
	public static String TYPE = "review.game359";

	public AssetInfo () {
		// Each of the eleven entries has kind SPINE and a .skel3 file named after its key. The
		// four plane, enemy and bullet entries leave the last two fields empty, and the other
		// seven use 600c and 400c.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo( "scene_1", "SPINE", "scene_1.skel3", "600c", "400c" ),
			new JadeAssetInfo( "yy_plane", "SPINE", "yy_plane.skel3", "", "" ),
			new JadeAssetInfo( "bullet_yy_plane", "SPINE", "bullet_yy_plane.skel3", "", "" ),
			new JadeAssetInfo( "enemy", "SPINE", "enemy.skel3", "", "" ),
			new JadeAssetInfo( "bullet_enemy", "SPINE", "bullet_enemy.skel3", "", "" ),
			new JadeAssetInfo( "cutscene_game", "SPINE", "cutscene_game.skel3", "600c", "400c" ),
			new JadeAssetInfo( "explode", "SPINE", "explode.skel3", "600c", "400c" ),
			new JadeAssetInfo( "scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c" ),
			new JadeAssetInfo( "cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c" ),
			new JadeAssetInfo( "cover", "SPINE", "cover.skel3", "600c", "400c" ),
			new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c" ),
		};
	}

}
