/*
 * Lists scene 16's images and Spine skeletons by name, with the asset type string that
 * EScene16Game returns from getAssetType. Besides the scene, finish, elf and audio skeletons, it
 * declares response-bubble, cube and boom skeletons and two images.
 */
package com.obmebex.ai.obteno.game.e.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "e.scene16";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("finish", "SPINE", "finish.skel3", "600c", "400c"),
                new JadeAssetInfo("elf", "SPINE", "elf.skel3", "600c", "400c"),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_response", "SPINE", "bubble_response.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

                new JadeAssetInfo("cube", "SPINE", "cube.skel3", "", ""),
                new JadeAssetInfo("boom", "SPINE", "boom.skel3", "", ""),
                new JadeAssetInfo("stick", "IMAGE", "static.txt/stick", "594c", "750.5c"),
                new JadeAssetInfo("ball", "IMAGE", "static.txt/ball", "594c", "691c"),
        };
    }

}
