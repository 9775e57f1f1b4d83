/*
 * Registers four scene assets, one image and three Spine skeletons, under the type string that
 * GScene4aGame returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.g.scene4a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "g.scene4a";

    public AssetInfo() {
        // Only the Spine entries carry the "600c" and "400c" pair; the image entry leaves both
        // empty.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
