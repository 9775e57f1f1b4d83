/*
 * Declares the asset table for scene 8: four background images and a larger set of Spine
 * skeletons. Among them are three numbered sub-scenes, two bubbles and an audio skeleton, each
 * under its own lookup key.
 */
package com.obmebex.ai.obteno.game.q.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息
 */

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by QScene8Game.getGameName(). It has the same field name as scene 7's AssetInfo but
	 * lives in another package, so each game reads its own value.
	 */
	public static String TYPE = "q.scene8";

	public AssetInfo() {
		super();

		// The sz_fairy and yy keys point at files specific to this scene (sz_fairy_scene_8,
		// yy_scene_8). Shared keys such as curator, quail and fairy_sq reuse the same file names
		// as scene 7.
		data = new JadeAssetInfo[] {
                //背景
				new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
				new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
				new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
				new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
                //场景
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sq", "SPINE", "fairy_sq.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bq", "SPINE", "fairy_bq.skel3", "600c", "400c"),
				new JadeAssetInfo("curator", "SPINE", "curator.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
				new JadeAssetInfo("quail", "SPINE", "quail.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_2", "SPINE", "bubble_2.skel3", "600c", "400c"),
				//音频
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
	}

}
