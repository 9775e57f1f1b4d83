/*
 * Declares the asset manifest for scene 9. The constructor fills the inherited data array with
 * three background images and a set of Spine skeletons. Each entry gives a name, a kind, a file
 * and two further strings. TYPE supplies the name that WScene9Game reports.
 */
package com.obmebex.ai.obteno.game.w.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Public, static and not final, so any code can reassign it; WScene9Game.getGameName returns
     * whatever it holds at call time.
     */
    public static String TYPE = "w.scene9";

    public AssetInfo() {
        // IMAGE entries pass two empty trailing strings, while every SPINE entry passes the same
        // "600c" and "400c" pair. For yy and sz_fairy the first string differs from the file name,
        // which adds a _scene_9 suffix.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_actor_2", "SPINE", "scene_2_actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_actor_1", "SPINE", "scene_2_actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_mg", "SPINE", "scene_2_mg.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bw", "SPINE", "fairy_bw.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sw", "SPINE", "fairy_sw.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_fg", "SPINE", "scene_2_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3_fg", "SPINE", "scene_3_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_wedding", "SPINE", "word_card_wedding.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
