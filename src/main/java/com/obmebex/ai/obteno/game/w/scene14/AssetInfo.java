/*
 * Lists the assets of the w.scene14 scene as JadeAssetInfo entries: one IMAGE background and a set
 * of SPINE skeletons. TYPE is the scene's game name, which WScene14Game.getGameName returns.
 */
package com.obmebex.ai.obteno.game.w.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/** 游戏自定义类型 */
	public static String TYPE = "w.scene14";

	public AssetInfo() {
		// WScene14World passes these ids to getEntity and getTextureRegion, so renaming an id
		// means renaming it there too. It fetches scene_1, bird and bird_side as entities and
		// scene_1_bg as a texture region.
		data = new JadeAssetInfo[] { 
					new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),  
					new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),  
					new JadeAssetInfo("children_1", "SPINE", "children_1.skel3", "600c", "400c"),  
					new JadeAssetInfo("children_2", "SPINE", "children_2.skel3", "600c", "400c"),  
					new JadeAssetInfo("scene_watermelon", "SPINE", "scene_watermelon.skel3", "600c", "400c"),  
					new JadeAssetInfo("cutscene_throw", "SPINE", "cutscene_throw.skel3", "600c", "400c"),  
					new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),  
					new JadeAssetInfo("watermelon_tree", "SPINE", "watermelon_tree.skel3", "600c", "400c"),  
					new JadeAssetInfo("witch_side", "SPINE", "witch_side.skel3", "600c", "400c"),  
					new JadeAssetInfo("witch", "SPINE", "witch.skel3", "600c", "400c"),  
					new JadeAssetInfo("bird_side", "SPINE", "bird_side.skel3", "600c", "400c"),  
					new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),  
					new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),  
		};
	}
}
