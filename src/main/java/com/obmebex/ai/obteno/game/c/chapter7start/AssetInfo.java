/*
 * Declares the Spine assets the chapter 7 start scene uses, under the key held in TYPE.
 */
package com.obmebex.ai.obteno.game.c.chapter7start;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Entry list matches chapter6start exactly; TYPE is what CChapter7startGame.getAssetType() returns.
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Read on every getAssetType() call, so a new value here changes what that game reports.
	 */
	public static String TYPE = "c.chapter7start";

	public AssetInfo() {
		super();
		// Five SPINE entries, each with a .skel3 file and the size strings 600c and 400c.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
				new JadeAssetInfo("yy","SPINE","yy.skel3","600c","400c"),
				new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
				new JadeAssetInfo("sz_fairy","SPINE","sz_fairy.skel3","600c","400c"),
				new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
		};
	}
}
