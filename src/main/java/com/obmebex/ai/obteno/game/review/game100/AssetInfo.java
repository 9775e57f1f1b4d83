/*
 * Lists this game's Spine assets for the Jade base class: one entry keyed "scene" and sixteen
 * keyed by a letter a to d plus a number 1 to 4. The world fetches them with the same strings,
 * "scene" and keys such as "b_3".
 */
package com.obmebex.ai.obteno.game.review.game100;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game100";

    public AssetInfo () {

        // Only the scene entry carries the two extra values; the sixteen piece entries leave both
        // empty.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("d_4", "SPINE", "d_4.skel3", "", ""),
                new JadeAssetInfo("d_3", "SPINE", "d_3.skel3", "", ""),
                new JadeAssetInfo("d_2", "SPINE", "d_2.skel3", "", ""),
                new JadeAssetInfo("d_1", "SPINE", "d_1.skel3", "", ""),
                new JadeAssetInfo("c_4", "SPINE", "c_4.skel3", "", ""),
                new JadeAssetInfo("c_3", "SPINE", "c_3.skel3", "", ""),
                new JadeAssetInfo("c_2", "SPINE", "c_2.skel3", "", ""),
                new JadeAssetInfo("c_1", "SPINE", "c_1.skel3", "", ""),
                new JadeAssetInfo("b_4", "SPINE", "b_4.skel3", "", ""),
                new JadeAssetInfo("b_3", "SPINE", "b_3.skel3", "", ""),
                new JadeAssetInfo("b_2", "SPINE", "b_2.skel3", "", ""),
                new JadeAssetInfo("b_1", "SPINE", "b_1.skel3", "", ""),
                new JadeAssetInfo("a_4", "SPINE", "a_4.skel3", "", ""),
                new JadeAssetInfo("a_3", "SPINE", "a_3.skel3", "", ""),
                new JadeAssetInfo("a_2", "SPINE", "a_2.skel3", "", ""),
                new JadeAssetInfo("a_1", "SPINE", "a_1.skel3", "", ""),
        };
    }
}
