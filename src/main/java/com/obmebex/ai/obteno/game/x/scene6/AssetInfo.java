/*
 * Lists the scene's assets under the key in TYPE: one background image and seven Spine skeletons,
 * each given as a name, a kind, a file and two further strings.
 */
package com.obmebex.ai.obteno.game.x.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * XScene6Game.getGameName returns this key to name the scene.
	 */
	public static String TYPE = "x.scene6";

	public AssetInfo() {
		super();
		// XScene6World passes these names to getEntity and getTextureRegion; "bg" is fetched as a
		// texture region and set into the scene skeleton.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("frontdesk", "SPINE", "frontdesk.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_6.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
