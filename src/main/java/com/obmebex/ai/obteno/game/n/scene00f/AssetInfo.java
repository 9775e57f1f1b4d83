/*
 * Lists this scene's assets as ID, type and file entries: one JPEG image and six Spine skeletons
 * in .skel3 files.
 */
package com.obmebex.ai.obteno.game.n.scene00f;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * - Asset Info 管理需要定义的文件名称
 * - Voice Info 管理多语言的语音
 */
public class AssetInfo extends JadeAssetInfo {


	/**
	 * Returned by NScene00fGame.getAssetType(); the value mirrors this package's path.
	 */
	public static String TYPE = "n.scene00f";

	


	public AssetInfo() {
		// 素材ID, 素材类型, 素材名称(必须带后缀), 设计尺寸（可为空）, 物理尺寸（可为空）
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("sky_1", "SPINE", "sky_1.skel3", "600c", "400c"),
			new JadeAssetInfo("nut", "SPINE", "nut.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00f.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_00f.skel3", "600c", "400c"),
			new JadeAssetInfo("sky_2", "SPINE", "sky_2.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
	}
}
