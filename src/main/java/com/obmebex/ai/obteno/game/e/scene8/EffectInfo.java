/*
 * Registers the named sound effects and background tracks this scene can play, as a JadeEffectInfo
 * subclass whose constructor fills the inherited data array with one row per sound. Every row has
 * type MUSIC, and only some rows carry a file path. Each path present is /audio/effect/ or
 * /audio/bgm/ followed by the row key and .mp3.
 */
package com.obmebex.ai.obteno.game.e.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Shares its simple name with the family package's EffectInfo, and the key right_answer_1 with the
 * same path appears in both tables.
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The three background tracks carry notes that tie them to voice rows in this package's
        // VoiceInfo. bgm_v1_38 starts with e_scene8_4_yangyang and ends before e_scene8_6_all,
        // while bgm_v1_39 pairs 9 with 11_z and bgm_v1_40 pairs 13 with 15_z. In each case a
        // game-category row is paired with the group-numbered row that follows it. Rows with an
        // empty path and empty note, such as transition_in, give only a key.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("word_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("yy_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_out", "MUSIC", "", ""),
                new JadeEffectInfo("write_start", "MUSIC", "", ""),
                new JadeEffectInfo("write_change", "MUSIC", "", ""),
                new JadeEffectInfo("write_finish", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("1_shake_left", "MUSIC", "", ""),
                new JadeEffectInfo("1_shake_right", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击选择"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "瓶子选择错误摇一摇回去"),
                new JadeEffectInfo("magic_paint_3", "MUSIC", "/audio/effect/magic_paint_3.mp3", "写字循环"),
                new JadeEffectInfo("guard_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

                // 电路旋转
                new JadeEffectInfo("electric_1", "MUSIC", "", ""),
                new JadeEffectInfo("electric_2", "MUSIC", "", ""),
                new JadeEffectInfo("electric_turn", "MUSIC", "", ""),
                new JadeEffectInfo("rotate", "MUSIC", "", "点击电路旋转"),
                new JadeEffectInfo("right_answer_31", "MUSIC", "/audio/effect/right_answer_31.mp3", "旋转一笔正确后播放"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "一个字母旋转正确瞬间播放"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_fall", "MUSIC", "", "柜子里放瓶子游戏：瓶子错误落地和正确落地瞬间播放"),

                new JadeEffectInfo("final", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_38", "MUSIC", "/audio/bgm/bgm_v1_38.mp3","e_scene8_4_yangyang开始时开始，e_scene8_6_all前结束"),
                new JadeEffectInfo("next","MUSIC","",""),
                new JadeEffectInfo("bgm_v1_39", "MUSIC", "/audio/bgm/bgm_v1_39.mp3","e_scene8_9_yangyang开始时开始，e_scene8_11_z前结束"),
                new JadeEffectInfo("bgm_v1_40", "MUSIC", "/audio/bgm/bgm_v1_40.mp3","e_scene8_13_yangyang开始时开始，e_scene8_15_z前结束"),
                new JadeEffectInfo("splendid", "MUSIC", "", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("jump", "MUSIC", "", ""),
                new JadeEffectInfo("jump_1", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_1","MUSIC","",""),
                new JadeEffectInfo("hint","MUSIC","","")
        };
    }
}
