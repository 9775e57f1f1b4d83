/*
 * Fills the inherited data array with this scene's two background images and eight Spine
 * animations, and names the scene in TYPE as "y.scene19", matching its package path.
 */
package com.obmebex.ai.obteno.game.y.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "y.scene19";

	public AssetInfo() {
		// The sz_fairy and yy keys point at files ending in _scene_19, so the keys themselves
		// carry no scene number.
		data = new JadeAssetInfo[] {
		new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
		new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
		new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c" ),
		new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c" ),
		new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c" ),
		new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c" ),
		new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c" ),
		new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c" ),
		new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c" ),
		new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c" )
		};
	}
}
