/*
 * Declares scene 4's resource list and the type string that ZScene4Game reports. ZScene4World
 * fetches the "bg" image and the "scene", "sz_fairy" and "yy" skeletons by these keys.
 */
package com.obmebex.ai.obteno.game.z.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * Returned by ZScene4Game.getAssetType() as this scene's type.
	 */
	public static String TYPE = "z.scene4";
	
	{
		// Keys must match the names passed to findEntityByName and getTextureRegion in the world.
		data = new JadeAssetInfo[] {
		
			// 资源
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
			new JadeAssetInfo("zeppelin", "SPINE", "zeppelin.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
