package com.obmebex.ai.obteno.game.h.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset set for this game. TYPE is what HFamilyGame.getAssetType() returns, so changing it changes which
 * asset set the game reports.
 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "h.family";

	{
		// Each entry gives a name, a kind, a file and two position strings. The background, both
		// boxes and both vfx entries leave both positions empty.
		data = new JadeAssetInfo[] {
				// 背景
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				// 主场景
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				// 对战开场
				new JadeAssetInfo("cutscene_box", "SPINE", "cutscene_box.skel3", "600c", "400c"),
				// 对战规则提示
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				// 羊羊
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				// 普通宝箱
				new JadeAssetInfo("box_normal", "SPINE", "box_normal.skel3", "", ""),
				// 放大宝箱
				new JadeAssetInfo("box_enlarged", "SPINE", "box_enlarged.skel3", "", ""),
				// 对战分数
				new JadeAssetInfo("score", "SPINE", "score.skel3", "600c", "400c"),
				// 对战结束
				new JadeAssetInfo("vfx_out", "SPINE", "vfx_out.skel3", "", ""),
				// 字特效
				new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
				// 音效
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
	}

}
