/*
 * Lists the song game's assets: eight background images and nine Spine skeletons, which cover op1,
 * op2, scene_1 to scene_6 and audio.
 */
package com.obmebex.ai.obteno.game.h.song;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
    /**
     * Returned by HSongGame.getAssetType, so the two must stay equal.
     */
    public static String TYPE = "h.song";
    
    public AssetInfo() {
    		// These entries take a sixth argument. Each image gives dotted targets whose first
    		// part is a skeleton key here; op1_bg, for example, names both op1.bg1 and op1.bg2.
    		// The skeletons leave this argument empty.
    		data = new JadeAssetInfo[] {
    				new JadeAssetInfo("op1_bg", "IMAGE", "op1_bg.jpg", "", "", "op1.bg1,op1.bg2"),
    				new JadeAssetInfo("op2_bg", "IMAGE", "op2_bg.jpg", "", "", "op2.bg"),
    				new JadeAssetInfo("scene1_bg", "IMAGE", "scene1_bg.jpg", "", "", "scene_1.bg"),
    				new JadeAssetInfo("scene2_bg", "IMAGE", "scene2_bg.jpg", "", "", "scene_2.bg"),
    				new JadeAssetInfo("scene3_bg", "IMAGE", "scene3_bg.jpg", "", "", "scene_3.bg"),
    				new JadeAssetInfo("scene4_bg", "IMAGE", "scene4_bg.jpg", "", "", "scene_4.bg"),
    				new JadeAssetInfo("scene5_bg", "IMAGE", "scene5_bg.jpg", "", "", "scene_5.bg"),
    				new JadeAssetInfo("scene6_bg", "IMAGE", "scene6_bg.jpg", "", "", "scene_6.bg"),
    				new JadeAssetInfo("op1", "SPINE", "op1.skel3", "600c", "400c", ""),
    				new JadeAssetInfo("op2", "SPINE", "op2.skel3", "600c", "400c", ""),
    				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c", ""),
    				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c", ""),
    				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c", ""),
    				new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c", ""),
    				new JadeAssetInfo("scene_5", "SPINE", "scene_5.skel3", "600c", "400c", ""),
					new JadeAssetInfo("scene_6", "SPINE", "scene_6.skel3", "600c", "400c", ""),
                    new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c", "")
    		};
    }
}
