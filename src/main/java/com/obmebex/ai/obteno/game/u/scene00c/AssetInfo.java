/*
 * Lists the assets of the u.scene00c scene by filling the inherited data array in an instance
 * initializer, so each new AssetInfo carries the same five entries: the bg image and four Spine
 * skeletons, each of which passes 600c and 400c as its last two arguments.
 */
package com.obmebex.ai.obteno.game.u.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by UScene00cGame.getAssetType(), so it identifies this scene.
     */
    public static String TYPE = "u.scene00c";

    {
        JadeAssetInfo[] assetInfoArray = {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00c.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00c.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
        data = assetInfoArray;
    }
}
