/*
 * Declares the four voice lines of scene x.scene00a, each keyed by name with Chinese and English
 * text, alternating between two speakers.
 */
package com.obmebex.ai.obteno.game.x.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 配音配置类
 */
public class VoiceInfo extends JadeVoiceInfo {

    /** 构造函数 */
    public VoiceInfo() {
        // Keys run scene, line number, then speaker; the third string of each array pairs _z keys
        // with joy and _yangyang keys with adam.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_scene00a_1_z", "", "我们到了！We're here!", "", "", new String[]{"1","","joy",""}),
                new JadeVoiceInfo("x_scene00a_2_yangyang", "", "这座房子怎么怪怪的。It’s a funny-looking house.", "", "", new String[]{"1","","adam",""}),
                new JadeVoiceInfo("x_scene00a_3_z", "", "哦，X精灵很喜欢用蜡，/xx/wax 做东西。他们的房子外面，也是照着蜡烛烧过以后融化的样子造的。", "", "", new String[]{"1","","joy",""}),
                new JadeVoiceInfo("x_scene00a_4_yangyang", "", "Wow, 好特别呀！so special!", "", "", new String[]{"1","","adam",""}),
        };
    }

}
