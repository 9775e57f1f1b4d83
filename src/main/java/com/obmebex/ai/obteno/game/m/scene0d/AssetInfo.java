/*
 * Lists the background image and Spine skeletons of M scene 0d, filling the inherited data array
 * in the constructor.
 */
package com.obmebex.ai.obteno.game.m.scene0d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "m.scene0d";

    public AssetInfo() {
        // Only bg is an image. The five Spine entries all pass 600c and 400c, and sz_fairy and yy
        // point at scene-0d files.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),


                // spine
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), // scene_0d

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_0d.skel3", "600c", "400c"), // sz_fairy_scene_0d
                new JadeAssetInfo("yy", "SPINE", "yy_scene_0d.skel3", "600c", "400c"), // yy_scene_0d

                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"), // 气泡

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), //场景音频

        };
    }

}
