/*
 * Lists the assets of scene d21 under the type key "d.scene21": six JPEG images and fourteen Spine
 * skeletons. DScene21World fetches entities by these ids with getEntity and reads the images with
 * getTextureRegion, putting them into slots of the scene and story skeletons. DScene21Game reports
 * TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.d.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by DScene21Game.getAssetType, which ties the game to this list.
     */
    public static String TYPE = "d.scene21";

    public AssetInfo() {
        super();
        // Each entry gives id, kind, file and two more fields. Images leave the extra fields
        // empty, and every Spine entry uses the same pair. Renaming an id breaks the lookups by
        // that id in DScene21World.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1","IMAGE","bg1.jpg","",""),
                new JadeAssetInfo("bg2","IMAGE","bg2.jpg","",""),
                new JadeAssetInfo("story_1_bg","IMAGE","story_1_bg.jpg","",""),
                new JadeAssetInfo("story_2_bg","IMAGE","story_2_bg.jpg","",""),
                new JadeAssetInfo("story_3_bg1","IMAGE","story_3_bg1.jpg","",""),
                new JadeAssetInfo("story_3_bg2","IMAGE","story_3_bg2.jpg","",""),
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("sd_fairy","SPINE","sd_fairy.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_21.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_21.skel3","600c","400c"),
                new JadeAssetInfo("dog","SPINE","dog.skel3","600c","400c"),
                new JadeAssetInfo("bubble","SPINE","bubble.skel3","600c","400c"),
                new JadeAssetInfo("story_3","SPINE","story_3.skel3","600c","400c"),
                new JadeAssetInfo("story_2","SPINE","story_2.skel3","600c","400c"),
                new JadeAssetInfo("story_1","SPINE","story_1.skel3","600c","400c"),
                new JadeAssetInfo("story_cover","SPINE","story_cover.skel3","600c","400c"),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("vfx_click_right","SPINE","vfx_click_right.skel3","600c","400c"),
                new JadeAssetInfo("bubble2","SPINE","bubble2.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
        };
    }

}
