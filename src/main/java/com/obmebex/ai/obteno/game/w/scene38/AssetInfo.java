/*
 * Lists the scene38 assets as name, kind, file and two extra fields: one background image and nine
 * Spine skeletons.
 */
package com.obmebex.ai.obteno.game.w.scene38;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * WScene38Game returns this string from getGameName.
	 */
	public static String TYPE = "w.scene38";

	public AssetInfo() {
		// WScene38World looks up "scene", "scene_fg" and "sz_fairy" by these names, and it places
		// the "bg" texture inside "scene".
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_38.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_38.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_sw", "SPINE", "fairy_sw.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bw", "SPINE", "fairy_bw.skel3", "600c", "400c"),
			new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
