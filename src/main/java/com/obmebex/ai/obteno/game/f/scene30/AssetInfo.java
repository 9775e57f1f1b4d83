/*
 * Lists the assets of scene f.scene30: one bg image plus nine Spine skeletons (.skel3), each with
 * "600c" and "400c" as its last two fields. FScene30World looks up bg, scene, sz_fairy, fairy_bf,
 * fairy_sf, yy and bubble by these keys.
 */
package com.obmebex.ai.obteno.game.f.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	// 游戏类型
	public static String TYPE = "f.scene30";

	public AssetInfo() {
		super();
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			// @formatter:off
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_sf", "SPINE", "fairy_sf.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bf", "SPINE", "fairy_bf.skel3", "600c", "400c"),
			new JadeAssetInfo("water", "SPINE", "water.skel3", "600c", "400c"),
			new JadeAssetInfo("fish", "SPINE", "fish.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
			// @formatter:on
		};
	}

}
