/*
 * Lists the assets scene 24 loads: the bg_sky image and six Spine skeletons. EScene24World looks
 * up bg_sky, scene_bg, sz_fairy, yy, scene_fg and scene_1 by these keys, so renaming one here
 * breaks the lookup there.
 */
package com.obmebex.ai.obteno.game.e.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{
	/**
	 * Returned by EScene24Game.getGameName.
	 */
	public static String TYPE = "e.scene24";
	
	public AssetInfo() {
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
