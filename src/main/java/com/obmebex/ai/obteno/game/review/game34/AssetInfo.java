/*
 * Lists the assets the review.game34 world loads. Each entry has a name, a kind (IMAGE, SPINE or
 * VALUE), a file or value, and x/y strings. The scene 2 actor entries leave x/y empty, and the
 * world places the entities it builds from them at scene2_fg bones.
 */
package com.obmebex.ai.obteno.game.review.game34;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by ReviewGame34Game.getAssetType, which links the game to this table.
     */
    public static String TYPE = "review.game34";

    public AssetInfo() {
        // The VALUE entries hold ;-separated actor suffixes that Scene2Sequence appends to
        // scene2_actor_. It picks one suffix at random from scene2_right ("a;b" gives a or b) and
        // uses the first two of scene2_wrong, so that list needs at least two items.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene1_bg", "IMAGE", "scene1_bg.jpg", "600c", "400c"),
                new JadeAssetInfo("scene1_fg", "SPINE", "scene1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene1_actor_tall_1", "SPINE", "scene1_actor_upper_f.skel3", "260c", "625.5c"),
                new JadeAssetInfo("scene1_actor_tall_2", "SPINE", "scene1_actor_upper_c.skel3", "530c", "625.5c"),
                new JadeAssetInfo("scene1_actor_tall_3", "SPINE", "scene1_actor_upper_h.skel3", "800c", "625.5c"),
                new JadeAssetInfo("scene1_actor_short", "SPINE", "scene1_actor_lower_c.skel3", "1070c", "625.5c"),
                new JadeAssetInfo("scene1_line", "SPINE", "scene1_line.skel3", "600c", "400c"),
                new JadeAssetInfo("scene1_bus", "SPINE", "scene1_bus.skel3", "600c", "400c"),

                new JadeAssetInfo("scene2_bg", "IMAGE", "scene2_bg.jpg", "600c", "400c"),
                new JadeAssetInfo("scene2_fg", "SPINE", "scene2_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene2_actor_a", "SPINE", "scene2_actor_a.skel3", "", ""),
                new JadeAssetInfo("scene2_actor_b", "SPINE", "scene2_actor_b.skel3", "", ""),
                new JadeAssetInfo("scene2_actor_d", "SPINE", "scene2_actor_d.skel3", "", ""),
                new JadeAssetInfo("scene2_actor_e", "SPINE", "scene2_actor_e.skel3", "", ""),

                new JadeAssetInfo("scene2_right", "VALUE", "a;b", "", ""),
                new JadeAssetInfo("scene2_wrong", "VALUE", "d;e", "", ""),
        };
    }
}
