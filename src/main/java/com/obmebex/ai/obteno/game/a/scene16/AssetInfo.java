/*
 * Lists the assets of scene 16, each as an id, a kind, a file and two extra fields. Only the SPINE
 * entries fill those two fields, each with 600c and 400c.
 */
package com.obmebex.ai.obteno.game.a.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by AScene16Game.getAssetType. The ids scene, scene_sky, scene_ground,
     * vfx_click_wrong and vfx_click_right below are the names AScene16World looks up.
     */
    public static String TYPE = "a.scene16";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_ground", "IMAGE", "scene_ground.jpg", "", ""),
                new JadeAssetInfo("scene_sky", "IMAGE", "scene_sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_click_wrong", "SPINE", "vfx_click_wrong.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_click_right", "SPINE", "vfx_click_right.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
