/*
 * Lists sixteen sound entries for this game package, all typed MUSIC: one background track plus
 * effects. A Chinese note, where present, tells when each one plays.
 */
package com.obmebex.ai.obteno.game.review.game112;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // By the notes, the track starts with the game and fades out at its end, camera_4 plays
        // together with button_match_2, and progress_in_2 plays when the timer board appears. The
        // three wrong_answer entries are noted as random picks 1 to 3 for a wrong answer. Six
        // entries (curtain_close, curtain_open, yy_in, yy_out, door_close, intro_effect) have an
        // empty path.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_166", "MUSIC", "/audio/bgm/bgm_v1_166.mp3", "游戏BGM：游戏开始放；游戏结束渐隐结束"),
                new JadeEffectInfo("button_match_2", "MUSIC", "/audio/effect/button_match_2.mp3", "点击按钮"),
                new JadeEffectInfo("camera_4", "MUSIC", "/audio/effect/camera_4.mp3", "拍照：和button_match_2一起放"),
                new JadeEffectInfo("curtain_close", "MUSIC", "", ""),
                new JadeEffectInfo("curtain_open", "MUSIC", "", ""),
                new JadeEffectInfo("out", "MUSIC", "/audio/effect/out.mp3", ""),
                new JadeEffectInfo("select_in_2", "MUSIC", "/audio/effect/select_in_2.mp3", ""),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "错误随机1"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "错误随机2"),
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "错误随机3"),
                new JadeEffectInfo("yy_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                new JadeEffectInfo("door_close", "MUSIC", "", ""),
                new JadeEffectInfo("progress_in_2", "MUSIC", "/audio/effect/progress_in_2.mp3", "时间表出现"),
                new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
        };
    }
}
