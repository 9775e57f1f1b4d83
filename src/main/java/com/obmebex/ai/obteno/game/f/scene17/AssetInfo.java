/*
 * Declares the scene's asset table: the constructor fills the inherited data array with two JPEG
 * images and six Spine skeletons, and TYPE is the key FScene17Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.f.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 
 * 资源信息类
 */
public class AssetInfo extends JadeAssetInfo {
	
	/** 该类型 */
	public static String TYPE = "f.scene17";
	
	/** 构造函数 */
	public AssetInfo() {
		// The world fetches scene, frog, sz_fairy and yy by these keys, and binds bg1 and
		// door_inside into the scene skeleton as regions.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
			new JadeAssetInfo("door_inside", "IMAGE", "door_inside.jpg", "", ""),
			new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
			new JadeAssetInfo("frog","SPINE","frog.skel3","600c","400c"),
			new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_17.skel3","600c","400c"),
			new JadeAssetInfo("yy","SPINE","yy_scene_17.skel3","600c","400c"),
			new JadeAssetInfo("cover","SPINE","cover.skel3","600c","400c"),
			new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
        };
	}

}
