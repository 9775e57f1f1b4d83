/*
 * Declares the review.game10 scene assets by key: a background image, a foreground Spine skeleton
 * and the path document that ReviewGame10World parses into curves.
 */
package com.obmebex.ai.obteno.game.review.game10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "review.game10";

	public AssetInfo() {
		super();

		this.data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c", ""),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c", ""),
				new JadeAssetInfo("path", "DOCUMENT", "path.txt", "", "", ""),
		};
	}

}
