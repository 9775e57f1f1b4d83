/*
 * Registers the images and Spine skeletons the mask game loads, each under the key the world code
 * looks up, such as scene_bg, yy, yy_mask and sz_fairy. TYPE is the game's name, returned by
 * ReviewGame117Game.getGameName.
 */
package com.obmebex.ai.obteno.game.review.game117;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "review.game117";
	
	public AssetInfo() {
		this.data = new JadeAssetInfo[] { 
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("mirror_bg", "IMAGE", "mirror_bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("yy_mask", "SPINE", "yy_mask.skel3", "", ""),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				
		};
	}
}
