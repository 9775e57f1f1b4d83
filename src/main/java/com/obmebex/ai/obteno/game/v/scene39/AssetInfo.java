/*
 * Lists the assets scene 39 loads under the type string "v.scene39". These are a background image,
 * Spine skeletons for the scene, the controls and the audio, and seven prop skeletons.
 */
package com.obmebex.ai.obteno.game.v.scene39;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene39Game.getAssetType returns this value, which ties the game to this list.
     */
    public static String TYPE = "v.scene39";

    public AssetInfo() {
        super();

        // The scene, control and audio entries share the two position strings. The stool, grass
        // and stone skeletons get empty position strings instead.
        data = new JadeAssetInfo[]{
                // bg
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("control", "SPINE", "control.skel3", "600c", "400c"),

                new JadeAssetInfo("stool", "SPINE", "stool.skel3", "", ""),
                new JadeAssetInfo("grass_3", "SPINE", "grass_3.skel3", "", ""),
                new JadeAssetInfo("grass_2", "SPINE", "grass_2.skel3", "", ""),
                new JadeAssetInfo("grass_1", "SPINE", "grass_1.skel3", "", ""),
                new JadeAssetInfo("stone_3", "SPINE", "stone_3.skel3", "", ""),
                new JadeAssetInfo("stone_2", "SPINE", "stone_2.skel3", "", ""),
                new JadeAssetInfo("stone_1", "SPINE", "stone_1.skel3", "", ""),

                //audio
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
