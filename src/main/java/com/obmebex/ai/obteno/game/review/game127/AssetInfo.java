/*
 * Registers the game127 asset table and defines the type string returned by
 * ReviewGame127Game.getGameName. The constructor fills the inherited data array with twelve
 * entries. All are of kind "SPINE" and point at .skel3 files, including the one keyed "audio".
 * Eight entries pass "600c" and "400c" as the last two arguments.
 */
package com.obmebex.ai.obteno.game.review.game127;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * The game reports this string from getGameName(), so changing it changes the game's type key.
	 */
	public static String TYPE = "review.game127";

	public AssetInfo() {
		// The four gameplay entries, line, balloon, darts and darts_center, are the only ones that
		// leave the last two arguments empty. Every other entry passes "600c" and "400c".
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_balloon", "SPINE", "cutscene_balloon.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_darts", "SPINE", "cutscene_darts.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),

				new JadeAssetInfo("line", "SPINE", "line.skel3", "", ""),
				new JadeAssetInfo("balloon", "SPINE", "balloon.skel3", "", ""),
				new JadeAssetInfo("darts", "SPINE", "darts.skel3", "", ""),
				new JadeAssetInfo("darts_center", "SPINE", "darts_center.skel3", "", ""),

				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
				
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
