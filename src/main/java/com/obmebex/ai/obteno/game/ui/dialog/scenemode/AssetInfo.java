/*
 * Declares the asset table for the scene-mode dialog: one Spine skeleton entry named "scene",
 * registered under the TYPE key.
 */
package com.obmebex.ai.obteno.game.ui.dialog.scenemode;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "ui.dialog.scenemode";

	public AssetInfo() {
        data = new JadeAssetInfo[] {
        		new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
        };
	}
}
