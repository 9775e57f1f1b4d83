/*
 * Lists each resource the q.scene12b scene loads as JadeAssetInfo entries keyed by name.
 * QScene12bWorld looks these keys up through getEntity and getTextureRegion, and QScene12bGame
 * reports TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.q.scene12b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * QScene12bGame.getGameName returns this string, so it is the identifier the base game code
     * receives for this scene.
     */
    public static String TYPE = "q.scene12b";

    public AssetInfo () {
        // One IMAGE entry, the scene_bg background, comes first; every other entry is a Spine
        // skeleton, and all of them share the same two trailing values. QScene12bWorld casts and
        // configures entities by these exact key strings, so a key renamed here must also be
        // renamed in its lookups.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_7", "SPINE", "actor_7.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sq", "SPINE", "fairy_sq.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bq", "SPINE", "fairy_bq.skel3", "600c", "400c"),
                new JadeAssetInfo("curator", "SPINE", "curator.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12b.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_12b.skel3", "600c", "400c"),
                new JadeAssetInfo("quail", "SPINE", "quail.skel3", "600c", "400c"),
                new JadeAssetInfo("box", "SPINE", "box.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_quiet", "SPINE", "word_card_quiet.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
