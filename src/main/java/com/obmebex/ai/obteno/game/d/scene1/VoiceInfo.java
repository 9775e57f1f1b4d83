/*
 * Holds ten scene1 voice lines, none with a name pattern or tag, each with 1 in the first slot of
 * its array and one of three speaker tags in the third slot. The numbering runs from 1 to 8, with
 * lettered lines such as 2a, 2b and 5a.
 */
package com.obmebex.ai.obteno.game.d.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Only d_scene1_5a_z fills the array's second slot, with a direction for how the line is
     * voiced.
     */
    public VoiceInfo() {
        super();

        // ui语音数据
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene1_1_baker", "", "你们两位一定是来品尝我们店里最出名的丹麦酥饼 /ddd/danish 的吧？", "", "", new String[]{"1", "", "王晓林", ""}),
                new JadeVoiceInfo("d_scene1_2_yangyang", "", "阿姨，其实。。。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("d_scene1_2a_baker", "", "Perfect timing! 来的正好，新鲜的 danish 刚刚烤好出炉了！", "", "", new String[]{"1", "", "王晓林", ""}),
                new JadeVoiceInfo("d_scene1_2b_yangyang", "", "其实我们。。。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("d_scene1_3_baker", "", "来，先趁热尝一下, here! Take one!", "", "", new String[]{"1", "", "王晓林", ""}),
                new JadeVoiceInfo("d_scene1_4_baker", "", "你也来一点吧。You should take one as well!", "", "", new String[]{"1", "", "王晓林", ""}),
                new JadeVoiceInfo("d_scene1_5a_z", "", "emmm~~~", "", "", new String[]{"1", "嚼两下然后发出一个觉得很好吃的声音", "joy", ""}),
                new JadeVoiceInfo("d_scene1_6_baker", "", "我做的丹麦酥饼 danish 可受欢迎了。它的面皮是用面粉和黄油, 一层一层叠起来的。我做的这个足足有27层。里面还加了蓝莓果酱和核桃仁! 怎么样，是不是从来没吃过这么好吃的点心？", "", "", new String[]{"1", "", "王晓林", ""}),
                new JadeVoiceInfo("d_scene1_7_z", "", "嗯，danish，真是太好吃了，this is delicious! 谢谢！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("d_scene1_8_baker", "", "我来教你们怎么做吧！", "", "", new String[]{"1", "", "王晓林", ""}),
        };
    }

}
