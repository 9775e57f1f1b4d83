/*
 * Lists the assets of scene y.scene20. These are the bg image, which YScene20World puts into the
 * scene entity's bg region, and the scene and audio skeletons.
 */
package com.obmebex.ai.obteno.game.y.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 这里建立关卡需要的素材
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "y.scene20";

    public AssetInfo() {

        data = new JadeAssetInfo[]{
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
