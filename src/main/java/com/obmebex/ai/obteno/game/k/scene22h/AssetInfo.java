/*
 * Lists the assets scene 22h loads: one background image and eight Spine skeletons, each given a
 * name, a type and a file. TYPE is the key that KScene22hGame returns from getAssetType.
 * KScene22hWorld looks up scene_1, sz_fairy, yy, painter2 and bg_all by these names.
 */
package com.obmebex.ai.obteno.game.k.scene22h;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Data类
 *
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * 场景唯一标识
	 */
	public static String TYPE = "k.scene22h";

	/**
	 * Every Spine entry passes the same "600c" and "400c" in its last two slots, and the image
	 * leaves both slots empty.
	 */
	public AssetInfo() {

		// Most skeleton files share their entry name, but sz_fairy and yy point to the
		// scene-specific sz_fairy_scene_22h.skel3 and yy_scene_22h.skel3.
		this.data = new JadeAssetInfo[] {
			
                new JadeAssetInfo("bg_all", // 素材名
                        "IMAGE", // 素材类型
						"bg_all.jpg", // 素材名或名称关键字
						"",
						""),
				
                new JadeAssetInfo("scene_1", // 素材名
                        "SPINE", // 素材类型
						"scene_1.skel3", // 素材名或名称关键字
						"600c",
						"400c"),
				
				new JadeAssetInfo("painter2", // 素材名
                        "SPINE", // 素材类型
						"painter2.skel3", // 素材名或名称关键字
						"600c",
						"400c"),
				
                new JadeAssetInfo("painter1", // 素材名
                        "SPINE", // 素材类型
						"painter1.skel3", // 素材名或名称关键字
						"600c",
						"400c"),
				
                new JadeAssetInfo("sz_fairy", // 素材名
                        "SPINE", // 素材类型
						"sz_fairy_scene_22h.skel3", // 素材名或名称关键字
						"600c",
						"400c"),
				
                new JadeAssetInfo("yy", // 素材名
                        "SPINE", // 素材类型
						"yy_scene_22h.skel3", // 素材名或名称关键字
						"600c",
						"400c"),
			
                new JadeAssetInfo("koala", // 素材名
                        "SPINE", // 素材类型
						"koala.skel3", // 素材名或名称关键字
						"600c",
						"400c"),
			
                new JadeAssetInfo("cart", // 素材名
                        "SPINE", // 素材类型
						"cart.skel3", // 素材名或名称关键字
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
