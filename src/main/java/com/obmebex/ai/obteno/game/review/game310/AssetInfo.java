/*
 * Lists the game310 assets: a JPG background and Spine skeletons that ReviewGame310World fetches
 * by key.
 */
package com.obmebex.ai.obteno.game.review.game310;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame310Game.getGameName returns this value.
	 */
	public static String TYPE = "review.game310";

	public AssetInfo() {
		// The world casts scene, machine and yy to SpineAnimationEntity3, so these must stay SPINE
		// entries; bg is read as a texture region.
		data = new JadeAssetInfo[] {

				// 背景图
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("machine", "SPINE", "machine.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("choice", "SPINE", "choice.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}

}
