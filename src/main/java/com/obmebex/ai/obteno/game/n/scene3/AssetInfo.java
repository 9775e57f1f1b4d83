/*
 * Lists the assets scene 3 loads: a sky image, the scene, six character skeletons, a pillar, an
 * energy skeleton and a SPINE entry keyed "audio". Every SPINE entry names a .skel3 file. The sky,
 * pillar and energy entries leave the last two values empty.
 */
package com.obmebex.ai.obteno.game.n.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * NScene3Game.getAssetType() returns this value.
	 */
	public static String TYPE = "n.scene3";

	public AssetInfo() {
		// Two keys differ from their file names: "sz_fairy" and "yy" load files ending in
		// _scene_3, so lookups must use the shorter key.
		data = new JadeAssetInfo[] {

				// 背景
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				
				// 人物
				new JadeAssetInfo("sailor_1", "SPINE", "sailor_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sailor_2", "SPINE", "sailor_2.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
				
				//支柱
				new JadeAssetInfo("pillar", "SPINE", "pillar.skel3", "", ""),
				
				//能量球
				new JadeAssetInfo("energy", "SPINE", "energy.skel3", "", ""),
				
				// 语音
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
