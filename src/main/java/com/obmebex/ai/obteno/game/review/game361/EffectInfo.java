/*
 * Lists the sounds this game plays by key, each typed MUSIC with a path and a description;
 * PlayStage in ReviewGame361World requests bgm_v1_19, progress_in, button_match_17, actor_drop and
 * the finish_effect keys by name.
 */
package com.obmebex.ai.obteno.game.review.game361;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM"),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现瞬间"),
                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", ""),
                new JadeEffectInfo("button_match_17", "MUSIC", "/audio/effect/button_match_17.mp3", "点击按钮"),
                new JadeEffectInfo("button_match_20", "MUSIC", "/audio/effect/button_match_20.mp3", ""),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", ""),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("finish_effect_1", "MUSIC", "", "finish_effect瞬间：随机1"),
                new JadeEffectInfo("finish_effect_2", "MUSIC", "", "finish_effect瞬间：随机2"),
                new JadeEffectInfo("finish_effect_3", "MUSIC", "", "finish_effect瞬间：随机3"),
                new JadeEffectInfo("actor_drop", "MUSIC", "", "小怪物撞上掉下去：撞上瞬间播放"),
        };
    }

}
