/*
 * Declares scene11's resource list, one background image and six Spine skeletons, and the TYPE
 * string y.scene11, which YScene11Game returns from getGameName.
 */
package com.obmebex.ai.obteno.game.y.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源
 *
 */
public class AssetInfo extends JadeAssetInfo {

	/** 游戏类型 */
	public static String TYPE = "y.scene11";

	/**
	 * Keys such as bg, scene, fairy_by and yy are the same strings YScene11World passes to
	 * getTextureRegion and findEntityByName.
	 */
	public AssetInfo() {
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
