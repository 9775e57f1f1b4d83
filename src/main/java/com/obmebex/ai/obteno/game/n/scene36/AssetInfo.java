/*
 * Lists the Spine skeleton assets this scene loads, each under a key, and holds the asset type
 * string that the game class returns.
 */
package com.obmebex.ai.obteno.game.n.scene36;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "n.scene36";

	public AssetInfo() {
		super();

		// Keys here must match the getEntity lookups in NScene36World: scene, scene_1, sz_fairy
		// and yy.
		data = new JadeAssetInfo[] { new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
										new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_36.skel3", "600c", "400c"),
										new JadeAssetInfo("yy", "SPINE", "yy_scene_36.skel3", "600c", "400c"),
										new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
										new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
										new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c") };
	}
}
