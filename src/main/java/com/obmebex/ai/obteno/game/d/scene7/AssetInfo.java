/*
 * Declares this scene's fixed asset list: one background image and six Spine skeletons. It is
 * registered under the type key that DScene7Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.d.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * This is the value that DScene7Game.getAssetType returns.
	 */
	public static String TYPE = "d.scene7";

	{
		// This instance initializer fills the inherited data array on every construction. The
		// first name in each entry matches the names the world looks up, for example "book" via
		// findEntityByName and "bg" via getTextureRegion.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
				new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
