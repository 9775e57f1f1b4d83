/*
 * Lists the assets the q.scene24 scene loads as a JadeAssetInfo table. The table holds two JPEG
 * background images and Spine skeletons (.skel3) for the scene, its characters, effects, an
 * opening cutscene, a hint and the scene audio. Each entry pairs a lookup key with a kind, a file
 * name and two further strings, and the constructor stores the table in the inherited data field.
 */
package com.obmebex.ai.obteno.game.q.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Public and not final; QScene24Game returns it as its game name, so changing it renames the
	 * game.
	 */
	public static String TYPE = "q.scene24";

	public AssetInfo() {
		// The IMAGE entries and vfx_restart leave the last two strings empty, while all other
		// Spine entries pass "600c" and "400c".
		data = new JadeAssetInfo[] {

				// -----------------【背景】----------------------------

				// 背景。
				new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),

				// 背景。
				new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),

				// 场景。
				new JadeAssetInfo("scene", "SPINE", "scene.skel3" , "600c", "400c"),

				// -----------------【场景动画】----------------------------

				// 考古家。
				new JadeAssetInfo("archaeologist", "SPINE", "archaeologist.skel3" , "600c", "400c"),

				// 女王。
				new JadeAssetInfo("queen", "SPINE", "queen.skel3" , "600c", "400c"),

				new JadeAssetInfo("fairy_sq", "SPINE", "fairy_sq.skel3" , "600c", "400c"),

				new JadeAssetInfo("fairy_bq", "SPINE", "fairy_bq.skel3" , "600c", "400c"),

				// 羊羊。
				new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3" , "600c", "400c"),

				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3" , "600c", "400c"),

				// 前景。
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3" , "600c", "400c"),

				// 鹌鹑。
				new JadeAssetInfo("quail", "SPINE", "quail.skel3" , "600c", "400c"),

				// 魔法阵。
				new JadeAssetInfo("magic", "SPINE", "magic.skel3" , "600c", "400c"),

				// 传送门。
				new JadeAssetInfo("tp", "SPINE", "tp.skel3" , "600c", "400c"),

				// -----------------{场景-1}----------------------------
				// 场景-1。
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3" , "600c", "400c"),

				// 开场。
				new JadeAssetInfo("cutscene_scene_1", "SPINE", "cutscene_scene_1.skel3" , "600c", "400c"),

				// 提示。
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3" , "600c", "400c"),
				
				// 重启。
				new JadeAssetInfo("vfx_restart", "SPINE", "vfx_restart.skel3" , "", ""),

				// -----------------【音效】----------------------------

				// 场景音效。
				new JadeAssetInfo("audio", "SPINE", "audio.skel3" , "600c", "400c"),

		};
	}
}
