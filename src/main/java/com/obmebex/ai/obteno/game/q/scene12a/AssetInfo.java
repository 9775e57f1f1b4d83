/*
 * Lists the assets for this scene. The constructor fills the inherited data array with
 * JadeAssetInfo rows, and each row gives a key, a kind (IMAGE or SPINE), a file name and two more
 * strings.
 */
package com.obmebex.ai.obteno.game.q.scene12a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * QScene12aGame.getAssetType() returns this value, so changing it changes the type reported by the
	 * scene's game.
	 */
	public static String TYPE = "q.scene12a";

	/**
	 * Runs a new array literal on each construction, so every instance gets a fresh table.
	 */
	public AssetInfo() {

		// Three jpg images, whose last two fields are empty, are followed by SPINE rows whose last
		// two fields are 600c and 400c. The exceptions are score and rank, which leave both fields
		// empty. Most file names are the key plus .skel3, but yy maps to yy_scene_12a.skel3 and
		// sz_fairy to sz_fairy_scene_12a.skel3, so a file name can't always be built from its key.
		data = new JadeAssetInfo[] {
		   // [图片]
		   new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
		   new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
		   new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

		   // [骨骼动画]
		   new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
		   new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
		   new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
		   new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
		   new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
		   new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
		   new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
		   new JadeAssetInfo("actor_7", "SPINE", "actor_7.skel3", "600c", "400c"),
		   new JadeAssetInfo("yy", "SPINE", "yy_scene_12a.skel3", "600c", "400c"),
		   new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12a.skel3", "600c", "400c"),
		   new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
		   new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
		   new JadeAssetInfo("scene_2_yy", "SPINE", "scene_2_yy.skel3", "600c", "400c"),
		   new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
		   new JadeAssetInfo("scene_2_explorer", "SPINE", "scene_2_explorer.skel3", "600c", "400c"),
		   new JadeAssetInfo("scene_2_knight", "SPINE", "scene_2_knight.skel3", "600c", "400c"),
		   new JadeAssetInfo("score", "SPINE", "score.skel3", "", ""),
		   new JadeAssetInfo("rank", "SPINE", "rank.skel3", "", ""),
		   new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};

	}

}
