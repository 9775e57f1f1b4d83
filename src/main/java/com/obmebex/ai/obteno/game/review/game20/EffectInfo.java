/*
 * Registers game20's sound effects, each marked MUSIC or SOUND with an optional path and a note.
 */
package com.obmebex.ai.obteno.game.review.game20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Only bgm and wrong_answer_9 have file paths. The note on magic says it plays once per
        // link and may overlap.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm", "MUSIC", "/audio/bgm/bgm_39.mp3", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", "入场"),
                new JadeEffectInfo("fall_to", "MUSIC", "", "选项从上面下来"),
                new JadeEffectInfo("magic", "SOUND", "", "每一次连线播放一次，可叠加"),
                new JadeEffectInfo("wrong_answer_9", "SOUND", "/audio/effect/wrong_answer_9.mp3", "光条消失（包括连两个一样的或者随意连不一样的）"),
                new JadeEffectInfo("star", "MUSIC", "", "开始变成星星爆炸"),
        };
    }
}
