/*
 * Declares the asset table for scene19: one image and five Spine skeletons, each keyed by the name
 * the world code passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.v.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * VScene19Game.getGameName returns this string, so it names the whole scene.
     */
    public static String TYPE = "v.scene19";

	public AssetInfo() {
		JadeAssetInfo[] data = {
		        new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("driver", "SPINE", "driver.skel3", "600c", "400c"),
		        new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
		        new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
                
        };
		this.data = data;
	}
}
