/*
 * Lists the images and Spine skeletons for the family game under the key "o.family".
 * OFamilyGame.getAssetType() returns that key.
 */
package com.obmebex.ai.obteno.game.o.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Not final; OFamilyGame reads it on each getAssetType() call.
	 */
	static public String TYPE = "o.family";
	
	public AssetInfo() {
		// The three IMAGE entries are jpg files with both trailing fields empty. Each SPINE entry
		// loads a .skel3 file, and all but door and vfx_word pass "600c" and "400c" in those
		// fields.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("game_cave", "IMAGE", "game_cave.jpg", "", ""),
				new JadeAssetInfo("game_wall", "IMAGE", "game_wall.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_door", "SPINE", "cutscene_door.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("door", "SPINE", "door.skel3", "", ""),
				new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),};
	}

}
