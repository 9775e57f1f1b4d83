/*
 * Registers the twenty assets of review game 39, twelve Spine skeletons in .skel3 files and eight
 * PNG images. Each is keyed by its file name without the extension. Only scene_fg and the six
 * scene2 rows carry "600c" and "400c" in their last two fields; every other row leaves both empty.
 */
package com.obmebex.ai.obteno.game.review.game39;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 复习游戏39 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame39Game.getGameName() returns this string.
	 */
	public static String TYPE = "review.game39";

	public AssetInfo() {
		// Each call fills data with a new array. Skeletons and images share this one array and are
		// told apart only by the second field, "SPINE" or "IMAGE", so each image variant, such as
		// question_1_1 and question_1_2, needs its own row.
		data = new JadeAssetInfo[] {
				// 场景
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_position", "SPINE", "scene_position.skel3", "", ""),
				new JadeAssetInfo("icon_1", "IMAGE", "icon_1.png", "", ""),
				new JadeAssetInfo("icon_2", "IMAGE", "icon_2.png", "", ""),
				new JadeAssetInfo("icon_light_1", "IMAGE", "icon_light_1.png", "", ""),
				new JadeAssetInfo("icon_light_2", "IMAGE", "icon_light_2.png", "", ""),

				// 角色
				new JadeAssetInfo("actor_circle", "SPINE", "actor_circle.skel3", "", ""),
				new JadeAssetInfo("actor_square", "SPINE", "actor_square.skel3", "", ""),
				new JadeAssetInfo("actor_triangle", "SPINE", "actor_triangle.skel3", "", ""),
				new JadeAssetInfo("actor_question", "SPINE", "actor_question.skel3", "", ""),
				new JadeAssetInfo("question_1_1", "IMAGE", "question_1_1.png", "", ""),
				new JadeAssetInfo("question_1_2", "IMAGE", "question_1_2.png", "", ""),
				new JadeAssetInfo("question_2_1", "IMAGE", "question_2_1.png", "", ""),
				new JadeAssetInfo("question_2_2", "IMAGE", "question_2_2.png", "", ""),

				// 场景2
				new JadeAssetInfo("scene2_select_1", "SPINE", "scene2_select_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene2_select_2", "SPINE", "scene2_select_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene2_select_3", "SPINE", "scene2_select_3.skel3", "600c", "400c"),
				new JadeAssetInfo("scene2_select_4", "SPINE", "scene2_select_4.skel3", "600c", "400c"),
				new JadeAssetInfo("scene2_highlight", "SPINE", "scene2_highlight.skel3", "600c", "400c"),
				new JadeAssetInfo("scene2_formula", "SPINE", "scene2_formula.skel3", "600c", "400c"),
		};
	}

}
