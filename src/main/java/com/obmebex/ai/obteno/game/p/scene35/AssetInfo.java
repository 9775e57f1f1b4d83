/*
 * Lists the assets that scene 35 loads, one background image and eight Spine skeletons, each keyed
 * by name.
 */
package com.obmebex.ai.obteno.game.p.scene35;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by PScene35Game.getAssetType, which ties the game to this table.
     */
    public static String TYPE = "p.scene35";

	public AssetInfo() {
		// PScene35World looks up scene, snow, sz_fairy and yy by these keys and casts them to
		// Spine entities, so those rows must stay SPINE.
		data = new JadeAssetInfo[] {
		        new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
		        new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_35.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_35.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
                new JadeAssetInfo("researcher", "SPINE", "researcher.skel3", "600c", "400c"),
                new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
	}

}
