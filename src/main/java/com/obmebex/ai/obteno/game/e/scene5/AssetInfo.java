/*
 * Lists the scene5 assets by key, type, file and two size strings, and names the whole table
 * through TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * EScene5Game.getAssetType returns this value.
     */
    public static String TYPE = "e.scene5";

    public AssetInfo() {
        // bg is the only IMAGE and has empty sizes; every SPINE entry passes 600c and 400c.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_2", "SPINE", "guard_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
