/*
 * Declares the asset set for scene 1 under the type key "z.scene1", which ZScene1Game.getAssetType
 * returns. An instance initializer fills data with one image, "bg", and five Spine skeletons,
 * keyed by the names the world looks up, such as "scene" and "sz_fairy".
 */
package com.obmebex.ai.obteno.game.z.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    static public String TYPE = "z.scene1";

    {
        data = new JadeAssetInfo[]{
                // 图片
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // 动画
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
