/*
 * Lists scene 16's Spine skeletons under lookup keys, and all entries share the same last two
 * fields. PScene16World fetches scene, snow, sz_fairy and yy from this table by key.
 */
package com.obmebex.ai.obteno.game.p.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * PScene16Game.getAssetType returns this value.
	 */
	public static String TYPE = "p.scene16";

	public AssetInfo () {
		// yy and sz_fairy keep the same keys as scene 15 but load scene-16 files.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

				// 主角
				new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
				new JadeAssetInfo("baby_penguin", "SPINE", "baby_penguin.skel3", "600c", "400c"),

				new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
