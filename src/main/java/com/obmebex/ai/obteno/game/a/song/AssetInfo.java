/*
 * Asset table for the a.song scene: the TYPE key that ASongGame returns from getAssetType, and a
 * list of JadeAssetInfo entries. Each entry gives a name, a kind, a file name and three further
 * fields.
 */
package com.obmebex.ai.obteno.game.a.song;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ASongGame.getAssetType returns this value, so changing it changes which asset set the game
     * reports.
     */
    public static String TYPE = "a.song";

    public AssetInfo() {
        super();

        this.data = new JadeAssetInfo[] {

                new JadeAssetInfo("op1_bg", "IMAGE", "op1_bg.jpg", "", "", "op1.bg,op1.bg2"),
                new JadeAssetInfo("op2_scene2_bg", "IMAGE", "op2_scene2_bg.jpg", "", "", "op2.scene2_bg"),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", "", "scene_2.bg"),
                new JadeAssetInfo("scene_3_bg_africa", "IMAGE", "scene_3_bg_africa.jpg", "", "", "scene_3.bg_africa"),
                new JadeAssetInfo("scene_5_bg", "IMAGE", "scene_5_bg.jpg", "", "", "scene_5.bg"),
                new JadeAssetInfo("scene_6_bg", "IMAGE", "scene_6_bg.jpg", "", "", "scene_6.bg"),

                new JadeAssetInfo("op1", "SPINE", "op1.skel3", "600c","400c",""),
                new JadeAssetInfo("op2", "SPINE", "op2.skel3","600c","400c",""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3","600c","400c",""),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3","600c","400c",""),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3","600c","400c",""),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3","600c","400c",""),
                new JadeAssetInfo("scene_5", "SPINE", "scene_5.skel3","600c","400c",""),
                new JadeAssetInfo("scene_6", "SPINE", "scene_6.skel3","600c","400c",""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c","400c","")



        };
    }
}
