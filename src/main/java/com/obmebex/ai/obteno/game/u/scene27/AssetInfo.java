/*
 * Lists the Spine skeletons the scene loads, each under a key that the world looks up by name, and
 * holds the TYPE string that UScene27Game returns as its asset type.
 */
package com.obmebex.ai.obteno.game.u.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "u.scene27";

	/**
     * 资源信息列表
     */
    public AssetInfo() {
        super();

        // The keys "scene", "uncle_u", "sz_fairy" and "yy" must match the names
        // UScene27World.onPrepare passes to getEntity before casting the results.
        data = new JadeAssetInfo[] {
			//Scene -----------------
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_27.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
