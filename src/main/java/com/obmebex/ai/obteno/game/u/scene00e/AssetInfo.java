/*
 * Lists the u.scene00e scene's assets by filling the inherited data array in an instance
 * initializer. It holds eleven entries: two images, scene_1_bg and scene_bg, and nine Spine
 * skeletons, among them scene_1, the scene_fg and tp_front layers, magic_wand and asr_effect.
 */
package com.obmebex.ai.obteno.game.u.scene00e;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by UScene00eGame.getAssetType(), so it identifies this scene.
     */
    public static String TYPE = "u.scene00e";

    {
        // Every Spine entry passes 600c and 400c as its last two arguments, while both image
        // entries leave these empty.
        JadeAssetInfo[] assetInfoArray = {
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00e.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00e.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
        data = assetInfoArray;
    }
}
