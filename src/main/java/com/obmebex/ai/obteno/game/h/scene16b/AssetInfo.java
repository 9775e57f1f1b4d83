/*
 * Declares the assets this scene loads: two images and eight Spine skeletons, each a JadeAssetInfo
 * with a key, a kind, a file name and two further fields.
 */
package com.obmebex.ai.obteno.game.h.scene16b;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源配置
 */
public class AssetInfo extends JadeAssetInfo {
	/**
	 * Scene key returned by HScene16bGame.getAssetType(); it is not final, so reassigning it changes that
	 * result.
	 */
	public static String TYPE = "h.scene16b";

	public AssetInfo() {
		// The inherited data array is filled with the images first and then the Spine entries. Bee
		// and vfx_smoke leave the last two fields empty, while the other skeletons pass "600c" and
		// "400c".
		data = new JadeAssetInfo[]{
				// ▶图片
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("honey_wall_1_v2", "IMAGE", "honey_wall_1_v2.jpg", "", ""),
				// ▶动画
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_16b.skel3", "600c", "400c"),
				new JadeAssetInfo("sz", "SPINE", "sz_fairy_scene_16b.skel3", "600c", "400c"),
				new JadeAssetInfo("guide", "SPINE", "guide.skel3", "600c", "400c"),
				new JadeAssetInfo("bee", "SPINE", "bee.skel3", "", ""),
				new JadeAssetInfo("vfx_smoke", "SPINE", "vfx_smoke.skel3", "", ""),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
