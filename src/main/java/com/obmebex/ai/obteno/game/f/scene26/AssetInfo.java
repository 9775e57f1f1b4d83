/*
 * Lists the scene's assets by name, type, file path and x/y values: two background images, which
 * FScene26World puts into the scene, and two Spine skeletons.
 */
package com.obmebex.ai.obteno.game.f.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * getGameName in FScene26Game returns this value, so it names the whole scene.
     */
    public static String TYPE = "f.scene26";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {
        	// name, type, path, x, y

            new JadeAssetInfo("bg_ground", "IMAGE", "bg_ground.jpg", "", ""),
            new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
