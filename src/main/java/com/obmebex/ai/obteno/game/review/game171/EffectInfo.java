/*
 * Declares the music and sound effects for this game as key, kind, asset path and note entries
 * stored in the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game171;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only button_in_2 and drop are SOUND; the rest are MUSIC. Five keys (drop, screen_open,
        // select_in, yy_out and intro_effect) have an empty path. The notes tie wrong_answer_12, 9
        // and 8 and right_answer_1 to the first game, each played together with button_in_2, and
        // mark wrong_answer_1, 11 and 20 as the random choices for a miss in the second game.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_280","MUSIC","/audio/bgm/bgm_v1_280.mp3","第一个游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bgm_v1_281","MUSIC","/audio/bgm/bgm_v1_281.mp3","第二个叠罗汉游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("button_in_2","SOUND","/audio/effect/button_in_2.mp3","游戏点击按钮"),
                new JadeEffectInfo("wrong_answer_12","MUSIC","/audio/effect/wrong_answer_12.mp3","第一个游戏点击错误，和button_in_2同时放"),
                new JadeEffectInfo("wrong_answer_9","MUSIC","/audio/effect/wrong_answer_9.mp3","第一个游戏点击错误，和button_in_2同时放"),
                new JadeEffectInfo("wrong_answer_8","MUSIC","/audio/effect/wrong_answer_8.mp3","第一个游戏点击错误，和button_in_2同时放"),
                new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","第一个游戏点击正确，和button_in_2同时放"),
                new JadeEffectInfo("button_match","MUSIC","/audio/effect/button_match.mp3",""),
                new JadeEffectInfo("drop","SOUND","","落地瞬间"),
                new JadeEffectInfo("screen_open","MUSIC","",""),
                new JadeEffectInfo("select_in","MUSIC","",""),
                new JadeEffectInfo("yy_out","MUSIC","",""),
                new JadeEffectInfo("star_2","MUSIC","/audio/effect/star_2.mp3","第二个游戏星星出现瞬间"),
                new JadeEffectInfo("wrong_answer_1","MUSIC","/audio/effect/wrong_answer_1.mp3","第二个游戏错误闪一闪：随机1"),
                new JadeEffectInfo("wrong_answer_11","MUSIC","/audio/effect/wrong_answer_11.mp3","第二个游戏错误闪一闪：随机2"),
                new JadeEffectInfo("wrong_answer_20","MUSIC","/audio/effect/wrong_answer_20.mp3","第二个游戏错误闪一闪：随机3"),
                new JadeEffectInfo("intro_effect","MUSIC","",""),
                new JadeEffectInfo("paper_open_6","MUSIC","/audio/effect/paper_open_6.mp3",""),
        };
    }
}
