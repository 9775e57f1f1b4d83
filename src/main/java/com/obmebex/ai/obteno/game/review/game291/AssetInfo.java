/*
 * Lists the graphics for the review.game291 game: one background image and six Spine skeletons,
 * each given the same 600c and 400c values.
 */
package com.obmebex.ai.obteno.game.review.game291;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame291Game.getGameName returns this string, so it identifies the game.
     */
    public static String TYPE = "review.game291";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
