/*
 * Lists the image and Spine assets for review.game134 and exposes TYPE as the game's name string.
 * The constructor fills the inherited data array with twelve JadeAssetInfo entries. Four are JPEG
 * images with empty size fields, and eight are .skel3 Spine files, each given 600c and 400c in its
 * last two fields.
 */
package com.obmebex.ai.obteno.game.review.game134;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 阿尔法课程review-game134 资源列表
 * 
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame134Game.getGameName returns this value, so changing it changes the name the game
	 * reports.
	 */
	public static String TYPE = "review.game134";
	
	public AssetInfo() {
		this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg1", "IMAGE","bg1.jpg", "", ""),
				new JadeAssetInfo("bg3", "IMAGE","bg3.jpg", "", ""),
				new JadeAssetInfo("ground1", "IMAGE","ground1.jpg", "", ""),
				new JadeAssetInfo("ground2", "IMAGE","ground2.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				
				new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
