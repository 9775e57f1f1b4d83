/*
 * Declares the asset list of the u.scene20 game, keyed by TYPE: one background JPEG and eight
 * Spine skeletons, among them the scene, the cart, three golem variants and the match and fail
 * explosions.
 */
package com.obmebex.ai.obteno.game.u.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends com.obmebex.gdx.jade.JadeAssetInfo{
	/**
	 * UScene20Game returns this value as its game name.
	 */
	public static String TYPE = "u.scene20";

	public AssetInfo() {
		super();
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
			new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
			new JadeAssetInfo("golem_3","SPINE","golem_3.skel3","",""),
			new JadeAssetInfo("golem_2","SPINE","golem_2.skel3","",""),
			new JadeAssetInfo("golem_1","SPINE","golem_1.skel3","",""),
			new JadeAssetInfo("vfx_explosion_fail","SPINE","vfx_explosion_fail.skel3","",""),
			new JadeAssetInfo("vfx_explosion_match","SPINE","vfx_explosion_match.skel3","",""),
			new JadeAssetInfo("car","SPINE","car.skel3","600c","400c"),
			new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
		};
	}
}
