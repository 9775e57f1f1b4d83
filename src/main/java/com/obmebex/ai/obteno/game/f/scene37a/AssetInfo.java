/*
 * Registers the asset table for scene type f.scene37a, which FScene37aGame returns from
 * getAssetType. It holds the bg image, which FScene37aWorld sets as a region on the scene
 * skeleton, and eleven SPINE skeletons. The world fetches each one by key, including drone_1 to
 * drone_4 in its onPrepare loop, so its drone lookups do not depend on the reversed order listed
 * here.
 */
package com.obmebex.ai.obteno.game.f.scene37a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资产类型信息，与游戏代码相关联
 */
public class AssetInfo extends com.obmebex.gdx.jade.JadeAssetInfo {

	public static String TYPE = "f.scene37a";

	public AssetInfo() {
		data = new JadeAssetInfo[] {

		new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

		new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

		new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_37a.skel3", "600c", "400c"),

		new JadeAssetInfo("yy", "SPINE", "yy_scene_37a.skel3", "600c", "400c"),

		new JadeAssetInfo("word_card_fake", "SPINE", "word_card_fake.skel3", "600c", "400c"),

		new JadeAssetInfo("drone_4", "SPINE", "drone_4.skel3", "600c", "400c"),

		new JadeAssetInfo("drone_3", "SPINE", "drone_3.skel3", "600c", "400c"),

		new JadeAssetInfo("drone_2", "SPINE", "drone_2.skel3", "600c", "400c"),

		new JadeAssetInfo("drone_1", "SPINE", "drone_1.skel3", "600c", "400c"),

		new JadeAssetInfo("fox", "SPINE", "fox.skel3", "600c", "400c"),

		new JadeAssetInfo("gem", "SPINE", "gem.skel3", "600c", "400c"),

		new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c") };

	}
}
