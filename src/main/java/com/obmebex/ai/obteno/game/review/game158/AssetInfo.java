/*
 * Registers the game158 assets under the type string that ReviewGame158Game reports as its game
 * name. The constructor fills the inherited data array with one JadeAssetInfo per asset. These are
 * a background image and Spine skeletons for the scene, two cutscenes, five food items, the arrow,
 * the fairy and yy characters, the hint cutscene, the intro and an audio skeleton.
 */
package com.obmebex.ai.obteno.game.review.game158;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame158Game.getGameName returns this field. It is static and not final, so any
     * assignment to it changes the name every later caller sees.
     */
    public static String TYPE = "review.game158";

    public AssetInfo() {
        // The last two arguments are either "600c" and "400c" or both empty. The scene, cutscene,
        // character, intro and audio skeletons use the first pair, while the image, food and arrow
        // entries leave both empty.
        data = new JadeAssetInfo[]{
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("cutscene_food", "SPINE", "cutscene_food.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_arrow", "SPINE", "cutscene_arrow.skel3", "600c", "400c"),

                new JadeAssetInfo("food_5", "SPINE", "food_5.skel3", "", ""),
                new JadeAssetInfo("food_4", "SPINE", "food_4.skel3", "", ""),
                new JadeAssetInfo("food_3", "SPINE", "food_3.skel3", "", ""),
                new JadeAssetInfo("food_2", "SPINE", "food_2.skel3", "", ""),
                new JadeAssetInfo("food_1", "SPINE", "food_1.skel3", "", ""),
                new JadeAssetInfo("arrow", "SPINE", "arrow.skel3", "", ""),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),

                //音频
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
