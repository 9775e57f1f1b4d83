/*
 * Lists the game201 background music and sound effects in the inherited data array, each with an
 * id, a MUSIC or SOUND kind, a file path and a Chinese note on when it plays. The notes cover
 * start and end of play, kite idle and clicks, a colour change, wrong clicks and the timer
 * appearing.
 */
package com.obmebex.ai.obteno.game.review.game201;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The three click_kite entries and color_change give empty paths. Only background_kite
        // uses a bare file name rather than an /audio/ path.
        data = new JadeEffectInfo[]{
        		new JadeEffectInfo("bgm_v1_220", "MUSIC", "/audio/bgm/bgm_v1_220.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
        		new JadeEffectInfo("background_kite", "SOUND", "background_kite.wav", "风筝飘逸待机，循环"),
        		new JadeEffectInfo("click_kite_1", "MUSIC", "", "点击正确风筝，随机1"),
        		new JadeEffectInfo("click_kite_2", "MUSIC", "", "点击正确风筝，随机2"),
        		new JadeEffectInfo("click_kite_3", "MUSIC", "", "点击正确风筝，随机3"),
        		new JadeEffectInfo("color_change", "MUSIC", "", "颜色变化瞬间"),
                new JadeEffectInfo("select_in_11","MUSIC","/audio/effect/select_in_11.mp3",""),
                new JadeEffectInfo("select_out_5","MUSIC","/audio/effect/select_out_5.mp3",""),
                new JadeEffectInfo("wrong_answer_23", "MUSIC","/audio/effect/wrong_answer_5.mp3","点击错误风筝摇一摇"),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现"),
        };
    }
}
