/*
 * Lists the Spine skeleton assets this game loads, each keyed by a short id and pointing at a
 * `.skel3` file. The game name used by `ReviewGame341Game.getGameName` also comes from here.
 */
package com.obmebex.ai.obteno.game.review.game341;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Game 341 资源配置
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned as the game name by `ReviewGame341Game`, so changing this value changes that name.
	 * It is not final, so any code can reassign it at runtime.
	 */
	public static String TYPE = "review.game341";

	public AssetInfo() {

		// Every entry is typed SPINE. Only `fuel` and `yacht` leave the last two arguments empty;
		// the other nine pass the same pair of values.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_yacht_others", "SPINE", "cutscene_yacht_others.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_yacht_player", "SPINE", "cutscene_yacht_player.skel3", "600c", "400c"),
				new JadeAssetInfo("fuel", "SPINE", "fuel.skel3", "", ""),
				new JadeAssetInfo("yacht", "SPINE", "yacht.skel3", "", ""),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_bubble", "SPINE", "vfx_bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_explode", "SPINE", "vfx_explode.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")


		};

	}

}
