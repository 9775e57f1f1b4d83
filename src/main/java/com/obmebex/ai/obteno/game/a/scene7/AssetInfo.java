/*
 * Declares this scene's assets under the keys the world code loads them by: nine images (eight
 * scene backgrounds and a door background) and seven Spine skeletons.
 */
package com.obmebex.ai.obteno.game.a.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by AScene7Game.getAssetType, tying the game to this list.
	 */
	public static String TYPE = "a.scene7";

	public AssetInfo() {
		super();

		// Keys must match the names passed to getTextureRegion, getSpine3 and getEntity in
		// AScene7World, for example scene_bg1 to scene_bg8 in the onPrepare loop. The "audio"
		// skeleton is the one EffectInfo refers to as audio.cutscene_1 to cutscene_3.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_bg1", "IMAGE", "scene_bg1.jpg", "", ""),
			new JadeAssetInfo("scene_bg2", "IMAGE", "scene_bg2.jpg", "", ""),
			new JadeAssetInfo("scene_bg3", "IMAGE", "scene_bg3.jpg", "", ""),
			new JadeAssetInfo("scene_bg4", "IMAGE", "scene_bg4.jpg", "", ""),
			new JadeAssetInfo("scene_bg5", "IMAGE", "scene_bg5.jpg", "", ""),
			new JadeAssetInfo("scene_bg6", "IMAGE", "scene_bg6.jpg", "", ""),
			new JadeAssetInfo("scene_bg7", "IMAGE", "scene_bg7.jpg", "", ""),
			new JadeAssetInfo("scene_bg8", "IMAGE", "scene_bg8.jpg", "", ""),
			new JadeAssetInfo("door_bg", "IMAGE", "door_bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("door", "SPINE", "door.skel3", "600c", "400c"),
			new JadeAssetInfo("vfx", "SPINE", "vfx.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
			new JadeAssetInfo("dark", "SPINE", "dark.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
