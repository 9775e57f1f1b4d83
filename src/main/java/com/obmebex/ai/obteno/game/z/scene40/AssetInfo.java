/*
 * Lists scene 40's resources: a background image and three Spine skeletons, with keys such as
 * "scene" and "yy" that ZScene40World looks up. It also holds the type string ZScene40Game
 * reports.
 */
package com.obmebex.ai.obteno.game.z.scene40;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * Returned by ZScene40Game.getAssetType() as this scene's type.
	 */
	public static String TYPE = "z.scene40";
	
	{
		data = new JadeAssetInfo[] {
		
			// 资源
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_40.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
			
		};
	}
}
