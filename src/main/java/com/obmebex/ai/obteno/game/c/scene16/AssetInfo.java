/*
 * Lists the six assets scene 16 loads: two images, bg and door_frame, and four Spine skeletons,
 * scene, cook_book, bubble and audio. CScene16Game returns TYPE as its asset type. CScene16World
 * looks up the scene and cook_book entities and the two image regions by these same ids.
 */
package com.obmebex.ai.obteno.game.c.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源类
 *
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "c.scene16";

    public AssetInfo () {
        data = new JadeAssetInfo [] {

                // bg.jpg
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // door_frame.jpg
                new JadeAssetInfo("door_frame", "IMAGE", "door_frame.jpg", "", ""),

                // scene.skel3
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                // cook_book.skel3
                new JadeAssetInfo("cook_book", "SPINE", "cook_book.skel3", "600c", "400c"),

                // bubble.skel3
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),

                // audio.skel3
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
