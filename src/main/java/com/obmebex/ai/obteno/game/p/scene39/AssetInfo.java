/*
 * Lists the Spine skeleton assets for scene 39 under the key "p.scene39", each as a name, the type
 * "SPINE", a .skel3 file and the pair "600c", "400c".
 */
package com.obmebex.ai.obteno.game.p.scene39;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * PScene39Game.getAssetType returns this value, which is what ties the game to this table.
	 */
	public static String TYPE = "p.scene39";
	public AssetInfo() {
		// The names "yy", "sz_fairy" and "snow" are the same strings PScene39World.onPrepare
		// passes to getEntity.
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_39.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_39.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
			new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
