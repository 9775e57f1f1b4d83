/*
 * Lists the scene 22 assets: two IMAGE entries and eleven Spine skeletons, keyed by the names that
 * scene code looks up. TYPE holds s.scene22, which SScene22Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.s.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "s.scene22";

    public AssetInfo() {
        // As in scene 21, every Spine entry passes 600c and 400c and the images leave those fields
        // empty, while yy and sz_fairy load files made for this scene.
        data = new JadeAssetInfo[] { 
        		new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
        		new JadeAssetInfo("scene_bg_bg", "IMAGE", "scene_bg_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
		        new JadeAssetInfo("scene_door", "SPINE", "scene_door.skel3", "600c", "400c"),
		        new JadeAssetInfo("fairy_bs", "SPINE", "fairy_bs.skel3", "600c", "400c"),
		        new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
		        new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
		        new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
		        new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
		        new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
		        new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
		        new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
		        new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
