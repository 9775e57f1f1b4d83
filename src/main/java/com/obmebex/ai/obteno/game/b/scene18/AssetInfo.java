/*
 * Lists the scene's assets: one background image and five Spine skeletons, each under the key that
 * BScene18World passes to getEntity or getTextureRegion; TYPE also serves as the game's name.
 */
package com.obmebex.ai.obteno.game.b.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "b.scene18";

	public AssetInfo() {
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("number", "SPINE", "number.skel3", "600c", "400c"),
				new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),
				new JadeAssetInfo("transition", "SPINE", "transition.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
