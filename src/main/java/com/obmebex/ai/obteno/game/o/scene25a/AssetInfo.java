/*
 * Builds the asset list for the o.scene25a scene: the constructor fills the inherited data array
 * with one JadeAssetInfo row per background image or Spine skeleton file. The static TYPE string
 * holds o.scene25a, the same value as the last two package segments.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源列表，含图片和 Spine 动画文件。
 */
public class AssetInfo extends JadeAssetInfo {

	/** 资源类型名 */
	public static String TYPE = "o.scene25a";

	public AssetInfo() {
		// Six IMAGE rows load .jpg files and leave both trailing strings empty. The 21 SPINE rows
		// load .skel3 files and all pass the same pair, 600c and 400c. The first argument is the
		// row name and the third is the file, and the two need not match: sz_fairy reads
		// sz_fairy_scene_25a.skel3 and yy reads yy_scene_25a.skel3. The row named audio is typed
		// SPINE like the others.
		data = new JadeAssetInfo[] {
						new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
						new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),
						new JadeAssetInfo("scene_4_ground", "IMAGE", "scene_4_ground.jpg", "", ""),
						new JadeAssetInfo("scene_5_desk", "IMAGE", "scene_5_desk.jpg", "", ""),
						new JadeAssetInfo("scene_5_wall", "IMAGE", "scene_5_wall.jpg", "", ""),
						new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
						new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
						new JadeAssetInfo("octopus", "SPINE", "octopus.skel3", "600c", "400c"),
						new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25a.skel3", "600c", "400c"),
						new JadeAssetInfo("yy", "SPINE", "yy_scene_25a.skel3", "600c", "400c"),
						new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
						new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
						new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
						new JadeAssetInfo("scene_6", "SPINE", "scene_6.skel3", "600c", "400c"),
						new JadeAssetInfo("friends", "SPINE", "friends.skel3", "600c", "400c"),
						new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
						new JadeAssetInfo("scene_7", "SPINE", "scene_7.skel3", "600c", "400c"),
						new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
						new JadeAssetInfo("word_card_octopus", "SPINE", "word_card_octopus.skel3", "600c", "400c"),
						new JadeAssetInfo("word_card_origami", "SPINE", "word_card_origami.skel3", "600c", "400c"),
						new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
						new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
						new JadeAssetInfo("scene_4_fairy_bo", "SPINE", "scene_4_fairy_bo.skel3", "600c", "400c"),
						new JadeAssetInfo("scene_5", "SPINE", "scene_5.skel3", "600c", "400c"),
						new JadeAssetInfo("scene_5_fairy_so", "SPINE", "scene_5_fairy_so.skel3", "600c", "400c"),
						new JadeAssetInfo("scene_5_fg", "SPINE", "scene_5_fg.skel3", "600c", "400c"),
						new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				};
	}
}
