/*
 * Lists the images and Spine skeletons for review game 252 by filling the inherited data array in
 * the constructor. Each entry pairs a lookup name with a kind ("IMAGE" or "SPINE"), a file name
 * and two extra fields.
 */
package com.obmebex.ai.obteno.game.review.game252;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * ReviewGame252Game.getAssetType returns this string, so changing it changes the asset type
	 * the game reports.
	 */
	public static String TYPE = "review.game252";

	public AssetInfo() {
		// The scene, cutscene, yy, sz_fairy, bubble2, cover and audio skeletons set the last two
		// fields to "600c" and "400c". The background, bullet, enemy, airplane and vfx entries
		// leave both fields empty.
		data = new JadeAssetInfo[] { 

				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("bullet_enemy", "SPINE", "bullet_enemy.skel3", "", ""),
				new JadeAssetInfo("enemy", "SPINE", "enemy.skel3", "", ""),
				new JadeAssetInfo("bullet_paper_airplane", "SPINE", "bullet_paper_airplane.skel3", "", ""),
				new JadeAssetInfo("paper_airplane", "SPINE", "paper_airplane.skel3", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_game", "SPINE", "cutscene_game.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_explode", "SPINE", "cutscene_explode.skel3", "600c", "400c"),

				new JadeAssetInfo("vfx_boom", "SPINE", "vfx_boom.skel3", "", ""),
				new JadeAssetInfo("vfx_boom2", "SPINE", "vfx_boom2.skel3", "", ""),

				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),


				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				
				

		};
	}
}
