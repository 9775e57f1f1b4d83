/*
 * Declares the scene's graphics as JadeAssetInfo rows: three JPEG images, then eleven Spine
 * skeletons with fixed X and Y values. The constructor fills the inherited data array, and
 * OScene6Game reports TYPE as the scene's asset type.
 */
package com.obmebex.ai.obteno.game.o.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Public, static and not final; OScene6Game.getAssetType reads it on each call.
	 */
	public static String TYPE = "o.scene6";

	public AssetInfo() {
		// Keys need not match file names: sz_fairy and yy load scene-6 specific skeleton files.
		data = new JadeAssetInfo[] {
				// IMAGE
                new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene_sky", "IMAGE", "scene_sky.jpg", "", ""),
				
				// SPINE
				// spine名，                          类型，                路径，                         X      Y
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
	            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
	            new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
	            new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
	            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6.skel3", "600c", "400c"),
	            new JadeAssetInfo("yy_game", "SPINE", "yy_game.skel3", "600c", "400c"),
	            new JadeAssetInfo("yy", "SPINE", "yy_scene_6.skel3", "600c", "400c"),
	            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
	            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
	            new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
	            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

			};
	}
}
