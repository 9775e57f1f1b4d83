/*
 * Describes this review game's assets as a static type key plus an array of descriptors. The
 * instance initializer fills the inherited data array with the "data" JSON document, which the
 * world parses into a DataTable of flag rows. It also adds background and door images, a flag icon
 * and the Spine skeletons the scene, cutscenes, flags and touch effects are built from. The last
 * two descriptor fields are passed through as given: "600c"/"400c" for most skeletons and empty
 * for flag, vfx_touch and vfx_add1.
 */
package com.obmebex.ai.obteno.game.review.game175;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * The data array is assigned in an instance initializer, so every new AssetInfo gets its own
 * array, filled after the JadeAssetInfo constructor has run.
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned as the game type by ReviewGame175Game.getAssetType().
	 */
	public static String TYPE = "review.game175";

	{
		/** 数据 */
		this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("data", "DOCUMENT", "data.json", "", ""),

				/** 背景 */
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("door_1", "IMAGE", "door_1.jpg", "", ""),
				new JadeAssetInfo("door_2", "IMAGE", "door_2.jpg", "", ""),

				/** 图片 */
				new JadeAssetInfo("flag_icon", "IMAGE", "flag_icon.png", "", ""),

				/** 动画 */
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_flags", "SPINE", "cutscene_flags.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_flag", "SPINE", "cutscene_flag.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_vfx_add1", "SPINE", "cutscene_vfx_add1.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("flag", "SPINE", "flag.skel3", "", ""),
				new JadeAssetInfo("vfx_touch", "SPINE", "vfx_touch.skel3", "", ""),
				new JadeAssetInfo("vfx_add1", "SPINE", "vfx_add1.skel3", "", ""),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
