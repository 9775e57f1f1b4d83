/*
 * Lists scene 21's resources as keyed entries: one IMAGE background and seven SPINE skeletons
 * loaded from .skel3 files, which YScene21World looks up by the same keys.
 */
package com.obmebex.ai.obteno.game.y.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "y.scene21";

    public AssetInfo() {
        // YScene21World reads bg as a texture region and sets it on the scene skeleton's bg
        // region, rather than fetching it as an entity.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("yak_waiter_side", "SPINE", "yak_waiter_side.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
