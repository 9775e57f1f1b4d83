/*
 * Declares the permission dialog's assets by key: a panel image, a confirm button image and a
 * click sound that the dialog's world looks up.
 */
package com.obmebex.ai.obteno.game.ui.dialog.permission;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "ui.dialog.permission";
	
	public AssetInfo() {
		this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("panel", "IMAGE", "panel.png", "600c", "400c"),
				new JadeAssetInfo("confirm", "IMAGE", "confirm.png", "600c", "650c"),

				new JadeAssetInfo("click", "MUSIC", "/audio/effect/touch_down_1.mp3", "", ""), 
		};
	}
} //class
