/*
 * Registers the visual assets for review game 225 under the key in TYPE: one background image and
 * a set of Spine skeletons that the world later looks up by the same names ("scene_1", "sz_fairy",
 * and "bg" for the texture).
 */
package com.obmebex.ai.obteno.game.review.game225;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame225Game.getGameName as the game's name. It is not final, so assigning
     * to it changes that name.
     */
    public static String TYPE = "review.game225";

    public AssetInfo() {
        // Each entry gives a lookup name, a loader type, a file name and two further fields. The
        // full-screen Spine pieces all carry "600c" and "400c", while the image and the food and
        // arrow skeletons leave both empty.
        data = new JadeAssetInfo[] {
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
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
