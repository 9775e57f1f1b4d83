/*
 * Asset table for scene 17: one IMAGE entry and eight SPINE entries. Each entry names a key, a
 * loader type and a file. Every Spine row also shares the same two size strings.
 */
package com.obmebex.ai.obteno.game.m.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * MScene17Game.getAssetType returns this value, which is how the game selects this asset
     * table.
     */
    public static String TYPE = "m.scene17";

    public AssetInfo() {
        // MScene17World looks up bg, scene_bg, scene_mg, sz_fairy, marmot, shop_owner and yy by
        // these exact keys. Renaming one breaks the matching getEntity or getTextureRegion call.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("shop_owner", "SPINE", "shop_owner.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_17.skel3", "600c", "400c"),

                // Marmot
                new JadeAssetInfo("marmot", "SPINE", "marmot.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
