/*
 * Lists game166's loadable assets under short keys: one IMAGE background and ten SPINE skeleton
 * files. TYPE holds the project identifier that ReviewGame166Game.getGameName returns.
 */
package com.obmebex.ai.obteno.game.review.game166;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 素材加载信息
 */
public class AssetInfo extends JadeAssetInfo {

	// 项目标识，请勿修改
	public static String TYPE = "review.game166";
	public AssetInfo () {
		// Most Spine entries pass "600c" and "400c" as their last two fields, while bg, block and
		// vfx_match leave both empty.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3","600c", "400c"),
				new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3","600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3","600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3","600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3","600c", "400c"),
				new JadeAssetInfo("map", "SPINE", "map.skel3","600c", "400c"),
				new JadeAssetInfo("block", "SPINE", "block.skel3","",""),
				new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3","",""),
				new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c", "400c"),
		};
	}

}
