/*
 * Declares the sound entries for this scene, each with a name, the kind MUSIC, a file path and a
 * note, which JadeEffectInfo receives through the data array.
 */
package com.obmebex.ai.obteno.game.s.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Of the nineteen entries, only button_match_1 and bgm_v1_344 give a file path under
        // /audio. The other seventeen pass an empty path, and three of those still carry a note.
        // The notes are written in Chinese and do not affect which file is loaded.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_show", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("r4_open", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_2", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("water_effect", "MUSIC", "", ""),
                new JadeEffectInfo("zoom", "MUSIC", "", ""),
                new JadeEffectInfo("button_match_1", "MUSIC", "/audio/effect/button_match_1.mp3", "点击按钮"),
                new JadeEffectInfo("rotate", "MUSIC", "", "框旋转"),
                new JadeEffectInfo("fall", "MUSIC", "", "小球下落瞬间"),
                new JadeEffectInfo("match", "MUSIC", "", "小球入洞：正确"),
                new JadeEffectInfo("1daol", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_344", "MUSIC", "/audio/bgm/bgm_v1_344.mp3", "小球游戏从_scene9_5_yangyang这里开始播"),

                new JadeEffectInfo("3ranliao", "MUSIC", "", ""),
                new JadeEffectInfo("4yaode", "MUSIC", "", ""),

        };
    }

}
