/*
 * Declares the fixed image and Spine assets for the review.game7 scene. The constructor writes
 * them into the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息声明。
 */
public class AssetInfo extends JadeAssetInfo {
    
    // 游戏类型
    public static String TYPE = "review.game7";
    
    public AssetInfo() {
        // The three select slots reuse scene_select.skel3 and differ only in x (195.5c, 600c,
        // 1004.5c). The actor file names keep their {0} placeholder unfilled here.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_select_1", "SPINE", "scene_select.skel3", "195.5c", "250c"),
                new JadeAssetInfo("scene_select_2", "SPINE", "scene_select.skel3", "600c", "250c"),
                new JadeAssetInfo("scene_select_3", "SPINE", "scene_select.skel3", "1004.5c", "250c"),
                new JadeAssetInfo("scene1_actor", "SPINE", "actor_upper_{0}.skel3", "600c", "400c"),
                new JadeAssetInfo("scene2_actor", "SPINE", "actor_lower_{0}.skel3", "600c", "400c"),
        };
    }
}
