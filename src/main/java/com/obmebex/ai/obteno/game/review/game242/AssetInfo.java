/*
 * Declares the fixed asset table for this review game: two images and ten Spine skeletons, each
 * under a key, plus the type string the game reports as its name.
 */
package com.obmebex.ai.obteno.game.review.game242;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by ReviewGame242Game.getGameName, so changing it changes the name that game
     * reports.
     */
    public static String TYPE = "review.game242";

    public AssetInfo() {
        // The two images and scene_ground leave the last two fields empty, while the other Spine
        // entries all share the same pair.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_wall", "IMAGE", "bg_wall.jpg", "", ""),
                new JadeAssetInfo("nail_icon", "IMAGE", "nail_icon.png", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_ground", "SPINE", "scene_ground.skel3", "", ""),
                new JadeAssetInfo("nail", "SPINE", "nail.skel3", "", ""),
                new JadeAssetInfo("hammer", "SPINE", "hammer.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
