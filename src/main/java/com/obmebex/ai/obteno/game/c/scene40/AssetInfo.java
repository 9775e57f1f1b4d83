/*
 * Declares the assets for this scene, keyed by name: one background image and nine Spine
 * skeletons. It also holds the c.scene40 type string that CScene40Game returns.
 */
package com.obmebex.ai.obteno.game.c.scene40;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "c.scene40";

	{
		// These keys must match the names CScene40World passes to getEntity and getTextureRegion,
		// such as bg, scene_bg, snow, cat, sz_fairy and yy.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3","600c", "400c" ),
				new JadeAssetInfo("delivery", "SPINE", "delivery.skel3","600c", "400c" ),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3","600c", "400c" ),				
				new JadeAssetInfo("cat", "SPINE", "cat.skel3","600c", "400c" ),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_40.skel3","600c", "400c" ),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_40.skel3","600c", "400c" ),
				new JadeAssetInfo("littleboy", "SPINE", "littleboy.skel3","600c", "400c" ),
				new JadeAssetInfo("snow", "SPINE", "snow.skel3","600c", "400c" ),
	            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
