/*
 * Lists scene 24's sound effects and its microscope-game background track as JadeEffectInfo
 * entries, all of type MUSIC. Each entry is keyed by name, with an optional absolute path and a
 * note on when it plays.
 */
package com.obmebex.ai.obteno.game.v.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Assigns data after the implicit JadeEffectInfo no-argument constructor has run, so this
     * table replaces anything that constructor set.
     */
    public EffectInfo() {
        // rotate_15 is the only .wav path in these tables, and it is noted to loop while the knob
        // turns and stop when the hand stops. The notes on 10see, 11right, 12make and 13yes name
        // the voice keys v_scene24_12_smallv, 13a_smallv, 13b_smallv and 15_z in this scene's
        // VoiceInfo. bgm_v1_477 is noted to start after v_scene24_6_smallv.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("touch_down_metal_2","MUSIC","/audio/effect/touch_down_metal_2.mp3","点击玻璃片"),
                new JadeEffectInfo("wrong_answer_13","MUSIC","/audio/effect/wrong_answer_13.mp3","玻璃片错误摇一摇"),
                new JadeEffectInfo("glass_match","MUSIC","","玻璃片正确放到显微镜上瞬间"),
                new JadeEffectInfo("rotate_15","MUSIC","/audio/effect/rotate_15.wav","旋转旋钮：循环，手停就停"),
                new JadeEffectInfo("button_match_2","MUSIC","/audio/effect/button_match_2.mp3",""),
                new JadeEffectInfo("button_match_19","MUSIC","/audio/effect/button_match_19.mp3","点击√号按钮"),
                new JadeEffectInfo("touch_down_28","MUSIC","/audio/effect/touch_down_28.mp3","点击错误录像"),
                new JadeEffectInfo("2_match","MUSIC","",""),
                new JadeEffectInfo("touch_down_37","MUSIC","/audio/effect/touch_down_37.mp3",""),
                new JadeEffectInfo("right_answer_51","MUSIC","/audio/effect/right_answer_51.mp3",""),
                new JadeEffectInfo("magic_effect_1","MUSIC","/audio/effect/magic_effect_1.mp3",""),
                new JadeEffectInfo("magic_effect_2","MUSIC","/audio/effect/magic_effect_2.mp3",""),
                new JadeEffectInfo("card_move_1","MUSIC","/audio/effect/card_move_1.mp3",""),
                new JadeEffectInfo("codex_wordcard_in","MUSIC","",""),
                new JadeEffectInfo("8wenhao","MUSIC","",""),
                new JadeEffectInfo("bgm_v1_477","MUSIC","/audio/bgm/bgm_v1_477.mp3","显微镜游戏在v_scene24_6_smallv说完后播放"),
                new JadeEffectInfo("10see","MUSIC","","v_scene24_12_smallv在这里开始播放"),
                new JadeEffectInfo("11right","MUSIC","","v_scene24_13a_smallv在这里开始播放"),
                new JadeEffectInfo("12make","MUSIC","","v_scene24_13b_smallv在这里开始播放"),
                new JadeEffectInfo("13yes","MUSIC","","v_scene24_15_z在这里开始播放"),
                new JadeEffectInfo("14energycardin","MUSIC","",""),
                new JadeEffectInfo("15energycardout","MUSIC","",""),
                new JadeEffectInfo("16can","MUSIC","","")
        };
    }

}
