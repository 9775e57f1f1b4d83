/*
 * Lists game57's assets: the scene_bg_1 image that the world sets as the scene's att_bg region,
 * and the scene Spine skeleton that every stage uses.
 */
package com.obmebex.ai.obteno.game.review.game57;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 资源配置信息 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "review.game57";

	public AssetInfo() {
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
		};
	}

}
