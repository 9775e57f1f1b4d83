/*
 * Registers the image and skeletal animation assets of the g.scene4c scene under keys that
 * GScene4cWorld looks up, such as "scene", "sz_fairy" and "yy".
 */
package com.obmebex.ai.obteno.game.g.scene4c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * GScene4cGame.getAssetType returns this value.
	 */
	public static String TYPE = "g.scene4c";

	public AssetInfo() {
		// The "sky" image is not shown by itself; onPrepare loads it into the sky region of the
		// "scene" skeleton.
		data = new JadeAssetInfo[] {
				//background
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
				//单独的背景图
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4_c.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_4_c.skel3", "600c", "400c"),
				new JadeAssetInfo("scene2", "SPINE", "scene2.skel3", "600c", "400c"),
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),

				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

				//音频
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
