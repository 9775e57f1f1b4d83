/*
 * Lists the named sounds for this scene in the data array the JadeEffectInfo base reads; only four
 * entries give a path under /audio/effect/, and the rest leave it empty.
 */
package com.obmebex.ai.obteno.game.k.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        // Names used elsewhere must match exactly: KScene29World starts bg_idle_bird_1 in start
        // and plays 4look when the sixth match round completes, and match_1 to match_6 share their
        // names with the animations MatchStage sets on scene_2. The fourth column holds notes,
        // such as the one on 4look tying it to the k_scene29_11_z voice line.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1win", "MUSIC", "", ""),
                new JadeEffectInfo("2bad", "MUSIC", "", ""),
                new JadeEffectInfo("3look", "MUSIC", "", ""),
                new JadeEffectInfo("4look", "MUSIC", "", "k_scene29_11_z开始时开始，音效放完自动结束"),
                new JadeEffectInfo("5oh", "MUSIC", "", ""),
                new JadeEffectInfo("6great", "MUSIC", "", ""),
                new JadeEffectInfo("7ok", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("box_appear", "MUSIC", "/audio/effect/box_appear.mp3", ""),
                new JadeEffectInfo("box_give", "MUSIC", "/audio/effect/box_give.mp3", ""),
                new JadeEffectInfo("box_open_2", "MUSIC", "/audio/effect/box_open_2.mp3", ""),
                new JadeEffectInfo("match_1", "MUSIC", "", ""),
                new JadeEffectInfo("match_2", "MUSIC", "", ""),
                new JadeEffectInfo("match_3", "MUSIC", "", ""),
                new JadeEffectInfo("match_4", "MUSIC", "", ""),
                new JadeEffectInfo("match_5", "MUSIC", "", ""),
                new JadeEffectInfo("match_6", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", "")

        };

    }
}
