/*
 * Declares the assets for cut scene 4: one background image plus Spine skeletons for the scene,
 * the book, the paper, the characters, a cover and audio. The static TYPE string is what
 * DScene4Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.d.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源类型(D 牌库 Cut Scene 4)
 */
public class AssetInfo extends JadeAssetInfo {
    {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),
                new JadeAssetInfo("paper", "SPINE", "paper.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
    /**
     * Because TYPE is static, it is set when the class loads, before any instance initializer
     * runs, even though it is written after the initializer.
     */
    public static String TYPE = "d.scene4";
}
