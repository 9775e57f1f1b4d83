/*
 * Declares the resource table for the v.scene48 scene. Each entry pairs a key with a resource
 * kind, a file name and two further values. All twelve entries here are Spine skeletons sharing
 * the same 600c and 400c pair.
 */
package com.obmebex.ai.obteno.game.v.scene48;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * VScene48Game.getAssetType returns this string on each call, which links the game to this
	 * table.
	 */
	public static String TYPE = "v.scene48";

	public AssetInfo() {
		// Keys such as scene, actor_3, actor_5 and sz_fairy are the same strings VScene48World
		// passes to getEntity, so rename them in both places together.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
				new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bv", "SPINE", "fairy_bv.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sv", "SPINE", "fairy_sv.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_48.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_48.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_vet", "SPINE", "word_card_vet.skel3", "600c", "400c"),
				new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
					
		};
	}
}
