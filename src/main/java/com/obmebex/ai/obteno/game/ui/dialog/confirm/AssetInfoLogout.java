/*
 * Board and "_b" button layout with message2.png as the message, an image UiDialogConfirmAsset
 * preloads along with the static.txt atlas.
 */
package com.obmebex.ai.obteno.game.ui.dialog.confirm;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoLogout extends JadeAssetInfo {

	public static String TYPE = "ui.dialog.confirm";

	public AssetInfoLogout() {
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("board", "IMAGE", "static.txt/board", "600c", "408.5c"),
			new JadeAssetInfo("confirm", "IMAGE", "static.txt/confirm_b", "467.5c", "489c"),
			new JadeAssetInfo("cancel", "IMAGE", "static.txt/cancel_b", "736.5c", "489c"),
			new JadeAssetInfo("img_message", "IMAGE", "message2.png", "", "")
		};
	}
}
