/*
 * Registers game200's sound effects, each with a name, the MUSIC kind, an optional file path and a
 * note on when it plays. The notes tie them to moments such as the start, tapping to choose,
 * swapping places, the timer coming down, stars appearing, and panels entering or leaving.
 */
package com.obmebex.ai.obteno.game.review.game200;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Only bgm_v1_280 and progress_in have file paths. click_first_1 to 3 and click_change_1
        // to 3 are noted as random variants for choosing and swapping.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("person_away", "MUSIC", "", ""),
                new JadeEffectInfo("click_first_1", "MUSIC", "", "点击选择：随机1"),
                new JadeEffectInfo("click_first_2", "MUSIC", "","点击选择：随机2"),
                new JadeEffectInfo("click_first_3", "MUSIC", "","点击选择：随机3"),
                new JadeEffectInfo("click_change_1", "MUSIC", "","交换位置瞬间：随机1"),
                new JadeEffectInfo("click_change_2", "MUSIC", "","交换位置瞬间：随机2"),
                new JadeEffectInfo("click_change_3", "MUSIC", "","交换位置瞬间：随机3"),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3","时间表下来"),
                new JadeEffectInfo("finish", "MUSIC", "","星星出现瞬间"),
                new JadeEffectInfo("frame_away", "MUSIC", "","两个板块出去"),
                new JadeEffectInfo("three_frame_appear", "MUSIC", "","板块进来瞬间"),
                new JadeEffectInfo("three_frame_out", "MUSIC", "","三个板块出去"),
        };
    }
}
