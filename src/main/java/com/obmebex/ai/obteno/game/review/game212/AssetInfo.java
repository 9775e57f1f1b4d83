/*
 * Lists the image and skeleton assets for game212 under keys. It also holds the type string that
 * ReviewGame212Game returns as the game name.
 */
package com.obmebex.ai.obteno.game.review.game212;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Not final, so code that reassigns it also changes what ReviewGame212Game.getGameName
     * returns.
     */
    public static String TYPE = "review.game212";

    public AssetInfo() {
        // There are fifteen entries, each holding a key, a kind, a file name and two more strings.
        // Two are IMAGE entries with .jpg files, and thirteen are SPINE entries with .skel3 files.
        // The six food_* skeletons leave the last two strings empty. The other seven SPINE entries
        // all use "600c" and "400c".
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("conveyor", "IMAGE", "conveyor.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_food", "SPINE", "cutscene_food.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("food_other_3", "SPINE", "food_other_3.skel3", "", ""),
                new JadeAssetInfo("food_other_2", "SPINE", "food_other_2.skel3", "", ""),
                new JadeAssetInfo("food_other_1", "SPINE", "food_other_1.skel3", "", ""),
                new JadeAssetInfo("food_sheep", "SPINE", "food_sheep.skel3", "", ""),
                new JadeAssetInfo("food_dog", "SPINE", "food_dog.skel3", "", ""),
                new JadeAssetInfo("food_cat", "SPINE", "food_cat.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
