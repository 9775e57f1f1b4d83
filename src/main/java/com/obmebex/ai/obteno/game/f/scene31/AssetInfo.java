/*
 * Registers the scene's assets under the game type f.scene31: one sky image and four Spine
 * skeletons, keyed by name so FScene31World can fetch them through getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.f.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源配置文件
 */
public class AssetInfo extends JadeAssetInfo {

	/** 游戏类别名 */
	public static String TYPE = "f.scene31";

	public AssetInfo() {

		data = new JadeAssetInfo[] {

				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

				new JadeAssetInfo("yy", "SPINE", "yy_scene_31.skel3", "600c", "400c"),

				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31.skel3", "600c", "400c"),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}
}
