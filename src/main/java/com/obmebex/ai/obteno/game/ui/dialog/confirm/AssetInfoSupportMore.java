/*
 * Board, confirm and cancel at the usual positions with no img_message entry, so
 * UiDialogConfirmWorld.initMessage finds no message image when this layout is loaded.
 */
package com.obmebex.ai.obteno.game.ui.dialog.confirm;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoSupportMore extends JadeAssetInfo {

	public static String TYPE = "ui.dialog.confirm";

	public AssetInfoSupportMore() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("board", "IMAGE", "static.txt/board", "600c", "408.5c"),
				new JadeAssetInfo("confirm", "IMAGE", "static.txt/confirm_a", "467.5c", "489c"),
				new JadeAssetInfo("cancel", "IMAGE", "static.txt/cancel_a", "736.5c", "489c")
		};
	}

}
