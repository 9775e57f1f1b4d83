/*
 * Describes the media of the review.game159 subgame. Building an instance fills the inherited data
 * array with twelve entries: two IMAGE backgrounds and ten SPINE skeletons. Each entry gives a
 * name, a kind and a file name.
 */
package com.obmebex.ai.obteno.game.review.game159;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 素材信息
 */
public class AssetInfo extends JadeAssetInfo {

	/** 子游戏名 */
	public static String TYPE = "review.game159";

	/**
	 * TYPE is what ReviewGame159Game.getAssetType() returns, and it is neither final nor private, so
	 * any reassignment changes that result.
	 */
	public AssetInfo() {
		// Each file name is the entry name plus .jpg or .skel3. Every SPINE entry except card
		// passes 600c and 400c as its last two strings. Card and both images leave these strings
		// empty, so a change to one skeleton's values must be made on its own line.
		data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_scene_2", "SPINE", "cutscene_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("card","SPINE","card.skel3","",""),
                new JadeAssetInfo("intro","SPINE","intro.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")};
	}
}
