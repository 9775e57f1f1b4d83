/*
 * Lists the assets of the d.family2 game: two images and eight entries tagged SPINE, each pointing
 * to a skel3 file. The constructor fills the inherited data array with them.
 */
package com.obmebex.ai.obteno.game.d.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * DFamily2Game returns this key from getAssetType, which ties that game to this asset list.
	 */
	public static String TYPE = "d.family2";
	
	public AssetInfo(){			

		// Six SPINE entries carry 600c and 400c in their last two fields, while the images,
		// mountain and vfx_word leave those fields empty.
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg_ground_loop", "IMAGE", "bg_ground_loop.jpg", "", ""),
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_mountain", "SPINE", "cutscene_mountain.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_vfx_word", "SPINE", "cutscene_vfx_word.skel3", "600c", "400c"),
			new JadeAssetInfo("mountain", "SPINE", "mountain.skel3", "", ""),
			new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}
	
}
