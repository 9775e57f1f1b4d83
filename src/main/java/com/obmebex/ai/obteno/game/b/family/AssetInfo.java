/*
 * Lists the 44 resources of the b.family game: three jpg images followed by 41 Spine skeletons
 * stored as .skel3 files. In every entry the key equals the file name without its extension. Ten
 * Spine entries carry 600c and 400c in the last two slots: the nine from scene to cover, plus
 * audio. The other 34 entries leave both slots empty.
 */
package com.obmebex.ai.obteno.game.b.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Keeps its entries in the inherited data field; BFamilyGame uses only the static TYPE from this
 * class, not an instance.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by BFamilyGame.getGameName on every call; the field is static but not final.
     */
    public static String TYPE = "b.family";

    /**
     * Builds a new array on each construction from constants alone, so every instance holds the
     * same 44 entries in the same order.
     */
    public AssetInfo() {

        // Most skeleton keys form groups of a _flag, a _beer and a _ball variant, for butterfly,
        // b, bear, bee, blue, boat and beach. The b, blue, boat and beach groups also have a plain
        // skeleton of the same name. The lone beer, ball, brazil, missile, bird and ground entries
        // belong to no group. An added entry whose key differs from its file name would be the
        // only one here that does.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("game_ground", "IMAGE", "game_ground.jpg", "", ""),
                new JadeAssetInfo("tv_bg", "IMAGE", "tv_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_ground", "SPINE", "cutscene_ground.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_b1", "SPINE", "cutscene_b1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_b1_flag", "SPINE", "cutscene_b1_flag.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_bee_flag", "SPINE", "cutscene_bee_flag.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_bird", "SPINE", "cutscene_bird.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("ground", "SPINE", "ground.skel3", "", ""),
                new JadeAssetInfo("butterfly_flag", "SPINE", "butterfly_flag.skel3", "", ""),
                new JadeAssetInfo("butterfly_beer", "SPINE", "butterfly_beer.skel3", "", ""),
                new JadeAssetInfo("butterfly_ball", "SPINE", "butterfly_ball.skel3", "", ""),
                new JadeAssetInfo("b", "SPINE", "b.skel3", "", ""),
                new JadeAssetInfo("b_flag", "SPINE", "b_flag.skel3", "", ""),
                new JadeAssetInfo("b_ball", "SPINE", "b_ball.skel3", "", ""),
                new JadeAssetInfo("b_beer", "SPINE", "b_beer.skel3", "", ""),
                new JadeAssetInfo("bear_flag", "SPINE", "bear_flag.skel3", "", ""),
                new JadeAssetInfo("bear_beer", "SPINE", "bear_beer.skel3", "", ""),
                new JadeAssetInfo("bear_ball", "SPINE", "bear_ball.skel3", "", ""),
                new JadeAssetInfo("bee_flag", "SPINE", "bee_flag.skel3", "", ""),
                new JadeAssetInfo("bee_beer", "SPINE", "bee_beer.skel3", "", ""),
                new JadeAssetInfo("bee_ball", "SPINE", "bee_ball.skel3", "", ""),
                new JadeAssetInfo("beer", "SPINE", "beer.skel3", "", ""),
                new JadeAssetInfo("blue_flag", "SPINE", "blue_flag.skel3", "", ""),
                new JadeAssetInfo("blue_beer", "SPINE", "blue_beer.skel3", "", ""),
                new JadeAssetInfo("blue_ball", "SPINE", "blue_ball.skel3", "", ""),
                new JadeAssetInfo("blue", "SPINE", "blue.skel3", "", ""),
                new JadeAssetInfo("boat_flag", "SPINE", "boat_flag.skel3", "", ""),
                new JadeAssetInfo("boat_beer", "SPINE", "boat_beer.skel3", "", ""),
                new JadeAssetInfo("boat_ball", "SPINE", "boat_ball.skel3", "", ""),
                new JadeAssetInfo("boat", "SPINE", "boat.skel3", "", ""),
                new JadeAssetInfo("brazil", "SPINE", "brazil.skel3", "", ""),
                new JadeAssetInfo("beach_flag", "SPINE", "beach_flag.skel3", "", ""),
                new JadeAssetInfo("beach_beer", "SPINE", "beach_beer.skel3", "", ""),
                new JadeAssetInfo("beach_ball", "SPINE", "beach_ball.skel3", "", ""),
                new JadeAssetInfo("beach", "SPINE", "beach.skel3", "", ""),
                new JadeAssetInfo("ball", "SPINE", "ball.skel3", "", ""),
                new JadeAssetInfo("missile", "SPINE", "missile.skel3", "", ""),
                new JadeAssetInfo("bird", "SPINE", "bird.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }
}
