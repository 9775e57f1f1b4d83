/*
 * Holds the scene's asset table: a type key that WScene32Game reports as its game name, and a
 * constructor that fills the inherited data field with three image and eleven Spine entries.
 */
package com.obmebex.ai.obteno.game.w.scene32;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * w_scene32 的资源管理器
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * WScene32Game.getGameName returns this value, so changing it changes the name the game
     * reports.
     */
    public static String TYPE = "w.scene32";

    public AssetInfo() {
        super();
        // Each entry gives a key, a type tag and a file name; every Spine entry carries the same
        // two trailing values, except balloon_1 and balloon_2, whose trailing fields are empty.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("wall_1", "IMAGE", "wall_1.jpg", "", ""),
            new JadeAssetInfo("wall_2", "IMAGE", "wall_2.jpg", "", ""),
            new JadeAssetInfo("water", "IMAGE", "water.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("pipe_3", "SPINE", "pipe_3.skel3", "600c", "400c"),
            new JadeAssetInfo("pipe_2", "SPINE", "pipe_2.skel3", "600c", "400c"),
            new JadeAssetInfo("pipe_1", "SPINE", "pipe_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_balloon", "SPINE", "cutscene_balloon.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
            new JadeAssetInfo("balloon_1", "SPINE", "balloon_1.skel3", "", ""),
            new JadeAssetInfo("balloon_2", "SPINE", "balloon_2.skel3", "", ""),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
