/*
 * Lists the music and sound entries for this game as key, kind (MUSIC or SOUND), file path and a
 * Chinese note on when the sound plays. Some entries have a path under /audio/bgm or
 * /audio/effect. Others leave the path empty, and many have no note.
 */
package com.obmebex.ai.obteno.game.review.game156;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes describe the cues. The BGM starts with the game and fades out at the end. The
        // click sound plays when a pipe is rotated. effect_5 through star_2 are the six random
        // choices for the moment a pipe lights up, with one played per whole pipe. water_1 loops
        // the water sound after a correct answer and fades when the next round starts.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("bgm_v1_181", "MUSIC", "/audio/bgm/bgm_v1_181.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),

                new JadeEffectInfo("click", "SOUND", "", "点击旋转管道"),

                new JadeEffectInfo("egg_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_restart", "MUSIC", "", "一轮石头翻转出现"),
                new JadeEffectInfo("match_1", "MUSIC", "", ""),
                new JadeEffectInfo("start_1", "MUSIC", "", ""),
                new JadeEffectInfo("water", "MUSIC", "", ""),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),

                new JadeEffectInfo("effect_5", "MUSIC", "/audio/effect/effect_5.mp3", "管道亮起来瞬间：随机1；整个管道放一个"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "管道亮起来瞬间：随机2；整个管道放一个"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "管道亮起来瞬间：随机3；整个管道放一个"),
                new JadeEffectInfo("right_answer_28", "MUSIC", "/audio/effect/right_answer_28.mp3", "管道亮起来瞬间：随机4；整个管道放一个"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "管道亮起来瞬间：随机5；整个管道放一个"),
                new JadeEffectInfo("star_2", "MUSIC", "", "管道亮起来瞬间：随机6；整个管道放一个"),
                new JadeEffectInfo("water_1", "MUSIC", "", "正确以后：水管里水的声音：循环：下一轮游戏开始渐隐消失"),

        new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
        new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
        };
    }
}
