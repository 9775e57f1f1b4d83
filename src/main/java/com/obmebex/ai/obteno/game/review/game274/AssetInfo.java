/*
 * Lists the assets game274 loads, each as a name, a kind, a file and two extra strings, and
 * exposes the game's type key through TYPE.
 */
package com.obmebex.ai.obteno.game.review.game274;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 素材配置
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame274Game.getGameName returns this value, so it also serves as the game name. It is
     * a non-final static, so any reassignment changes that name as well.
     */
    public static String TYPE = "review.game274";

    public AssetInfo() {
        // Only bg is an IMAGE; every other entry is a SPINE file ending in .skel3. The trailing
        // 600c and 400c pair appears only on scene, the three cutscene entries, question, cover
        // and audio, and the rest leave both strings empty. The maps are listed from map_5 down to
        // map_1, and the three pile entries match the coal, wood and oil named in the level voice
        // lines.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_scene", "SPINE", "cutscene_scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_coin", "SPINE", "cutscene_coin.skel3", "600c", "400c"),
                new JadeAssetInfo("map_5", "SPINE", "map_5.skel3", "", ""),
                new JadeAssetInfo("map_4", "SPINE", "map_4.skel3", "", ""),
                new JadeAssetInfo("map_3", "SPINE", "map_3.skel3", "", ""),
                new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "", ""),
                new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "", ""),
                new JadeAssetInfo("coin", "SPINE", "coin.skel3", "", ""),
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("cargo", "SPINE", "cargo.skel3", "", ""), // 货物
                new JadeAssetInfo("train", "SPINE", "train.skel3", "", ""), // train
                new JadeAssetInfo("traffic_light", "SPINE", "traffic_light.skel3", "", ""), //  红绿灯
                new JadeAssetInfo("factory", "SPINE", "factory.skel3", "", ""),
                new JadeAssetInfo("switch", "SPINE", "switch.skel3", "", ""), //  开关
                new JadeAssetInfo("pile_oil", "SPINE", "pile_oil.skel3", "", ""),
                new JadeAssetInfo("pile_wood", "SPINE", "pile_wood.skel3", "", ""),
                new JadeAssetInfo("pile_coal", "SPINE", "pile_coal.skel3", "", ""),
                new JadeAssetInfo("start", "SPINE", "start.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
