/*
 * Declares the asset table for scene00d: one background image and three Spine skeletons. Each is
 * registered under a key that RScene00dWorld later looks up by name.
 */
package com.obmebex.ai.obteno.game.r.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "r.scene00d";

    public AssetInfo() {
        //@formatter:off
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
        //@formatter:on
    }

}
