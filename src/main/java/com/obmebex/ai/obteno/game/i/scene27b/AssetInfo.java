/*
 * Lists the assets of scene27b: one JPEG image and sixteen Spine skeletons, each under the id that
 * IScene27bWorld passes to getEntity or getTextureRegion. The constructor fills the inherited data
 * array. The ids sz_fairy and yy load scene-specific skeleton files, and every Spine entry carries
 * the same 600c and 400c pair.
 */
package com.obmebex.ai.obteno.game.i.scene27b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{

	/**
	 * Scene type string that IScene27bGame.getGameName returns, so the game's name and this asset
	 * list share one value.
	 */
	public static String TYPE = "i.scene27b";
	
	public AssetInfo() {
		data = new JadeAssetInfo[] {
				// image
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
				// spine
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bi", "SPINE", "fairy_bi.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("inventor", "SPINE", "inventor.skel3", "600c", "400c"),
				new JadeAssetInfo("thief", "SPINE", "thief.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27b.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_27b.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("botanist", "SPINE", "botanist.skel3", "600c", "400c"),
				new JadeAssetInfo("bug", "SPINE", "bug.skel3", "600c", "400c"),
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("tp2", "SPINE", "tp2.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
