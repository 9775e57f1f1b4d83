/*
 * Declares the assets for scene 26b: one IMAGE, bg_all, and eleven SPINE skeletons. These cover
 * the background, the fairy, yy, the scene, one skeleton for each of ice_cream, candies, cream,
 * sprinkles, syrup and gelato, and audio.
 */
package com.obmebex.ai.obteno.game.g.scene26b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * GScene26bGame.getAssetType returns this. It is not final, so reassigning it changes the reported
	 * type.
	 */
	public static String TYPE = "g.scene26b";

    public AssetInfo() {
		// The image key here is bg_all, not bg as in scene 26a, so texture lookups must use this
		// name. The scene and the six topping keys match the names of the seven empty step classes
		// in this package.
		this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26_b.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26_b.skel3", "600c", "400c"),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("ice_cream", "SPINE", "ice_cream.skel3", "600c", "400c"),
                new JadeAssetInfo("candies", "SPINE", "candies.skel3", "600c", "400c"),
                new JadeAssetInfo("cream", "SPINE", "cream.skel3", "600c", "400c"),
                new JadeAssetInfo("sprinkles", "SPINE", "sprinkles.skel3", "600c", "400c"),
                new JadeAssetInfo("syrup", "SPINE", "syrup.skel3", "600c", "400c"),
                new JadeAssetInfo("gelato", "SPINE", "gelato.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
