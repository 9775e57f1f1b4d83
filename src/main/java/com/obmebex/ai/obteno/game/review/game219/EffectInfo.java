/*
 * Builds the sound table. The constructor fills the inherited data array with JadeEffectInfo
 * entries, each holding a key, the type tag MUSIC, a file path and a note on when the sound plays.
 */
package com.obmebex.ai.obteno.game.review.game219;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bgm_v1_140 and progress_in_4 carry a file path. Every other entry has an empty
        // path, and the three "appear" entries also have an empty note.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bgm_v1_140", "MUSIC","/audio/bgm/bgm_v1_140.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
            new JadeEffectInfo("1person_appear", "MUSIC","", ""),
            new JadeEffectInfo("2objects_appear", "MUSIC","", ""),
            new JadeEffectInfo("3artillery_appear", "MUSIC","", ""),
            new JadeEffectInfo("5artillery_shot", "MUSIC","", "炮弹射出瞬间播放"),
            new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "上方木板（显示level1的木板）出现瞬间播放"),
            new JadeEffectInfo("7ball_moving", "MUSIC","", "小球移动时播放；可循环"),
            new JadeEffectInfo("8hurt_ball", "MUSIC","", "错误音效：炮弹打到小球瞬间播放"),
            new JadeEffectInfo("9ball_slidein", "MUSIC","", "小球到达出口箭头瞬间播放"),
            new JadeEffectInfo("10lose", "MUSIC","", "游戏失败瞬间播放"),
        };
    }
}
