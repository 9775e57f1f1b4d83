/*
 * Lists the eight Spine skeleton assets for game 326 and holds TYPE, the name ReviewGame326Game
 * reports as its game name.
 */
package com.obmebex.ai.obteno.game.review.game326;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * Read by ReviewGame326Game.getGameName, so changing this string changes the name that game
	 * reports.
	 */
	public static String TYPE = "review.game326";

	public AssetInfo() {
		// Each entry gives a name, the SPINE type and a .skel3 file; all but watermelon pass 600c
		// and 400c, while watermelon leaves both fields empty.
		this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("watermelon", "SPINE", "watermelon.skel3", "", ""),
				new JadeAssetInfo("cutscene_watermelon", "SPINE", "cutscene_watermelon.skel3", "600c", "400c"),
				new JadeAssetInfo("knife", "SPINE", "knife.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_cut", "SPINE", "vfx_cut.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
