/*
 * Lists the image and Spine skeleton files for the u.scene25 package as an array of JadeAssetInfo
 * entries. Each entry describes one file with a key, a kind, a file name and two further strings.
 * The class is itself a JadeAssetInfo, so one instance acts as the whole catalog while each array
 * element describes a single file. Nothing is computed here: the constructor only fills the
 * inherited data field, and the static TYPE string sits beside it.
 */
package com.obmebex.ai.obteno.game.u.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Because it extends the same type it stores, Java lets any parameter typed as JadeAssetInfo take
 * either this whole catalog or one of its entries.
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * It is static and not final, so all instances share one value, and any assignment changes it
	 * for every reader; it holds the last two parts of the package name.
	 */
	public static String TYPE = "u.scene25";

	public AssetInfo() {
		// Assigning data after the implicit superclass constructor replaces whatever that
		// constructor left there. Keys are unique within the array, and the key and file name are
		// separate values: sz_fairy maps to sz_fairy_scene_25.skel3 and yy maps to
		// yy_scene_25.skel3. The image entries, and the Spine entries scoreboard, vfx_hit and
		// ribbon, pass empty strings in the last two places; every other Spine entry passes "600c"
		// and "400c".
		data = new JadeAssetInfo[] {
				// 图片
				new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
				new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
				new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
				new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
				new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),
				new JadeAssetInfo("scene_5_ground", "IMAGE", "scene_5_ground.jpg", "", ""),

				// 动画 600c, 400c
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("upset_cat", "SPINE", "upset_cat.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble_2", "SPINE", "bubble_2.skel3", "600c", "400c"),

				// 关卡
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_5", "SPINE", "scene_5.skel3", "600c", "400c"),

				// 游戏
				new JadeAssetInfo("cat_plate", "SPINE", "cat_plate.skel3", "600c", "400c"),
				new JadeAssetInfo("cat_balls", "SPINE", "cat_balls.skel3", "600c", "400c"),
				new JadeAssetInfo("cat_pole", "SPINE", "cat_pole.skel3", "600c", "400c"),
				new JadeAssetInfo("cat_swing", "SPINE", "cat_swing.skel3", "600c", "400c"),

				// 封面
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

				new JadeAssetInfo("scoreboard", "SPINE", "scoreboard.skel3", "", ""),
				new JadeAssetInfo("vfx_hit", "SPINE", "vfx_hit.skel3", "", ""),
				new JadeAssetInfo("ribbon", "SPINE", "ribbon.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}
}
