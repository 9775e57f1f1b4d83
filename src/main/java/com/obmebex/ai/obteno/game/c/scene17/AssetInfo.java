/*
 * Lists the assets of scene 17 as a table stored in the inherited data field: one image and five
 * Spine skeletons. The keys bg, scene, cart and cook_book are the names CScene17World looks up.
 */
package com.obmebex.ai.obteno.game.c.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * CScene17Game.getAssetType returns this. It is not final, so reassigning it changes that result.
	 */
	public static String TYPE = "c.scene17";

	/**
	 * The five Spine entries share the same values in their last two columns.
	 */
	public AssetInfo() {
		// @formatter:off
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg"											, "IMAGE"	, "bg.jpg"   													, ""				, ""),
			new JadeAssetInfo("scene"											, "SPINE"	, "scene.skel3"   													, "600c"				, "400c"),
			new JadeAssetInfo("cart"											, "SPINE"	, "cart.skel3"   													, "600c"				, "400c"),
			new JadeAssetInfo("cook_book"											, "SPINE"	, "cook_book.skel3"   													, "600c"				, "400c"),
			new JadeAssetInfo("bubble1"											, "SPINE"	, "bubble1.skel3"   													, "600c"				, "400c"),
			new JadeAssetInfo("audio"											, "SPINE"	, "audio.skel3"   													, "600c"				, "400c"),


		};
		// @formatter:on
	}
}
