/*
 * Lists the assets of scene i.scene23: one background image and seven Spine skeletons, each under
 * a key that the world code looks up by name, such as scene_1, sz_fairy and yy.
 */
package com.obmebex.ai.obteno.game.i.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * IScene23Game.getGameName returns this string as the game's name.
	 */
	static public String TYPE = "i.scene23";

	public AssetInfo () {
		// bg_all is an image, not a skeleton; IScene23World.onPrepare fetches it as a texture
		// region and sets it into the scene_1 skeleton.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("inventor", "SPINE", "inventor.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
