/*
 * Declares the game202 sounds by name, kind, path and a note on when each one plays.
 * ReviewGame202World starts them by name through playMusicNamed and createSoundNamed.
 */
package com.obmebex.ai.obteno.game.review.game202;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only the music and the two coin sounds carry a path; the other entries give an empty
        // string. The three correct sounds are separate entries, and the world picks one of them
        // at random.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_34", "MUSIC", "/audio/bgm/bgm_v1_34.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("2der", "MUSIC", "", ""),
                new JadeEffectInfo("3lock_mo", "MUSIC", "", ""),
                new JadeEffectInfo("4open", "MUSIC", "", ""),
                new JadeEffectInfo("5object_appear", "MUSIC", "", "钥匙锁芯计时器出现时瞬间播放"),
                new JadeEffectInfo("6correct_chose_1", "MUSIC", "", "正确音效，点击对的钥匙瞬间播放：随机1"),
                new JadeEffectInfo("6correct_chose_2", "MUSIC", "", "正确音效，点击对的钥匙瞬间播放：随机2"),
                new JadeEffectInfo("6correct_chose_3", "MUSIC", "", "正确音效，点击对的钥匙瞬间播放：随机3"),
                new JadeEffectInfo("7false_chose", "MUSIC", "", "错误音效，点击错误钥匙时瞬间播放"),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("coin_2", "MUSIC", "/audio/effect/coin_2.mp3", "钥匙选项下去瞬间"),
                new JadeEffectInfo("coin_3", "MUSIC", "/audio/effect/coin_3.mp3", "钥匙选项上来瞬间"),
        };
    }

}
