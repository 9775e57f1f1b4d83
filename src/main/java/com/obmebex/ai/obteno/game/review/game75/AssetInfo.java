/*
 * Lists four assets for the review.game75 scene: one background image and three Spine skeletons.
 * The constructor places them in the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game75;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息声明。
 */
public class AssetInfo extends JadeAssetInfo {
    
    // 游戏类型
    public static String TYPE = "review.game75";
    
    public AssetInfo() {
        // The background image leaves both position fields empty, while all three skeletons sit at
        // 600c, 400c.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
