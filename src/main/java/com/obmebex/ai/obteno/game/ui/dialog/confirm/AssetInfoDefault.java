/*
 * Default confirm layout: the board and the "_a" confirm and cancel images from the static.txt
 * atlas at fixed positions, plus a message image given by the pattern {1}.png.
 */
package com.obmebex.ai.obteno.game.ui.dialog.confirm;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoDefault extends JadeAssetInfo {

	public static String TYPE = "ui.dialog.confirm";
	
	public AssetInfoDefault() {
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("board", "IMAGE", "static.txt/board", "600c", "408.5c"),
			new JadeAssetInfo("confirm", "IMAGE", "static.txt/confirm_a", "467.5c", "489c"),
			new JadeAssetInfo("cancel", "IMAGE", "static.txt/cancel_a", "736.5c", "489c"),
			new JadeAssetInfo("img_message", "IMAGE", "{1}.png", "", "")
		};
	}
}
