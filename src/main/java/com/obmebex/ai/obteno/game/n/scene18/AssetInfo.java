/*
 * Declares the asset list for the n.scene18 game. TYPE is the name NScene18Game.getGameName
 * returns. The constructor fills the inherited data array with one background image and nine Spine
 * skeletons, each under a key.
 */
package com.obmebex.ai.obteno.game.n.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 *
 */
public class AssetInfo extends JadeAssetInfo {

	// 本游戏的游戏名
	public static String TYPE = "n.scene18";

	public AssetInfo() {
		// Several keys, such as scene, scene_1, fairy_bn, fairy_sn, sz_fairy, yy and asr_effect,
		// match the names NScene18World looks up with getEntity. Renaming one here means renaming
		// it there too.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_18.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
