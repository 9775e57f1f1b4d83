/*
 * Declares the assets for this scene, keyed by name: one background image and eight Spine
 * skeletons. It also holds the c.scene41 type string that CScene41Game returns.
 */
package com.obmebex.ai.obteno.game.c.scene41;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "c.scene41";

	{
		// The bg image is set into the scene_bg skeleton's bg region by CScene41World; every other
		// entry is a Spine skeleton.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3","600c", "400c" ),			
				new JadeAssetInfo("littleboy", "SPINE", "littleboy.skel3","600c", "400c" ),
				new JadeAssetInfo("cat", "SPINE", "cat.skel3","600c", "400c" ),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_41.skel3","600c", "400c" ),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_41.skel3","600c", "400c" ),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3","600c", "400c" ),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3","600c", "400c" ),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c", "400c" ),
		};
	}
}
