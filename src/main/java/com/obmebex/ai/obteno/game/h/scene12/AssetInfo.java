/*
 * Declares the assets of scene h.scene12 as JadeAssetInfo entries. Each entry is keyed by its
 * first string, and HScene12World looks these keys up when it prepares its entities.
 */
package com.obmebex.ai.obteno.game.h.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * HScene12Game.getAssetType returns this value, which ties that game to this asset list. The
     * field is static but not final, so reassigning it changes what every caller sees.
     */
    public static String TYPE = "h.scene12";

    public AssetInfo() {
        // Entries are (key, kind, file, width, height). The one IMAGE entry leaves width and
        // height empty. Each SPINE entry uses "600c" and "400c". The keys must match the getEntity
        // and getTextureRegion calls in HScene12World.
        data = new JadeAssetInfo[]{
                // 普通动画
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // 复杂动画
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("hedgehog_2", "SPINE", "hedgehog_2.skel3", "600c", "400c"),
                new JadeAssetInfo("hedgehog_1", "SPINE", "hedgehog_1.skel3", "600c", "400c"),
                new JadeAssetInfo("hedgehog_3", "SPINE", "hedgehog_3.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bh", "SPINE", "fairy_bh.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
