/*
 * Lists the assets scene f.scene37d loads by handing the base asset-info type a table of entries.
 * Each entry pairs a key with a kind (SPINE or FILE) and a file name, plus two further string
 * fields that only the audio and scene skeletons fill with 600c and 400c.
 */
package com.obmebex.ai.obteno.game.f.scene37d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * FScene37dGame.getAssetType returns this value; the scene37e package keeps its own, distinct TYPE.
	 */
	public static String TYPE =  "f.scene37d";

	public AssetInfo() {
		super();
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("scene2", "FILE", "scene2.png", "", ""),
			new JadeAssetInfo("fox", "SPINE", "fox.skel3", "", ""),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "", ""),
			new JadeAssetInfo("vfx", "SPINE", "vfx.skel3", "", ""),
		};
	}
}
