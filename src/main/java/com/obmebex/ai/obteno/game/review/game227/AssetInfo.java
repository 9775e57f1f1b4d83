/*
 * Registers the image and Spine skeleton resources this review game loads, each as a JadeAssetInfo
 * entry holding a key, a type tag, a file name and two further string fields. The TYPE string also
 * serves as the game's name, which ReviewGame227Game.getGameName returns.
 */
package com.obmebex.ai.obteno.game.review.game227;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏配置信息
 * 
 */
public class AssetInfo extends JadeAssetInfo {
	/**
	 * TYPE is static but not final, so any code that reassigns it also changes the name the game
	 * reports.
	 */
	public static String TYPE = "review.game227";

	public AssetInfo() {
		// The constructor fills the inherited data array. Image entries leave the last two fields
		// empty, while six of the ten Spine entries set them and four leave them empty.
		data = new JadeAssetInfo[] {
				// IMAGE
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""), 
				new JadeAssetInfo("branch_icon", "IMAGE", "branch_icon.png", "", ""), 
				new JadeAssetInfo("target_line", "IMAGE", "target_line.png", "", ""), 
				// SPINE
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_vfx_word", "SPINE", "cutscene_vfx_word.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
				new JadeAssetInfo("block_axe_mark", "SPINE", "block_axe_mark.skel3", "", ""),
				new JadeAssetInfo("vfx_cut", "SPINE", "vfx_cut.skel3", "", ""),
				new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
