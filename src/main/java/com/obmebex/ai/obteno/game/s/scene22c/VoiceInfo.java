/*
 * Declares the scene's voice lines. Each entry gives a key, a second field that some lines fill
 * with bracketed markers, subtitle text in Chinese and English, a category such as game, hint or
 * response, and a four-string array whose third item names the speaker. SScene22cWorld plays
 * several of them by key: s_scene22c_45a_smalls as the round-one prompt and s_scene22c_47_yangyang
 * as its hint.
 */
package com.obmebex.ai.obteno.game.s.scene22c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries whose second field holds [name] show a run of underscores in their text at that
        // spot. The second field of s_scene22c_47b_yangyang names another entry's key in brackets.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("s_scene22c_45_smalls", "", "墙上挂着的屏幕，是用来监测空气，温度，光照，和土壤的。", "", "", new String[] { "1", "", "nora", "" }),
                new JadeVoiceInfo("s_scene22c_45a_smalls", "", "你们来点一点方框，把它们都设置到，seeds，阶段。tap the boxes and set them to the 'Seeds' stage.", "", "game", new String[] { "", "", "nora", "" }),
                new JadeVoiceInfo("s_scene22c_46_yangyang", "p1[name]p2", "好的，_____来点一点屏幕上的方框，把它们都切换到种子，seeds，阶段。Let’s tap the boxes and set them to the 'Seeds' stage.", "", "game", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("s_scene22c_47_yangyang", "[name]p1", "____点一点方框，把它们都切换到，seeds，阶段。Tap to set the screen to the seeds stage.", "", "hint", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("s_scene22c_47a_smalls", "", "这个屏幕好了，我们把另一块屏幕也都设置到，seeds，阶段。Let’s do the same for the other screen.", "", "game", new String[] { "", "", "nora", "" }),
                new JadeVoiceInfo("s_scene22c_47b_yangyang", "[s_scene22c_47_yangyang]", "____点一点方框，把它们都切换到，seeds，阶段。Tap to set the screen to the seeds stage.", "", "hint", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("s_scene22c_48_smalls", "", "做的不错，well done!", "", "", new String[] { "2", "", "nora", "" }),
                new JadeVoiceInfo("s_scene22c_50_yangyang", "", "哇！从玻璃罩里出来了一张 /sss/seeds，种子，的能量卡片。", "", "", new String[] { "2", "", "felix", "" }),
                new JadeVoiceInfo("s_scene22c_51_z", "", "yay！seeds，种子", "", "", new String[] { "2", "", "ivy", "" }),
                new JadeVoiceInfo("s_scene22c_52_bigs", "", "我在 space station 的任务完成了，我们现在去，space station，的驾驶舱，准备返航吧。We're ready to head back home.", "", "", new String[] { "2", "", "oscar", "" }),
                new JadeVoiceInfo("<seeds_en>", "", "seeds", "", "response", new String[] { "", "", "合音", "" }),
        };
    }
}
