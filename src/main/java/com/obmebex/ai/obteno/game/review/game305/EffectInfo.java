/*
 * Lists the sixteen sounds of this game as a table of named effects, each with a path and a short
 * note that often says when it plays.
 */
package com.obmebex.ai.obteno.game.review.game305;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Every entry uses type MUSIC, including one-shot effects, and a filled path is
        // /audio/bgm/ or /audio/effect/ plus the name and .mp3. The notes describe die_1 to die_6
        // as random picks one to six for the actor's die moment, while drop_rain, drop_snow and
        // drop_umbrella each mark a cloud producing that item.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_5", "MUSIC", "/audio/bgm/bgm_5.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),
                new JadeEffectInfo("protecting_1", "MUSIC", "/audio/effect/protecting_1.mp3", ""),
                new JadeEffectInfo("select_out_1", "MUSIC", "/audio/effect/select_out_1.mp3", ""),
                new JadeEffectInfo("die_1", "MUSIC", "", "actor的die的瞬间：随机1"),
                new JadeEffectInfo("die_2", "MUSIC", "", "actor的die的瞬间：随机2"),
                new JadeEffectInfo("die_3", "MUSIC", "", "actor的die的瞬间：随机3"),
                new JadeEffectInfo("die_4", "MUSIC", "", "actor的die的瞬间：随机4"),
                new JadeEffectInfo("die_5", "MUSIC", "", "actor的die的瞬间：随机5"),
                new JadeEffectInfo("die_6", "MUSIC", "", "actor的die的瞬间：随机6"),
                new JadeEffectInfo("button_match", "MUSIC", "/audio/effect/button_match.mp3", "点击按钮"),
                new JadeEffectInfo("drop_rain", "MUSIC", "", "乌云产生：雨 瞬间"),
                new JadeEffectInfo("drop_snow", "MUSIC", "", "乌云产生：雪 瞬间"),
                new JadeEffectInfo("drop_umbrella", "MUSIC", "", "乌云产生：雨伞 瞬间"),
                new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),

        };
    }
}
