/*
 * Lists the graphic assets of the m.scene12 maze activity: one background image, then Spine
 * skeletons for scenery layers, characters, road pieces, coins, a screwdriver, transitions,
 * bubbles and an entry named audio. Construction only fills the inherited data array.
 */
package com.obmebex.ai.obteno.game.m.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * m.scene12 的资源信息
 * 
 */
// @formatter:off
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Public, static and not final, so any code can reassign it; it is the only field this class
	 * declares.
	 */
	public static String TYPE = "m.scene12";
	
	public AssetInfo() {
        // Most SPINE entries pass 600c and 400c as their last two strings, while door, road_nut,
        // road, coin and the bg image leave both empty. The sz_fairy key loads a file whose name
        // differs from the key. The trailing comma before the closing brace is legal Java.
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), 

            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), 
            new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"), 
            new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"), 
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"), 
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"), 
            new JadeAssetInfo("door", "SPINE", "door.skel3", "", ""), 
            new JadeAssetInfo("cutscene_show", "SPINE", "cutscene_show.skel3", "600c", "400c"), 
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"), 
            new JadeAssetInfo("yangyang", "SPINE", "yangyang.skel3", "600c", "400c"), 
            new JadeAssetInfo("road_nut", "SPINE", "road_nut.skel3", "", ""), 
            new JadeAssetInfo("road", "SPINE", "road.skel3", "", ""), 
            new JadeAssetInfo("coin", "SPINE", "coin.skel3", "", ""), 
            new JadeAssetInfo("screwdriver", "SPINE", "screwdriver.skel3", "600c", "400c"), 
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), 
            new JadeAssetInfo("transition", "SPINE", "transition.skel3", "600c", "400c"), 
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"), 
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), 
            // @formatter:on
        };
	}
}
