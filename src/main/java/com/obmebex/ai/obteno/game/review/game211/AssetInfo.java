/*
 * Lists the Spine skeletons this game loads, keyed by the names the world looks up, such as scene,
 * sz_fairy and paper; ReviewGame211Game reports TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.review.game211;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏中资源信息
 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "review.game211";
	
	{
		// Paper is the only entry with empty placement strings; the world positions each paper
		// itself from a scene bone.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene", "SPINE", "scene.skel3","600c","400c"),
			new JadeAssetInfo("cutscene_paper", "SPINE", "cutscene_paper.skel3","600c","400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3","600c","400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3","600c","400c"),
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3","600c","400c"),
			new JadeAssetInfo("paper", "SPINE", "paper.skel3","",""),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c","400c"),
		};
	}
	
}
