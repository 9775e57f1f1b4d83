/*
 * Declares the scene6a sound effects as JadeEffectInfo rows, each holding a key, the type MUSIC,
 * an mp3 path, a flag and a two-string array. The first string ties a sound either to a stage from
 * cutscene_1 to cutscene_5 or to AssetInfo key-dot-name pairs, such as "scene_2.1_match" or the
 * three comma-separated soot_spirits run names. The second string is a Chinese note on when the
 * sound plays. Rows are grouped by cutscene, followed by game sounds, background music and then
 * the stage rows.
 */
package com.obmebex.ai.obteno.game.a.scene6a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Every row with a false flag names an audio.cutscene pair and has no note. brush_5 also names
 * audio.cutscene_1 but carries true and a note, which makes it the one row that fills both
 * strings.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Only assigns the inherited data field, once for each instance.
     */
    public EffectInfo() {
        // The notes, in English: brush_5 loops while dust is wiped and stops when the hand stops;
        // right_answer_1 marks the end of the dust game; touch_down_metal_2 and _5 are random
        // choices for tapping a gem, and wrong_answer_13 and _16 are random choices for the
        // wrong-gem shake; spirit_1_get to spirit_3_get play as a wall gem reaches spirit 1, 2 or
        // 3, and spirit_4_get plays as a door gem reaches spirits 1 to 3; door_open_2 loops while
        // the final mechanism turns and stops when the hand stops; door_open_3 plays when the door
        // is fully open; each bgm plays during one game and fades out at its end.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("walk_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", ""}),
                new JadeEffectInfo("star_2", "MUSIC", "", false, new String[] { "audio.cutscene_1", ""}),
                new JadeEffectInfo("gem_shine", "MUSIC", "", false, new String[] { "audio.cutscene_1", ""}),
                new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", false, new String[] { "audio.cutscene_1", ""}),
                new JadeEffectInfo("brush_5", "MUSIC", "", true, new String[] { "audio.cutscene_1", "擦墙上的灰：循环，手停就停"}),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", true, new String[] { "", "擦灰游戏结束瞬间"}),

                new JadeEffectInfo("elf_in", "MUSIC", "", false, new String[] { "audio.cutscene_2", ""}),
                new JadeEffectInfo("elf_nod", "MUSIC", "", false, new String[] { "audio.cutscene_2", ""}),
                new JadeEffectInfo("yy_in", "MUSIC", "", false, new String[] { "audio.cutscene_2", ""}),

                new JadeEffectInfo("elf_run_in", "MUSIC", "", false, new String[] { "audio.cutscene_3", ""}),
                new JadeEffectInfo("star_9", "MUSIC", "", false, new String[] { "audio.cutscene_3", ""}),

                new JadeEffectInfo("door_open_1", "MUSIC", "", false, new String[] { "audio.cutscene_4", ""}),
                new JadeEffectInfo("hint", "MUSIC", "", false, new String[] { "audio.cutscene_4", ""}),

                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", true, new String[] { "", "点击宝石：随机1"}),
                new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", true, new String[] { "", "点击宝石：随机2"}),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", true, new String[] { "", "宝石错误摇一摇：随机1"}),
                new JadeEffectInfo("wrong_answer_16", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", true, new String[] { "", "宝石错误摇一摇：随机2"}),
                new JadeEffectInfo("right_answer_10", "MUSIC", "/audio/effect/right_answer_10.mp3", true, new String[] { "scene_2.1_match", ""}),
                new JadeEffectInfo("right_answer_37", "MUSIC", "/audio/effect/right_answer_37.mp3", true, new String[] { "scene_2.3_match", ""}),
                new JadeEffectInfo("right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", true, new String[] { "scene_2.2_match", ""}),
                new JadeEffectInfo("spirit_1_get", "MUSIC", "", true, new String[] { "", "墙上的宝石游戏：宝石到小精灵1手中瞬间"}),
                new JadeEffectInfo("spirit_2_get", "MUSIC", "", true, new String[] { "", "墙上的宝石游戏：宝石到小精灵2手中瞬间"}),
                new JadeEffectInfo("spirit_3_get", "MUSIC", "", true, new String[] { "", "墙上的宝石游戏：宝石到小精灵3手中瞬间"}),
                new JadeEffectInfo("spirit_4_get", "MUSIC", "", true, new String[] { "", "门上的宝石游戏：宝石到小精灵123手中瞬间"}),
                new JadeEffectInfo("spirit_1_run", "MUSIC", "", true, new String[] { "soot_spirits.spirit_1_run,soot_spirits.spirit_2_run,soot_spirits.spirit_3_run", ""}),
                new JadeEffectInfo("door_open_2", "MUSIC", "", true, new String[] { "", "最后旋转机关：手停就停：循环"}),
                new JadeEffectInfo("door_open_3", "MUSIC", "", true, new String[] { "", "最后门完全打开瞬间"}),

                new JadeEffectInfo("bgm_v1_245", "MUSIC", "/audio/bgm/bgm_v1_245.mp3", true, new String[] { "", "墙上的擦灰尘游戏背景音乐；结束渐隐"}),
                new JadeEffectInfo("bgm_v1_257", "MUSIC", "/audio/bgm/bgm_v1_257.mp3", true, new String[] { "", "墙上的宝石游戏背景音乐；结束渐隐"}),
                new JadeEffectInfo("bgm_v1_242", "MUSIC", "/audio/bgm/bgm_v1_242.mp3", true, new String[] { "", "门上的宝石游戏背景音乐；结束渐隐"}),


                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] { "cutscene_2", ""}),
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[] { "cutscene_3", ""}),
                new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[] { "cutscene_4", ""}),
                new JadeEffectInfo("cutscene_5", "MUSIC", "", true, new String[] { "cutscene_5", ""}),
        };
    }

}
