/*
 * Declares the scene's asset table: one background image and ten Spine skeletons, each with a
 * lookup name, a kind, a file and two coordinate strings. The world fetches each of them by these
 * names.
 */
package com.obmebex.ai.obteno.game.review.game9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "review.game9";

	public AssetInfo() {
		super();
		// Keep suffixes 1 to 3 aligned across choices, questions and actors, because the world
		// builds numbered lists starting at 1 and picks scene_actor_ by a question's index.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_question_1", "SPINE", "scene_question_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_question_2", "SPINE", "scene_question_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_question_3", "SPINE", "scene_question_3.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_choice_1", "SPINE", "scene_choice_{0}_1.skel3", "238.5c", "77c"),
				new JadeAssetInfo("scene_choice_2", "SPINE", "scene_choice_{0}_2.skel3", "538.5c", "77c"),
				new JadeAssetInfo("scene_choice_3", "SPINE", "scene_choice_{0}_3.skel3", "838.5c", "77c"),
				new JadeAssetInfo("scene_actor_1", "SPINE", "scene_actor_{0}_1.skel3", "242c", "750c"),
				new JadeAssetInfo("scene_actor_2", "SPINE", "scene_actor_{0}_2.skel3", "600c", "750c"),
				new JadeAssetInfo("scene_actor_3", "SPINE", "scene_actor_{0}_3.skel3", "958c", "750c"),
		};
	}
}
