/*
 * Lists the scene32a assets in the inherited data field: one background image and ten Spine
 * skeletons. Nine of the skeletons are keyed by names that BScene32aWorld passes to getEntity.
 */
package com.obmebex.ai.obteno.game.b.scene32a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 场景资源
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by BScene32aGame.getGameName(); it is public and not final, so any reassignment changes
	 * that result.
	 */
	public static String TYPE = "b.scene32a";

	{
		// The IMAGE entry bg is the texture that onPrepare sets into the scene_bg skeleton's bg
		// region. The audio skeleton is not fetched by the world, but EffectInfo's
		// audio.cutscene_1 references it by name.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), 
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), 
				
				new JadeAssetInfo("boat", "SPINE", "boat.skel3", "600c", "400c"), 
				new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"), 
				new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"), 
				new JadeAssetInfo("yy", "SPINE", "yy_scene_32a.skel3", "600c", "400c"), 
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_32a.skel3", "600c", "400c"), 
				
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), 
				
				
				new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"), 
				new JadeAssetInfo("word_card_boat", "SPINE", "word_card_boat.skel3", "600c", "400c"), 
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), 
		};
	}
}
