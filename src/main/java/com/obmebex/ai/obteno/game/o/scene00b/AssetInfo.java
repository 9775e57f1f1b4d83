/*
 * Lists the assets for scene 00b under the same keys as scene 00a, but with its own fairy and yy
 * skeleton files and an extra "bubble" skeleton. OScene00bWorld fetches the "scene" and "sz_fairy"
 * skeletons by these keys.
 */
package com.obmebex.ai.obteno.game.o.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "o.scene00b";

	public AssetInfo() {
		this.data = new JadeAssetInfo[] { 
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""), 
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("ostrich", "SPINE", "ostrich.skel3", "600c", "400c"), 
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
				
				};
	}

}
