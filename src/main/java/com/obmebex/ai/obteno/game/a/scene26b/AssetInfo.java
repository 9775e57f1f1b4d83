/*
 * Lists the fourteen assets of scene 26b: one IMAGE and thirteen SPINE skeletons. AScene26bWorld
 * looks up keys such as scene_1_bg, scene_1_fg, sz_fairy, yy and the two guard sides with
 * getEntity, and it copies the scene_1_bg_sky image into the sky.
 */
package com.obmebex.ai.obteno.game.a.scene26b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by AScene26bGame.getAssetType.
     */
    public static String TYPE = "a.scene26b";

    public AssetInfo () {
        // A key and its file name can differ: sz_fairy and yy load sz_fairy_scene_26b.skel3 and
        // yy_scene_26b.skel3.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg_sky", "IMAGE", "aiphonics/a/scene27a/scene_1_bg_sky.jpg", "", ""), 
				new JadeAssetInfo("scene_1_bg", "SPINE", "scene_1_bg.skel3", "600c", "400c"), 
				new JadeAssetInfo("spirit_out2", "SPINE", "spirit_out2.skel3", "600c", "400c"), 
				new JadeAssetInfo("scene_1_bg_2", "SPINE", "scene_1_bg_2.skel3", "600c", "400c"), 
				new JadeAssetInfo("spirit_out", "SPINE", "spirit_out.skel3", "600c", "400c"), 
				new JadeAssetInfo("spirit_forward", "SPINE", "spirit_forward.skel3", "600c", "400c"), 
				new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"), 
				new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"), 
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26b.skel3", "600c", "400c"), 
				new JadeAssetInfo("yy", "SPINE", "yy_scene_26b.skel3", "600c", "400c"), 
				new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"), 
				new JadeAssetInfo("spirit_forward2", "SPINE", "spirit_forward2.skel3", "600c", "400c"), 
				new JadeAssetInfo("scene_1_fg_2", "SPINE", "scene_1_fg_2.skel3", "600c", "400c"), 
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
    }
}
