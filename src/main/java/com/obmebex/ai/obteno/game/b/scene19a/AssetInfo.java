/*
 * Lists scene19a's resources as JadeAssetInfo entries in the inherited data array: one plain image
 * and eight Spine skeletons. Each entry's key matches the names the world passes to getEntity and
 * getTextureRegion. TYPE is also returned as the game name by BScene19aGame.
 */
package com.obmebex.ai.obteno.game.b.scene19a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 该类自动维护资源信息
 *
 */
public class AssetInfo extends JadeAssetInfo {
	// 资源根目录
	public static String TYPE = "b.scene19a";

	/**
	 * The constructor fills the array, so each instance gets its own copy of the list.
	 */
	public AssetInfo() {

		// All eight SPINE entries share the pair 600c and 400c. The IMAGE entry leaves those two
		// slots empty.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("bee_2", "SPINE", "bee_2.skel3", "600c", "400c"),
				new JadeAssetInfo("bee_1", "SPINE", "bee_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
				new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
