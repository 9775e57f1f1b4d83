/*
 * Lists the fifteen sound effects scene31 can name; every entry is of type MUSIC.
 */
package com.obmebex.ai.obteno.game.i.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Only bg_idle_snow and touch_down_metal_1 have file paths, and the note on
        // touch_down_metal_1 ties it to tapping the key. The note on 4great sets its timing: it
        // starts when i_scene31_8_yangyang starts and ends by itself when the clip finishes. If
        // the player completes the game before the clip ends, the sound is cut off.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("pull_drawer", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击钥匙"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("1see", "MUSIC", "", ""),
                new JadeEffectInfo("2yi", "MUSIC", "", ""),
                new JadeEffectInfo("3key", "MUSIC", "", ""),
                new JadeEffectInfo("4great", "MUSIC", "", "i_scene31_8_yangyang开始时开始，音效放完自动结束。如果用户瞬间把游戏做完、音效还没放完的话，也断掉音效"),
        };
    }

}
