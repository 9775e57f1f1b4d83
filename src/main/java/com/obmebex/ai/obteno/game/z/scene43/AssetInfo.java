/*
 * Builds scene z.scene43's asset table in the inherited data field: one sky image, the scene SPINE
 * file, ten zombie SPINE files listed from zombie_10 down to zombie_1, and two attack files.
 */
package com.obmebex.ai.obteno.game.z.scene43;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * static public means the same as public static; the value follows the z.sceneNN tag pattern.
     */
    static public String TYPE = "z.scene43";

    public AssetInfo() {
        // Only scene, sz_fairy and audio pass 600c and 400c; the sky, the ten zombies and both
        // attack files pass empty strings. sz_fairy maps to sz_fairy_scene_43.skel3. As in every
        // asset table here, the list ends with audio.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("zombie_10", "SPINE", "zombie_10.skel3", "", ""),
                new JadeAssetInfo("zombie_9", "SPINE", "zombie_9.skel3", "", ""),
                new JadeAssetInfo("zombie_8", "SPINE", "zombie_8.skel3", "", ""),
                new JadeAssetInfo("zombie_7", "SPINE", "zombie_7.skel3", "", ""),
                new JadeAssetInfo("zombie_6", "SPINE", "zombie_6.skel3", "", ""),
                new JadeAssetInfo("zombie_5", "SPINE", "zombie_5.skel3", "", ""),
                new JadeAssetInfo("zombie_4", "SPINE", "zombie_4.skel3", "", ""),
                new JadeAssetInfo("zombie_3", "SPINE", "zombie_3.skel3", "", ""),
                new JadeAssetInfo("zombie_2", "SPINE", "zombie_2.skel3", "", ""),
                new JadeAssetInfo("zombie_1", "SPINE", "zombie_1.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_43.skel3", "600c", "400c"),
                new JadeAssetInfo("letter_attack", "SPINE", "letter_attack.skel3", "", ""),
                new JadeAssetInfo("zombie_attack", "SPINE", "zombie_attack.skel3", "", ""),
                //audio
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
