/*
 * Lists the images and Spine skeletons for c.scene12 in the same format as c.scene11. It reuses
 * ids such as sz_fairy and yy but points them at the scene-12 files.
 */
package com.obmebex.ai.obteno.game.c.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * CScene12Game.getAssetType returns this value to select this list.
	 */
	public static String TYPE = "c.scene12";

	public AssetInfo() {
		this.data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),
			new JadeAssetInfo("beaver", "SPINE", "beaver.skel3", "600c", "400c"),
			new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card_cut", "SPINE", "word_card_cut.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
