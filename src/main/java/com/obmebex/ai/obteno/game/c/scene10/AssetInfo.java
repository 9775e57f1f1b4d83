/*
 * Names the game type "c.scene10" and lists its thirteen Spine skeletons, each as a name and its
 * .skel3 file.
 */
package com.obmebex.ai.obteno.game.c.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/** 名字 */
	public static String TYPE = "c.scene10";

	public AssetInfo () {
		// All entries share the same two trailing values, and two files differ from their names:
		// sz_fairy_scene_10.skel3 and yy_scene_10.skel3. The names before the dot in EffectInfo's
		// first strings, such as cook in "cook.1_match" and audio in "audio.cutscene_1", are names
		// from this list.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo ( "scene_bg" , "SPINE" , "scene_bg.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "beaver" , "SPINE" , "beaver.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "cat" , "SPINE" , "cat.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "sz_fairy" , "SPINE" , "sz_fairy_scene_10.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "cook" , "SPINE" , "cook.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "yy" , "SPINE" , "yy_scene_10.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "word_card_effect" , "SPINE" , "word_card_effect.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "word_card_cry" , "SPINE" , "word_card_cry.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "asr_effect" , "SPINE" , "asr_effect.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "bubble2" , "SPINE" , "bubble2.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "bubble1" , "SPINE" , "bubble1.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "bubble3" , "SPINE" , "bubble3.skel3" , "600c" , "400c" ),
			new JadeAssetInfo ( "audio" , "SPINE" , "audio.skel3" , "600c" , "400c" ),
		};
	}

}
