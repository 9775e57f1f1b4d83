/*
 * Lists the image and Spine assets that the game154 round loads, by filling the inherited data
 * array in the constructor. It also holds the TYPE string that ReviewGame154Game returns as its
 * game name. ReviewGame154World fetches entities and texture regions by these same key strings, so
 * a key changed here breaks those lookups.
 */
package com.obmebex.ai.obteno.game.review.game154;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by ReviewGame154Game.getGameName, so changing it changes the name the game reports.
     */
    public static String TYPE = "review.game154";

    public AssetInfo() {
        // Each entry is a key, a kind ("IMAGE" or "SPINE"), a file name and two extra strings,
        // which are either both empty or "600c" and "400c". The world sets bg_sky as a region on
        // scene_1 and fetches scene_1, farmland_front, farmland_back, cutscene_eggplant and
        // sz_fairy by key.
        data = new JadeAssetInfo[] {
                // 背景
                new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),

                // 场景元素
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("flower", "SPINE", "flower.skel3", "", ""),

                // 前后地块
                new JadeAssetInfo("farmland_back", "SPINE", "farmland_back.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("farmland_front", "SPINE", "farmland_front.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_eggplant", "SPINE", "cutscene_eggplant.skel3", "600c", "400c"),

                // 随机物种
                new JadeAssetInfo("peas_plant", "SPINE", "peas_plant.skel3", "", ""),

                // 番茄
                new JadeAssetInfo("tomato_plant", "SPINE", "tomato_plant.skel3", "", ""),
                new JadeAssetInfo("tomato_fruit", "SPINE", "tomato_fruit.skel3", "", ""),

                // 辣椒
                new JadeAssetInfo("pepper_plant", "SPINE", "pepper_plant.skel3", "", ""),
                new JadeAssetInfo("pepper_fruit", "SPINE", "pepper_fruit.skel3", "", ""),

                // 茄子
                new JadeAssetInfo("eggplant_plant", "SPINE", "eggplant_plant.skel3", "", ""),
                new JadeAssetInfo("eggplant_fruit", "SPINE", "eggplant_fruit.skel3", "", ""),

                // 过场动画纹理
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
