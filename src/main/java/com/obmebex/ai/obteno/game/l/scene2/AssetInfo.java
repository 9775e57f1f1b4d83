/*
 * Lists the assets of scene l.scene2: one background image and seven Spine skeletons. Among the
 * keys are those that LScene2World passes to getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.l.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * LScene2Game.getAssetType returns this value, which ties the game to this asset table.
     */
    public static String TYPE = "l.scene2";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_3", "IMAGE", "bg_3.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c"),

                new JadeAssetInfo("effect_sl", "SPINE", "effect_sl.skel3", "600c", "400c"),
                new JadeAssetInfo("effect_bl", "SPINE", "effect_bl.skel3", "600c", "400c"),

                new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
