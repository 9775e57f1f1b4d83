/*
 * Lists the image and Spine skeleton files that scene 5 loads, each under a key that NScene5World
 * passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.n.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * NScene5Game.getAssetType returns this value to name the scene's asset set.
	 */
	public static String TYPE = "n.scene5";

	public AssetInfo() {
		// The keys here must match the names NScene5World looks up, such as "scene" and "sky", so
		// renaming one means renaming it there too.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("sailor_1", "SPINE", "sailor_1.skel3", "600c", "400c"),
			new JadeAssetInfo("sailor_2", "SPINE", "sailor_2.skel3", "600c", "400c"),
			new JadeAssetInfo("sailor_3", "SPINE", "sailor_3.skel3", "600c", "400c"),
			new JadeAssetInfo("sailor_4", "SPINE", "sailor_4.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
