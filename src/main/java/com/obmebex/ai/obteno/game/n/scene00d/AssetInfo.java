/*
 * Lists the assets that scene 00d loads under its TYPE key: a bg image, which the world sets as
 * the scene's background region, and five Spine skeletons fetched later by key.
 */
package com.obmebex.ai.obteno.game.n.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "n.scene00d";

    public AssetInfo() {
        super();
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "")
            , new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
            , new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c")
            , new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c")
            , new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c")
            , new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
