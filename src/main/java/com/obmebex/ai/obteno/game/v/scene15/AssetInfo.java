/*
 * Lists the two background images and the Spine skeletons that scene 15 loads, and publishes the
 * scene's type string, which VScene15Game returns as its name.
 */
package com.obmebex.ai.obteno.game.v.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * VScene15Game.getGameName returns this value.
     */
    public static String TYPE = "v.scene15";

    public AssetInfo () {
        // scene_1_bg and scene_1 sit beside scene_bg and scene, and word_card_van and driver
        // appear only in this scene's list. Every skeleton entry carries the same two trailing
        // fields, 600c and 400c.
        data = new JadeAssetInfo[] {
                // image list

                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),


                // spine list

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("agent", "SPINE", "agent.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),
                new JadeAssetInfo("driver", "SPINE", "driver.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_van", "SPINE", "word_card_van.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
