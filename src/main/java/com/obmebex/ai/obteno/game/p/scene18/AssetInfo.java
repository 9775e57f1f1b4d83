/*
 * Asset table for scene 18: eight Spine skeleton entries, each with a key, the type "SPINE", a
 * .skel3 file and the position values "600c" and "400c".
 */
package com.obmebex.ai.obteno.game.p.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * PScene18Game.getAssetType returns this string.
	 */
	public static String TYPE = "p.scene18";

	/**
	 * PScene18World looks up the "scene", "snow", "sz_fairy" and "yy" keys by name, so renaming
	 * any of them breaks those lookups.
	 */
	public AssetInfo() {
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c","400c"),
				new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c","400c"),
				new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_18.skel3", "600c", "400c"),
				new JadeAssetInfo("baby_penguin", "SPINE", "baby_penguin.skel3", "600c", "400c"),
				new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
