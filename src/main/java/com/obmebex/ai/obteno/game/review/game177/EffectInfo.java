/*
 * Declares the named music and sound effects for this game and stores them in the inherited data
 * field. The world refers to them by name: the background track through asset.getMusic, and the
 * fail, gosh and appear sounds through createSoundNamed.
 */
package com.obmebex.ai.obteno.game.review.game177;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // On each wrong hit the world picks one fail and one gosh entry at random by these exact
        // names, so renaming any of them breaks that lookup.
        JadeEffectInfo[] list = {
                new JadeEffectInfo("bgm_v1_34", "MUSIC", "/audio/bgm/bgm_v1_34.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("dog_out", "MUSIC", "", ""),
                new JadeEffectInfo("dog_in", "MUSIC", "", ""),
                new JadeEffectInfo("line_appear", "MUSIC", "", ""),
                new JadeEffectInfo("fall_down_1", "MUSIC", "", ""),
                new JadeEffectInfo("collide_hint", "MUSIC", "", ""),
                new JadeEffectInfo("fail_1", "MUSIC", "", "失败撞击头顶：随机1"),
                new JadeEffectInfo("fail_2", "MUSIC", "", "失败撞击头顶：随机2"),
                new JadeEffectInfo("gosh_1", "MUSIC", "", "和fail同时放：随机1"),
                new JadeEffectInfo("gosh_2", "MUSIC", "", "和fail同时放：随机2"),
                new JadeEffectInfo("gosh_3", "MUSIC", "", "和fail同时放：随机3"),
                new JadeEffectInfo("gosh_4", "MUSIC", "", "和fail同时放：随机4"),
                new JadeEffectInfo("head_1_match", "SOUND", "", ""),
                new JadeEffectInfo("protecting_1", "SOUND", "/audio/effect/protecting_1.mp3", ""),
                new JadeEffectInfo("appear", "MUSIC", "", "选项从上面出现瞬间"),
        };
        data = list;
    }
}
