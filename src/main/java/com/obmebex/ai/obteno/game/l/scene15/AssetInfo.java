/*
 * Lists the scene's assets: one background image and a set of Spine skeletons, each under a key.
 * The same keys appear in LScene15World's getEntity and getTextureRegion calls, so renaming one
 * here means renaming it there too.
 */
package com.obmebex.ai.obteno.game.l.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Key for this asset set, which LScene15Game.getAssetType returns.
	 */
	public static String TYPE = "l.scene15";

	public AssetInfo() {
		// The image entry leaves its last two arguments empty, while every Spine entry passes the
		// same pair; LScene15World reads the "bg_all" image as a texture region and puts it on the
		// scene_bg skeleton.
		data = new JadeAssetInfo[]{
			// image
			new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
			// spine
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("king", "SPINE", "king.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),
            new JadeAssetInfo("ladybug", "SPINE", "ladybug.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),
            new JadeAssetInfo("soldier", "SPINE", "soldier.skel3", "600c", "400c"),
            new JadeAssetInfo("soldier_back", "SPINE", "soldier_back.skel3", "600c", "400c"),
            new JadeAssetInfo("direction_fairy", "SPINE", "direction_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
