/*
 * Lists the Spine skeleton assets of game325 in the inherited data array and exposes the TYPE key
 * that ReviewGame325Game returns as its game name.
 */
package com.obmebex.ai.obteno.game.review.game325;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "review.game325";

	public AssetInfo() {
		// Each entry gives a name, the type SPINE, a .skel3 file and two more strings. These two
		// strings are empty for kangaroo, bird and rabbit, and every other entry uses 600c and
		// 400c.
		data = new JadeAssetInfo[] {
				
				new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"), 
				
				new JadeAssetInfo("kangaroo","SPINE","kangaroo.skel3","",""), 
				
				new JadeAssetInfo("crab","SPINE","crab.skel3","600c","400c"), 
				
				new JadeAssetInfo("bird","SPINE","bird.skel3","",""), 
				
				new JadeAssetInfo("turtle","SPINE","turtle.skel3","600c","400c"), 
				
				new JadeAssetInfo("rabbit","SPINE","rabbit.skel3","",""), 
				
				new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"), 
				
				new JadeAssetInfo("yy","SPINE","yy.skel3","600c","400c"), 
				
				new JadeAssetInfo("cutscene_hint","SPINE","cutscene_hint.skel3","600c","400c"), 
				
				new JadeAssetInfo("cover","SPINE","cover.skel3","600c","400c"), 
				
				new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
		};

	}
}
