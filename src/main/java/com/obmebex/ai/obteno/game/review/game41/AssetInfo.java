/*
 * Builds the asset table for the game41 review game: a background image, a fly icon, and spine
 * animations for the scene, the fly, its path, the intro and audio. Each entry gives an id, a kind
 * and a file name.
 */
package com.obmebex.ai.obteno.game.review.game41;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame41Game.getGameName returns this value as the game's name.
     */
    public static String TYPE = "review.game41";

    public AssetInfo() {
        super();

        JadeAssetInfo[] data = {
                // 背景图片
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                // 苍蝇icon
                new JadeAssetInfo("fly_icon", "IMAGE", "fly_icon.png", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                // 苍蝇带动画
                new JadeAssetInfo("fly", "SPINE", "fly.skel3", "", ""),
                // 苍蝇移动轨迹
                new JadeAssetInfo("fly_path", "SPINE", "fly_path.skel3", "", ""),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };

        // Set after super() returns, so the table above is what data holds once construction ends.
        this.data = data;
    }
}
