/*
 * Lists the music and sound effects for game245. The constructor sets the inherited data to
 * thirty-nine JadeEffectInfo entries, and each entry is a key, a kind, a file path and a note.
 * Many entries leave the path and note empty.
 */
package com.obmebex.ai.obteno.game.review.game245;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every entry is "MUSIC" except sew1_idle, which is "SOUND" and has a bare .wav name
        // instead of an /audio/ path. The notes mark line_appear, paint, cut_idle and sew1_idle as
        // loops that stop when the line or the hand stops. They list wrong_answer_22 and
        // wrong_answer_23 as random choices 1 and 2 for the wrong-cloth shake. They say effect_2
        // and sew8_finish play at the instant the first drawn line or the sewing ends.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_68", "MUSIC", "/audio/bgm/bgm_v1_68.mp3", "游戏BGM"),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("paper_move", "MUSIC", "", ""),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                new JadeEffectInfo("select_start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击布料"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "布料错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "布料错误摇一摇：随机2"),
                new JadeEffectInfo("select_match_blue", "MUSIC", "", ""),
                new JadeEffectInfo("select_match_red", "MUSIC", "", ""),
                new JadeEffectInfo("select_match_white", "MUSIC", "", ""),
                new JadeEffectInfo("select_finish", "MUSIC", "", ""),
                new JadeEffectInfo("line_appear", "MUSIC", "", "虚线出现：可循环，虚线停就停"),
                new JadeEffectInfo("pen_in", "MUSIC", "", "粉笔飞到虚线上"),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击粉笔"),
                new JadeEffectInfo("paint", "MUSIC", "/audio/effect/paint.mp3", "粉笔画线：循环，手停就停"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "第一次画线结束瞬间播放"),
                new JadeEffectInfo("cut_start", "MUSIC", "", ""),
                new JadeEffectInfo("cut_idle", "MUSIC", "", "剪布料：循环，手停就停"),
                new JadeEffectInfo("cut_finish", "MUSIC", "", ""),
                new JadeEffectInfo("path_2_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("path_2_finish", "MUSIC", "", ""),
                new JadeEffectInfo("path_3_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("path_3_finish", "MUSIC", "", ""),
                new JadeEffectInfo("start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击国旗的十字"),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_match", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("machine_start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_wood_7", "MUSIC", "/audio/effect/touch_down_wood_7.mp3", "点击缝纫机线圈"),
                new JadeEffectInfo("wrong_answer_4", "MUSIC", "/audio/effect/wrong_answer_4.mp3", "缝纫机线圈错误摇一摇"),
                new JadeEffectInfo("1_match1", "MUSIC", "", ""),
                new JadeEffectInfo("spin_2", "MUSIC", "", ""),
                new JadeEffectInfo("sew1_start", "MUSIC", "", ""),
                new JadeEffectInfo("sew1_idle", "SOUND", "sew1_idle.wav", "缝纫机：循环，手停就停"),
                new JadeEffectInfo("sew8_finish", "MUSIC", "", "缝纫机缝完毕之后瞬间播放"),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
        };
    }

}
