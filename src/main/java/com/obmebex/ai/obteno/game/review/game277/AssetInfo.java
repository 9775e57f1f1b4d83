/*
 * Declares this review game's type string and the image and Spine assets it loads. Each entry
 * gives a key, a type, a file name and two further fields, which are "600c" and "400c" on some
 * entries and empty on others.
 */
package com.obmebex.ai.obteno.game.review.game277;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame277Game.getGameName returns this value, and since the field is not final, any
     * reassignment changes that name.
     */
    public static String TYPE = "review.game277";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),//背景
                new JadeAssetInfo("cutscene_scene", "SPINE", "cutscene_scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),  //场景
                new JadeAssetInfo("planet", "SPINE", "planet.skel3", "", ""),
                new JadeAssetInfo("rocket", "SPINE", "rocket.skel3", "", ""),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }
}
