/*
 * Lists the assets of scene i.scene25: the bg_all image and ten Spine skeletons. Of these,
 * IScene25World reads scene_bg, scene_mg, insect_box, sz_fairy and yy by name.
 */
package com.obmebex.ai.obteno.game.i.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * IScene25Game.getGameName returns this string as the game's name.
	 */
	static public String TYPE = "i.scene25";

	public AssetInfo () {
		// sz_fairy and yy keep the same keys as in scene 23 but load files named for scene 25, so
		// both worlds look them up by the same names.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("botanist", "SPINE", "botanist.skel3", "600c", "400c"),
				new JadeAssetInfo("thief", "SPINE", "thief.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
				new JadeAssetInfo("insect_box", "SPINE", "insect_box.skel3", "600c", "400c"),
				new JadeAssetInfo("door", "SPINE", "door.skel3", "600c", "400c"),
				new JadeAssetInfo("inventor", "SPINE", "inventor.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
