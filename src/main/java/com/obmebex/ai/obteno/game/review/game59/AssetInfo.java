/*
 * Lists game59's Spine skeleton assets; the keys "scene", "yy" and "scene_1" match the ones
 * ReviewGame59World passes to getEntity.
 */
package com.obmebex.ai.obteno.game.review.game59;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game59";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
            // spine
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
        };
    }
}
