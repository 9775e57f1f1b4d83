/*
 * Declares the asset table for scene h.scene13a, a list of named images and Spine skeletons held
 * in the data field of the Jade asset info base class. Each entry gives a key, a kind, a file name
 * and two further string fields.
 */
package com.obmebex.ai.obteno.game.h.scene13a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public AssetInfo () {
		super();
	}

	/**
	 * Key for this scene's assets; HScene13aGame returns it from getAssetType, so the game and
	 * this table share one key.
	 */
	public static String TYPE = "h.scene13a";


    {

		// This is an instance initializer, which Java runs after the super() call, so this array
		// replaces any data the base constructor set. Entries such as scene_bg and the horse
		// skeletons carry "600c" and "400c" in the last two fields, while the images and smaller
		// props such as the stones leave both empty.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg","",""),
				new JadeAssetInfo("water", "IMAGE", "water.jpg","",""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3","600c","400c"),
				new JadeAssetInfo("alligator1", "SPINE", "alligator1.skel3","",""),
				new JadeAssetInfo("alligator2", "SPINE", "alligator2.skel3","",""),
				new JadeAssetInfo("wood", "SPINE", "wood.skel3","",""),
				new JadeAssetInfo("fish", "SPINE", "fish.skel3","",""),
				new JadeAssetInfo("stone6", "SPINE", "stone6.skel3","",""),
				new JadeAssetInfo("stone5", "SPINE", "stone5.skel3","",""),
				new JadeAssetInfo("stone4", "SPINE", "stone4.skel3","",""),
				new JadeAssetInfo("stone3", "SPINE", "stone3.skel3","",""),
				new JadeAssetInfo("stone2", "SPINE", "stone2.skel3","",""),
				new JadeAssetInfo("stone1", "SPINE", "stone1.skel3","",""),
				new JadeAssetInfo("bh_horse", "SPINE", "bh_horse.skel3","600c","400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13a.skel3","600c","400c"),
				new JadeAssetInfo("yy_horse", "SPINE", "yy_horse.skel3","600c","400c"),
				new JadeAssetInfo("vfx_fall", "SPINE", "vfx_fall.skel3","",""),
				new JadeAssetInfo("vfx_restart", "SPINE", "vfx_restart.skel3","",""),
				new JadeAssetInfo("sh_horse", "SPINE", "sh_horse.skel3","600c","400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3","600c","400c"),
				new JadeAssetInfo("control", "SPINE", "control.skel3","600c","400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3","600c","400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c","400c"),
		};

    }
    
}
