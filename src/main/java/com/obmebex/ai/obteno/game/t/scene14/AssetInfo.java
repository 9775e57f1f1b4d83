/*
 * Lists scene 14's assets, two JPEG images and two Spine skeletons, each keyed by an id.
 */
package com.obmebex.ai.obteno.game.t.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "t.scene14";
	public AssetInfo() {
		super();
		// TScene14World looks up the scene entity and the sky and ground images by these ids.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
	}
}
