/*
 * Declares the asset table for scene type "k.scene22d": one full background image and three Spine
 * skeletons, each fetched by its key.
 */
package com.obmebex.ai.obteno.game.k.scene22d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "k.scene22d";

    public AssetInfo() {
        super();

        // "kiwi" leaves empty the two fields that the other Spine entries set to "600c" and
        // "400c".
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("kiwi", "SPINE", "kiwi.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
