/*
 * Registers this dialog's title image and three bitmap fonts by key. The world picks one of the
 * three fonts per letter, and the game uses TYPE as its name.
 */
package com.obmebex.ai.obteno.game.ui.dialog.galleryletter;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "ui.dialog.galleryletter";

	public AssetInfo() {
		this.data = new JadeAssetInfo[] { new JadeAssetInfo("title", "IMAGE", "title.png", "", ""),
				new JadeAssetInfo("font_patrick_hand", "BITMAP", "font_patrick_hand.fnt", "", ""),
				new JadeAssetInfo("font_print_bold", "BITMAP", "font_print_bold.fnt", "", ""),
				new JadeAssetInfo("font_quick_sand", "BITMAP", "font_quick_sand.fnt", "", "") };
	}

}
