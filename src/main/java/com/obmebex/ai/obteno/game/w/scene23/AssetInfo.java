/*
 * Declares the asset table for the w.scene23 game. Each JadeAssetInfo row pairs a key with a type,
 * a file name and two further fields. WScene23World reads these rows by key through getEntity,
 * getTextureRegion and getSpine3. TYPE is the name that WScene23Game.getGameName returns.
 */
package com.obmebex.ai.obteno.game.w.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned as the game name by WScene23Game.getGameName.
     */
    public static String TYPE = "w.scene23";

    public AssetInfo() {
        super();

        // The IMAGE rows become texture regions: onPrepare puts scene_sky and scene_beach into the
        // scene entity, and scene_1_sky, scene_1_sand and scene_1_sky2 into scene_1, the last one
        // into twelve slots. Most SPINE rows back entities fetched by key. The ball row is loaded
        // through getSpine3, once for each ball slot in KiteControlStage.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_sand", "IMAGE", "scene_1_sand.jpg", "", ""),
                new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
                new JadeAssetInfo("scene_1_sky2", "IMAGE", "scene_1_sky2.jpg", "", ""),
                new JadeAssetInfo("scene_beach", "IMAGE", "scene_beach.jpg", "", ""),
                new JadeAssetInfo("scene_sky", "IMAGE", "scene_sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_ball", "SPINE", "cutscene_ball.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_wind", "SPINE", "word_card_wind.skel3", "600c", "400c"),
                new JadeAssetInfo("ball", "SPINE", "ball.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
