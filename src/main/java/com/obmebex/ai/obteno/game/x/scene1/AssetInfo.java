/*
 * Lists the image and Spine assets scene one loads, each given by key, kind, file name and two
 * further fields, and holds the scene's type string.
 */
package com.obmebex.ai.obteno.game.x.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * XScene1Game.getGameName returns this value as the game's name.
     */
    public static String TYPE = "x.scene1";

    public AssetInfo() {
        // XScene1World looks up three of these keys: "scene" and "sz_fairy" through getEntity, and
        // "sky" through getTextureRegion.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
