/*
 * Registers this scene's sound effects and music by key, each with a file path and a note on when
 * it plays. VScene18World creates or plays every sound by these keys, for example touch_down_31 on
 * a tap and flag_match_1 when the flag reaches its target.
 */
package com.obmebex.ai.obteno.game.v.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        // The six wrong_answer entries are noted as alternatives for the moment the flag lands in
        // a wrong place, and FlagPageStage.wrongAction picks one of them at random. flag_walk_2 is
        // noted as looping while the flag is dragged and stopping when the hand stops, which
        // flagWalkAction and flagReleaseAction carry out. The bgm_v1_473 note says the music runs
        // through both the letter-finding and flag-dragging games.
        this.data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
            new JadeEffectInfo("touch_down_31", "MUSIC", "/audio/effect/touch_down_31.mp3", "点击选择包括字母和旗子"),
            new JadeEffectInfo("1_match", "MUSIC", "", ""),
            new JadeEffectInfo("flag_appear", "MUSIC", "/audio/effect/flag_appear.mp3", ""),
            new JadeEffectInfo("flag_walk_2", "MUSIC", "/audio/effect/flag_walk_2.wav", "拖动旗子：循环，手停就停"),
            new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "旗子拖到错误位置瞬间：随机1"),
            new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "旗子拖到错误位置瞬间：随机2"),
            new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "旗子拖到错误位置瞬间：随机3"),
            new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3", "旗子拖到错误位置瞬间：随机4"),
            new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "旗子拖到错误位置瞬间：随机5"),
            new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "旗子拖到错误位置瞬间：随机6"),
            new JadeEffectInfo("flag_match_1", "MUSIC", "/audio/effect/flag_match_1.mp3", "旗子拖到正确位置瞬间"),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_473", "MUSIC", "/audio/bgm/bgm_v1_473.mp3", "找字母和拖小旗子的游戏连着放音乐在v_scene18_1_yangyang说完名字后开始播放"),
        };
    }
}
