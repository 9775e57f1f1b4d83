/*
 * Registers scene0b's assets: two JPEG images and six Spine skeletons in .skel3 files.
 */
package com.obmebex.ai.obteno.game.n.scene0b;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * - Asset Info 管理需要定义的文件名称
 * - Voice Info 管理多语言的语音
 */
public class AssetInfo extends JadeAssetInfo {


	/**
	 * Returned by NScene0bGame.getAssetType(); the value mirrors this package's path.
	 */
	public static String TYPE = "n.scene0b";

	


	/**
	 * The world puts scene_1_sky into scene_1 under the name sky, and scene_2_bg into scene_2
	 * under the name bg.
	 */
	public AssetInfo() {
		// 素材ID, 素材类型, 素材名称(必须带后缀), 设计尺寸（可为空）, 物理尺寸（可为空）
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
			new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_0b.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_0b.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
			new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
	}
}
