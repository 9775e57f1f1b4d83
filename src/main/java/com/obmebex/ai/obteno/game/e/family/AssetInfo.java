/*
 * Declares the "e.family" asset type and its assets: one background image and eleven Spine
 * skeletons.
 */
package com.obmebex.ai.obteno.game.e.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	static public String TYPE = "e.family";

	public AssetInfo() {
		// Each entry is a key, a kind, a file name and two extra strings. Most skeletons carry
		// "600c" and "400c" in those two strings. The background, ground and all three vfx
		// skeletons leave both empty. The "audio" key is also loaded as a Spine skeleton, like the
		// rest.
		data = new JadeAssetInfo[] {new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_ground", "SPINE", "cutscene_ground.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"), new JadeAssetInfo("ground", "SPINE", "ground.skel3", "", ""),
				new JadeAssetInfo("score", "SPINE", "score.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_fail", "SPINE", "vfx_fail.skel3", "", ""),
				new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", ""),
				new JadeAssetInfo("vfx_out", "SPINE", "vfx_out.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
	}

}
