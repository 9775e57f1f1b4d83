/*
 * Declares scene 23's assets: one background image, which NScene23World pastes into the pirate
 * skeleton's bg region, and five Spine skeletons fetched by the same keys. TYPE identifies the set
 * to NScene23Game.
 */
package com.obmebex.ai.obteno.game.n.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	public static String TYPE = "n.scene23";

	public AssetInfo() {
		this.data = new JadeAssetInfo[] { 
										  new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
										  
										  new JadeAssetInfo("pirate", "SPINE", "pirate.skel3",      "600c", "400c"),
										  new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3",    "600c", "400c"),
										  
										  new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3",      "600c", "400c"),
								          new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),
										  new JadeAssetInfo("audio", "SPINE", "audio.skel3",        "600c", "400c"),
										  };
	}

}
