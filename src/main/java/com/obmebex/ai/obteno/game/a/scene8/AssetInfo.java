/*
 * Lists the scene 8 assets under the key a.scene8: two JPEG images and seven spine skeletons, each
 * skeleton with 600c and 400c fields. AScene8World looks up these names.
 */
package com.obmebex.ai.obteno.game.a.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * AScene8Game.getAssetType returns this value to pick this table.
     */
    public static String TYPE = "a.scene8";
    
    {
        data = new JadeAssetInfo[] { new JadeAssetInfo("bg_p1", "IMAGE", "bg_p1.jpg", "", ""), new JadeAssetInfo("s2_beach", "IMAGE", "s2_beach.jpg", "", ""), new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), new JadeAssetInfo("mirror", "SPINE", "mirror.skel3", "600c", "400c"), new JadeAssetInfo("camera", "SPINE", "camera.skel3", "600c", "400c"), new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"), new JadeAssetInfo("vfx_click", "SPINE", "vfx_click.skel3", "600c", "400c"), new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"), new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c") };
    }
}
