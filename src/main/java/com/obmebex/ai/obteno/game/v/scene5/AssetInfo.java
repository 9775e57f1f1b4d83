/*
 * Resource table for v.scene5, with two background JPEG images followed by four Spine skeletons.
 * The images carry empty extra values and the skeletons carry 600c and 400c; VScene5Game reports
 * TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "v.scene5";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				// 背景图
				new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
				new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "", ""),

				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c","400c"),
				new JadeAssetInfo("control", "SPINE", "control.skel3", "600c","400c"),
				new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c","400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c","400c"),
		};
	}

}
