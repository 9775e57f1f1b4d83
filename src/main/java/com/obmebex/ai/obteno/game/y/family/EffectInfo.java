/*
 * Lists the sound effects of the family game. Each entry gives a key, a playback kind, a file path
 * and a fourth string that repeats the Chinese comment above it where the two coincide. Every
 * entry uses the MUSIC kind except stamp, which is SOUND. Entries such as box_out, countdown,
 * match, rotate_hint, hint and stamp leave the path empty. The rotate entries give a bare file
 * name where most others give a path under /audio/effect/.
 */
package com.obmebex.ai.obteno.game.y.family;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * All keys in this list are distinct, and each rotate key is numbered 1 to 7 in both its
     * parent and child series.
     */
    public EffectInfo() {
        super();

        // The inline notes sort the entries by role. The BGM starts with the game and fades out
        // when it ends, and box_open marks the moment the box opens. The countdown starts when the
        // timer circle begins to move, and out_1 plays when it reaches 0. Fourteen rotate clips
        // follow, then five clips labelled random 1 to 5 for when a vfx_word appears, and seven
        // clips labelled random 1 to 7 for when a star appears. Last comes dudu, a two-beep sound
        // the note places before each spoken word.
        data = new JadeEffectInfo[]{
                // 游戏BGM：游戏开始放，游戏结束渐隐消失
                new JadeEffectInfo("bgm_v1_46", "MUSIC", "/audio/bgm/bgm_v1_46.mp3",
                        "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                // 箱子打开瞬间
                new JadeEffectInfo("box_open", "MUSIC", "/audio/effect/box_open.mp3", "箱子打开瞬间"),
                new JadeEffectInfo("box_out", "MUSIC", "", ""),
                // 5s倒计时，倒计时的圈开始动瞬间播放
                new JadeEffectInfo("countdown", "MUSIC", "", "5s倒计时，倒计时的圈开始动瞬间播放"),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                // 倒计时到0瞬间播放
                new JadeEffectInfo("out_1", "MUSIC", "/audio/effect/out_1.mp3", "倒计时到0瞬间播放"),
                // 旋转提示
                new JadeEffectInfo("rotate_hint", "MUSIC", "", ""),
                new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),
                new JadeEffectInfo("select_out_6", "MUSIC", "/audio/effect/select_out_6.mp3", ""),
                new JadeEffectInfo("wood_11", "MUSIC", "/audio/effect/wood_11.mp3", ""),
                new JadeEffectInfo("select_in_12", "MUSIC", "/audio/effect/select_in_12.mp3", ""),
                // 旋转
                new JadeEffectInfo("rotate_parent_1", "MUSIC", "rotate_parent_1.mp3", "旋转"),
                new JadeEffectInfo("rotate_parent_2", "MUSIC", "rotate_parent_2.mp3", "旋转"),
                new JadeEffectInfo("rotate_parent_3", "MUSIC", "rotate_parent_3.mp3", "旋转"),
                new JadeEffectInfo("rotate_parent_4", "MUSIC", "rotate_parent_4.mp3", "旋转"),
                new JadeEffectInfo("rotate_parent_5", "MUSIC", "rotate_parent_5.mp3", "旋转"),
                new JadeEffectInfo("rotate_parent_6", "MUSIC", "rotate_parent_6.mp3", "旋转"),
                new JadeEffectInfo("rotate_parent_7", "MUSIC", "rotate_parent_7.mp3", "旋转"),
                new JadeEffectInfo("rotate_child_1", "MUSIC", "rotate_child_1.mp3", "旋转"),
                new JadeEffectInfo("rotate_child_2", "MUSIC", "rotate_child_2.mp3", "旋转"),
                new JadeEffectInfo("rotate_child_3", "MUSIC", "rotate_child_3.mp3", "旋转"),
                new JadeEffectInfo("rotate_child_4", "MUSIC", "rotate_child_4.mp3", "旋转"),
                new JadeEffectInfo("rotate_child_5", "MUSIC", "rotate_child_5.mp3", "旋转"),
                new JadeEffectInfo("rotate_child_6", "MUSIC", "rotate_child_6.mp3", "旋转"),
                new JadeEffectInfo("rotate_child_7", "MUSIC", "rotate_child_7.mp3", "旋转"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", ""),
                // vfx_word字出现随机1
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3",
                        "vfx_word字出现随机1"),
                // vfx_word字出现随机2
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3",
                        "vfx_word字出现随机2"),
                // vfx_word字出现随机3
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3",
                        "vfx_word字出现随机3"),
                // vfx_word字出现随机4
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3",
                        "vfx_word字出现随机4"),
                // vfx_word字出现随机5
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3",
                        "vfx_word字出现随机5"),
                // 星星出现瞬间：随机1
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3",
                        "星星出现瞬间：随机1"),
                // 星星出现瞬间：随机2
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3",
                        "星星出现瞬间：随机2"),
                // 星星出现瞬间：随机3
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3",
                        "星星出现瞬间：随机3"),
                // 星星出现瞬间：随机4
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3",
                        "星星出现瞬间：随机4"),
                // 星星出现瞬间：随机5
                new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3",
                        "星星出现瞬间：随机5"),
                // 星星出现瞬间：随机6
                new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3",
                        "星星出现瞬间：随机6"),
                // 星星出现瞬间：随机7
                new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3",
                        "星星出现瞬间：随机7"),
                // 每次说单词之前，加嘟嘟两声
                new JadeEffectInfo("dudu", "MUSIC", "/audio/effect/dudu.mp3", "每次说单词之前，加嘟嘟两声"),
                new JadeEffectInfo("hint", "MUSIC", "", ""),
                new JadeEffectInfo("stamp", "SOUND", "", "")
        };
    }
}
