/*
 * Lists the assets scene 48 loads: two plain images, bg1 and bg2, and Spine skeletons, three of
 * them word cards. Image entries leave the last two strings empty, and every skeleton uses 600c
 * and 400c.
 */
package com.obmebex.ai.obteno.game.c.scene48;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * CScene48Game.getAssetType() returns this value. It differs from scene47's type only in the scene
	 * number.
	 */
	public static String TYPE = "c.scene48";

	public AssetInfo() {
		// Several keys repeat scene 47's. sz_fairy and yy load skeleton files named for scene 48,
		// while scene_bg, scene_fg, cat, bubble and audio use the same file names as scene 47.
		data = new JadeAssetInfo[]{
			// 背景
			new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
			new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
			// 动画
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bc", "SPINE", "fairy_bc.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_sc", "SPINE", "fairy_sc.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_48.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_48.skel3", "600c", "400c"),
			new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
			new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card_cat", "SPINE", "word_card_cat.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card_clock", "SPINE", "word_card_clock.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
	}

}
