/*
 * Registers the asset list for scene31: four images and nine Spine skeletons. PScene31World binds
 * all four images into regions of the scene_bg, story_1 and story_2 skeletons in onPrepare. TYPE
 * is the value PScene31Game returns.
 */
package com.obmebex.ai.obteno.game.p.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{
    public static String TYPE = "p.scene31";
    {
        // Keys must match the names the world uses. For example, "story_2_bg1" goes into story_2's
        // "bg1" region and "story_2_bg2" into its "bg2" region.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg_bg","IMAGE","scene_bg_bg.jpg","",""),
                new JadeAssetInfo("story_1_bg","IMAGE","story_1_bg.jpg","",""),
                new JadeAssetInfo("story_2_bg1","IMAGE","story_2_bg1.jpg","",""),
                new JadeAssetInfo("story_2_bg2","IMAGE","story_2_bg2.jpg","",""),
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("fairy_sp","SPINE","fairy_sp.skel3","600c","400c"),
                new JadeAssetInfo("fairy_bp","SPINE","fairy_bp.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_31.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_31.skel3","600c","400c"),
                new JadeAssetInfo("story_2","SPINE","story_2.skel3","600c","400c"),
                new JadeAssetInfo("phoenix","SPINE","phoenix.skel3","600c","400c"),
                new JadeAssetInfo("story_1","SPINE","story_1.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };

    }
}
