/*
 * Lists the assets for the f.scene16 scene: one image and seven Spine skeletons. Each is keyed by
 * a name that FScene16World uses for lookup through getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.f.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * FScene16Game.getAssetType returns this value, which links the game to this table.
	 */
	public static String TYPE = "f.scene16";

	public AssetInfo() {
		super();
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "",""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("frog", "SPINE", "frog.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
			new JadeAssetInfo("piece", "SPINE", "piece.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
