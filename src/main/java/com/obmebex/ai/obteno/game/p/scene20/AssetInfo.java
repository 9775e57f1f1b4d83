/*
 * Declares the resource list for the p.scene20 scene. The constructor fills the inherited data
 * array with one JadeAssetInfo per resource, and each entry gives an id, a kind, a file name and
 * two more string fields.
 */
package com.obmebex.ai.obteno.game.p.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * TYPE is the name that PScene20Game.getAssetType returns for this scene's assets.
 */
public class AssetInfo extends JadeAssetInfo {

	/** 类型名 */
	public static String TYPE = "p.scene20";

	public AssetInfo() {
		// The two IMAGE backgrounds come first. They are followed by SPINE skeletons stored as
		// .skel3 files, and every SPINE entry shares the same two trailing values.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo( "scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", "" ),
			new JadeAssetInfo( "scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", "" ),
			new JadeAssetInfo( "scene_1", "SPINE", "scene_1.skel3", "600c", "400c" ),
			new JadeAssetInfo( "sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c" ),
			new JadeAssetInfo( "yy", "SPINE", "yy_scene_20.skel3", "600c", "400c" ),
			new JadeAssetInfo( "fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c" ),
			new JadeAssetInfo( "fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c" ),
			new JadeAssetInfo( "peacock", "SPINE", "peacock.skel3", "600c", "400c" ),
			new JadeAssetInfo( "scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c" ),
			new JadeAssetInfo( "scene_2", "SPINE", "scene_2.skel3", "600c", "400c" ),
			new JadeAssetInfo( "bubble2", "SPINE", "bubble2.skel3", "600c", "400c" ),
			new JadeAssetInfo( "snow", "SPINE", "snow.skel3", "600c", "400c" ),
			new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c" ),
		};
	}
}
