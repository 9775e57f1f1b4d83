/*
 * Lists the assets of the w.scene15 scene: a sky IMAGE plus SPINE skeletons for the scene,
 * characters, cutscenes, cutting effects, watermelons, progress and audio. TYPE is the name that
 * WScene15Game.getGameName returns.
 */
package com.obmebex.ai.obteno.game.w.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/** 游戏自定义类型 */
	public static String TYPE = "w.scene15";

	public AssetInfo() {
		// Ids need not match file names; for example, yy loads yy_scene_15.skel3. Unlike the scene
		// 14 list, attack_sz, vfx_cut and the three watermelon entries give empty last two fields
		// where the other entries give 600c and 400c.
		data = new JadeAssetInfo[] { 
					new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),  
					new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),  
					new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),  
					new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),  
					new JadeAssetInfo("cutscene_watermelon_1", "SPINE", "cutscene_watermelon_1.skel3", "600c", "400c"),  
					new JadeAssetInfo("cutscene_attack_sz", "SPINE", "cutscene_attack_sz.skel3", "600c", "400c"),  
					new JadeAssetInfo("cutscene_cut_effect", "SPINE", "cutscene_cut_effect.skel3", "600c", "400c"),  
					new JadeAssetInfo("attack_sz", "SPINE", "attack_sz.skel3", "", ""),  
					new JadeAssetInfo("vfx_cut", "SPINE", "vfx_cut.skel3", "", ""),  
					new JadeAssetInfo("watermelon_3", "SPINE", "watermelon_3.skel3", "", ""),  
					new JadeAssetInfo("watermelon_2", "SPINE", "watermelon_2.skel3", "", ""),  
					new JadeAssetInfo("watermelon_1", "SPINE", "watermelon_1.skel3", "", ""),  
					new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),  
					new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),  
		};
	}
}
