/*
 * Lists the fourteen assets for scene g.scene23a: one IMAGE background and thirteen SPINE
 * skeletons, among them a fairy, a ball, seven cloud variants, a hint cutscene and an audio
 * skeleton. GScene23aGame returns the TYPE string as its asset type.
 */
package com.obmebex.ai.obteno.game.g.scene23a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * GScene23aGame.getAssetType() returns this value. It is a static field and not final.
     */
    public static String TYPE = "g.scene23a";

    public AssetInfo() {
        // The scene_bg, scene_1, sz_fairy, cutscene_hint and audio entries carry 600c and 400c in
        // the last two arguments, while bg, ball and the cloud entries leave both empty. Each file
        // name repeats its key except sz_fairy, which loads the scene_15 fairy skeleton.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),
                new JadeAssetInfo("ball", "SPINE", "ball.skel3", "", ""),
                new JadeAssetInfo("cloud_snow", "SPINE", "cloud_snow.skel3", "", ""),
                new JadeAssetInfo("cloud_lightning2", "SPINE", "cloud_lightning2.skel3", "", ""),
                new JadeAssetInfo("cloud_lightning1", "SPINE", "cloud_lightning1.skel3", "", ""),
                new JadeAssetInfo("cloud_lightning3", "SPINE", "cloud_lightning3.skel3", "", ""),
                new JadeAssetInfo("cloud_rain2", "SPINE", "cloud_rain2.skel3", "", ""),
                new JadeAssetInfo("cloud_rain1", "SPINE", "cloud_rain1.skel3", "", ""),
                new JadeAssetInfo("cloud_normal", "SPINE", "cloud_normal.skel3", "", ""),

                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
