package com.obmebex.ai.obteno.game.k.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * k.scene8 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Scene key. KScene8Game.getAssetType() returns this field, and since it is not final, reassigning it
	 * changes that result too.
	 */
	public static String TYPE = "k.scene8";

	public AssetInfo() {

		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
