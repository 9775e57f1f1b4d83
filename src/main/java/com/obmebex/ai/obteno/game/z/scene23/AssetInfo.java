/*
 * Lists the scene's assets under TYPE: one background image, which ZScene23World puts into the
 * scene skeleton, and three Spine skeletons.
 */
package com.obmebex.ai.obteno.game.z.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "z.scene23";

	public AssetInfo() {
		this.data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("zebra_top", "SPINE", "zebra_top.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),};
	}
}
