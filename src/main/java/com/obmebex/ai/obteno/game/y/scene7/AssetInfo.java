/*
 * Declares the seventh Y scene's assets: ground and sky JPEGs, the main scene skeleton, the two
 * fairies to be found, thirteen actor_wrong skeletons, and the sz_fairy, yy and audio skeletons.
 * Each entry is keyed by the name YScene7World passes to getEntity or getTextureRegion. TYPE ties
 * this set to YScene7Game. The constructor fills the inherited data array with these entries.
 */
package com.obmebex.ai.obteno.game.y.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 【作品名Y】大小Y
 * 
 */
public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * YScene7Game.getAssetType() returns this value.
	 */
	public static String TYPE = "y.scene7";
			
	public AssetInfo() {
        // The actor_wrong entries are listed from 13 down to 1, but the world looks them up by key
        // in a loop from 1 to 13. The order here therefore does not decide where each actor sits
        // in the world's list.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_wrong_13", "SPINE", "actor_wrong_13.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_wrong_12", "SPINE", "actor_wrong_12.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_wrong_11", "SPINE", "actor_wrong_11.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_wrong_10", "SPINE", "actor_wrong_10.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_wrong_9", "SPINE", "actor_wrong_9.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_wrong_8", "SPINE", "actor_wrong_8.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_wrong_7", "SPINE", "actor_wrong_7.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_wrong_6", "SPINE", "actor_wrong_6.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_wrong_5", "SPINE", "actor_wrong_5.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_wrong_4", "SPINE", "actor_wrong_4.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_wrong_3", "SPINE", "actor_wrong_3.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_wrong_2", "SPINE", "actor_wrong_2.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_wrong_1", "SPINE", "actor_wrong_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
