/*
 * Declares the scene's loadable assets as one JadeAssetInfo array filled in the constructor: two
 * images and a list of Spine skeletons. BScene33World fetches entities and texture regions by each
 * entry's first argument, and TYPE supplies the game name.
 */
package com.obmebex.ai.obteno.game.b.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by BScene33Game.getGameName. The field is not final, so reassigning it changes what the
	 * game reports as its type.
	 */
	public static String TYPE = "b.scene33";

	public AssetInfo() {
		// Every SPINE entry passes "600c" and "400c", and every IMAGE entry passes two empty
		// strings. Other code refers to entries by key, not by file name: sz_fairy loads
		// sz_fairy_scene_33.skel3 and yy loads yy_scene_33.skel3. The audio skeleton's key is the
		// prefix of the audio.cutscene_N references in EffectInfo.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bb", "SPINE", "fairy_bb.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sb", "SPINE", "fairy_sb.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_33.skel3", "600c", "400c"),
				new JadeAssetInfo("morpho", "SPINE", "morpho.skel3", "600c", "400c"),
				new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
				new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_front", "SPINE", "scene_front.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_butterfly", "SPINE", "word_card_butterfly.skel3", "600c", "400c"),
				new JadeAssetInfo("paper", "SPINE", "paper.skel3", "600c", "400c"), 
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
				
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
