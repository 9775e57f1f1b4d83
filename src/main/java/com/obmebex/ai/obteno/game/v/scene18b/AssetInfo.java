/*
 * Declares the v.scene18b level resources under the key TYPE, which VScene18bGame.getAssetType
 * returns. They are a background image plus Spine skeletons for the scene, van, progress, five
 * animals, four vipers, an axe trace effect and audio.
 */
package com.obmebex.ai.obteno.game.v.scene18b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * 关卡名字
	 */
	public static String TYPE = "v.scene18b";

	public AssetInfo() {
		// Scene, van, progress and audio carry 600c and 400c in the last two fields, while the
		// animal, viper and axe trace entries leave both empty.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("van", "SPINE", "van.skel3", "600c", "400c"),
				new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"), 
				new JadeAssetInfo("monkey", "SPINE", "monkey.skel3", "", ""),
				new JadeAssetInfo("parrot", "SPINE", "parrot.skel3", "", ""),
				new JadeAssetInfo("hedgehog", "SPINE", "hedgehog.skel3", "", ""),
				new JadeAssetInfo("squirrel", "SPINE", "squirrel.skel3", "", ""),
				new JadeAssetInfo("vicuna", "SPINE", "vicuna.skel3", "", ""),
				new JadeAssetInfo("viper_1", "SPINE", "viper_1.skel3", "", ""),
				new JadeAssetInfo("viper_2", "SPINE", "viper_2.skel3", "", ""),
				new JadeAssetInfo("viper_3", "SPINE", "viper_3.skel3", "", ""),
				new JadeAssetInfo("viper_4", "SPINE", "viper_4.skel3", "", ""),
				new JadeAssetInfo("vfx_axe_trace", "SPINE", "vfx_axe_trace.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
				};
	}

}
