/*
 * Lists the image and Spine skeleton resources for review game 153, keyed by name, and publishes
 * the type string that the game class returns as its name.
 */
package com.obmebex.ai.obteno.game.review.game153;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源配置
 */
public class AssetInfo extends JadeAssetInfo {
	/**
	 * Not final, so any code can reassign it, and getGameName in ReviewGame153Game then reports
	 * the new value.
	 */
	public static String TYPE = "review.game153";
	{
		// This instance initializer runs on every construction and sets the inherited data field
		// to this table; the first string is the lookup key and the second picks IMAGE or SPINE.
		data = new JadeAssetInfo[] {
			// 背景
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("icon", "IMAGE", "icon.png", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_egg", "SPINE", "cutscene_egg.skel3", "600c", "400c"),
            new JadeAssetInfo("control", "SPINE", "control.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("chicken", "SPINE", "chicken.skel3", "", ""),
            new JadeAssetInfo("egg", "SPINE", "egg.skel3", "", ""),
            new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
            new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
