/*
 * Lists the assets for scene z.scene12: a background image and Spine skeletons for the scene, a
 * single "animal" skeleton, the characters and audio control. The shared values "600c" and "400c"
 * match those in scene 11.
 */
package com.obmebex.ai.obteno.game.z.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "z.scene12";

    {
        // ZScene12World finds "scene", "animal", "fairy_bz", "sz_fairy" and "yy" by these keys and
        // reads the "bg" texture.
        data = new JadeAssetInfo[]{
                // 背景图
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                // 场景
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("animal", "SPINE", "animal.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),

                // 音频控制
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };

    }
}
