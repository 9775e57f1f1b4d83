/*
 * Lists the assets of the h.scene11 set: one background image and seven Spine skeletons, each
 * given a key, a type, a file name and two further values.
 */
package com.obmebex.ai.obteno.game.h.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 素材信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * HScene11Game.getAssetType() returns this value, tying the game to this asset set.
     */
    public static String TYPE = "h.scene11";

    public AssetInfo() {
        // HScene11World looks up scene, fairy_bh, fairy_sh, sz_fairy and yy by these keys and puts
        // the bg texture into the scene skeleton, so renaming a key here means changing those
        // lookups too. The bg row leaves its last two values empty, while every Spine row passes
        // 600c and 400c.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bh", "SPINE", "fairy_bh.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
