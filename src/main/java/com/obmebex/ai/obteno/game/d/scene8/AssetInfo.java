/*
 * Registers the background image and the Spine skeletons this scene loads, each under a key that
 * DScene8World looks up, and holds the scene's type key.
 */
package com.obmebex.ai.obteno.game.d.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        // Each entry is key, kind, file and two more fields; every Spine entry here passes "600c"
        // and "400c", and the image leaves them empty. The keys "scene_bg", "scene_1", "sz_fairy",
        // "dog", "yy", "asr_effect" and the image "bg" are the names DScene8World passes to
        // getEntity and getTextureRegion.
        data = new JadeAssetInfo[]{
                // 其他
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // 全局
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),
                new JadeAssetInfo("page", "SPINE", "page.skel3", "600c", "400c"),

                // 场景
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                // 小精灵
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),

                // 羊羊
                new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),

                // 小狗
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),

                // 小特效
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),

                // 音频
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

    /**
     * Scene type key, also returned by DScene8Game.getAssetType.
     */
    public static String TYPE = "d.scene8";

}
