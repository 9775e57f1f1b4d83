/*
 * Declares the scene's assets as entries in the inherited data array, which the constructor builds
 * fresh each time. It also holds the scene's type key in a public, non-final static field.
 */
package com.obmebex.ai.obteno.game.c.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * CScene19Game.getGameName() returns this field, and since it is not final, reassigning it changes what
     * getGameName() reports.
     */
    public static String TYPE = "c.scene19";
    
    public AssetInfo() {
        // Holds one background image and nine spine files. Every spine entry passes the same two
        // trailing values. The keys sz_fairy and yy stay plain, while their file names carry the
        // scene number.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_cook", "SPINE", "word_card_cook.skel3", "600c", "400c"),
                new JadeAssetInfo("cook_book", "SPINE", "cook_book.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
