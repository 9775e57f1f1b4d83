/*
 * Lists every resource the f.scene24 scene needs as JadeAssetInfo entries, which an instance
 * initializer places in the inherited data array. Each entry gives a key, a kind (IMAGE or SPINE)
 * and a file name. The two .jpg backgrounds leave the last two fields empty, and each of the
 * fourteen Spine entries passes "600c" and "400c".
 */
package com.obmebex.ai.obteno.game.f.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Public, static and not final, so any code can reassign it. Its value repeats the last two
     * segments of this package's name.
     */
    public static String TYPE = "f.scene24";

    {
    // Runs on each construction, after the superclass constructor, so every instance gets its own
    // new array. The trailing comma before the closing brace adds no element.
    data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
            new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3","600c", "400c"),
            new JadeAssetInfo("fairy_sf", "SPINE", "fairy_sf.skel3","600c", "400c"),
            new JadeAssetInfo("fairy_bf", "SPINE", "fairy_bf.skel3","600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3","600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3","600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3","600c", "400c"),
            new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3","600c", "400c"),
            new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3","600c", "400c"),
            new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3","600c", "400c"),
            new JadeAssetInfo("vfx_click", "SPINE", "vfx_click.skel3","600c", "400c"),
            new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3","600c", "400c"),
            new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3","600c", "400c"),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3","600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c", "400c"),

    };
    }
}
