/*
 * Lists this game's image and animation assets: the constructor fills the inherited data field
 * with JadeAssetInfo rows of key, kind, file name and two more strings.
 */
package com.obmebex.ai.obteno.game.j.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * TYPE holds j.family, the package path below game, as a public static string.
     */
    public static String TYPE = "j.family";

    public AssetInfo() {
    	// IMAGE rows name .jpg files and leave the last two strings empty. SPINE rows name .skel3
    	// files, and all of them except door and vfx_word carry 600c and 400c.
    	data = new JadeAssetInfo[] {
    			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), 
    			new JadeAssetInfo("game_cave", "IMAGE", "game_cave.jpg", "", ""), 
    			new JadeAssetInfo("game_wall", "IMAGE", "game_wall.jpg", "", ""), 
    			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), 
    			new JadeAssetInfo("cutscene_door", "SPINE", "cutscene_door.skel3", "600c", "400c"), 
    			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"), 
    			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"), 
    			new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"), 
    			new JadeAssetInfo("door", "SPINE", "door.skel3", "", ""), 
    			new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""), 
    			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), 

    	};
    }
}
