/*
 * Fills the inherited data array with nine game197 sound entries, each given as key, kind, file
 * path and a note. Eight entries are MUSIC and one, 3eat_dot, is SOUND. Only the first two name a
 * file under /audio, and the other seven leave the path empty.
 */
package com.obmebex.ai.obteno.game.review.game197;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 装载音效
 */

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes say when each sound plays. For example, the background track starts with the
        // game and fades out at its end, and monster_in plays only for the first round of
        // monsters.
        data = new JadeEffectInfo[]{

                //@voice-start game197
                new JadeEffectInfo("bgm_v1_118", "MUSIC", "/audio/bgm/bgm_v1_118.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),
                new JadeEffectInfo("2game_begin", "MUSIC", "", ""),
                new JadeEffectInfo("3eat_dot", "SOUND", "", "吃到地上点点，出现星星得分时播放"),
                new JadeEffectInfo("4lose", "MUSIC", "", "失败音效，撞到小怪物时播放"),
                new JadeEffectInfo("5eat_kiwi", "MUSIC", "", "正确音效，吃到kiwi时播放"),
                new JadeEffectInfo("6change", "MUSIC", "", "切换成下一关时瞬间播放"),
                new JadeEffectInfo("wood_9", "MUSIC", "", "木牌下来瞬间"),
                new JadeEffectInfo("monster_in", "MUSIC", "", "第一轮怪物出现；后面的就不放了"),
                //@voice-end game197

        };
    }
}
