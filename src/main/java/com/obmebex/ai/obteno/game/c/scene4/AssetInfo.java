/*
 * Declares the assets for one scene, keyed by name: a ground image plus six Spine skeletons. It
 * also holds the asset type string that CScene4Game returns.
 */
package com.obmebex.ai.obteno.game.c.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Read by CScene4Game.getAssetType.
     */
    public static String TYPE = "c.scene4";

    {
        // These keys must match the names CScene4World passes to getEntity and getTextureRegion.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
            new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
            new JadeAssetInfo("car_front", "SPINE", "car_front.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
