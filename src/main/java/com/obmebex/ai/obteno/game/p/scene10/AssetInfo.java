/*
 * Lists the resources of the p.scene10 scene under the keys that PScene10World looks up. They are
 * tagged with TYPE, which PScene10Game returns as its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/** 包含静态资源的类型名称 */
	public static String TYPE = "p.scene10";

	public AssetInfo() {
		// messenger_bg is the only image and goes into the messenger skeleton's bg region.
		// sz_fairy and yy use the same keys as scene 1 but point to scene 10 skeleton files, so
		// the world code fetches them the same way. messenger is the skeleton that PhoneCallStage
		// waits on to be tapped.
		data = new JadeAssetInfo[] { //
				new JadeAssetInfo("messenger_bg", "IMAGE", "messenger_bg.jpg", "", ""), //
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), //
				new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"), //
				new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"), //
				new JadeAssetInfo("refugee_daughter", "SPINE", "refugee_daughter.skel3", "600c", "400c"), //
				new JadeAssetInfo("refugee_man", "SPINE", "refugee_man.skel3", "600c", "400c"), //
				new JadeAssetInfo("refugee_woman", "SPINE", "refugee_woman.skel3", "600c", "400c"), //
				new JadeAssetInfo("refugee_girl", "SPINE", "refugee_girl.skel3", "600c", "400c"), //
				new JadeAssetInfo("refugee_dad", "SPINE", "refugee_dad.skel3", "600c", "400c"), //
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"), //
				new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"), //
				new JadeAssetInfo("volunteer", "SPINE", "volunteer.skel3", "600c", "400c"), //
				new JadeAssetInfo("messenger", "SPINE", "messenger.skel3", "600c", "400c"), //
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"), //
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), //
		};
	}
}
