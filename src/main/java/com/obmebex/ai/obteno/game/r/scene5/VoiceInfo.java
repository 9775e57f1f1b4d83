/*
 * Declares the voice lines for r.scene5. Each entry has a key, a second field, the spoken text in
 * Chinese and English, an empty field, a category and a four-string array. Entries tagged game,
 * hint or response leave the array's first string empty, while the others carry 1, 2 or 3. The
 * hint line r_scene5_10_yangyang alone has "[name]p1" in its second field, and its text begins
 * with a blank run of underscores. The five angle-bracket keys share the response category.
 */
package com.obmebex.ai.obteno.game.r.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    
    /**
     * Fills data in the constructor, where AssetInfo and EffectInfo use an instance initializer.
     * In both cases data is set when the object is built.
     */
    public VoiceInfo() {
        // Only r_scene5_8a_bigr, r_scene5_9_yangyang and r_scene5_10_yangyang are named in
        // RScene5World. The fairy plays the first of these, and YangYang's talk plays the other
        // two.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_scene5_1_smallr", "", "你好，我们是精灵护卫队的探员，来调查被偷走的火箭，rocket。We are here for the missing rocket.", "", "", new String[]{ "1", "", "林可", "" }),
                new JadeVoiceInfo("r_scene5_3_bigr", "", "我们先来检查一下你的办公室是不是被偷听了。", "", "", new String[]{ "1", "", "morgan", "" }),
                new JadeVoiceInfo("r_scene5_6_bigr", "", "这是我带来的检测机器。This is the detection machine.", "", "", new String[]{ "2", "说好检测机器，把机器放大一下看看", "morgan", "" }),
                new JadeVoiceInfo("r_scene5_8a_bigr", "", "把这些写着我的名字，字母R的能量石，放进去，就能启动它了。Can you put the R energy stones in it?", "", "game", new String[]{ "", "", "morgan", "" }),
                new JadeVoiceInfo("r_scene5_9_yangyang", "", "好的，", "", "game", new String[]{ "", "", "riley", "" }),
                new JadeVoiceInfo("r_scene5_10_yangyang", "[name]p1", "_____把字母R的能量石放进机器里。Let’s put the R energy stone in the machine.", "", "hint", new String[]{ "", "", "riley", "" }),
                new JadeVoiceInfo("r_scene5_11_bigr", "", "well done!", "", "", new String[]{ "3", "", "morgan", "" }),
                new JadeVoiceInfo("r_scene5_13_smallr", "", "你们看，over there! 台灯上有偷听器！", "", "", new String[]{ "3", "", "林可", "" }),
                new JadeVoiceInfo("r_scene5_15_engineer", "", "糟糕，那之前的运送计划都被泄露了。", "", "", new String[]{ "3", "", "周明", "" }),
                new JadeVoiceInfo("r_scene5_16_engineer", "", "喂，你好。嗯，我知道了。", "", "", new String[]{ "3", "电话铃响", "周明", "" }),
                new JadeVoiceInfo("r_scene5_17_engineer", "", "刚接到调查消息，运送火箭的列车，曾经在附近的火车站，railway station，更换零件，临时停过一下，之后，火箭，rocket，就不见了。", "", "", new String[]{ "3", "", "周明", "" }),
                new JadeVoiceInfo("r_scene5_18_bigr", "", "那我们赶快去火车站，railway station，调查一下吧。Let’s go to the railway station.", "", "", new String[]{ "3", "", "morgan", "" }),
                new JadeVoiceInfo("r_scene5_19_engineer", "", "这里的顶楼停着一架直升机，可以送你们过去。You can fly there in the helicopter.", "", "", new String[]{ "3", "", "周明", "" }),
                new JadeVoiceInfo("<r>", "", "r", "", "response", new String[]{ "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{ "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{ "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{ "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{ "", "", "合音", "" }),
        };
    }
}
