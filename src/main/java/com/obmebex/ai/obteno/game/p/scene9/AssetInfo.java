/*
 * Registers this scene's background image and two Spine skeletons by name, under the asset type
 * string that PScene9Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.p.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	static public String TYPE = "p.scene9";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
			// 图片
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

			// 动画
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
