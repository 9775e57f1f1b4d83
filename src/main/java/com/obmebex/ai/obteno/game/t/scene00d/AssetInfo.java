/*
 * Declares the assets for scene t.scene00d: a background image and four Spine skeletons. Each is
 * keyed by a name such as bg, scene, sz_fairy or yy, which TScene00dWorld uses to fetch the loaded
 * texture or entity.
 */
package com.obmebex.ai.obteno.game.t.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene00dGame returns this string from getAssetType to name the asset set it loads.
     */
    public static String TYPE = "t.scene00d";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "" ),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c" ),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c" ),
        };
    }
}
