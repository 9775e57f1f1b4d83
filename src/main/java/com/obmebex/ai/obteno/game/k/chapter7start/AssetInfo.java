/*
 * Lists the Spine skeletons of the chapter seven start scene, with the same five ids, files and
 * trailing strings as chapter six.
 */
package com.obmebex.ai.obteno.game.k.chapter7start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * KChapter7startGame.getAssetType returns this key.
	 */
	public static String TYPE = "k.chapter7start";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
				new JadeAssetInfo("yy","SPINE","yy.skel3","600c","400c"),
				new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
				new JadeAssetInfo("sz_fairy","SPINE","sz_fairy.skel3","600c","400c"),
				new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
		};
	}

}
