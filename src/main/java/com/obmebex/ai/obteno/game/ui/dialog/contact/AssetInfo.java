/*
 * Declares the contact dialog's assets under TYPE: a font and three images, keyed frame, cancel
 * and faq, which the world fetches by key with getEntity.
 */
package com.obmebex.ai.obteno.game.ui.dialog.contact;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	static public String TYPE = "ui.dialog.contact";
	
	public AssetInfo () {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("font", "FONT", "shared/font/century_gothic.ttf", "", ""),
				new JadeAssetInfo("frame", "IMAGE", "frame.png", "600.0c", "404.5c"),
				new JadeAssetInfo("cancel", "IMAGE", "cancel.png", "924.5c", "271.5c"),
				new JadeAssetInfo("faq", "IMAGE", "faq.png", "847.5c", "429.5c"),
			};
	}
}
