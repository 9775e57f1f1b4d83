/*
 * Declares the s.family asset type key and the files this game loads: a bg.jpg background image
 * and eight .skel3 Spine skeletons.
 */
package com.obmebex.ai.obteno.game.s.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "s.family";

	public AssetInfo() {
		super();
		// Each entry gives a key, a kind and a file; six skeletons carry the 600c and 400c pair in
		// the last two fields, while ground, vfx_out and the background leave both empty.
		data = new JadeAssetInfo[] {

				/* ---- 背景 ---- */
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				/* ---- spine相关 ---- */
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_ground", "SPINE", "cutscene_ground.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("ground", "SPINE", "ground.skel3", "", ""),
				new JadeAssetInfo("vfx_out", "SPINE", "vfx_out.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

	 };
	}

}
