/*
 * Lists the introduction dialog's assets, a single Spine skeleton named scene, and the TYPE string
 * its game reports as its name.
 */
package com.obmebex.ai.obteno.game.ui.dialog.introduction;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "ui.dialog.introduction";

	public AssetInfo() {

		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), };
	}

}
