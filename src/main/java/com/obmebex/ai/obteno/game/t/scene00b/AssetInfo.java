/*
 * Registers the assets for scene type "t.scene00b": one background image and four Spine skeletons.
 * TScene00bWorld reads "scene", "bg" and "sz_fairy" by these keys.
 */
package com.obmebex.ai.obteno.game.t.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "t.scene00b";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }

}
