/*
 * Registers the named sounds and music the scene plays by id. Each entry gives an id, the type
 * MUSIC, a file path under /audio and a description, and several entries have no path or no
 * description.
 */
package com.obmebex.ai.obteno.game.q.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        // QScene00dWorld uses these ids. It plays touch_down_metal when the wand fades back in
        // after a hint and touch_down_1 on touch down. magic_paint_5 is a loop started on drag
        // moves and stopped when the drag ends. One of right_answer_1, effect_2, effect_3 and
        // star_2 is picked at random in each stroke's completion action. bgm_v1_432 starts in the
        // first tracing stage, and 10mozhang plays half a second after the speech stage fires.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("sq_hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("bq_hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "魔法棒出现瞬间"),
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击魔法棒"),
                new JadeEffectInfo("magic_paint_5", "MUSIC", "/audio/effect/magic_paint_5.mp3", "写字循环：手停就停"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一笔瞬间播放：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "写完一笔瞬间播放：随机2"),
                new JadeEffectInfo("effect_3", "MUSIC", "/audio/effect/effect_3.mp3", "写完一笔瞬间播放：随机3"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "写完一笔瞬间播放：随机4"),
                new JadeEffectInfo("asr_finish_1", "MUSIC", "/audio/effect/asr_finish_1.mp3", ""),
                new JadeEffectInfo("magic_tp_21", "MUSIC", "/audio/effect/magic_tp_21.mp3", ""),
                new JadeEffectInfo("jump_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("magic_effect", "MUSIC", "", ""),
                new JadeEffectInfo("egg_appear", "MUSIC", "", ""),
                new JadeEffectInfo("magic_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("4wenhao", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_432", "MUSIC", "/audio/bgm/bgm_v1_432.mp3", "写q游戏在q_scene00d_6_yangyang说完名字后播放"),
                new JadeEffectInfo("6wao", "MUSIC", "", ""),
                new JadeEffectInfo("7wenxia", "MUSIC", "", ""),
                new JadeEffectInfo("8xiangcun", "MUSIC", "", ""),
                new JadeEffectInfo("9yaod", "MUSIC", "", ""),
                new JadeEffectInfo("10mozhang", "MUSIC", "", "在说完魔法咒语炸烟花的时候播放"),
                new JadeEffectInfo("11zhunbei", "MUSIC", "", "")
        };
    }
}
