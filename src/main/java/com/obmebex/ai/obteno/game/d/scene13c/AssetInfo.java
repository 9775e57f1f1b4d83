/*
 * Lists the six Spine skeletons that scene13c loads, each with a lookup key, the SPINE type, a
 * .skel3 file and the same pair of size strings.
 */
package com.obmebex.ai.obteno.game.d.scene13c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * DScene13cGame.getAssetType returns this to tie the game to this table.
	 */
	public static String TYPE = "d.scene13c";
	
	public AssetInfo () {
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13c.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_13c.skel3", "600c", "400c"),
			new JadeAssetInfo("dog_back", "SPINE", "dog_back.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble", "SPINE","bubble.skel3","600c","400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),			
		};
	}
}
