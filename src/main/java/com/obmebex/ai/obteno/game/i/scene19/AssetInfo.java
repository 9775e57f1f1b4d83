/*
 * Declares the assets that scene 19 loads, under the key held in TYPE. There are two IMAGE
 * entries, which are the jpg backgrounds, and a set of SPINE skeletons in .skel3 files. All the
 * SPINE entries share the same "600c" and "400c" values, while the IMAGE entries leave those two
 * strings empty.
 */
package com.obmebex.ai.obteno.game.i.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * IScene19Game.getGameName returns this value, which ties the scene-19 game to this asset
     * list.
     */
    public static String TYPE = "i.scene19";

    //@formatter:off
    public AssetInfo() {
        // The ids "sz_fairy" and "yy" differ from their file names, which carry a _scene_19
        // suffix. Every other entry's id matches its file name without the extension.
        data = new JadeAssetInfo[]{
                // 图片
                new JadeAssetInfo("bg_2","IMAGE", "bg_2.jpg", "", ""),
                new JadeAssetInfo("bg_all","IMAGE", "bg_all.jpg", "", ""),


                // skel
                new JadeAssetInfo("scene_bg","SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("iguana_leader","SPINE", "iguana_leader.skel3", "600c", "400c"),
                new JadeAssetInfo("box","SPINE", "box.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bi_side","SPINE", "fairy_bi_side.skel3", "600c", "400c"),
                new JadeAssetInfo("iguana_baby","SPINE", "iguana_baby.skel3", "600c", "400c"),
                new JadeAssetInfo("inventor","SPINE", "inventor.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy","SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("yy","SPINE", "yy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg","SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1","SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2","SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("book","SPINE", "book.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_iguana","SPINE", "word_card_iguana.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_inside","SPINE", "word_card_inside.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1","SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio","SPINE", "audio.skel3", "600c", "400c"),
        };
        //@formatter:on
    }

}
