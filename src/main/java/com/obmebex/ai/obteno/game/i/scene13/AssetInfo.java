/*
 * Lists the assets that scene i.scene13 loads: one image and eleven Spine skeletons, each given by
 * key, kind, file name and two further values.
 */
package com.obmebex.ai.obteno.game.i.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{
	/**
	 * This is not final; IScene13Game.getGameName returns this value, which ties the game to this
	 * table.
	 */
	public static String TYPE = "i.scene13";
	
	public AssetInfo() {
		// For sz_fairy and yy the key differs from the file name, which carries a scene 13 suffix.
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_si_side", "SPINE", "fairy_si_side.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
			new JadeAssetInfo("inventor", "SPINE", "inventor.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
