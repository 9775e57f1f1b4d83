/*
 * Lists the images and Spine skeleton files that scene32 loads, each under a short key. The keys
 * such as "audio", "actor_ba", "alligator" and "card_defend" are the names that EffectInfo's
 * trigger strings put before the dot, as in "card_defend.fail".
 */
package com.obmebex.ai.obteno.game.a.scene32;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * A关卡32
 */

public class AssetInfo extends JadeAssetInfo {
    /**
     * AScene32Game.getGameName returns this as the scene's key.
     */
    public static String TYPE = "a.scene32";

    /**
     * Builds the table for each instance by assigning the inherited data field. Each row gives a
     * key, a type, a file and two further strings.
     */
    public AssetInfo() {
        // Spine rows pass "600c" and "400c" as their last two arguments, except card_defend, which
        // passes empty strings as the two IMAGE rows do.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("power_alligator", "SPINE", "power_alligator.skel3", "600c", "400c"),
                new JadeAssetInfo("power_letter", "SPINE", "power_letter.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_ba", "SPINE", "actor_ba.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_sa", "SPINE", "actor_sa.skel3", "600c", "400c"),
                new JadeAssetInfo("protect", "SPINE", "protect.skel3", "600c", "400c"),
                new JadeAssetInfo("alligator", "SPINE", "alligator.skel3", "600c", "400c"),
                new JadeAssetInfo("card_defend", "SPINE", "card_defend.skel3", "", ""),
                new JadeAssetInfo("card_trace", "SPINE", "card_trace.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_alligator", "SPINE", "word_card_alligator.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                new JadeAssetInfo("trace_control", "IMAGE", "", "", ""),
        };
    }
}
