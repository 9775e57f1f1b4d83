/*
 * Registers the twelve assets of this scene, one background image and eleven Spine skeletons,
 * keyed by the names LScene23World passes to getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.l.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * LScene23Game.getAssetType() returns this value.
	 */
	public static String TYPE = "l.scene23";

	/**
	 * The bg image is not drawn on its own, because the world puts it into the att_bg region of
	 * scene_1. word_card_left is loaded here but is hidden during prepare.
	 */
	public AssetInfo() {
		data = new JadeAssetInfo[] {

				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("king", "SPINE", "king.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"),
				new JadeAssetInfo("ladybug", "SPINE", "ladybug.skel3", "600c", "400c"),
				new JadeAssetInfo("direction_fairy", "SPINE", "direction_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_left", "SPINE", "word_card_left.skel3", "600c", "400c"),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
	}
}
