/*
 * Declares the scene's sound table: tap and wrong-answer effects, other effects, the background
 * music and spoken lines, each under a key that the world plays by name. The Chinese comments
 * split effects from voice audio. The descriptions mark which files are chosen at random for a tap
 * on a piece and for a wrong piece's blink, and when the music starts.
 */
package com.obmebex.ai.obteno.game.v.scene32;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // The four touch_down keys and five wrong_answer keys are exactly the arrays that onPress
        // and checkAnswers in VScene32World pick from at random, and defineActions plays
        // bgm_v1_482 when the puzzle begins, so these keys must keep their exact spelling.
        data = new JadeEffectInfo[] {
                // 音效
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("light_open", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击碎片：随机1"),
                new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击碎片：随机2"),
                new JadeEffectInfo("touch_down_39", "MUSIC", "/audio/effect/touch_down_39.mp3", "点击碎片：随机3"),
                new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", "点击碎片：随机4"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "碎片错误闪烁：随机1"),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "碎片错误闪烁：随机2"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "碎片错误闪烁：随机3"),
                new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "碎片错误闪烁：随机4"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "碎片错误闪烁：随机5"),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("tp_out", "MUSIC", "", ""),

                // 音频
                new JadeEffectInfo("8already", "MUSIC", "", ""),
                new JadeEffectInfo("9what", "MUSIC", "", ""),
                new JadeEffectInfo("10vaccine", "MUSIC", "", ""),
                new JadeEffectInfo("11for", "MUSIC", "", ""),
                new JadeEffectInfo("12this", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_482", "MUSIC", "/audio/bgm/bgm_v1_482.mp3", "传送门游戏在v_scene32_13_yangyang说完名字后播放"),
                new JadeEffectInfo("14leave", "MUSIC", "", ""),
        };
    }
}
