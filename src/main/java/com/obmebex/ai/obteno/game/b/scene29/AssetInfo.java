/*
 * Lists the assets scene 29 loads: one background image and a set of SPINE skeletons, each given
 * as a key, a kind, a file name and two position strings.
 */
package com.obmebex.ai.obteno.game.b.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Public, static and not final, so every instance shares it and it can be reassigned; its
     * value mirrors the last two package segments.
     */
    public static String TYPE = "b.scene29";

    public AssetInfo() {
        // The explicit super() runs the JadeAssetInfo constructor before data is assigned, so the
        // array below replaces anything that constructor stores. The sz_fairy and yy keys stay
        // generic while their files carry the scene number, and every SPINE row uses the same
        // 600c/400c pair.
        super();
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE","bg.jpg","",""),

                new JadeAssetInfo("scene", "SPINE","scene.skel3","600c","400c"),
                new JadeAssetInfo("paper", "SPINE","paper.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy", "SPINE","sz_fairy_scene_29.skel3","600c","400c"),
                new JadeAssetInfo("yy", "SPINE","yy_scene_29.skel3","600c","400c"),
                new JadeAssetInfo("police_sb", "SPINE","police_sb.skel3","600c","400c"),
                new JadeAssetInfo("police_bb", "SPINE","police_bb.skel3","600c","400c"),
                new JadeAssetInfo("word_card_effect", "SPINE","word_card_effect.skel3","600c","400c"),
                new JadeAssetInfo("word_card_beach", "SPINE","word_card_beach.skel3","600c","400c"),
                new JadeAssetInfo("word_card_blue", "SPINE","word_card_blue.skel3","600c","400c"),
                new JadeAssetInfo("tp", "SPINE","tp.skel3","600c","400c"),
                new JadeAssetInfo("bubble_1", "SPINE","bubble_1.skel3","600c","400c"),
                new JadeAssetInfo("audio", "SPINE","audio.skel3","600c","400c"),

        };
    }
}
