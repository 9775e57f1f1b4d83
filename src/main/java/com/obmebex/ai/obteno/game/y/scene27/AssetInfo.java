/*
 * Declares the assets that scene 27 loads, keyed by string, as one IMAGE entry and seven SPINE
 * entries in the inherited data array.
 */
package com.obmebex.ai.obteno.game.y.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by YScene27Game.getAssetType, which ties that game to this table.
     */
    public static String TYPE = "y.scene27";

    public AssetInfo () {
        // YScene27World fetches entities and the bg texture by these keys, so renaming a key
        // breaks its lookups.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_27.skel3", "600c", "400c"),
                new JadeAssetInfo("yak_waiter_side", "SPINE", "yak_waiter_side.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
