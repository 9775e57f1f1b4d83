/*
 * Lists the sound effects and two background tracks of M scene 0d, all of kind MUSIC, by filling
 * the inherited data array in the constructor. Entries fall into blocks separated by blank lines.
 * The first block holds numbered game cues with no path or note. The next holds click and
 * wrong-shake effects with /audio/effect paths and notes. Then come more cues with no path, and
 * finally the two looped background tracks.
 */
package com.obmebex.ai.obteno.game.m.scene0d;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Extends JadeEffectInfo and stores entries of that same type in the inherited data array.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes name where each clip is used, and some clips list several uses separated by ；.
        // touch_down_5 covers the hair dryer, the candy in the drawer and the shelf decorations,
        // and wrong_answer_5 covers the three matching wrong-answer shakes. The bgm notes time
        // each track against voice keys: bgm_v1_220 starts at m_scene0d_17a_pinataseller and fades
        // from m_scene0d_27_z, and bgm_v1_221 starts at m_scene0d_30_pinataseller and fades from
        // m_scene0d_43_z; both loop. Entries with no path, such as hair_dryer_idle and brush_4,
        // still carry notes that mark them as loops.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("drawer_1_close", "MUSIC", "", ""),
                new JadeEffectInfo("drawer_1_open", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_inflation", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_get_paper", "MUSIC", "", ""),
                new JadeEffectInfo("game_5_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_5_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_6_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_7_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_7_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_8_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_8_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_9_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_10_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_11_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_11_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_12_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_12_start", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_3", "MUSIC", "", ""),


                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击气球"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "气球错误摇一摇"),
                new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", "纸张错误摇一摇"),
                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击纸张"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击吹风机；点击抽屉里的糖果；架子上的装饰品"),
                new JadeEffectInfo("hair_dryer_idle", "MUSIC", "", "吹风机循环"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "吹风机结束瞬间；毛笔刷完颜色瞬间"),
                new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "点击正确的瓶子"),
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击毛笔"),
                new JadeEffectInfo("brush_4", "MUSIC", "", "毛笔刷颜色；循环"),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击剪刀"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "剪刀错误摇一摇；抽屉里糖果错误摇一摇；架子上装饰品摇一摇"),
                new JadeEffectInfo("touch_down_9", "MUSIC", "/audio/effect/touch_down_9.mp3", "点击线条"),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "点击错误瓶子摇一摇"),



                new JadeEffectInfo("finish", "MUSIC", "", ""),//终场动画
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),//入场
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("game_11_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_11_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_11_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_220", "MUSIC", "/audio/bgm/bgm_v1_220.mp3", "m_scene0d_17a_pinataseller开始放；m_scene0d_27_z开始渐隐消失：循环"),
                new JadeEffectInfo("bgm_v1_221", "MUSIC", "/audio/bgm/bgm_v1_221.mp3", "m_scene0d_30_pinataseller开始；m_scene0d_43_z开始渐隐消失：循环"),


        };
    }

}
