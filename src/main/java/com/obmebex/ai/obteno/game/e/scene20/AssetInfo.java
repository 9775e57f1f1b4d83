/*
 * Declares the asset table for the e.scene20 scene: two JPEG images, which EScene20World places
 * into background attachments, and three Spine skeletons for background, main scene and audio.
 */
package com.obmebex.ai.obteno.game.e.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /** 场景类型 */
    public static String TYPE = "e.scene20";
    
    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),
                new JadeAssetInfo("scene_bg_2", "IMAGE", "scene_bg_2.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
