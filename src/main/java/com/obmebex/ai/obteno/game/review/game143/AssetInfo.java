/*
 * Lists the resources loaded at startup under the type key review.game143: the bg image, whose
 * texture the world sets on the scene, and five Spine skeletons that the world fetches by key,
 * such as scene_1, sz_fairy and yy.
 */
package com.obmebex.ai.obteno.game.review.game143;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 初始加载资源配置
 */
public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "review.game143";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
