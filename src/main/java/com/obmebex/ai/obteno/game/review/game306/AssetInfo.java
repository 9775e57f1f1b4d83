/*
 * Lists the eighteen assets of game306, one PNG icon and seventeen Spine skeletons, each keyed by
 * a name that matches its file, and exposes the type string through TYPE.
 */
package com.obmebex.ai.obteno.game.review.game306;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏的直接资源 <br/>
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame306Game.getAssetType(). It differs from game305's type string only in the
     * number.
     */
    public static String TYPE = "review.game306";

    public AssetInfo() {
        super();
        // Overwrites data once super() returns. The icon, coins, actor_1 to actor_6 and the three
        // dolls pass two empty strings as the last two arguments. The other seven (scene, scene_1,
        // scene_2, cutscene_doll_green, cutscene_hint, cover and audio) pass "600c","400c". Actors
        // are listed from actor_6 down to actor_1, and scene_1, cutscene_hint, cover and audio use
        // the same names as game305's table.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("icon", "IMAGE", "icon.png", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_doll_green", "SPINE", "cutscene_doll_green.skel3", "600c", "400c"),


                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("coins", "SPINE", "coins.skel3", "", ""),


                new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "", ""),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "", ""),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "", ""),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "", ""),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "", ""),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "", ""),

                new JadeAssetInfo("doll_green", "SPINE", "doll_green.skel3", "", ""),
                new JadeAssetInfo("doll_blue", "SPINE", "doll_blue.skel3", "", ""),
                new JadeAssetInfo("doll_black", "SPINE", "doll_black.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
