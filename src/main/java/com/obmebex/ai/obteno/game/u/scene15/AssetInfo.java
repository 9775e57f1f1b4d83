/*
 * Declares this scene's asset table: three JPEG background images and a set of Spine skeletons,
 * each under the name the scene code looks up, such as scene_1 or bullet. TYPE is the asset type
 * string that UScene15Game reports.
 */
package com.obmebex.ai.obteno.game.u.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * UScene15Game.getAssetType reads this on every call.
	 */
	public static String TYPE = "u.scene15";

	public AssetInfo() {
			// The bullet and the three explosion skeletons leave the last two fields empty, while
			// the scene, character and audio skeletons pass 600c and 400c. UScene15World binds the
			// *_bg images onto the bg slots.
			data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
			new JadeAssetInfo("scene_loop_bg", "IMAGE", "scene_loop_bg.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_loop", "SPINE", "scene_loop.skel3", "600c", "400c"),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("squirrel", "SPINE", "squirrel.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
			new JadeAssetInfo("bullet", "SPINE", "bullet.skel3", "", ""),
			new JadeAssetInfo("vfx_explosion_match", "SPINE", "vfx_explosion_match.skel3", "", ""),
			new JadeAssetInfo("vfx_explosion_fail", "SPINE", "vfx_explosion_fail.skel3", "", ""),
			new JadeAssetInfo("vfx_explosion", "SPINE", "vfx_explosion.skel3", "", ""),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
	};
	}
}
