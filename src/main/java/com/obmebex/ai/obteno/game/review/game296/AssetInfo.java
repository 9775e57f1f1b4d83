/*
 * Lists the images and Spine skeletons this game loads, each keyed by name, type and file, and
 * exposes the game's type string.
 */
package com.obmebex.ai.obteno.game.review.game296;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame296Game returns this value as its game name.
     */
    public static String TYPE = "review.game296";

    public AssetInfo() {
        super();
        // Replaces the inherited data array with this game's entries once the base constructor has
        // run.
        data = new JadeAssetInfo[] {
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("tea_icon", "IMAGE", "tea_icon.png", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                };
    }
}
