/*
 * Lists the sounds that scene 37 preloads by name, eight entries in all. Only bg_idle_snow has a
 * file path and a description, and CScene37World plays it by that name at start.
 */
package com.obmebex.ai.obteno.game.c.scene37;

import com.obmebex.gdx.jade.JadeEffectInfo;

// 音效信息类，定义场景中的所有音效
public class EffectInfo extends JadeEffectInfo {

    // 所有需要预加载的音效信息
    public EffectInfo() {
        // The seven entries after bg_idle_snow carry empty path and description strings.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
	            new JadeEffectInfo("put_down_photos", "MUSIC", "",""),
	            new JadeEffectInfo("snowman_in", "MUSIC", "",""),
	            new JadeEffectInfo("transition_in", "MUSIC", "",""),
                new JadeEffectInfo("1arrive", "MUSIC", "",""),
	            new JadeEffectInfo("2thanks", "MUSIC", "",""),

        };
    }

}
