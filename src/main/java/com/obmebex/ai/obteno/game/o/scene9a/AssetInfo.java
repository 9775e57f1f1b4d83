/*
 * Lists the assets of the o.scene9a area: the sky image; the scene, fairy and yy Spine files; six
 * cutscene Spine files; four game Spine files; and audio. OScene9aGame hands TYPE back as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.o.scene9a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 区域素材描述
 */
public class AssetInfo extends JadeAssetInfo {

	/** 区域名字 */
	public static String TYPE = "o.scene9a";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
			/** 背景 */
			new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
			/** 场景 */
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9a.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_9a.skel3", "600c", "400c"),
			/** 仙女 */
			new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
			/** 过场动画 */
			new JadeAssetInfo("cutscene_letter_3", "SPINE", "cutscene_letter_3.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_letter_2", "SPINE", "cutscene_letter_2.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_letter_1", "SPINE", "cutscene_letter_1.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_bullet", "SPINE", "cutscene_bullet.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_vfx_bullet", "SPINE", "cutscene_vfx_bullet.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
			/** 游戏 */
			new JadeAssetInfo("letter", "SPINE", "letter.skel3", "", ""),
			new JadeAssetInfo("vfx_bullet", "SPINE", "vfx_bullet.skel3", "", ""),
			new JadeAssetInfo("vfx_star", "SPINE", "vfx_star.skel3", "", ""),
			new JadeAssetInfo("vfx_scorestar", "SPINE", "vfx_scorestar.skel3", "", ""),
			/** 音频 */
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
