/*
 * Declares the fixed asset list of the sixth Y scene: four JPEG images used as backgrounds plus a
 * set of Spine skeletons. Each entry is keyed by the name the world code passes to getEntity or
 * getTextureRegion. The constructor fills the inherited data array, and the static TYPE string
 * links this set to YScene6Game.
 */
package com.obmebex.ai.obteno.game.y.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * YScene6Game.getAssetType() returns this value, which ties the game to this asset set.
	 */
	public static String TYPE = "y.scene6";
			
	public AssetInfo() {
        // The keys matter: YScene6World fetches scene_1_sky to scene_4_bg by key and sets them as
        // regions on the scene_1 to scene_4 skeletons, so renaming an entry here needs the same
        // change there.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
                new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
