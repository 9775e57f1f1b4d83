/*
 * Lists the island's loadable resources: one IMAGE entry (a jpg) and sixteen SPINE entries (skel3
 * files), each keyed by a short name. The constructor fills the inherited data array; TYPE holds
 * the name that RIslandGame.getGameName returns.
 */
package com.obmebex.ai.obteno.game.r.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源文件
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Public and not final, so reassigning it changes the name RIslandGame reports.
	 */
	public static String TYPE = "r.island";


	public AssetInfo() {
		data = new JadeAssetInfo[]{
				//图片资源
				new JadeAssetInfo("bg_all","IMAGE","bg_all.jpg", "","")
				//SPINE资源
				,new JadeAssetInfo("scene_layer_3","SPINE","scene_layer_3.skel3","600c","400c")
				,new JadeAssetInfo("r_p_1","SPINE","r_p_1.skel3","600c","400c")
				,new JadeAssetInfo("scene_layer_2","SPINE","scene_layer_2.skel3","600c","400c")
				,new JadeAssetInfo("r_island","SPINE","r_island.skel3","600c","400c")

				,new JadeAssetInfo("island_magic","SPINE","island_magic.skel3","600c","400c")
				,new JadeAssetInfo("scene_layer_1","SPINE","scene_layer_1.skel3","600c","400c")
				,new JadeAssetInfo("progress","SPINE","progress.skel3","600c","400c")
				,new JadeAssetInfo("cover_a","SPINE","cover_a.skel3","600c","400c")
				,new JadeAssetInfo("sz_fairy","SPINE","sz_fairy.skel3","600c","400c")
				,new JadeAssetInfo("yy","SPINE","yy.skel3","600c","400c")

				,new JadeAssetInfo("r_fairy","SPINE","r_fairy.skel3","600c","400c")
				,new JadeAssetInfo("magic","SPINE","magic.skel3","600c","400c")
				,new JadeAssetInfo("scene_word_card","SPINE","scene_word_card.skel3","600c","400c")

				,new JadeAssetInfo("word_card","SPINE","word_card.skel3","","")

				//add codex
				,new JadeAssetInfo("codex","SPINE","codex.skel3","600c","400c")
				//add audio
				,new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")

		};
	}
}
