/*
 * Lists this review game's resources by filling the inherited data array in the constructor, with
 * one JadeAssetInfo per resource: a JSON level document, two background images and eight Spine
 * skeletons.
 */
package com.obmebex.ai.obteno.game.review.game278;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame278Game returns this value from getGameName, so the game's name and this asset
	 * type key are the same string.
	 */
	public static String TYPE = "review.game278";

	public AssetInfo() {

		// Each entry gives a key, a kind and a file name. The last two arguments are set only for
		// six of the Spine entries and are left empty for the rest.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("level", "DOCUMENT", "level.json", "", ""),
				new JadeAssetInfo("bg_ground", "IMAGE", "bg_ground.jpg", "", ""),
				new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("question", "SPINE", "question.skel3", "", ""),
				new JadeAssetInfo("choice", "SPINE", "choice.skel3", "", ""),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
