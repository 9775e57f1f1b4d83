/*
 * Lists this game's image and Spine assets as JadeAssetInfo entries, built by the constructor into
 * the inherited data field. TYPE also serves as the game name that PFamily2Game reports.
 */
package com.obmebex.ai.obteno.game.p.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "p.family2";

	public AssetInfo() {
		// Each entry gives a key, a kind, a file name and two more strings. The scene, cutscene,
		// yy and audio entries fill these with 600c and 400c, and the other entries leave them
		// empty.
		data = new JadeAssetInfo[] {

				// 背景图片
				new JadeAssetInfo("bg_ground_loop", "IMAGE", "bg_ground_loop.jpg", "", ""),
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

				// 主要场景
				new JadeAssetInfo("scene","SPINE", "scene.skel3","600c","400c"),

				// 动画cutscene
				new JadeAssetInfo("cutscene_mountain","SPINE", "cutscene_mountain.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint","SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("yy","SPINE", "yy.skel3","600c","400c"),
				new JadeAssetInfo("cutscene_vfx_word","SPINE", "cutscene_vfx_word.skel3", "600c", "400c"),

				// 主要物体spine
				new JadeAssetInfo("mountain", "SPINE", "mountain.skel3", "", ""),
				new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c","400c")
		};
	}

}
