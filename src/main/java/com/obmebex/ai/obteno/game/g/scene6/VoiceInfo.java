/*
 * Lists the g.scene6 voice lines. Each has a key, a second string that is empty except on the two
 * [name] lines, the text, a category, and a four-string array. Lines whose array begins with 1 or
 * 2 carry no category. The five lines with a story, hint, game or responses category leave that
 * first slot empty instead.
 */
package com.obmebex.ai.obteno.game.g.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();

        // [name] shows where the underscore gap sits in the text. In g_scene6_3 the gap opens the
        // text, so its pattern is [name]p1. g_scene6_10 has 嗯， before the gap and the rest after
        // it, so its pattern is p1[name]p2. The <ggg_g> entry, in the responses category, repeats
        // the /ggg/G phrase that ends the text of g_scene6_10.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_scene6_0_z", "", "咦？这是哪里？Where are we?", "", "",
                        new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo("g_scene6_1_yangyang", "", "我们好像被吸进壁画里了。", "", "",
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("g_scene6_1a_z", "", "look！那里也有两把标着字母G的里拉琴！There are also two lyres over there!", "", "",
                        new String[]{"1", "琴晃一晃", "joy", ""}),

                new JadeVoiceInfo("g_scene6_1c_yangyang", "", "嗯，你看到前面，带尖刺和火堆的柱子了吗？我们根据柱子上的字母，拨动跟它一样字母的里拉琴，就可以把上面的东西清除掉了！", "", "",
                        new String[]{"1", "动画演示一下", "adam", ""}),

                new JadeVoiceInfo("g_scene6_1d_yangyang", "", "准备好了吗？我要开始跑了！", "", "",
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("g_scene6_2_all", "", "ready go！", "", "story",
                        new String[]{"", "", "adam&joy", ""}),
                new JadeVoiceInfo("g_scene6_3_yangyang", "[name]p1", "_____按照字母拨动里拉琴，清除路上的障碍, let's play the lyres and remove obstacles!", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_scene6_4_z", "", "one more time！", "", "story",
                        new String[]{"", "输了以后重新开始", "joy", ""}),

                new JadeVoiceInfo("g_scene6_8_z", "", "Excellent job!", "", "",
                        new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("g_scene6_8a_lyre1", "", "G is my name, short and sweet,", "", "",
                        new String[]{"2", "", "张可", ""}),
                new JadeVoiceInfo("g_scene6_8b_lyre2", "", "Give me a shout, let's meet and greet!", "", "",
                        new String[]{"2", "", "张可", ""}),
                new JadeVoiceInfo("g_scene6_8c_yangyang", "", "它们在说：我的名字是G，简短又好记，喊出我的名字，见面真欢喜！", "", "",
                        new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("g_scene6_9_z", "", "他们好像要我们叫出他们的名字, I think they want us to say their names", "", "",
                        new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("g_scene6_10_yangyang", "p1[name]p2", "嗯，_____我们一起来叫出它们的名字吧，跟我说 /ggg/G", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("<ggg_g>", "", "/ggg/G", "", "responses",
                        new String[]{"", "选对了", "合音", ""}),
        };
    }
}
