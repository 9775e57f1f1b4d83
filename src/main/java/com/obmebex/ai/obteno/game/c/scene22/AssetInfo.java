/*
 * Lists the background image and Spine skeleton assets for scene 22, keyed by the names
 * CScene22World looks up through getEntity and getTextureRegion; TYPE is the asset-type string
 * CScene22Game reports.
 */
package com.obmebex.ai.obteno.game.c.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * CScene22Game.getAssetType returns this value.
	 */
	public static String TYPE = "c.scene22";
	
	public AssetInfo() {
		// Keys here must match the world's lookups; the "yy" skeleton is later wrapped in a
		// YangYangEntity and swapped in for the plain entity.
		data = new JadeAssetInfo[] {
			// 图片
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
	
			// 动画
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("fox_husband", "SPINE", "fox_husband.skel3", "600c", "400c"),
			new JadeAssetInfo("fox_wife", "SPINE", "fox_wife.skel3", "600c", "400c"),
			new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"), 
			new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
			new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),			
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
			
		};
	}
	
}
