/*
 * Lists this scene's assets: two JPEG backgrounds and twelve Spine .skel3 skeletons. Many of the
 * keys are the names that TScene31World passes to getEntity, getTextureRegion and
 * SpineEffectFactory.
 */
package com.obmebex.ai.obteno.game.t.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * TScene31Game.getAssetType returns this value, which ties the game to this table.
	 */
	public static String TYPE = "t.scene31";

	public AssetInfo() {
		// Every skeleton except the two click-effect ones carries "600c" and "400c" in its last
		// two fields.
		this.data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", "" ),
			new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", "" ),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c" ),
			new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c" ),
			new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c" ),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_31.skel3", "600c", "400c" ),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31.skel3", "600c", "400c" ),
			new JadeAssetInfo("turtle_stone", "SPINE", "turtle_stone.skel3", "600c", "400c" ),
			new JadeAssetInfo("turtle", "SPINE", "turtle.skel3", "600c", "400c" ),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c" ),
			new JadeAssetInfo("smoke", "SPINE", "smoke.skel3", "600c", "400c" ),
			new JadeAssetInfo("vfx_click_right", "SPINE", "vfx_click_right.skel3", "", "" ),
			new JadeAssetInfo("vfx_click_wrong", "SPINE", "vfx_click_wrong.skel3", "", "" ),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c" ),
		};
	}

}
