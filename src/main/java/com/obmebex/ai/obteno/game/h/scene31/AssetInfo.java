/*
 * Lists the images and Spine skeletons that scene 31 uses. The constructor fills the inherited
 * data array with one entry per asset, giving a key, a kind, a file name and two further fields.
 * TYPE holds the scene type string that the game reports.
 */
package com.obmebex.ai.obteno.game.h.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * HScene31Game.getAssetType returns this value, so changing it changes the type the game reports.
	 */
	public static String TYPE = "h.scene31";
	
	public AssetInfo () {
		// The two click-feedback skeletons are the only SPINE entries with both trailing fields
		// empty; the other thirteen pass 600c and 400c. Keys need not match file names: sz_fairy
		// and yy map to files ending in scene_31.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg1", "IMAGE",  "bg1.jpg","",		  ""),
				new JadeAssetInfo("bg2", "IMAGE",  "bg2.jpg","",		  ""),
				new JadeAssetInfo("gate", "IMAGE",  "gate.jpg","",		  ""),

				new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c", "400c"),
				new JadeAssetInfo("scene_2","SPINE","scene_2.skel3","600c", "400c"),
				new JadeAssetInfo("asr_effect","SPINE","asr_effect.skel3","600c", "400c"),
				new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c", "400c"),
				new JadeAssetInfo("fairy_sh","SPINE","fairy_sh.skel3","600c", "400c"),
				new JadeAssetInfo("fairy_bh","SPINE","fairy_bh.skel3","600c", "400c"),
				new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_31.skel3","600c", "400c"),
				new JadeAssetInfo("hedgehog","SPINE","hedgehog.skel3","600c", "400c"),
				new JadeAssetInfo("yy","SPINE","yy_scene_31.skel3","600c", "400c"),
				new JadeAssetInfo("book","SPINE","book.skel3","600c", "400c"),
				new JadeAssetInfo("word_card_horse","SPINE","word_card_horse.skel3","600c", "400c"),
				new JadeAssetInfo("vfx_click_wrong", "SPINE", "vfx_click_wrong.skel3", "", ""),
				new JadeAssetInfo("vfx_click_right", "SPINE", "vfx_click_right.skel3", "", ""),

				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
