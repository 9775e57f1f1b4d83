/*
 * Declares scene 19's sound effects as JadeEffectInfo rows, each with a key, the type "MUSIC", a
 * path and a note. KScene19World plays "touch_down_20" and "6open" by key.
 */
package com.obmebex.ai.obteno.game.k.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Only touch_down_20 has a file path, and the other seventeen rows leave it empty. The
        // 6open note says the sound starts with the k_scene19_game1_right1_z voice line and ends
        // on its own. createOpenDoorAction keeps this by starting both in the same execute call,
        // so renaming either key requires matching edits here, in VoiceInfo and in the world.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1move", "MUSIC",  "", ""),
                new JadeEffectInfo("2dont", "MUSIC",  "", ""),
                new JadeEffectInfo("3here", "MUSIC",  "", ""),
                new JadeEffectInfo("4ai", "MUSIC",  "", ""),
                new JadeEffectInfo("5thanks", "MUSIC",  "", ""),
                new JadeEffectInfo("6open", "MUSIC",  "", "k_scene19_game1_right1_z开始时开始，音效放完自动结束"),
                new JadeEffectInfo("action_4", "MUSIC",  "", ""),
                new JadeEffectInfo("action_5", "MUSIC",  "", ""),
                new JadeEffectInfo("bg_idle_camera", "MUSIC",  "", ""),
                new JadeEffectInfo("bg_idle_kid", "MUSIC",  "", ""),
                new JadeEffectInfo("box_action", "MUSIC",  "", ""),
                new JadeEffectInfo("box_animation", "MUSIC",  "", ""),
                new JadeEffectInfo("fail", "MUSIC",  "", ""),
                new JadeEffectInfo("match", "MUSIC",  "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC",  "", ""),
                new JadeEffectInfo("transition_in", "MUSIC",  "", ""),
                new JadeEffectInfo("yy_walk", "MUSIC",  "", ""),
                new JadeEffectInfo("touch_down_20", "MUSIC",  "/audio/effect/touch_down_20.mp3", "点击按钮")
        };
    }
}
