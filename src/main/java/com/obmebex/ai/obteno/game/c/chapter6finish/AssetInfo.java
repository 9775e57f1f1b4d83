package com.obmebex.ai.obteno.game.c.chapter6finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * TYPE is the string CChapter6finishGame.getAssetType() returns, so editing it changes what that game
 * reports.
 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "c.chapter6finish";

	public AssetInfo() {
		super();
		// All five entries are Spine skeletons sharing the same two trailing values.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
				new JadeAssetInfo("yy","SPINE","yy.skel3","600c","400c"),
				new JadeAssetInfo("sz_fairy","SPINE","sz_fairy.skel3","600c","400c"),
				new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
				new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
		};
	}
}
