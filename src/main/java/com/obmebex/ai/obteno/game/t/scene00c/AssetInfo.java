/*
 * Registers the assets for scene type "t.scene00c": one background image and two Spine skeletons.
 * The world reads "scene" and "bg" by these keys.
 */
package com.obmebex.ai.obteno.game.t.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "t.scene00c";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }

}
