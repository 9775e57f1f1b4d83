/*
 * Defines the chapter-six start scene's two voice lines in the inherited data array.
 */
package com.obmebex.ai.obteno.game.g.chapter6start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 状态表，配置当前应载入或可使用的资源列表
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry sets [name]p1, and its text starts with a run of blanks; the
        // _yangyang key puts adam and the _z key puts joy in the last array's third slot.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_chapter6start_1_yangyang", "[name]p1", "____你来啦，You're back! 用来开启月之镜的3个宝物，我们已经拿到了两个，只剩下，金苹果，golden apple了。", "", "", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("g_chapter6start_2_z", "", "嗯，没错。That's right 我们快点去找春之女神，找到金苹果，golden apple吧。", "", "", new String[] { "", "", "joy", "" }),
        };
    }
}
