/*
 * Registers the family box game's effects, each as key, kind, file path and a Chinese note on when
 * it plays. Every entry is MUSIC except stamp, which is SOUND. Paths take three forms: absolute
 * under /audio/, bare file names for the rotate sounds, and empty strings for box_out, countdown,
 * match, rotate_hint, hint and stamp.
 */
package com.obmebex.ai.obteno.game.t.family;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 资源信息
 *
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // According to the notes, vfx_great, vfx_great_1, vfx_great_2, vfx_perfect and
        // vfx_perfect_1 are random picks 1 to 5 for when the vfx_word text appears. effect_1,
        // effect_2, effect_6 and right_answer_41 to right_answer_44 are random picks 1 to 7 for
        // when a star appears. The rotation sounds come as seven parent and seven child variants.
        // bgm_v1_46 starts with the game and fades out at its end. box_open plays as the box
        // opens, countdown as the five-second ring starts, out_1 when it reaches zero, and dudu
        // twice before each word.
        this.data = new JadeEffectInfo[] {
            new JadeEffectInfo("bgm_v1_46", "MUSIC", "/audio/bgm/bgm_v1_46.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),

            new JadeEffectInfo("box_open", "MUSIC", "/audio/effect/box_open.mp3", "箱子打开瞬间"),
            new JadeEffectInfo("box_out", "MUSIC", "", ""),

            new JadeEffectInfo("countdown", "MUSIC", "", "5s倒计时，倒计时的圈开始动瞬间播放"),
            new JadeEffectInfo("match", "MUSIC", "", ""),


            new JadeEffectInfo("out_1", "MUSIC", "/audio/effect/out_1.mp3", "倒计时到0瞬间播放"),

            new JadeEffectInfo("rotate_hint", "MUSIC", "", ""),
            new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", "" ),
            new JadeEffectInfo("select_out_6", "MUSIC", "/audio/effect/select_out_6.mp3", "" ),
            new JadeEffectInfo("wood_11", "MUSIC", "/audio/effect/wood_11.mp3", "" ),
            new JadeEffectInfo("select_in_12", "MUSIC", "/audio/effect/select_in_12.mp3", "" ),

            new JadeEffectInfo("rotate_parent_1", "MUSIC", "rotate_parent_1.mp3", "旋转" ),
            new JadeEffectInfo("rotate_parent_2", "MUSIC", "rotate_parent_2.mp3", "旋转" ),
            new JadeEffectInfo("rotate_parent_3", "MUSIC", "rotate_parent_3.mp3", "旋转" ),
            new JadeEffectInfo("rotate_parent_4", "MUSIC", "rotate_parent_4.mp3", "旋转" ),
            new JadeEffectInfo("rotate_parent_5", "MUSIC", "rotate_parent_5.mp3", "旋转" ),
            new JadeEffectInfo("rotate_parent_6", "MUSIC", "rotate_parent_6.mp3", "旋转" ),
            new JadeEffectInfo("rotate_parent_7", "MUSIC", "rotate_parent_7.mp3", "旋转" ),

            new JadeEffectInfo("rotate_child_1", "MUSIC", "rotate_child_1.mp3", "旋转" ),
            new JadeEffectInfo("rotate_child_2", "MUSIC", "rotate_child_2.mp3", "旋转" ),
            new JadeEffectInfo("rotate_child_3", "MUSIC", "rotate_child_3.mp3", "旋转" ),
            new JadeEffectInfo("rotate_child_4", "MUSIC", "rotate_child_4.mp3", "旋转" ),
            new JadeEffectInfo("rotate_child_5", "MUSIC", "rotate_child_5.mp3", "旋转" ),
            new JadeEffectInfo("rotate_child_6", "MUSIC", "rotate_child_6.mp3", "旋转" ),
            new JadeEffectInfo("rotate_child_7", "MUSIC", "rotate_child_7.mp3", "旋转" ),

            new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "" ),

             new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "vfx_word字出现随机1" ),
             new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "vfx_word字出现随机2" ),
             new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "vfx_word字出现随机3" ),

             new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "vfx_word字出现随机4" ),
             new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "vfx_word字出现随机5" ),

             new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1" ),
             new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2" ),
             new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3" ),

             new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "星星出现瞬间：随机4" ),
             new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "星星出现瞬间：随机5" ),

             new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "星星出现瞬间：随机6" ),
             new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "星星出现瞬间：随机7" ),

             new JadeEffectInfo("dudu", "MUSIC", "/audio/effect/dudu.mp3", "每次说单词之前，加嘟嘟两声" ),

            new JadeEffectInfo("hint", "MUSIC", "", "" ),             
            new JadeEffectInfo("stamp", "SOUND", "", "")

        };
    }
}
