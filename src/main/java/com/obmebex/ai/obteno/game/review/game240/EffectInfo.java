/*
 * Lists six sound effects for this game, all of kind MUSIC, each with a name, a path and a note
 * field.
 */
package com.obmebex.ai.obteno.game.review.game240;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bgm_v1_140 has a file path; the other five leave it empty, and two of those also
        // leave the note empty.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_140", "MUSIC", "/audio/bgm/bgm_v1_140.mp3","游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("1person_appear", "MUSIC", "",""),
                new JadeEffectInfo("2objects_appear", "MUSIC", "",""),
				new JadeEffectInfo("6board_appear", "MUSIC", "","上方木板（显示level1的木板）出现瞬间播放"),
				new JadeEffectInfo("7ball_moving", "MUSIC", "","小球移动时播放；可循环"),
				new JadeEffectInfo("9ball_slidein", "MUSIC", "","小球到达出口箭头瞬间播放"),
        };
    }

}
