/*
 * Lists the FFamily2 game's assets as JadeAssetInfo entries and holds the TYPE string that
 * FFamily2Game reports as its asset type; the constructor is where entries are added or removed.
 */
package com.obmebex.ai.obteno.game.f.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * FFamily2资源信息表
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * FFamily2Game.getAssetType() returns this value, so changing it changes what the game reports.
	 */
	public static String TYPE = "f.family2";

	public AssetInfo() {
		// Fills the inherited data array with eleven entries, two IMAGE and nine SPINE; the last
		// two fields are "600c" and "400c" for scene, cutscene_desk, yy, cutscene_hint and audio,
		// and empty for the rest.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg_desk", "IMAGE", "bg_desk.jpg", "", ""),
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_desk", "SPINE", "cutscene_desk.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("desk", "SPINE", "desk.skel3", "", ""),
				new JadeAssetInfo("cake", "SPINE", "cake.skel3", "", ""),
				new JadeAssetInfo("cookie", "SPINE", "cookie.skel3", "", ""),
				new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
			};
	}

}
