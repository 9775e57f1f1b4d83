/*
 * Fills the inherited data array with five entries, two JPEG images and three Spine skeletons,
 * each time an instance is constructed.
 */
package com.obmebex.ai.obteno.game.q.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "q.scene17";

    public AssetInfo () {
        // Spine entries carry "600c" and "400c" in their last two slots, while image entries leave
        // both empty.
        this.data = new JadeAssetInfo[] {
        
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", "" ),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", "" ),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c" ),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c" ),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c" ),
        
        };
    }
}
