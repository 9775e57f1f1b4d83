/*
 * Registers the sky image and the Spine skeletons for the scene layers, cutscenes and characters
 * as JadeAssetInfo entries, each given by a key, a kind, a file and two further strings. It also
 * publishes the type string that ReviewGame275Game reports as its game name.
 */
package com.obmebex.ai.obteno.game.review.game275;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Jade资源配置类
 *
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame275Game.getGameName returns this value unchanged, so it identifies the game.
     */
    public static String TYPE = "review.game275";

    {
        // This is an instance initializer, so it runs after the JadeAssetInfo constructor returns
        // and gives every new AssetInfo the same 15 entries. bg_sky, snowman and owl leave the
        // last two arguments empty, and every other entry passes 600c and 400c.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_owl", "SPINE", "cutscene_owl.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_0_bg", "SPINE", "scene_0_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_0_snow", "SPINE", "scene_0_snow.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_0_mg", "SPINE", "scene_0_mg.skel3", "600c", "400c"),
                new JadeAssetInfo("reindeer", "SPINE", "reindeer.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_0_balloon", "SPINE", "scene_0_balloon.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_snowman", "SPINE", "cutscene_snowman.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("snowman", "SPINE", "snowman.skel3", "", ""),
                new JadeAssetInfo("owl", "SPINE", "owl.skel3", "", ""),
                new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
