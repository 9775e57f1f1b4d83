/*
 * Lists the resources for scene32 in the inherited data array: one IMAGE background, followed by
 * SPINE skeletons for the scene, bubbles, three sunfish, two plants, three sea animals, progress
 * and audio.
 */
package com.obmebex.ai.obteno.game.t.scene32;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 *
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * getAssetType() in TScene32Game returns this value, so it serves as the scene's key.
     */
    public static String TYPE = "t.scene32";

    public AssetInfo() {
        // Each entry's first string is its key. Only scene, progress and audio give values in the
        // last two fields, "600c" and "400c"; every other entry leaves both empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "", ""),
                new JadeAssetInfo("sunfish_3", "SPINE", "sunfish_3.skel3", "", ""),
                new JadeAssetInfo("sunfish_2", "SPINE", "sunfish_2.skel3", "", ""),
                new JadeAssetInfo("sunfish_1", "SPINE", "sunfish_1.skel3", "", ""),
                new JadeAssetInfo("plant_1", "SPINE", "plant_1.skel3", "", ""),
                new JadeAssetInfo("plant_2", "SPINE", "plant_2.skel3", "", ""),
                new JadeAssetInfo("whaleshark", "SPINE", "whaleshark.skel3", "", ""),
                new JadeAssetInfo("squid", "SPINE", "squid.skel3", "", ""),
                new JadeAssetInfo("mantaray", "SPINE", "mantaray.skel3", "", ""),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
