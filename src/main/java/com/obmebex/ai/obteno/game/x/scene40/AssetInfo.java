/*
 * Declares the image and Spine skeleton assets for scene 40 as a table inherited from
 * JadeAssetInfo. An instance initializer fills the table, so every instance carries the same
 * entries. The keys are the strings XScene40World passes to getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.x.scene40;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by XScene40Game.getGameName(), so this string is the type that ties the game to this
     * asset set.
     */
    public static String TYPE = "x.scene40";

	public AssetInfo () {
	}

	{

		// Each scene_N skeleton has a sky image, and scenes 1 and 3 also have a ground image.
		// XScene40World.onPrepare fits these images into the skeleton regions, so renaming a key
		// here means renaming it there too.
		data = new JadeAssetInfo[] {
				// <editor-fold desc="图片">
				new JadeAssetInfo("scene_1_ground", "IMAGE", "scene_1_ground.jpg", "", ""),
				new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
				new JadeAssetInfo("scene_2_sky", "IMAGE", "scene_2_sky.jpg", "", ""),
				new JadeAssetInfo("scene_3_ground", "IMAGE", "scene_3_ground.jpg", "", ""),
				new JadeAssetInfo("scene_3_sky", "IMAGE", "scene_3_sky.jpg", "", ""),
				new JadeAssetInfo("scene_4_sky", "IMAGE", "scene_4_sky.jpg", "", ""),
				// </editor-fold>

				// <editor-fold desc="动画">
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				// </editor-fold>

		};
	}

}
