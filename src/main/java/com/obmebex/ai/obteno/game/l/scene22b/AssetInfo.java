/*
 * Registers the nine assets this scene loads, one background image and eight Spine skeletons, each
 * under a key that LScene22bWorld later uses to look the asset up.
 */
package com.obmebex.ai.obteno.game.l.scene22b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * LScene22bGame.getAssetType() returns this value.
	 */
	public static String TYPE = "l.scene22b";

	/**
	 * Fills the inherited data array; keys such as scene, sz_fairy, yy and bg_all are the names
	 * passed to getEntity and getTextureRegion, so renaming an entry means renaming its lookup
	 * too.
	 */
	public AssetInfo() {
		data = new JadeAssetInfo[] {

				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
				new JadeAssetInfo("ladybug", "SPINE", "ladybug.skel3", "600c", "400c"),
				new JadeAssetInfo("direction_fairy", "SPINE", "direction_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
	}
}
