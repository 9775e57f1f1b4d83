/*
 * Lists the four Spine skeletons game58 loads, background, foreground and two scenes, under the
 * keys that ReviewGame58World passes to getEntity.
 */
package com.obmebex.ai.obteno.game.review.game58;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 资源配置信息 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "review.game58";

	public AssetInfo() {
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
		};
	}

}
