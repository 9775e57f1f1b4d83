/*
 * Declares the sound effects for the quartz game: background music, a fail sound, a click, three
 * star sounds and a palette hit. Every entry is of kind MUSIC. The Chinese notes say the
 * background music starts with the game and fades out at the end, and that the star sound is one
 * of the three picked at random.
 */
package com.obmebex.ai.obteno.game.review.game269;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {

        this.data = new JadeEffectInfo[]{

                new JadeEffectInfo("bgm_v1_3", "MUSIC", "/audio/bgm/bgm_v1_3.mp3", "游戏BGM：游戏开始播放，游戏结束渐隐消失"),

                new JadeEffectInfo("fail", "MUSIC", "", ""),

                new JadeEffectInfo("click", "MUSIC", "", "点击宝石：点击一次放一次"),

                new JadeEffectInfo("star_1", "MUSIC", "", "星星出现瞬间：随机1"),
                new JadeEffectInfo("star_2", "MUSIC", "", "星星出现瞬间：随机2"),
                new JadeEffectInfo("star_3", "MUSIC", "", "星星出现瞬间：随机3"),

                new JadeEffectInfo("palette", "MUSIC", "", "撞到palette瞬间播放"),
        };

    }

}
