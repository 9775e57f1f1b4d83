/*
 * Lists the scene 28 assets under the type key e.scene28: two images and six Spine skeletons, each
 * given an id, a kind and a file name.
 */
package com.obmebex.ai.obteno.game.e.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "e.scene28";

	public AssetInfo() {
		// EScene28World looks these ids up by name through getEntity and getTextureRegion, so a
		// renamed id must also be renamed there.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg_ground", "IMAGE", "bg_ground.jpg","",""),
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg","",""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_28.skel3", "600c", "400c"),
				new JadeAssetInfo("egg_move", "SPINE", "egg_move.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
