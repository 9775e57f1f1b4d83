/*
 * Builds the game's asset table by filling the inherited data array with JadeAssetInfo entries.
 * Each entry gives a key, a kind ("IMAGE" or "SPINE"), a file name and two further strings. The
 * TYPE string is the game name that ReviewGame138Game reports.
 */
package com.obmebex.ai.obteno.game.review.game138;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned as is by ReviewGame138Game.getGameName. It is public, static and not final, so any
     * code that assigns it changes the name that method returns from then on.
     */
    public static String TYPE = "review.game138";

    public AssetInfo () {
        // Each construction builds a new array of 26 entries. Seven are IMAGE entries with .jpg
        // files and empty extra strings. Nineteen are SPINE entries with .skel3 files. Most SPINE
        // entries pass "600c" and "400c" as their last two strings, but scene_2_photo and actor_1
        // to actor_5 pass empty strings there. When adding an entry, copy the pattern of a similar
        // key, because the shown code gives no meaning to those two values.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("back", "IMAGE", "back.jpg", "", ""),
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("bg3", "IMAGE", "bg3.jpg", "", ""),
                new JadeAssetInfo("bg5", "IMAGE", "bg5.jpg", "", ""),
                new JadeAssetInfo("bg6", "IMAGE", "bg6.jpg", "", ""),
                new JadeAssetInfo("bg7", "IMAGE", "bg7.jpg", "", ""),
                new JadeAssetInfo("scene_7", "SPINE", "scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_bg", "SPINE", "scene_1_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_photo", "SPINE", "scene_2_photo.skel3", "", ""),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_5", "SPINE", "scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_5_brush_effect", "SPINE", "scene_5_brush_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_6", "SPINE", "scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "", ""),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "", ""),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "", ""),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "", ""),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "", ""),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
