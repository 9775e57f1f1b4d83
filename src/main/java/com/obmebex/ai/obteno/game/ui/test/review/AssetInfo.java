/*
 * Lists the review screen's assets, a single font, under the TYPE key the game uses as its name.
 */
package com.obmebex.ai.obteno.game.ui.test.review;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "ui.test.review";

	{{
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("font", "FONT", "shared/font/source_sans_pro_regular.ttf", "", "")
		};
	}}

}
