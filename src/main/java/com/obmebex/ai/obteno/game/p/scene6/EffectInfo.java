/*
 * Declares the sound table for the p.scene6 scene as JadeEffectInfo rows, each holding a key, the
 * kind MUSIC, a path and a note. The constructor is the only code here. It assigns a new array to
 * the inherited data field, so each EffectInfo instance holds its own table.
 */
package com.obmebex.ai.obteno.game.p.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Extends JadeEffectInfo and adds nothing except the constructor that fills data.
 */
public class EffectInfo extends JadeEffectInfo {
    /**
     * Takes no arguments. The forty keys in this table are all different, and every path that is
     * filled in starts with a slash, under either /audio/effect/ or /audio/bgm/.
     */
    public EffectInfo() {
        // Every row uses the kind MUSIC, including the three background loops and the three bgm_v1
        // tracks, and many rows leave the path and the note empty. The Chinese notes say when a
        // sound plays. The bgm_v1_305 note says it starts with voice line p_scene6_2a_z and fades
        // out at p_scene6_2d_z. The notes on right_answer_40 and right_answer_17 mark them as two
        // random choices for the moment a slide piece snaps into place. The last five keys start
        // with the digits 1 to 5, in order.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_rain", "MUSIC", "/audio/effect/bg_idle_rain.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", "背景循环"),
                new JadeEffectInfo("bag_in", "MUSIC", "", ""),
                new JadeEffectInfo("boat_out", "MUSIC", "", ""),
                new JadeEffectInfo("call_for_help", "MUSIC", "", ""),
                new JadeEffectInfo("slide_animation", "MUSIC", "", ""),
                new JadeEffectInfo("slide_father", "MUSIC", "", ""),
                new JadeEffectInfo("slide_girl", "MUSIC", "", ""),
                new JadeEffectInfo("slide_out", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_click_wrong_1", "MUSIC", "/audio/effect/vfx_click_wrong_1.mp3", ""),
                new JadeEffectInfo("right_answer_2", "MUSIC", "/audio/effect/right_answer_2.mp3", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", "箱子里的卡片飞出去瞬间"),
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击选择滑梯碎块"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", ""),
                new JadeEffectInfo("right_answer_40", "MUSIC", "/audio/effect/right_answer_40.mp3", "滑梯拼上去的瞬间：随机1"),
                new JadeEffectInfo("right_answer_17", "MUSIC", "/audio/effect/right_answer_17.mp3", "滑梯拼上去的瞬间：随机2"),
                new JadeEffectInfo("wrong_answer_19", "MUSIC", "/audio/effect/wrong_answer_19.mp3", "滑梯碎块错误摇一摇；"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "救生服错误摇一摇"),
                new JadeEffectInfo("touch_down_cloth", "MUSIC", "/audio/effect/touch_down_cloth.mp3", "点击救生服"),
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "连到错误的字母"),
                new JadeEffectInfo("correct_location_2", "MUSIC", "", "连到正确的字母"),
                new JadeEffectInfo("rope", "MUSIC", "", "拖动绳子"),
                new JadeEffectInfo("safety_rope", "MUSIC", "", ""),
                new JadeEffectInfo("boat_in_4", "MUSIC", "/audio/effect/boat_in_4.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("game_animation", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("box_open", "MUSIC", "/audio/effect/box_open.mp3", ""),
                new JadeEffectInfo("box_close_1", "MUSIC", "/audio/effect/box_close_1.mp3", ""),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", ""),
                new JadeEffectInfo("bgm_v1_305", "MUSIC", "/audio/bgm/bgm_v1_305.mp3", "游戏BGM：语音：p_scene6_2a_z开始播放；p_scene6_2d_z开始渐隐消失"),
                new JadeEffectInfo("bgm_v1_306", "MUSIC", "/audio/bgm/bgm_v1_306.mp3", "游戏BGM：语音：p_scene6_3_yangyang开始播放；p_scene6_6_z开始渐隐消失"),
                new JadeEffectInfo("bgm_v1_307", "MUSIC", "/audio/bgm/bgm_v1_307.mp3", "游戏BGM：语音：p_scene6_7b_z开始播放；p_scene6_7e_z开始渐隐消失"),
                new JadeEffectInfo("1kunzhu", "MUSIC", "", ""),
                new JadeEffectInfo("2mofa", "MUSIC", "", ""),
                new JadeEffectInfo("3meishi", "MUSIC", "", ""),
                new JadeEffectInfo("4yaodangxin", "MUSIC", "", ""),
                new JadeEffectInfo("5ok", "MUSIC", "", ""),

        };
    }
}
