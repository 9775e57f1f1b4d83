/*
 * Lists the scene's resources as JadeAssetInfo entries. Each entry pairs a lookup key with a kind,
 * which is IMAGE for .jpg files or SPINE for .skel3 files, followed by a file name and two extra
 * strings.
 */
package com.obmebex.ai.obteno.game.a.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源清单
 *
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * AScene6Game.getAssetType returns this value. The field is public static and not final, so
     * reassigning it changes what the game reports.
     */
    public static String TYPE = "a.scene6";

    public AssetInfo() {
        // The five IMAGE entries leave both trailing strings empty, and every SPINE entry passes
        // "600c" and "400c". The sz_fairy and yy keys differ from their file names, which add a
        // scene_6 suffix. The prefixes before the dot in EffectInfo's animation strings, such as
        // audio, scene_2, scene_3, bubble and word_card_arrow, match keys declared here.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("door_inside", "IMAGE", "door_inside.jpg", "", ""),
            new JadeAssetInfo("frame_back", "IMAGE", "frame_back.jpg", "", ""),
            new JadeAssetInfo("frame_back2", "IMAGE", "frame_back2.jpg", "", ""),
            new JadeAssetInfo("scene_1_wall", "IMAGE", "scene_1_wall.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
            new JadeAssetInfo("stage_bg", "SPINE", "stage_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_6.skel3", "600c", "400c"),
            new JadeAssetInfo("stage_fire", "SPINE", "stage_fire.skel3", "600c", "400c"),
            new JadeAssetInfo("elf", "SPINE", "elf.skel3", "600c", "400c"),
            new JadeAssetInfo("stage_light", "SPINE", "stage_light.skel3", "600c", "400c"),
            new JadeAssetInfo("elf_disappear", "SPINE", "elf_disappear.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card_arrow", "SPINE", "word_card_arrow.skel3", "600c", "400c"),
            new JadeAssetInfo("magic2", "SPINE", "magic2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
