/*
 * Lists the files scene 7 loads: four IMAGE backgrounds in jpg form and sixteen SPINE skeletons in
 * skel3 form, with every SPINE row sharing the same 600c and 400c values. The table goes into the
 * inherited data field, and TScene7Game reports TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.t.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏数据.
 */
public class AssetInfo extends JadeAssetInfo {
	/**
	 * Public, static and assignable; its value t.scene7 is what TScene7Game.getAssetType returns.
	 */
	public static String TYPE = "t.scene7";

    public AssetInfo() {
        // The first argument is the key that TScene7World asks for, and it can differ from the
        // file name: the world uses yy and sz_fairy for yy_scene_7.skel3 and
        // sz_fairy_scene_7.skel3.
        data = new JadeAssetInfo[]{
			new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
			new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
			new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),
			new JadeAssetInfo("scene_bg_2", "IMAGE", "scene_bg_2.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_st_back", "SPINE", "fairy_st_back.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bt_back", "SPINE", "fairy_bt_back.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_back", "SPINE", "sz_back.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble_2", "SPINE", "bubble_2.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble_3", "SPINE", "bubble_3.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble_4", "SPINE", "bubble_4.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
