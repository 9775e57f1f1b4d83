/*
 * Lists the image and Spine assets for review game284. The constructor fills the inherited data
 * array with JadeAssetInfo entries of name, kind, file and two size-like strings. The game class
 * reads TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.review.game284;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * The game name returned by ReviewGame284Game.getGameName. The field is not final, so any
     * reassignment changes that result.
     */
    public static String TYPE = "review.game284";

    public AssetInfo () {
        // The two backgrounds and the rocket, ball and star animations leave both trailing strings
        // empty. The remaining Spine entries use "600c" and "400c".
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_ball", "SPINE", "cutscene_ball.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_star", "SPINE", "cutscene_star.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_rocket", "SPINE", "cutscene_rocket.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("rocket", "SPINE", "rocket.skel3", "", ""),
                new JadeAssetInfo("ball", "SPINE", "ball.skel3", "", ""),
                new JadeAssetInfo("star", "SPINE", "star.skel3", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_screen", "SPINE", "scene_1_screen.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
