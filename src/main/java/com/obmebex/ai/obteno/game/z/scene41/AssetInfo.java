/*
 * Lists scene 41's resources and the type string ZScene41Game reports. They are one background
 * image plus Spine entries named scene_1, scene_2, zebra, fairy_bz, sz_fairy, yy, audio, and
 * zombie_1 through zombie_12.
 */
package com.obmebex.ai.obteno.game.z.scene41;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * Returned by ZScene41Game.getAssetType() as this scene's type.
	 */
	public static String TYPE = "z.scene41";
	
	{
		// Every SPINE entry passes the same "600c" and "400c" values, while the image entry passes
		// empty strings. ZScene41World looks up "scene_1", "zebra", "fairy_bz", "sz_fairy" and
		// "yy" by these keys, so renaming a key breaks that lookup.
		data = new JadeAssetInfo[] {
		
			// 资源
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("zombie_4", "SPINE", "zombie_4.skel3", "600c", "400c"),
			new JadeAssetInfo("zombie_3", "SPINE", "zombie_3.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
			new JadeAssetInfo("zebra", "SPINE", "zebra.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_41.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_41.skel3", "600c", "400c"),
			new JadeAssetInfo("zombie_12", "SPINE", "zombie_12.skel3", "600c", "400c"),
			new JadeAssetInfo("zombie_2", "SPINE", "zombie_2.skel3", "600c", "400c"),
			new JadeAssetInfo("zombie_11", "SPINE", "zombie_11.skel3", "600c", "400c"),
			new JadeAssetInfo("zombie_5", "SPINE", "zombie_5.skel3", "600c", "400c"),
			new JadeAssetInfo("zombie_7", "SPINE", "zombie_7.skel3", "600c", "400c"),
			new JadeAssetInfo("zombie_1", "SPINE", "zombie_1.skel3", "600c", "400c"),
			new JadeAssetInfo("zombie_10", "SPINE", "zombie_10.skel3", "600c", "400c"),
			new JadeAssetInfo("zombie_8", "SPINE", "zombie_8.skel3", "600c", "400c"),
			new JadeAssetInfo("zombie_6", "SPINE", "zombie_6.skel3", "600c", "400c"),
			new JadeAssetInfo("zombie_9", "SPINE", "zombie_9.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
			
		};
	}
}
