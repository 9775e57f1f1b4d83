/*
 * Defines the chapter-six finish scene's two voice lines in the inherited data array.
 */
package com.obmebex.ai.obteno.game.g.chapter6finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 状态表，配置当前应载入或可使用的资源列表
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The _z key puts joy in the third slot of the last array, and the _yangyang key puts adam
        // there.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_chapter6finish_1_z", "", "终于集齐了开启月之镜的三件宝物，We finally have everything! 月之镜我们来啦！", "", "", new String[] { "", "", "joy", "" }),
                new JadeVoiceInfo("g_chapter6finish_2_yangyang", "", "小z别急，先休息一下，Let's take a break first 再精神满满的去开启月之镜吧。", "", "", new String[] { "", "", "adam", "" }),
        };
    }
}
