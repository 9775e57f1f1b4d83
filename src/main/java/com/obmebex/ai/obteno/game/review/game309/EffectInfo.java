/*
 * Lists the music and sound effects for review game 309 as JadeEffectInfo entries, all of the
 * MUSIC kind.
 */
package com.obmebex.ai.obteno.game.review.game309;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Only bgm_v1_46, progress_in_3 and right_answer_1 carry a file path; the other five give
        // an empty path, and four entries have no note.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_46", "MUSIC", "/audio/bgm/bgm_v1_46.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("add_barrier", "MUSIC", "", ""),
                new JadeEffectInfo("lose", "MUSIC", "", ""),
                new JadeEffectInfo("win", "MUSIC", "", ""),
                new JadeEffectInfo("run", "MUSIC", "", "小怪物跑一格子"),
                new JadeEffectInfo("progress_in_3", "MUSIC", "/audio/effect/progress_in_3.mp3", "木牌出现瞬间"),
                new JadeEffectInfo("turn", "MUSIC", "", "地图切换"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),

        };
    }
}
