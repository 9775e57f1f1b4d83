/*
 * Declares the assets of scene "i.scene34" as one fixed table: one background image and ten Spine
 * skeletons. Each is filed under a key that IScene34World can look up.
 */
package com.obmebex.ai.obteno.game.i.scene34;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * IScene34Game.getGameName returns this value, so the game's name changes with it.
	 */
	public static String TYPE = "i.scene34";

	public AssetInfo() {
		// The world looks up "scene_bg", "sz_fairy" and "yy" as entities and "bg" as a texture by
		// these exact keys, so renaming a key here means changing it there as well.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_si_side", "SPINE", "fairy_si_side.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_34.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_34.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
				new JadeAssetInfo("inventor", "SPINE", "inventor.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
