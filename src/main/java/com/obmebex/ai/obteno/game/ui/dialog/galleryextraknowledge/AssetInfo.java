/*
 * Registers the four images this dialog loads by key: the highlighted and normal dots, the
 * subtitle background and the title. TYPE is the string the game reports as its name.
 */
package com.obmebex.ai.obteno.game.ui.dialog.galleryextraknowledge;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "ui.dialog.galleryextraknowledge";

	public AssetInfo() {
		this.data = new JadeAssetInfo[] { 
				new JadeAssetInfo("dot_highlight", "IMAGE", "dot_highlight.png", "", ""),
				new JadeAssetInfo("dot_normal", "IMAGE", "dot_normal.png", "", ""),
				new JadeAssetInfo("subtitle_bg", "IMAGE", "subtitle_bg.png", "", ""),
				new JadeAssetInfo("title", "IMAGE", "title.png", "", "")};
	}

}
