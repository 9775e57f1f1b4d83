package com.obmebex.ai.obteno.game.x.scene41;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by XScene41Game.getGameName(), so this string is the type that ties the game to this
     * asset set.
     */
    public static String TYPE = "x.scene41";

	public AssetInfo () {
	}

	{

		// sz_fairy and yy load scene-specific files under generic keys. XScene41World looks up
		// sky, scene and sz_fairy by these keys.
		data = new JadeAssetInfo[] {
				// <editor-fold desc="图片">
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
				// </editor-fold>

				// <editor-fold desc="动画">
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_41.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_41.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				// </editor-fold>

		};
	}

}
