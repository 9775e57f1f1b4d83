/*
 * Lists the scene's audio effects, each with a name, a kind, a file path, a flag and two strings.
 * The names match calls in the world: bgm_v1_5 plays as music when the game stage sets up and
 * fire_idle_5 when the scene starts. touch_down_stone_4 plays on a right-bone hit, and flag_walk_2
 * and walk_1 start on press and stop on release or a right answer. Entries with an empty path give
 * animation references in the first string instead, such as audio.cutscene_1. Several entries
 * share names with animations the world plays, such as right_match, wrong_3_fail and cutscene_2.
 */
package com.obmebex.ai.obteno.game.a.scene12a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // touch_down_stone_4 is the only SOUND entry and all the others are MUSIC. The first
        // string may hold several comma-separated references, as in
        // scene_extra.right_match,scene.right_match.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_5", "MUSIC", "/audio/bgm/bgm_v1_5.mp3", true,
                        new String[]{
                                "",
                                "a_scene12a_20_guardsmalla开始时开始，这个scene结束的时候结束（注意要淡出）"
                        }
                ),
                new JadeEffectInfo("have", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("look", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("zoom", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("touch_down_stone_4", "SOUND", "/audio/effect/touch_down_stone_4.mp3", true,
                        new String[]{"", "走过去正确的字母变化的瞬间"
                        }
                ),
                new JadeEffectInfo("flag_walk_2", "MUSIC", "/audio/effect/flag_walk_2.mp3", true,
                        new String[]{"", "拖动阳阳走路，循环"
                        }
                ),
                new JadeEffectInfo("walk_1", "MUSIC", "/audio/effect/walk_1.mp3", true,
                        new String[]{"", "拖动阳阳走路，循环"
                        }
                ),
                new JadeEffectInfo("get_bag", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("magic_powder", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("magic_tp", "MUSIC", "", false,
                        new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("pick_bag", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("right_match", "MUSIC", "", true,
                        new String[]{"scene_extra.right_match,scene.right_match", ""}),
                new JadeEffectInfo("transition_in", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("wrong_1_fail", "MUSIC", "", true,
                        new String[]{"scene_extra.wrong_1_fail,scene.wrong_1_fail", ""}),
                new JadeEffectInfo("wrong_2_fail", "MUSIC", "", true,
                        new String[]{"scene_extra.wrong_2_fail,scene.wrong_2_fail", ""}),
                new JadeEffectInfo("wrong_3_fail", "MUSIC", "", true,
                        new String[]{"scene_extra.wrong_3_fail,scene.wrong_3_fail", ""}),
                new JadeEffectInfo("wrong_4_fail", "MUSIC", "", true,
                        new String[]{"scene_extra.wrong_4_fail,scene.wrong_4_fail", ""}),
                new JadeEffectInfo("wrong_5_fail", "MUSIC", "", true,
                        new String[]{"scene_extra.wrong_5_fail,scene.wrong_5_fail", ""}),
                new JadeEffectInfo("action_4", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("fire_idle_5", "MUSIC", "/audio/effect/fire_idle_5.wav", true,
                        new String[]{"", "wrong_4_idle循环"}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true,
                        new String[]{"", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true,
                        new String[]{"", ""}),
        };
    }
}
