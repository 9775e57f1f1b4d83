/*
 * Lists scene 27e's assets: one bg image and fifteen spine skeletons, among them five cutscene
 * spirits, four plain spirits, the scene, progress and audio. Each entry gives a name, a kind, a
 * file and two more strings.
 */
package com.obmebex.ai.obteno.game.a.scene27e;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Public and not final, so code that reassigns it changes what AScene27eGame.getAssetType
	 * reports.
	 */
	public static String TYPE = "a.scene27e";
	
	
	public AssetInfo() {
		super();
		// The four spirit_N skeletons leave the last two strings empty, while every other skeleton
		// has 600c and 400c.
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "")
			,
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
			,
			new JadeAssetInfo("cutscene_spirit_1", "SPINE", "cutscene_spirit_1.skel3", "600c", "400c")
			,
			new JadeAssetInfo("cutscene_spirit_2", "SPINE", "cutscene_spirit_2.skel3", "600c", "400c")
			,
			new JadeAssetInfo("cutscene_spirit_3", "SPINE", "cutscene_spirit_3.skel3", "600c", "400c")
			,
			new JadeAssetInfo("cutscene_spirit_4", "SPINE", "cutscene_spirit_4.skel3", "600c", "400c")
			,
			new JadeAssetInfo("cutscene_spirit_5", "SPINE", "cutscene_spirit_5.skel3", "600c", "400c")
			,
			new JadeAssetInfo("cutscene_game", "SPINE", "cutscene_game.skel3", "600c", "400c")
			,
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c")
			,
			new JadeAssetInfo("spirit_4", "SPINE", "spirit_4.skel3", "", "")
			,
			new JadeAssetInfo("spirit_3", "SPINE", "spirit_3.skel3", "", "")
			,
			new JadeAssetInfo("spirit_2", "SPINE", "spirit_2.skel3", "", "")
			,
			new JadeAssetInfo("spirit_1", "SPINE", "spirit_1.skel3", "", "")
			,
			new JadeAssetInfo("vfx_performance", "SPINE", "vfx_performance.skel3", "600c", "400c")
			,
			new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c")
			,
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
			, 
		};
	}


}
