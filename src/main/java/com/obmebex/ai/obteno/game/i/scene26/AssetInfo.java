/*
 * Lists the assets for scene i.scene26: one background image and eleven Spine skeletons, each
 * under the key that IScene26World passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.i.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * IScene26Game.getGameName returns this value, so it ties the game to this asset list.
	 */
	public static String TYPE = "i.scene26";

	public AssetInfo() {
		// The "bg" image has empty size fields; IScene26World.onPrepare draws it into the "bg"
		// region of the scene_1 skeleton.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("fire2", "SPINE", "fire2.skel3", "600c", "400c"),
				new JadeAssetInfo("inventor", "SPINE", "inventor.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
				new JadeAssetInfo("fire", "SPINE", "fire.skel3", "600c", "400c"),
				new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				};
	}
}
