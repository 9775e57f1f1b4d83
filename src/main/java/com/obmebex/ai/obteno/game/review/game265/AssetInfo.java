/*
 * Lists the three assets the game loads: a bg image, the scene Spine and the audio Spine.
 */
package com.obmebex.ai.obteno.game.review.game265;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame265Game.getGameName returns this as the game's name.
	 */
	public static String TYPE = "review.game265";
	
	public AssetInfo() {
		data = new JadeAssetInfo[] {
			//背景图片
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			//场景动画
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			//音频动画
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
