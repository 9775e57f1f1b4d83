/*
 * Asset manifest for the z.scene32 scene. It registers three background images and Spine skeletons
 * for the three scenes, the characters, the bubble and audio. Each entry has a key, a type and a
 * file name.
 */
package com.obmebex.ai.obteno.game.z.scene32;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源清单数据描述
 *
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * Asset type string returned by ZScene32Game.getAssetType.
     */
    public static String TYPE = "z.scene32";

    public AssetInfo() {

        // onPrepare looks up entities and textures by these keys, for example scene_3 and
        // scene_3_bg.
        data = new JadeAssetInfo[]{

                // 空间


                new JadeAssetInfo("scene_1_bg",  "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg",  "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_3_bg",  "IMAGE", "scene_3_bg.jpg", "", ""),

                new JadeAssetInfo("scene_1",  "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2",  "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3",  "SPINE", "scene_3.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_bz",  "SPINE", "fairy_bz.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy",  "SPINE", "sz_fairy_scene_32.skel3", "600c", "400c"),
                new JadeAssetInfo("yy",  "SPINE", "yy_scene_32.skel3", "600c", "400c"),


                // 动画物体
                new JadeAssetInfo("bubble_1",  "SPINE", "bubble_1.skel3", "600c", "400c"),



                new JadeAssetInfo("audio",  "SPINE", "audio.skel3", "600c", "400c"),

        };

    }
}
