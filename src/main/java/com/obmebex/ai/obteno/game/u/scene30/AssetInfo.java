/*
 * Lists the nine assets that scene 30 loads: one IMAGE and eight SPINE skeletons, each given by
 * key, kind, file name and two further fields. UScene30World asks for some of them by key.
 */
package com.obmebex.ai.obteno.game.u.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * UScene30Game.getAssetType returns this string, which ties that game to this asset table.
     */
    public static String TYPE = "u.scene30";

    public AssetInfo () {
        // The IMAGE row leaves the last two fields empty, while each SPINE row gives 600c and
        // 400c. The keys bg, scene and sz_fairy are the names that UScene30World requests.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c"),
                new JadeAssetInfo("cart", "SPINE", "cart.skel3", "600c", "400c"),
                new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
