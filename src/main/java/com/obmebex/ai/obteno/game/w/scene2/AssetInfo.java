/*
 * Lists the background images and Spine animations this scene loads by filling the inherited data
 * array in the constructor. Each asset gets one JadeAssetInfo holding a key, a type, a file name
 * and two further strings, and WScene2Game takes its name from the TYPE field declared here.
 */
package com.obmebex.ai.obteno.game.w.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * WScene2Game.getGameName() returns this value, and the field is not final, so reassigning it changes
	 * that result.
	 */
	static public String TYPE = "w.scene2";
	
	public AssetInfo() {
		// Every IMAGE entry leaves the last two strings empty, while every SPINE entry passes 600c
		// and 400c there; sz_fairy and yy are short keys for files whose names end in _scene_2.
		data = new JadeAssetInfo[] {
				
				// 背景图
				new JadeAssetInfo("scene_1_bg","IMAGE","scene_1_bg.jpg","", ""),
				new JadeAssetInfo("scene_2_bg","IMAGE","scene_2_bg.jpg","", ""),
				new JadeAssetInfo("scene_3_bg","IMAGE","scene_3_bg.jpg","", ""),
				
				// 场景
				new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c", "400c"),
				new JadeAssetInfo("scene_2","SPINE","scene_2.skel3","600c", "400c"),
				
				new JadeAssetInfo("magic_wand","SPINE","magic_wand.skel3","600c", "400c"),
				new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_2.skel3","600c", "400c"),

				new JadeAssetInfo("yy","SPINE","yy_scene_2.skel3","600c", "400c"),
				
				new JadeAssetInfo("scene_3","SPINE","scene_3.skel3","600c", "400c"),
				new JadeAssetInfo("audio","SPINE","audio.skel3","600c", "400c")};
	}

}
