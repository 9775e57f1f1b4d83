/*
 * Lists scene 00c's assets: the sky image and two Spine skeletons. Unlike scene 00a, it has no
 * fairy or yy skeleton.
 */
package com.obmebex.ai.obteno.game.g.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by GScene00cGame.getAssetType.
     */
    public static String TYPE = "g.scene00c";

    public AssetInfo() {
        // @ArrayBegin
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
        // @ArrayEnd
    }

}
