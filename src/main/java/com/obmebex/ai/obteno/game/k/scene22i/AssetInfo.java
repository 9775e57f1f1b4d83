/*
 * Asset list for scene 22i: one background image plus four Spine skeletons. TYPE is the key that
 * KScene22iGame returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.k.scene22i;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Data类
 *
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * 场景唯一标识
	 */
	public static String TYPE = "k.scene22i";

	public AssetInfo() {

		// Unlike scene 22h, the image here is named bg rather than bg_all, and sz_fairy loads the
		// plain sz_fairy.skel3. Each Spine entry again carries "600c" and "400c".
		this.data = new JadeAssetInfo[] {
			
                new JadeAssetInfo("bg", // 素材名
                        "IMAGE", // 素材类型
						"bg.jpg", // 素材名或名称关键字
						"",
						""),
				
                new JadeAssetInfo("scene_1", // 素材名
                        "SPINE", // 素材类型
						"scene_1.skel3", // 素材名或名称关键字
						"600c",
						"400c"),
				
                new JadeAssetInfo("vfx_star", // 素材名
                        "SPINE", // 素材类型
						"vfx_star.skel3", // 素材名或名称关键字
						"600c",
						"400c"),
			
                new JadeAssetInfo("sz_fairy", // 素材名
                        "SPINE", // 素材类型
						"sz_fairy.skel3", // 素材名或名称关键字
						"600c",
						"400c"),
			
                new JadeAssetInfo("audio", // 素材名
                        "SPINE", // 素材类型
						"audio.skel3", // 素材名或名称关键字
						"600c",
						"400c"),

		};
	}
}
