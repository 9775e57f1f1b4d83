/*
 * Lists every image and Spine skeleton the fox game loads, as JadeAssetInfo entries of name, kind,
 * file and two further strings, kept in the inherited data array. ReviewGame167Game returns TYPE
 * from getAssetType, which ties this list to the game. ReviewGame167World looks entries up by
 * name: the scene, map and cutscene skeletons as world entities, bg and fox_icon as texture
 * regions, and the fox, wrong, hammer and vfx skeletons when it spawns animals or plays effects.
 */
package com.obmebex.ai.obteno.game.review.game167;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame167Game.getAssetType() to tie the game to this asset set.
     */
    public static String TYPE = "review.game167";

    public AssetInfo() {
        // The names here are the keys the world looks up, so renaming one breaks that lookup. The
        // world builds skeleton names as fox_ or wrong_ followed by a number from 1 to 5, so all
        // five variants of each must stay. hammer is created anew on every press, and vfx_great,
        // vfx_perfect and vfx_miss are played on hits.
        data = new JadeAssetInfo[] {

                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("fox_icon", "IMAGE", "fox_icon.png",
                        "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("cutscene_fox_1", "SPINE", "cutscene_fox_1.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("cutscene_hammer", "SPINE", "cutscene_hammer.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_great", "SPINE", "cutscene_vfx_great.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("map", "SPINE", "map.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("wrong_5", "SPINE", "wrong_5.skel3",
                        "", ""),

                new JadeAssetInfo("wrong_4", "SPINE", "wrong_4.skel3",
                        "", ""),
                new JadeAssetInfo("wrong_3", "SPINE", "wrong_3.skel3",
                        "", ""),
                new JadeAssetInfo("wrong_2", "SPINE", "wrong_2.skel3",
                        "", ""),
                new JadeAssetInfo("wrong_1", "SPINE", "wrong_1.skel3",
                        "", ""),

                new JadeAssetInfo("fox_5", "SPINE", "fox_5.skel3",
                        "", ""),

                new JadeAssetInfo("fox_4", "SPINE", "fox_4.skel3",
                        "", ""),
                new JadeAssetInfo("fox_3", "SPINE", "fox_3.skel3",
                        "", ""),
                new JadeAssetInfo("fox_2", "SPINE", "fox_2.skel3",
                        "", ""),
                new JadeAssetInfo("fox_1", "SPINE", "fox_1.skel3",
                        "", ""),


                new JadeAssetInfo("hammer", "SPINE", "hammer.skel3",
                        "", ""),
                new JadeAssetInfo("vfx_empty", "SPINE", "vfx_empty.skel3",
                        "", ""),
                new JadeAssetInfo("vfx_great", "SPINE", "vfx_great.skel3",
                        "", ""),
                new JadeAssetInfo("vfx_perfect", "SPINE", "vfx_perfect.skel3",
                        "", ""),
                new JadeAssetInfo("vfx_miss", "SPINE", "vfx_miss.skel3",
                        "", ""),

                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
