/*
 * Lists scene 22g's assets under TYPE: one background image and three Spine skeletons.
 */
package com.obmebex.ai.obteno.game.k.scene22g;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "k.scene22g";

    public AssetInfo() {
        // The box skeleton has empty size fields, and the world builds a separate instance from it
        // for each box instead of looking it up as one entity.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg","",""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3","600c","400c"),

                new JadeAssetInfo("box", "SPINE", "box.skel3","",""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c","400c"),

        };
    }
}
