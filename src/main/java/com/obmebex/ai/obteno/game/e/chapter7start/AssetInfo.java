package com.obmebex.ai.obteno.game.e.chapter7start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public AssetInfo() {
        data = new JadeAssetInfo[] {
                // 场景（scene）
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

    /**
     * Returned by EChapter7startGame.getAssetType(). The field is public and not final, so reassigning it
     * changes what getAssetType() returns.
     */
    public static String TYPE = "e.chapter7start";
}
