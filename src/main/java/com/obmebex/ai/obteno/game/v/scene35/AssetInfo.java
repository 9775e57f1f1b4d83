/*
 * Lists scene 35's images and Spine skeletons for loading, and holds the scene's type string.
 */
package com.obmebex.ai.obteno.game.v.scene35;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene35Game.getGameName() returns this value, and it is not final, so any assignment changes what getGameName()
     * reports.
     */
    public static String TYPE = "v.scene35";

    /**
     * Assigns data after the implicit JadeAssetInfo no-argument constructor, so this list replaces
     * anything set there.
     */
    public AssetInfo() {
        // Both IMAGE entries leave the last two arguments empty. Every SPINE entry passes 600c and
        // 400c except vfx_line, which leaves them empty like the images. The sz_fairy and yy files
        // end in _scene_35, while their keys match those used in scene 24.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_35.skel3","600c","400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_35.skel3","600c","400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3","600c","400c"),
                new JadeAssetInfo("instruction", "SPINE", "instruction.skel3","600c","400c"),
                new JadeAssetInfo("word_card_vacuum", "SPINE", "word_card_vacuum.skel3","600c","400c"),
                new JadeAssetInfo("vfx_line", "SPINE", "vfx_line.skel3","",""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c","400c"),
        };
    }
}
