/*
 * Declares the twelve scene 17 resources: one background image and eleven SPINE skeletons. Every
 * skeleton has "600c" and "400c" as its last two values, so a new skeleton entry would normally
 * repeat them.
 */
package com.obmebex.ai.obteno.game.b.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Key returned by BScene17Game.getGameName. It must differ from scene 16's "b.scene16", or the
     * two scenes would share one type.
     */
    public static String TYPE = "b.scene17";

    /**
     * sz_fairy is the only key that differs from its file's base name: it loads
     * sz_fairy_scene_17.skel3. The key and the file name can therefore change independently.
     */
    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("cook", "SPINE", "cook.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_butter_beer", "SPINE", "word_card_butter_beer.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
