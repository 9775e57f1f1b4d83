/*
 * Registers the scene00f assets under TYPE, the value AScene00fGame reports from getAssetType. The
 * data array holds the scene_bg image and the SPINE skeletons, including the scene, sz_fairy and
 * yy keys that AScene00fWorld fetches.
 */
package com.obmebex.ai.obteno.game.a.scene00f;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "a.scene00f";

    {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00f.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
