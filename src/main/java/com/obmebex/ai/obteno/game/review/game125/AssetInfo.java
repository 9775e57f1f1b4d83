package com.obmebex.ai.obteno.game.review.game125;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame125Game.getGameName() returns this value, so it is this game's type key. It is a
	 * non-final static, so reassigning it changes that key.
	 */
	public static String TYPE = "review.game125";

	public AssetInfo() {

		// Only the full-screen Spine assets carry the "600c"/"400c" pair. The other entries leave
		// both fields blank.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("coin_icon", "IMAGE", "coin_icon.png", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("bomb", "SPINE", "bomb.skel3", "", ""),
				new JadeAssetInfo("coin", "SPINE", "coin.skel3", "", ""),
				new JadeAssetInfo("vfx_bomb", "SPINE", "vfx_bomb.skel3", "", ""),
				new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
