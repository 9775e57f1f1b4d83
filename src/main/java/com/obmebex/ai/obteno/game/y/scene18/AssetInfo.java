/*
 * Lists the background image and the Spine skeletons that scene 18 loads, each under an id; the
 * names YScene18World passes to getEntity and getTextureRegion are among these ids.
 */
package com.obmebex.ai.obteno.game.y.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * The key that YScene18Game.getAssetType returns for this scene.
	 */
	public static String TYPE = "y.scene18";

	public AssetInfo() {
		// Each entry gives an id, a kind, a file name and two more strings; the image leaves the
		// last two empty, while every Spine entry uses "600c" and "400c".
		data = new JadeAssetInfo[] {
		new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
		new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c" ),
		new JadeAssetInfo("host", "SPINE", "host.skel3", "600c", "400c" ),
		new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c" ),
		new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c" ),
		new JadeAssetInfo("yak", "SPINE", "yak.skel3", "600c", "400c" ),
		new JadeAssetInfo("mouse", "SPINE", "mouse.skel3", "600c", "400c" ),
		new JadeAssetInfo("duck", "SPINE", "duck.skel3", "600c", "400c" ),
		new JadeAssetInfo("hedgehog", "SPINE", "hedgehog.skel3", "600c", "400c" ),
		new JadeAssetInfo("chipmunk", "SPINE", "chipmunk.skel3", "600c", "400c" ),
		new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c" ),
		new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c" )
		};
	}
}
