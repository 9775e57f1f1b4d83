/*
 * Image table for the song gallery and its type key. Only "scene_bg" names a file. The other
 * entries have empty paths and are fetched by key as texture regions: thirteen one-letter song
 * icons, plus "new", "lock" and "title". UiGallerySongWorld looks up an icon key through
 * CharChecker.toLetter for each index from 0 to 12, so every key it returns needs an entry here.
 */
package com.obmebex.ai.obteno.game.ui.gallery.song;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "ui.gallery.song";

	public AssetInfo() {
		super();
		// @formatter:off
		this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
				new JadeAssetInfo("a", "IMAGE", "", "", ""),
				new JadeAssetInfo("b", "IMAGE", "", "", ""),
				new JadeAssetInfo("c", "IMAGE", "", "", ""),
				new JadeAssetInfo("new", "IMAGE", "", "", ""),
				new JadeAssetInfo("d", "IMAGE", "", "", ""),
				new JadeAssetInfo("e", "IMAGE", "", "", ""),
				new JadeAssetInfo("f", "IMAGE", "", "", ""),
				new JadeAssetInfo("g", "IMAGE", "", "", ""),
				new JadeAssetInfo("h", "IMAGE", "", "", ""),
				new JadeAssetInfo("i", "IMAGE", "", "", ""),
				new JadeAssetInfo("j", "IMAGE", "", "", ""),
				new JadeAssetInfo("k", "IMAGE", "", "", ""),
				new JadeAssetInfo("l", "IMAGE", "", "", ""),
				new JadeAssetInfo("lock", "IMAGE", "", "", ""),
				new JadeAssetInfo("m", "IMAGE", "", "", ""),
				new JadeAssetInfo("title", "IMAGE", "", "", "")
		};
		// @formatter:on
	}

}
