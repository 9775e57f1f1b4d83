/*
 * Declares the sound table for the game: twenty-five entries, all of kind MUSIC, each giving an
 * id, a path under /audio and a note on when it plays. The notes describe two activities, tracing
 * the letter T and shooting tomatoes with a slingshot, and they name the cues that must sound
 * together.
 */
package com.obmebex.ai.obteno.game.review.game304;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Several ids have an empty path and empty or partial notes, such as bt_finish, next,
        // box_1_shake, round_1_start, shoot, aim_idle and fall_to, so no file is named for them
        // here. The notes mark sets of alternatives: eight sounds are numbered as random choices 1
        // to 8 for a tomato landing in a box, each paired with box_1_shake. Three wrong_answer
        // sounds are random choices 1 to 3 that play with fall_to. Four of the box-landing sounds
        // also mark the end of the first or second stroke of the big or small T.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bgm_12", "MUSIC","/audio/bgm/bgm_12.mp3","写字游戏BGM：游戏开始放，游戏结束渐隐消失"),
            new JadeEffectInfo("bgm_v1_112", "MUSIC","/audio/bgm/bgm_v1_112.mp3","射弹弓游戏BGM：游戏开始放，游戏结束渐隐消失"),
            new JadeEffectInfo("bg_idle_bird_1", "MUSIC","/audio/effect/bg_idle_bird_1.mp3","射弹弓场景：背景循环"),
            new JadeEffectInfo("touch_down_20", "MUSIC","/audio/effect/touch_down_20.mp3","写字箭头出现瞬间"),
            new JadeEffectInfo("magic_paint_2", "MUSIC","/audio/effect/magic_paint_2.mp3","写字循环：手停就停"),
            new JadeEffectInfo("wood_rotation_1", "MUSIC","/audio/effect/wood_rotation_1.mp3","写字循环：手停就停：和上面叠加一起"),
            new JadeEffectInfo("effect_2", "MUSIC","/audio/effect/effect_2.mp3","T的第一笔写完瞬间；水果射到箱子里瞬间播放，和box_1_shake同时播放：随机1"),
            new JadeEffectInfo("right_answer_1", "MUSIC","/audio/effect/right_answer_1.mp3","T的第二笔写完瞬间；水果射到箱子里瞬间播放，和box_1_shake同时播放：随机2"),
            new JadeEffectInfo("bt_finish", "MUSIC","",""),
            new JadeEffectInfo("next", "MUSIC","",""),
            new JadeEffectInfo("effect_6", "MUSIC","/audio/effect/effect_6.mp3","t的第一笔写完瞬间；水果射到箱子里瞬间播放，和box_1_shake同时播放：随机3"),
            new JadeEffectInfo("right_answer_18", "MUSIC","/audio/effect/right_answer_18.mp3","t的第二笔写完瞬间；水果射到箱子里瞬间播放，和box_1_shake同时播放：随机4"),
            new JadeEffectInfo("box_1_shake", "MUSIC","",""),
            new JadeEffectInfo("round_1_start", "MUSIC","",""),
            new JadeEffectInfo("shoot", "MUSIC","",""),
            new JadeEffectInfo("touch_down_26", "MUSIC","/audio/effect/touch_down_26.mp3","点击弹弓"),
            new JadeEffectInfo("aim_idle", "MUSIC","","弹弓瞄准弧线移动：向一个方向移动瞬间，播放一次，换方向移动，也播放一次，"),
            new JadeEffectInfo("fall_to", "MUSIC","","错误苹果落地瞬间"),
            new JadeEffectInfo("wrong_answer_20", "MUSIC","/audio/effect/wrong_answer_20.mp3","错误苹果落地瞬间：随机1，和fall_to同时播放"),
            new JadeEffectInfo("wrong_answer_8", "MUSIC","/audio/effect/wrong_answer_8.mp3","错误苹果落地瞬间：随机2，和fall_to同时播放"),
            new JadeEffectInfo("wrong_answer_11", "MUSIC","/audio/effect/wrong_answer_11.mp3","错误苹果落地瞬间：随机3，和fall_to同时播放"),
            new JadeEffectInfo("star_2", "MUSIC","/audio/effect/star_2.mp3","水果射到箱子里瞬间播放，和box_1_shake同时播放：随机5"),
            new JadeEffectInfo("right_answer_49", "MUSIC","/audio/effect/right_answer_49.mp3","水果射到箱子里瞬间播放，和box_1_shake同时播放：随机6"),
            new JadeEffectInfo("vfx_great", "MUSIC","/audio/effect/vfx_great.mp3","水果射到箱子里瞬间播放，和box_1_shake同时播放：随机7"),
            new JadeEffectInfo("vfx_perfect", "MUSIC","/audio/effect/vfx_perfect.mp3","水果射到箱子里瞬间播放，和box_1_shake同时播放：随机8")
        };
    }
}
