/*
 * Registers scene 23's assets in the inherited data array: one background image and two Spine
 * skeletons.
 */
package com.obmebex.ai.obteno.game.v.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene23Game.getGameName() returns this to identify the scene.
     */
    public static String TYPE = "v.scene23";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                // 初始化视频、骨骼文件、音频、图片、自动解包文件
                // === 图片 ===
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),


                // === 骨骼文件 ===
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


        };
    }
}
