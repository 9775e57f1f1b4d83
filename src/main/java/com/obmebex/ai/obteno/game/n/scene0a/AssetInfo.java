package com.obmebex.ai.obteno.game.n.scene0a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * - Asset Info 管理需要定义的文件名称
 * - Voice Info 管理多语言的语音
 */
public class AssetInfo extends JadeAssetInfo {


	/**
	 * NScene0aGame.getAssetType() returns this value.
	 */
	public static String TYPE = "n.scene0a";

	


	/**
	 * NScene0aWorld.onPrepare puts the "sky" image into the "scene" skeleton's "sky" region.
	 */
	public AssetInfo() {
		// 素材ID, 素材类型, 素材名称(必须带后缀), 设计尺寸（可为空）, 物理尺寸（可为空）
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
	}
}
