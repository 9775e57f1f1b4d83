/*
 * Lists the u.scene00d scene's assets by filling the inherited data array in an instance
 * initializer. The list has the bg image and five Spine skeletons, the scene00c set plus
 * scene_bubble, with sz_fairy and yy pointing at 00d files; each Spine entry passes 600c and 400c.
 */
package com.obmebex.ai.obteno.game.u.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by UScene00dGame.getAssetType(), so it identifies this scene.
     */
    public static String TYPE = "u.scene00d";

    {
        JadeAssetInfo[] assetInfoArray = {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_bubble", "SPINE", "scene_bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
        data = assetInfoArray;
    }
}
