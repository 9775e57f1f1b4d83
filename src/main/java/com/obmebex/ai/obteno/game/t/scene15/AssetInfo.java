/*
 * Lists scene 15's assets, one JPEG background and two Spine skeletons, with TYPE as the key that
 * TScene15Game reports.
 */
package com.obmebex.ai.obteno.game.t.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "t.scene15";
	public AssetInfo() {
		super();
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
	}
}
