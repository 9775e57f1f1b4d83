package com.obmebex.ai.obteno.game.e.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * EScene6Game.getAssetType() returns this key; it is public and not final, so reassigning it changes what
     * getAssetType() returns.
     */
    public static String TYPE = "e.scene6";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[] {
                // 背景图片
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),

                // spine动画
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

                // 背景音
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
