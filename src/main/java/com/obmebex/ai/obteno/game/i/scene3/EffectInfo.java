/*
 * Sound table for scene 3: the constructor fills the inherited data array with 33 entries, each
 * giving a key, the MUSIC type, a file path and a description. The keys cover walking, doors,
 * photos, numbered right_ and wrong_ cues, game entry, animation actions and six number-prefixed
 * cue names.
 */
package com.obmebex.ai.obteno.game.i.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音频配置
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Every entry uses the MUSIC type, including short cues such as touch_down_8 and the wrong_
     * set.
     */
    public EffectInfo() {

        // Only touch_down_8 has a path and a description filled in, and every other entry leaves
        // both empty, so their file locations are not set here. Its path starts at /audio/effect/
        // and names an mp3 file.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择"),
                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("light", "MUSIC", "", ""),
                new JadeEffectInfo("paper_appear", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("right_1", "MUSIC", "", ""),
                new JadeEffectInfo("right_2", "MUSIC", "", ""),
                new JadeEffectInfo("right_3", "MUSIC", "", ""),
                new JadeEffectInfo("right_4", "MUSIC", "", ""),
                new JadeEffectInfo("right_5", "MUSIC", "", ""),
                new JadeEffectInfo("right_6", "MUSIC", "", ""),
                new JadeEffectInfo("shake", "MUSIC", "", ""),
                new JadeEffectInfo("walk_fairy", "MUSIC", "", ""),
                new JadeEffectInfo("walk_yy", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_1", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_2", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_3", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_4", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_5", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_6", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_7", "MUSIC", "", ""),

                new JadeEffectInfo("game_in", "MUSIC", "", ""), // 游戏动画进入
                new JadeEffectInfo("action_4", "MUSIC", "", ""), // 动画
                new JadeEffectInfo("action_5", "MUSIC", "", ""), // 动画

                new JadeEffectInfo("1wall", "MUSIC", "", ""),
                new JadeEffectInfo("2science", "MUSIC", "", ""),
                new JadeEffectInfo("3here", "MUSIC", "", ""),
                new JadeEffectInfo("4itsyou", "MUSIC", "", ""),
                new JadeEffectInfo("5whyhere", "MUSIC", "", ""),
                new JadeEffectInfo("6ok", "MUSIC", "", ""),
        };
    }

}
