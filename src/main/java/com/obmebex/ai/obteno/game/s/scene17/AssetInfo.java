/*
 * Registers the three resources scene17 loads, one background image and two Spine skeletons, under
 * the type key that SScene17Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.s.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "s.scene17";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c", "400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c", "400c")
        };
    }

}
