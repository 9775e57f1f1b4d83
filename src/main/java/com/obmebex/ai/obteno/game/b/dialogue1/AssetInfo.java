/*
 * Holds the static asset table for the b.dialogue1 game: its type key, plus the spine skeletons
 * and images that the game uses.
 */
package com.obmebex.ai.obteno.game.b.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 素材信息
 * 
 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "b.dialogue1";

	public AssetInfo() {
		super();
		// Spine entries give a skeleton file and two further values, while image entries leave
		// those blank. Both gender scenes are listed here, but BDialogue1Asset.getSceneAssetInfos
		// picks only one at runtime.
		data = new JadeAssetInfo[]{ 
		
			// SPINE
			new JadeAssetInfo("scene_girl", "SPINE", "scene_girl.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_boy", "SPINE", "scene_boy.skel3", "600c", "400c"),
			new JadeAssetInfo("chicken", "SPINE", "chicken.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
			
			// IMAGE
			new JadeAssetInfo("chicken_sentence", "IMAGE", "", "", ""),
			new JadeAssetInfo("dialogue_chinese", "IMAGE", "", "", ""),
			new JadeAssetInfo("dialogue_english", "IMAGE", "", "", "")
		};
	}

}
