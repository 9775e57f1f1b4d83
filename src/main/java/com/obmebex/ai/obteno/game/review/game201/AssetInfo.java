/*
 * Registers the Spine skeleton assets for review.game201 in the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game201;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * ReviewGame201Game.getGameName returns this value, so changing it changes the reported game
	 * name.
	 */
	public static String TYPE = "review.game201";

	public AssetInfo(){
		// Every entry has type SPINE. Only kite leaves the last two fields empty, where the others
		// give "600c" and "400c".
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "SPINE", "scene.skel3","600c","400c"),
				new JadeAssetInfo("cutscene_kite", "SPINE", "cutscene_kite.skel3","600c","400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3","600c","400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3","600c","400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3","600c","400c"),
				new JadeAssetInfo("kite", "SPINE", "kite.skel3","",""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c","400c")
		};
	}
}
