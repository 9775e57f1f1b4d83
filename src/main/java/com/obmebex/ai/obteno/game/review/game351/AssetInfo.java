/*
 * Registers the ten loadable assets for the review.game351 type: two JPG backgrounds and eight
 * Spine skeletons, each entry giving a key, a kind, a file name and two further fields. The
 * backgrounds, block and vfx_boom leave both further fields empty; the other six Spine entries all
 * carry 600c and 400c.
 */
package com.obmebex.ai.obteno.game.review.game351;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Read by ReviewGame351Game.getAssetType; being static and not final, any reassignment changes
     * what that method returns.
     */
    public static String TYPE = "review.game351";

    {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
                new JadeAssetInfo("vfx_boom", "SPINE", "vfx_boom.skel3", "", ""),
                new JadeAssetInfo("win", "SPINE", "win.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };

    }

}
