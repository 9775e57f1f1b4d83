/*
 * Registers the assets for the scene whose type key is y.scene35: one background image and a set
 * of Spine skeletons, each under a short name. YScene35World later fetches these by name with
 * getEntity or getTextureRegion, so renaming an entry here means renaming the matching lookup
 * there as well.
 */
package com.obmebex.ai.obteno.game.y.scene35;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Key returned by YScene35Game.getAssetType; it is a non-final public static, so reassigning
	 * it changes the key the game reports.
	 */
	public static String TYPE = "y.scene35";

	public AssetInfo() {
		// Every Spine entry repeats the same two trailing arguments, while the single image entry
		// leaves them empty.
		data = new JadeAssetInfo[] {
		    new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("host", "SPINE", "host.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_35.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_35.skel3", "600c", "400c"),
				new JadeAssetInfo("yak", "SPINE", "yak.skel3", "600c", "400c"),
		        new JadeAssetInfo("duck", "SPINE", "duck.skel3", "600c", "400c"),
		        new JadeAssetInfo("mouse", "SPINE", "mouse.skel3", "600c", "400c"),
		        new JadeAssetInfo("hedgehog", "SPINE", "hedgehog.skel3", "600c", "400c"),
		        new JadeAssetInfo("chipmunk", "SPINE", "chipmunk.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
		new JadeAssetInfo("word_card_yummy", "SPINE", "word_card_yummy.skel3", "600c", "400c"),
		new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
