/*
 * Asset table for scene 25, selected by the TYPE key that XScene25Game.getGameName returns. Each
 * entry gives a key, a kind, a file and two more fields. bg is the only IMAGE entry. Most Spine
 * entries carry "600c" and "400c" in the two fields, but the six plain side_* and item_* entries
 * leave both empty.
 */
package com.obmebex.ai.obteno.game.x.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 游戏资源信息 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by XScene25Game.getGameName(), so it decides which game uses this asset table.
	 */
	public static String TYPE = "x.scene25";

	public AssetInfo() {
		// Cutscene and plain entries come in pairs. cutscene_item_right has one plain match in
		// item_right_1 and a second plain entry, item_right_2, with no cutscene match. The two
		// wrong items and the two sides each have one cutscene entry and one plain entry.
		data = new JadeAssetInfo[] {

				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),		    //背景

				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),	    //整体场景动画
				new JadeAssetInfo("cutscene_scene", "SPINE", "cutscene_scene.skel3", "600c", "400c"),
				new JadeAssetInfo("trex", "SPINE", "trex.skel3", "600c", "400c"),	    //霸王龙动画实体
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),	    //小精灵动画实体
				new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),	    //阳阳动画实体

				new JadeAssetInfo("tp_line", "SPINE", "tp_line.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

				new JadeAssetInfo("cutscene_item_right", "SPINE", "cutscene_item_right.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_item_wrong_1", "SPINE", "cutscene_item_wrong_1.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_item_wrong_2", "SPINE", "cutscene_item_wrong_2.skel3", "600c", "400c"),

				new JadeAssetInfo("cutscene_side_right", "SPINE", "cutscene_side_right.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_side_wrong", "SPINE", "cutscene_side_wrong.skel3", "600c", "400c"),

				new JadeAssetInfo("side_wrong", "SPINE", "side_wrong.skel3", "", ""),
				new JadeAssetInfo("side_right", "SPINE", "side_right.skel3", "", ""),
				new JadeAssetInfo("item_wrong_1", "SPINE", "item_wrong_1.skel3", "", ""),
				new JadeAssetInfo("item_wrong_2", "SPINE", "item_wrong_2.skel3", "", ""),
				new JadeAssetInfo("item_right_1", "SPINE", "item_right_1.skel3", "", ""),
				new JadeAssetInfo("item_right_2", "SPINE", "item_right_2.skel3", "", ""),

				new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),	    //进度条


				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),	    //音频





		};
	}

}
