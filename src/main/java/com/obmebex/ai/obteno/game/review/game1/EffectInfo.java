/*
 * Registers the sound table for review game 1: one background track and twelve effect keys, every
 * one typed "MUSIC". Each has a path slot and a description of the moment it accompanies.
 */
package com.obmebex.ai.obteno.game.review.game1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Non-empty paths start at /audio, with the bgm under /audio/bgm and the effects under
        // /audio/effect. Several keys match their file names; for example, come_up_5 maps to
        // come_up_5.mp3.
        data = new JadeEffectInfo[] {
                    // 综合回顾游戏-游戏1 bgm
                new JadeEffectInfo("bgm", "MUSIC", "/audio/bgm/bgm_7_1.mp3", ""),

                    // 综合回顾游戏-游戏1 音效
                new JadeEffectInfo("come_up_5", "MUSIC", "/audio/effect/come_up_5.mp3",
                        "阳阳跳下来"),
                new JadeEffectInfo("yy_animation", "MUSIC", "",
                        "阳阳向下甩动魔法棒，把帽子拖上来"),
                new JadeEffectInfo("fall_to_1", "MUSIC", "/audio/effect/fall_to_1.mp3",
                        "选项掉下来"),
                new JadeEffectInfo("touch_down_17", "MUSIC", "/audio/effect/touch_down_17.mp3",
                        "点击选项"),
                new JadeEffectInfo("right_answer_10", "MUSIC", "/audio/effect/right_answer_10.mp3",
                        "碎片拼到正确的位置"),
                new JadeEffectInfo("right_answer_11", "MUSIC", "/audio/effect/right_answer_11.mp3",
                        "碎片全部拼好的效果"),
                new JadeEffectInfo("come_up", "MUSIC", "",
                        "宇航员从帽子出来"),
                new JadeEffectInfo("come_up_4", "MUSIC", "/audio/effect/come_up_4.mp3",
                        "宇航员的气泡开始出现"),
                new JadeEffectInfo("yy_animation_1", "MUSIC", "",
                        "宇航员在空中的动作"),
                new JadeEffectInfo("fall_into", "MUSIC", "",
                        "宇航员开始飞进帽子里"),
                new JadeEffectInfo("bow", "MUSIC", "",
                        "魔法师开始鞠躬动作"),
                new JadeEffectInfo("yy_animation_2", "MUSIC", "",
                        "第二轮魔法师把镂空宝石召唤出来，从魔法棒放在小宝石上开始"),
        };
    }
}
