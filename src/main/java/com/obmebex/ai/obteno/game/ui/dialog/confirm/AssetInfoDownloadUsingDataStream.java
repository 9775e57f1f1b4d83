/*
 * Same board and "_a" button layout as the default confirm dialog, but the message image is fixed
 * to message1.png, which UiDialogConfirmAsset also preloads.
 */
package com.obmebex.ai.obteno.game.ui.dialog.confirm;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoDownloadUsingDataStream extends JadeAssetInfo {

	public static String TYPE = "ui.dialog.confirm";
	
	public AssetInfoDownloadUsingDataStream() {
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("board", "IMAGE", "static.txt/board", "600c", "408.5c"),
			new JadeAssetInfo("confirm", "IMAGE", "static.txt/confirm_a", "467.5c", "489c"),
			new JadeAssetInfo("cancel", "IMAGE", "static.txt/cancel_a", "736.5c", "489c"),
			new JadeAssetInfo("img_message", "IMAGE", "message1.png", "", "")
		};
	}
}
