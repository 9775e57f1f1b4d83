/*
 * Lists the images and Spine skeletons this game loads, keyed by name. These are two background
 * images, the scene and cutscene skeletons the world fetches with getEntity, and the book
 * skeletons it builds once per spawned book.
 */
package com.obmebex.ai.obteno.game.review.game209;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Game name returned by ReviewGame209Game.getGameName, tying the game to these tables.
	 */
	public static String TYPE = "review.game209";

	public AssetInfo() {
		// Keys must match the names the world passes to getEntity, getSpine3 and getTextureRegion.
		// display_book and book have empty fourth and fifth fields; the world creates new entities
		// from them for each book instead of fetching them with getEntity.
		data = new JadeAssetInfo[] {
				// 全局静态背景
				new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
				new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),

				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1_book", "SPINE", "scene_1_book.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),

				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

				// 展开的书本
				new JadeAssetInfo("display_book", "SPINE", "display_book.skel3", "", ""),

				// 书本
				new JadeAssetInfo("book", "SPINE", "book.skel3", "", ""),

				// 音频
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
