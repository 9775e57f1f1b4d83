/*
 * Lists the scene's assets by key: one background image, the spine skeletons that AScene23World
 * fetches by the same keys, and an audio skeleton.
 */
package com.obmebex.ai.obteno.game.a.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by AScene23Game.getAssetType.
     */
    public static String TYPE = "a.scene23";

    public AssetInfo() {
		// Image entries leave the last two fields empty, and every spine entry carries the same
		// pair of values.
		data = new JadeAssetInfo[] {
				// image
                new JadeAssetInfo("scene_bg","IMAGE","scene_bg.jpg","",""),

				// spine
                new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
                new JadeAssetInfo("guard_ba_side","SPINE","guard_ba_side.skel3","600c","400c"),
                new JadeAssetInfo("guard_sa_side","SPINE","guard_sa_side.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_23.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_23.skel3","600c","400c"),
                new JadeAssetInfo("apple_fairy","SPINE","apple_fairy.skel3","600c","400c"),

				// audio
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
		};
    }
}
