/*
 * Registers the eighteen Spine skeletons of review game 38. In each row the file name is the key
 * plus .skel3. The rows fall into four shared scene parts, one scene0 item, six scene1 select rows
 * (three right, three wrong) and seven scene2 items. Every row uses "SPINE" as its type and "600c"
 * and "400c" as its last two fields.
 */
package com.obmebex.ai.obteno.game.review.game38;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 复习游戏38 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame38Game.getGameName() returns this string.
	 */
	public static String TYPE = "review.game38";

	public AssetInfo() {
		// Each call fills data with a new array. To add an asset, append a row with a key, a type,
		// the file name and the two trailing fields. This package's TYPE is what
		// ReviewGame38Game.getGameName returns.
		data = new JadeAssetInfo[] {
				// 场景
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_box_1", "SPINE", "scene_box_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_box_2", "SPINE", "scene_box_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_box_3", "SPINE", "scene_box_3.skel3", "600c", "400c"),

				// 场景0
				new JadeAssetInfo("scene0_teach", "SPINE", "scene0_teach.skel3", "600c", "400c"),

				// 场景1
				new JadeAssetInfo("scene1_select_right_1", "SPINE", "scene1_select_right_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene1_select_right_2", "SPINE", "scene1_select_right_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene1_select_right_3", "SPINE", "scene1_select_right_3.skel3", "600c", "400c"),
				new JadeAssetInfo("scene1_select_wrong_1", "SPINE", "scene1_select_wrong_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene1_select_wrong_2", "SPINE", "scene1_select_wrong_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene1_select_wrong_3", "SPINE", "scene1_select_wrong_3.skel3", "600c", "400c"),

				// 场景2
				new JadeAssetInfo("scene2_wand", "SPINE", "scene2_wand.skel3", "600c", "400c"),
				new JadeAssetInfo("scene2_box_green", "SPINE", "scene2_box_green.skel3", "600c", "400c"),
				new JadeAssetInfo("scene2_box_purple", "SPINE", "scene2_box_purple.skel3", "600c", "400c"),
				new JadeAssetInfo("scene2_box_red", "SPINE", "scene2_box_red.skel3", "600c", "400c"),
				new JadeAssetInfo("scene2_actor_b", "SPINE", "scene2_actor_b.skel3", "600c", "400c"),
				new JadeAssetInfo("scene2_actor_c", "SPINE", "scene2_actor_c.skel3", "600c", "400c"),
				new JadeAssetInfo("scene2_actor_d", "SPINE", "scene2_actor_d.skel3", "600c", "400c"),
		};
	}

}
