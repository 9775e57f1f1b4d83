/*
 * Lists the image and Spine assets for game272 as a fixed table in the inherited data array. It
 * also exposes the game's type string, which ReviewGame272Game returns as its name.
 */
package com.obmebex.ai.obteno.game.review.game272;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame272Game.getGameName reads this field on every call, so it must hold the game's
	 * type key.
	 */
	public static String TYPE = "review.game272";

	public AssetInfo() {
		// Each entry gives a key, a type (IMAGE or SPINE), a file name and two further strings.
		// The scene, cutscene_*, yy, sz_fairy, cover and audio skeletons pass 600c and 400c in
		// those two strings, while the background, quiver_N and vfx_shine entries leave both
		// empty.
		data = new JadeAssetInfo[] {
				// ==================== 美工************= 0 =================
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

				// 过场sp-【主场景】
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

				new JadeAssetInfo("cutscene_quiver_4", "SPINE", "cutscene_quiver_4.skel3", "600c", "400c"),

				new JadeAssetInfo("cutscene_quiver_3", "SPINE", "cutscene_quiver_3.skel3", "600c", "400c"),

				new JadeAssetInfo("cutscene_quiver_2", "SPINE", "cutscene_quiver_2.skel3", "600c", "400c"),

				new JadeAssetInfo("cutscene_quiver_1", "SPINE", "cutscene_quiver_1.skel3", "600c", "400c"),

				new JadeAssetInfo("cutscene_toolbox", "SPINE", "cutscene_toolbox.skel3", "600c", "400c"),

				// 过场sp-【提示+补提示】
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),

				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),

				// 过场sp-【封面】
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

				// 正式sp-【箭袋-4】
				new JadeAssetInfo("quiver_4", "SPINE", "quiver_4.skel3", "", ""),

				// 正式sp-【箭袋-3】
				new JadeAssetInfo("quiver_3", "SPINE", "quiver_3.skel3", "", ""),

				// 正式sp-【箭袋-2】
				new JadeAssetInfo("quiver_2", "SPINE", "quiver_2.skel3", "", ""),

				// 正式sp-【箭袋-1】
				new JadeAssetInfo("quiver_1", "SPINE", "quiver_1.skel3", "", ""),

				// 正式sp-【庆祝闪耀特效】
				new JadeAssetInfo("vfx_shine", "SPINE", "vfx_shine.skel3", "", ""),

				// 过场sp-【音画同步】
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
