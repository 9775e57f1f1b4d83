/*
 * Single-button layout with no cancel entry; it places the confirm image at 602c instead of one of
 * the two button positions and shows text_version_expired.png.
 */
package com.obmebex.ai.obteno.game.ui.dialog.confirm;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoVersionExpired extends JadeAssetInfo {

	public static String TYPE = "ui.dialog.confirm";
	
	public AssetInfoVersionExpired() {
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("board", "IMAGE", "static.txt/board", "600c", "408.5c"),
			new JadeAssetInfo("confirm", "IMAGE", "static.txt/confirm_a", "602c", "489c"),
			new JadeAssetInfo("img_message", "IMAGE", "text_version_expired.png", "", "")
		};
	}
}
