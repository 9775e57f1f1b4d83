/*
 * Fills the inherited data array with this scene's background images and Spine animations, and
 * names the scene in TYPE as "x.scene7", matching its package path.
 */
package com.obmebex.ai.obteno.game.x.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "x.scene7";

	public AssetInfo() {
		super();
		// The sz_fairy and yy keys point at files carrying a _scene_7 suffix, so the key differs
		// from the file name. Every Spine entry shares the same last two fields.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
				new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
				new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
