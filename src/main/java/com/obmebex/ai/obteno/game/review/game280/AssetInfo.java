/*
 * Builds the asset table for the review.game280 game: the constructor fills the inherited data
 * array with one JadeAssetInfo per resource. Each entry gives a lookup key, a kind (IMAGE or
 * SPINE) and a file name. The last two strings are passed through unchanged. TYPE holds the game
 * identifier that ReviewGame280Game.getGameName returns.
 */
package com.obmebex.ai.obteno.game.review.game280;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Public, static and not final, so any code can reassign it; getGameName reads it on every
     * call, so a reassignment changes the reported game name.
     */
    public static String TYPE = "review.game280";

    public AssetInfo () {
        // Assigning a new array replaces whatever data held before. It holds 23 entries: two IMAGE
        // backgrounds, then fourteen SPINE skeletons carrying the 600c/400c pair, then six SPINE
        // skeletons with both trailing strings empty, then the audio skeleton, which carries the
        // pair again.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("award_orange", "SPINE", "award_orange.skel3", "600c", "400c"),
                new JadeAssetInfo("award_blue", "SPINE", "award_blue.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_track", "SPINE", "cutscene_track.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_circle", "SPINE", "cutscene_circle.skel3", "600c", "400c"),
                new JadeAssetInfo("runner_orange", "SPINE", "runner_orange.skel3", "600c", "400c"),
                new JadeAssetInfo("runner_blue", "SPINE", "runner_blue.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_match", "SPINE", "cutscene_vfx_match.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_word", "SPINE", "cutscene_vfx_word.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_start", "SPINE", "scene_1_start.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

                new JadeAssetInfo("track_3", "SPINE", "track_3.skel3", "", ""),
                new JadeAssetInfo("track_2", "SPINE", "track_2.skel3", "", ""),
                new JadeAssetInfo("track_1", "SPINE", "track_1.skel3", "", ""),
                new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", ""),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("circle", "SPINE", "circle.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
