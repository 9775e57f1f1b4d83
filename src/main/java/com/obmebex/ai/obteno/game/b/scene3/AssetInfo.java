/*
 * Lists the assets scene 3 loads (a background image, a set of SPINE skeletons and a direction
 * image), each given as a key, a kind, a file name and two position strings.
 */
package com.obmebex.ai.obteno.game.b.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Not final, and BScene3Game.getGameName returns it, so reassigning it changes the type the
     * game reports.
     */
    public static String TYPE = "b.scene3";

    /**
     * There is no explicit super(), but Java inserts the no-argument call, so the array assigned
     * below still replaces anything the JadeAssetInfo constructor stores in data.
     */
    public AssetInfo() {
        // Two rows depart from the common pattern: trace_finish_vfx leaves both position strings
        // empty, and direction is an IMAGE with an empty file name. The sz_fairy and yy keys, also
        // used in scene 29, point here at files carrying the scene 3 suffix.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_audience", "SPINE", "scene_audience.skel3", "600c", "400c"),
            new JadeAssetInfo("speaker", "SPINE", "speaker.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("footballer_sb", "SPINE", "footballer_sb.skel3", "600c", "400c"),
            new JadeAssetInfo("footballer_bb", "SPINE", "footballer_bb.skel3", "600c", "400c"),
            new JadeAssetInfo("ribbon", "SPINE", "ribbon.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card_ball", "SPINE", "word_card_ball.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
            new JadeAssetInfo("trace_finish_vfx", "SPINE", "trace_finish_vfx.skel3", "", ""),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
            new JadeAssetInfo("direction", "IMAGE", "", "", ""),
        };
    }
}
