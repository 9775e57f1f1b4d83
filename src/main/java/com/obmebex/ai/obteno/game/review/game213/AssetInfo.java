/*
 * Declares the asset list for game type review.game213. The constructor fills the inherited data
 * array with one JadeAssetInfo per asset. Each entry gives a lookup key, a kind, a file name and
 * two further string fields.
 */
package com.obmebex.ai.obteno.game.review.game213;

import com.obmebex.gdx.jade.JadeAssetInfo;

/*
 * 213游戏资源类
 */
public class AssetInfo extends JadeAssetInfo {
	/**
	 * Game type key, also returned by ReviewGame213Game.getAssetType(), so both stay tied to this one
	 * value.
	 */
	public static String TYPE = "review.game213";
	
	public AssetInfo() {
		// Every entry uses the kind IMAGE or SPINE, and the background is the only IMAGE. Spine
		// entries either carry the pair "600c"/"400c" or leave both fields empty; lobster_1 to
		// lobster_3, bullet and vfx_bomb are in the empty group.
		data = new JadeAssetInfo[] {		
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), 
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_lobster", "SPINE", "cutscene_lobster.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_lobster_4", "SPINE", "cutscene_lobster_4.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
				new JadeAssetInfo("lobster_3", "SPINE", "lobster_3.skel3", "", ""),
				new JadeAssetInfo("lobster_2", "SPINE", "lobster_2.skel3", "", ""),
				new JadeAssetInfo("lobster_1", "SPINE", "lobster_1.skel3", "", ""),
				new JadeAssetInfo("bullet", "SPINE", "bullet.skel3", "", ""),
				new JadeAssetInfo("vfx_bomb", "SPINE", "vfx_bomb.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
