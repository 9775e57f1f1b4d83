/*
 * Declares the game's sound effects, each with a name, a kind, an audio path and a description,
 * and several paths are empty. The world plays them by name through createSoundNamed, and the
 * completion of dance ends the game's last stage.
 */
package com.obmebex.ai.obteno.game.review.game9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bgm", "MUSIC", "/audio/bgm/bgm_14.mp3", ""),
            new JadeEffectInfo("curtain_rise", "MUSIC", "", "幕布升起"),
            new JadeEffectInfo("touch_down_14", "MUSIC", "/audio/effect/touch_down_14.mp3", "点击选择"),
            new JadeEffectInfo("wrong_answer_4", "MUSIC", "/audio/effect/wrong_answer_4.mp3", "错误摇一摇"),
            new JadeEffectInfo("right_answer", "MUSIC", "", "拖到正确位置并消失"),
            new JadeEffectInfo("curtain_fall", "MUSIC", "", "幕布落下"),
            new JadeEffectInfo("light", "MUSIC", "", "灯光打开"),
            new JadeEffectInfo("dance", "MUSIC", "", ""),
        };
    }
}
