/*
 * Lists the seven assets scene four loads: one IMAGE background and six SPINE skeletons, each
 * under a key. OScene4Game reports TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.o.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源列表.
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by OScene4Game.getAssetType as the asset type of this scene.
	 */
	public static String TYPE = "o.scene4";

	public AssetInfo () {
		// OScene4World fetches "scene", "fairy_bo", "fairy_so", "sz_fairy" and "yy" with getEntity
		// and "bg" with getTextureRegion, so renaming a key here means renaming it there too.
		this.data = new JadeAssetInfo[]{
			new JadeAssetInfo( "bg", "IMAGE", "bg.jpg", "", "" ),
			new JadeAssetInfo( "scene", "SPINE", "scene.skel3", "600c", "400c" ),
			new JadeAssetInfo( "fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c" ),
			new JadeAssetInfo( "fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c" ),
			new JadeAssetInfo( "sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c" ),
			new JadeAssetInfo( "yy", "SPINE", "yy_scene_4.skel3", "600c", "400c" ),
			new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c" ),
		};
	}

}
