/*
 * Lists the image and Spine assets of the l.scene22a stage: the constructor fills the inherited
 * data array with one JadeAssetInfo per asset, giving a key, a kind of IMAGE or SPINE, a file name
 * and two extra strings. TYPE is the stage's type string, and LScene22aGame.getAssetType returns
 * it, so the game and this table share one identifier.
 */
package com.obmebex.ai.obteno.game.l.scene22a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Public, static and not final, so any code can reassign it, and getAssetType would then
	 * return the new value.
	 */
	public static String TYPE = "l.scene22a";

	public AssetInfo () {
		// Thirty-four slots, filled at indices 0 to 33 with none skipped; the size must grow with
		// every added entry, and reordering shifts the index of each asset after it.
		this.data = new JadeAssetInfo[34];
		// The first five entries are IMAGE kinds backed by .jpg files, and they leave both extra
		// strings empty.
		this.data[0] = new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "");
		this.data[1] = new JadeAssetInfo("runway", "IMAGE", "runway.jpg", "", "");
		this.data[2] = new JadeAssetInfo("v2_curb2_extend", "IMAGE", "v2_curb2_extend.jpg", "", "");
		this.data[3] = new JadeAssetInfo("v2_curb3_extend", "IMAGE", "v2_curb3_extend.jpg", "", "");
		this.data[4] = new JadeAssetInfo("v2_prospect3", "IMAGE", "v2_prospect3.jpg", "", "");
		this.data[5] = new JadeAssetInfo("scene_bg_c", "SPINE", "scene_bg_c.skel3", "", "");
		this.data[6] = new JadeAssetInfo("scene_bg_b", "SPINE", "scene_bg_b.skel3", "", "");
		this.data[7] = new JadeAssetInfo("scene_bg_a", "SPINE", "scene_bg_a.skel3", "", "");
		// Some Spine entries, such as this one, pass 600c and 400c as the two extra strings, while
		// the scene_bg, scene_mg and scene_fg entries and npc_1 to npc_6 pass empty strings.
		this.data[8] = new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c");
		this.data[9] = new JadeAssetInfo("scene_mg_c", "SPINE", "scene_mg_c.skel3", "", "");
		this.data[10] = new JadeAssetInfo("scene_mg_b", "SPINE", "scene_mg_b.skel3", "", "");
		this.data[11] = new JadeAssetInfo("scene_mg_a", "SPINE", "scene_mg_a.skel3", "", "");
		this.data[12] = new JadeAssetInfo("npc_1", "SPINE", "npc_1.skel3", "", "");
		this.data[13] = new JadeAssetInfo("npc_2", "SPINE", "npc_2.skel3", "", "");
		this.data[14] = new JadeAssetInfo("npc_3", "SPINE", "npc_3.skel3", "", "");
		this.data[15] = new JadeAssetInfo("npc_4", "SPINE", "npc_4.skel3", "", "");
		this.data[16] = new JadeAssetInfo("npc_5", "SPINE", "npc_5.skel3", "", "");
		this.data[17] = new JadeAssetInfo("npc_6", "SPINE", "npc_6.skel3", "", "");
		this.data[18] = new JadeAssetInfo("podium", "SPINE", "podium.skel3", "600c", "400c");
		this.data[19] = new JadeAssetInfo("npc_6_finish", "SPINE", "npc_6_finish.skel3", "600c", "400c");
		this.data[20] = new JadeAssetInfo("npc_5_finish", "SPINE", "npc_5_finish.skel3", "600c", "400c");
		// The key sz_fairy differs from its file name, sz_fairy_scene_22a.skel3; the key is the
		// first argument and the file is the third.
		this.data[21] = new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22a.skel3", "600c", "400c");
		this.data[22] = new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c");
		this.data[23] = new JadeAssetInfo("ladybug", "SPINE", "ladybug.skel3", "600c", "400c");
		this.data[24] = new JadeAssetInfo("direction_fairy", "SPINE", "direction_fairy.skel3", "600c", "400c");
		this.data[25] = new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c");
		this.data[26] = new JadeAssetInfo("scene_fg_c", "SPINE", "scene_fg_c.skel3", "", "");
		this.data[27] = new JadeAssetInfo("scene_fg_b", "SPINE", "scene_fg_b.skel3", "", "");
		this.data[28] = new JadeAssetInfo("scene_fg_a", "SPINE", "scene_fg_a.skel3", "", "");
		this.data[29] = new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c");
		this.data[30] = new JadeAssetInfo("ribbons", "SPINE", "ribbons.skel3", "600c", "400c");
		this.data[31] = new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c");
		this.data[32] = new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c");
		this.data[33] = new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c");
	}
}
