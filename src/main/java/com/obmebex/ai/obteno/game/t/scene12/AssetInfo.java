/*
 * Lists scene 12's assets: the sky and ground images that TScene12World maps onto the scene
 * skeleton, plus the scene and audio Spine files.
 */
package com.obmebex.ai.obteno.game.t.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "t.scene12";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
