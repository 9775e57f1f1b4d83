/*
 * Declares the song-finish dialog's two images, back and restart, both taken from static.txt,
 * under the TYPE key that UiDialogSongfinishGame returns as its name.
 */
package com.obmebex.ai.obteno.game.ui.dialog.songfinish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "ui.dialog.songfinish";

	public AssetInfo() {
        data = new JadeAssetInfo[] {
				new JadeAssetInfo("back", "IMAGE", "static.txt/back", "500c", "400c"),
				new JadeAssetInfo("restart", "IMAGE", "static.txt/restart", "700c", "400c"),
        };
	}
}
