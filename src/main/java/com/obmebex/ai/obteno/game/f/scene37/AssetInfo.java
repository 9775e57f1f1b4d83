/*
 * Registers the asset table for scene type f.scene37, which FScene37Game returns from
 * getAssetType. It holds two IMAGE walls that FScene37World attaches to the scene skeleton, and
 * four SPINE entries; the world fetches scene and sz_fairy by key.
 */
package com.obmebex.ai.obteno.game.f.scene37;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资产类型信息，与游戏代码相关联
 */
public class AssetInfo extends com.obmebex.gdx.jade.JadeAssetInfo {

	public static String TYPE = "f.scene37";

	public AssetInfo() {
		data = new JadeAssetInfo[] {

		new JadeAssetInfo("f0_wall", "IMAGE", "f0_wall.jpg", "", ""),

		new JadeAssetInfo("f4_wall", "IMAGE", "f4_wall.jpg", "", ""),

		new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

		new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_37.skel3", "600c", "400c"),

		new JadeAssetInfo("yy", "SPINE", "yy_scene_37.skel3", "600c", "400c"),

		new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c") };

	}
}
