/*
 * Lists the assets scene 29 loads as nine SPINE entries, each naming a .skel3 file: the scene,
 * five pirates, nagini and the foreground, followed by one keyed "audio" after the voice marker.
 * Every entry here passes the same two "c"-suffixed values.
 */
package com.obmebex.ai.obteno.game.n.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * NScene29Game.getAssetType() returns this value.
	 */
	public static String TYPE = "n.scene29";

	public AssetInfo() {
		// The keys "scene" and "scene_fg" are the names NScene29World passes to getEntity, so
		// renaming either one here breaks its onPrepare.
		data = new JadeAssetInfo[] {

				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("pirate_carpenter", "SPINE", "pirate_carpenter.skel3", "600c", "400c"),
				new JadeAssetInfo("pirate_powdermonkey", "SPINE", "pirate_powdermonkey.skel3", "600c", "400c"),
				new JadeAssetInfo("pirate_quartermaster", "SPINE", "pirate_quartermaster.skel3", "600c", "400c"),
				new JadeAssetInfo("pirate_swabbie", "SPINE", "pirate_swabbie.skel3", "600c", "400c"),
				new JadeAssetInfo("pirate_captain", "SPINE", "pirate_captain.skel3", "600c", "400c"),
				new JadeAssetInfo("nagini", "SPINE", "nagini.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				
				// 语音
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
