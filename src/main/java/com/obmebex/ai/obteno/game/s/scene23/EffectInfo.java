/*
 * Lists the twelve sound effects of this scene, each given a key, a MUSIC or SOUND kind, an
 * optional file path and a note.
 */
package com.obmebex.ai.obteno.game.s.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // SScene23World plays match on each correct letter and wrong_answer_9 on each wrong link
        // by these keys; only wrong_answer_9 gives a file path, the others leave it empty.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("robot_appear", "MUSIC", "", ""),
                new JadeEffectInfo("robot_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("robot_effect", "MUSIC", "", ""),
                new JadeEffectInfo("robot_match", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("match", "SOUND", "", "连对字母瞬间播放"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "连错字母瞬间播放"),
                new JadeEffectInfo("3weiji", "MUSIC", "", ""),
                new JadeEffectInfo("4zouq", "MUSIC", "", ""),
        };
    }
}
