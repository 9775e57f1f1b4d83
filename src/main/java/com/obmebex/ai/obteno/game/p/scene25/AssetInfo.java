/*
 * Declares the asset table for scene 25 as one image and five Spine skeletons, each listed by key,
 * kind, file name and two more string fields.
 */
package com.obmebex.ai.obteno.game.p.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * PScene25Game.getAssetType returns this value as the scene's asset type tag.
     */
    public static String TYPE = "p.scene25";

    public AssetInfo() {
        // PScene25World uses the same key strings: it passes scene_1, hand, scene_3 and snow to
        // getEntity, and hand_bg to getTextureRegion.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("hand_bg", "IMAGE", "hand_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("hand", "SPINE", "hand.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
