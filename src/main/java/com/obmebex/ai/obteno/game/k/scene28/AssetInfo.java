/*
 * Lists scene 28's assets as a JadeAssetInfo subclass whose constructor fills the inherited data
 * array, and holds the static TYPE key.
 */
package com.obmebex.ai.obteno.game.k.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Not final: KScene28Game.getAssetType() returns this field, so reassigning it changes that result.
	 */
	public static String TYPE = "k.scene28";

	public AssetInfo() {
		super();

		// Assigned after super(), so it replaces anything the parent constructor left in data. It
		// holds one IMAGE background whose last two fields are empty, then eight SPINE entries
		// that share the 600c and 400c values.
		this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg_all","IMAGE","bg_all.jpg","",""),
				new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
				new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_28.skel3","600c","400c"),
				new JadeAssetInfo("yy","SPINE","yy_scene_28.skel3","600c","400c"),
				new JadeAssetInfo("yy_shield","SPINE","yy_shield.skel3","600c","400c"),
				new JadeAssetInfo("koala","SPINE","koala.skel3","600c","400c"),
				new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
				new JadeAssetInfo("word_card_koala","SPINE","word_card_koala.skel3","600c","400c"),
				new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
		};
	}
}
