/*
 * Lists the image and Spine skeleton resources for scene 31. TYPE is the string that SScene31Game
 * returns as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    //此文件为游戏资源列表
	public static String TYPE = "s.scene31";


    public AssetInfo() {
		// Each entry gives a key, a kind, a file name and two more strings. All Spine entries
		// except block set these strings to 600c and 400c. The images and block leave them empty.
		data = new JadeAssetInfo[]
		{
			new JadeAssetInfo("scene_1_bg","IMAGE","scene_1_bg.jpg","",""), 
new JadeAssetInfo("sky","IMAGE","sky.jpg","",""), 
new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"), 
new JadeAssetInfo("fairy_ss","SPINE","fairy_ss.skel3","600c","400c"), 
new JadeAssetInfo("fairy_bs","SPINE","fairy_bs.skel3","600c","400c"), 
new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_31.skel3","600c","400c"), 
new JadeAssetInfo("yy","SPINE","yy_scene_31.skel3","600c","400c"), 
new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"), 
new JadeAssetInfo("block","SPINE","block.skel3","",""), 
new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"), 
		};	
	}
}
