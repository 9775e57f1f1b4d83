/*
 * Names the asset type for the family game and lists its assets by key and file name. There is one
 * background image and there are eleven Spine skeletons.
 */
package com.obmebex.ai.obteno.game.k.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "k.family";

	public AssetInfo() {
		// Most Spine entries carry 600c and 400c in their last two fields. The ground entry and
		// the three vfx_ entries leave both fields empty, as the image does.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_ground", "SPINE", "cutscene_ground.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
			new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
			new JadeAssetInfo("ground", "SPINE", "ground.skel3", "", ""),
			new JadeAssetInfo("score", "SPINE", "score.skel3", "600c", "400c"),
			new JadeAssetInfo("vfx_fail", "SPINE", "vfx_fail.skel3", "", ""),
			new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", ""),
			new JadeAssetInfo("vfx_out", "SPINE", "vfx_out.skel3", "", ""),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
