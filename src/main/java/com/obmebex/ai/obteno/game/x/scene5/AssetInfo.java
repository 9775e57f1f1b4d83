package com.obmebex.ai.obteno.game.x.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by XScene5Game.getGameName(), so this string is the type that ties the game to this
     * asset set.
     */
    public static String TYPE = "x.scene5";

	public AssetInfo () {
	}

	{

		// Every animation key except audio is fetched by name in XScene5World.onPrepare, so a
		// rename here needs the same rename there.
		data = new JadeAssetInfo[] {
				// <editor-fold desc="图片">
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				// </editor-fold>

				// <editor-fold desc="动画">
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
				new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				// </editor-fold>

		};
	}

}
