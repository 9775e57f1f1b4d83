/*
 * Lists the sound and music effects the scene plays by name. Three entries give an audio file
 * path: the two conveyor-belt loops and the background loop. The machine, match, fall and walk
 * entries have no path here, and the fourth column holds a note.
 */
package com.obmebex.ai.obteno.game.x.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The two conveyor_belt entries are set looping and played together in onPrepare. The
        // background loop is started through createAudio in start. match_1 to match_6 form the
        // pool from which one is picked at random on each correct press.
        data = new JadeEffectInfo[] {
                // @formatter:off
                new JadeEffectInfo("conveyor_belt_2", "SOUND", "/audio/effect/conveyor_belt_2.wav", "传送带循环：动画停就停"),
                new JadeEffectInfo("conveyor_belt_4", "SOUND", "/audio/effect/conveyor_belt_4.wav", "传送带循环：动画停就停，和上面叠加"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("machine_effect", "MUSIC", "", ""),
                new JadeEffectInfo("match_1", "MUSIC", "", "砸正确瞬间播放：随机1"),
                new JadeEffectInfo("match_2", "MUSIC", "", "砸正确瞬间播放：随机2"),
                new JadeEffectInfo("match_3", "MUSIC", "", "砸正确瞬间播放：随机3"),
                new JadeEffectInfo("match_4", "MUSIC", "", "砸正确瞬间播放：随机4"),
                new JadeEffectInfo("match_5", "MUSIC", "", "砸正确瞬间播放：随机5"),
                new JadeEffectInfo("match_6", "MUSIC", "", "砸正确瞬间播放：随机6"),
                new JadeEffectInfo("fall_to", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                // @formatter:on
        };
    }
}
