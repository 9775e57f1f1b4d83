/*
 * Builds the asset table for the L pronunciation lesson, stored under the type string that
 * LPronunciationGame returns from getAssetType. One IMAGE entry holds the background picture, and
 * the rest are SPINE skeletons loaded from .skel3 files.
 */
package com.obmebex.ai.obteno.game.l.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * LPronunciationGame.getAssetType returns this value, which ties the game to this table.
     */
    public static String TYPE = "l.pronunciation";

    public AssetInfo() {
        // Keys must match lookups in LPronunciationWorld, which fetches entity "scene" and paints
        // texture "scene_bg" into it. Every SPINE entry passes the same "600c" and "400c" pair.
        data = new JadeAssetInfo[] {
                /* 背景 */
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("word_teach","SPINE","word_teach.skel3","600c","400c"),
                new JadeAssetInfo("practice","SPINE","practice.skel3","600c","400c"),
                new JadeAssetInfo("hand","SPINE","hand.skel3","600c","400c"),
                new JadeAssetInfo("benny","SPINE","benny.skel3","600c","400c"),
                new JadeAssetInfo("graffiti","SPINE","graffiti.skel3","600c","400c"),
                /*作品演员*/
                new JadeAssetInfo("actor3","SPINE","actor3.skel3","600c","400c"),
                new JadeAssetInfo("actor2","SPINE","actor2.skel3","600c","400c"),
                new JadeAssetInfo("actor1","SPINE","actor1.skel3","600c","400c"),
                new JadeAssetInfo("actor4","SPINE","actor4.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
        };
    }

}
