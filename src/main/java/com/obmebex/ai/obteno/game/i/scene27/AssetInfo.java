/*
 * Lists the assets for scene i.scene27: the full background image and nine Spine skeletons, looked
 * up by key in IScene27World.onPrepare.
 */
package com.obmebex.ai.obteno.game.i.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * IScene27Game.getGameName returns this value.
	 */
	public static String TYPE = "i.scene27";

	public AssetInfo() {
		// IScene27World.onPrepare draws bg_all into the "bg_all" region of scene_bg.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),				
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
				new JadeAssetInfo("inventor", "SPINE", "inventor.skel3", "600c", "400c"),	
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"),		
				new JadeAssetInfo("yy", "SPINE", "yy_scene_27.skel3", "600c", "400c"),			
				new JadeAssetInfo("botanist", "SPINE", "botanist.skel3", "600c", "400c"),
				new JadeAssetInfo("paper", "SPINE", "paper.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				};
	}
}
