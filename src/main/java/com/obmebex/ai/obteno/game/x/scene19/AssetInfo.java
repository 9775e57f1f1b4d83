/*
 * Lists the images and Spine skeletons of scene 19 as a table of asset entries, assigned to the
 * inherited data array in the constructor; TYPE also serves as the game name.
 */
package com.obmebex.ai.obteno.game.x.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	// 本游戏编号, 英文
	public static String TYPE = "x.scene19";

	public AssetInfo() {
		// Each entry gives key, kind and file; the five backgrounds are IMAGE entries with empty
		// trailing fields, while every SPINE entry carries the same two trailing strings.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
				new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
				new JadeAssetInfo("scene_3_bg_1", "IMAGE", "scene_3_bg_1.jpg", "", ""),
				new JadeAssetInfo("scene_3_bg_2", "IMAGE", "scene_3_bg_2.jpg", "", ""),
				new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),	
				new JadeAssetInfo("scene_1","SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy","SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sx","SPINE", "fairy_sx.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bx","SPINE", "fairy_bx.skel3", "600c", "400c"),
				new JadeAssetInfo("yy","SPINE", "yy_scene_19.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1_fg","SPINE", "scene_1_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2","SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble_1","SPINE", "bubble_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3","SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint","SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_4","SPINE", "scene_4.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
