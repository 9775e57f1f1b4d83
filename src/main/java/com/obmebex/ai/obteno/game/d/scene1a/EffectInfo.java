/*
 * Fills the inherited data array with the effect table for the d.scene1a baking steps, every entry
 * of kind MUSIC. Many entries leave the path empty; the rest point under /audio/effect/ or
 * /audio/bgm/, and notes, where present, say when an effect plays.
 */
package com.obmebex.ai.obteno.game.d.scene1a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 资源对应表
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Four entries, game_2_effect for sprinkling raisins, game_3_progress for rolling up the
     * dough, rolling_pin_progress and brush_6, are noted to loop and to stop as soon as the hand
     * stops, and none of them gives a path.
     */
    public EffectInfo() {

        // bgm_v1_194 is noted to start during voice line d_scene1a_3_yangyang when the name is
        // spoken and to end before d_scene1a_24_baker, both ids in this package's VoiceInfo table.
        // right_answer_1 serves two moments, the end of rolling and the end of both brushing
        // games, and touch_down_5 covers tapping both the brush and the baking tray.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bake_finish", "MUSIC", "", ""),
                new JadeEffectInfo("egg_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("fermentation_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_effect", "MUSIC", "", "撒葡萄干：循环，手停就停"),
                new JadeEffectInfo("game_3_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_progress", "MUSIC", "", "卷面饼，手停就停，循环"),

                new JadeEffectInfo("game_4_match_1", "MUSIC", "", ""),

                new JadeEffectInfo("game_5_1_match", "MUSIC", "", ""),

                new JadeEffectInfo("game_5_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_5_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_5a_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_5a_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_6_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_6_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_8_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_8_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_9_start", "MUSIC", "", ""),
                new JadeEffectInfo("wait_clock", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("rolling_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("rolling_pin_progress", "MUSIC", "", "擀面循环：手停就停"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "擀面结束瞬间；两次刷液体游戏结束瞬间播放"),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击碗"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "面饼段错误摇一摇"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击面饼段"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击刷子；烤盘"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "烤盘错误返回"),
                new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", "布料错误摇一摇"),
                new JadeEffectInfo("touch_down_cloth", "MUSIC", "/audio/effect/touch_down_cloth.mp3", "点击布料"),

                new JadeEffectInfo("1here", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_194", "MUSIC", "/audio/bgm/bgm_v1_194.mp3","d_scene1a_3_yangyang中，人物名字开始时开始，d_scene1a_24_baker前结束"),
                new JadeEffectInfo("brush_6", "MUSIC", "", "刷液体：循环，手停就停"),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", ""),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", ""),
                new JadeEffectInfo("effect_3", "MUSIC", "/audio/effect/effect_3.mp3", ""),

        };
    }
}
