/*
 * Defines the asset table for the i.scene2 scene: one background image and eight Spine skeletons.
 * Each entry gives a key, an asset kind, a file name and two further values, and the constructor
 * stores the array in the inherited data field.
 */
package com.obmebex.ai.obteno.game.i.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * IScene2Game.getGameName returns this value as the scene's game name.
     */
    public static String TYPE = "i.scene2";

    public AssetInfo () {
        final JadeAssetInfo[] data = {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("elephant_guard1", "SPINE", "elephant_guard1.skel3", "600c", "400c"),
                new JadeAssetInfo("elephant_guard2", "SPINE", "elephant_guard2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_bubble", "SPINE", "vfx_bubble.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

        // The keys here are the ones IScene2World passes to getEntity and getTextureRegion, such
        // as scene_1, yy, elephant_guard2 and bg.
        this.data = data;
    }

}
