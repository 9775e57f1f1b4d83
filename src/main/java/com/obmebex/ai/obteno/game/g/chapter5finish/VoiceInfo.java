/*
 * Defines the chapter-five finish scene's two voice lines in the inherited data array.
 */
package com.obmebex.ai.obteno.game.g.chapter5finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 状态表，配置当前应载入或可使用的资源列表
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The _z key puts joy in the third slot of the last array, and the _yangyang key puts adam
        // there.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_chapter5finish_1_z", "", "运气不错，How lucky! 我们在丰收女神这里拿到了开启月之镜的第二件宝物，金蛋，golden egg。", "", "", new String[] { "", "", "joy", "" }),
                new JadeVoiceInfo("g_chapter5finish_2_yangyang", "", "嗯，又到了我们的休息时间，It's break time 等休息好了，再去找第三件宝物，金苹果，golden apple。", "", "", new String[] { "", "", "adam", "" }),
        };
    }
}
