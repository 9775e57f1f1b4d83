/*
 * Lists the scene's voice lines by key, with subtitle text and further fields. BScene9World has
 * YangYang speak four of them in the tape step: 3a as the step opens, 4 and 4b as pre-action
 * prompts, and 4a after the first tape is placed.
 */
package com.obmebex.ai.obteno.game.b.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only those four have the flag set to true. The two used as pre-actions hold hint in
        // their fifth field, and the two spoken directly hold game. The three whose text opens
        // with a blank hold [name]p1 in their second field.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_scene9_0_yangyang", "", "警察叔叔，你们好！", "", "", false, new String[]{"1","", "nolan",""}),
                new JadeVoiceInfo("b_scene9_1_policebigb", "", "你们好，我们是接到报警的警探，我是大B警官，", "", "", false, new String[]{"1","", "oscar",""}),
                new JadeVoiceInfo("b_scene9_1a_policesmallb", "", "我是小b警官。", "", "", false, new String[]{"1","", "李明",""}),
                new JadeVoiceInfo("b_scene9_1b_policebigb", "", "我们现在需要封锁现场，避免犯罪现场的证据被破坏。Now we need to protect the crime scene.", "", "", false, new String[]{"1","", "oscar",""}),
                new JadeVoiceInfo("b_scene9_2_yangyang", "", "好的，警察叔叔，我们也来帮忙吧。", "", "", false, new String[]{"1","", "nolan",""}),
                new JadeVoiceInfo("b_scene9_3_policebigb", "", "嗯，这是一卷警戒线，你们来试试像这样，往两边拉，就可以用警戒线，封锁现场了。", "", "", false, new String[]{"1","动画演示一下", "oscar",""}),
                new JadeVoiceInfo("b_scene9_3a_yangyang", "[name]p1", "_______来帮忙拉出一条警戒线。Let's setup some caution tapes.", "", "game", true, new String[]{"","", "nolan",""}),
                new JadeVoiceInfo("b_scene9_4_yangyang", "[name]p1", "_______来拉出一条警戒线。pull to hang out caution tapes.", "", "hint", true, new String[]{"","", "nolan",""}),
                new JadeVoiceInfo("b_scene9_4a_yangyang", "", "干得不错，再来拉出另一边吧。Let's setup the caution tapes on the other side", "", "game", true, new String[]{"","", "nolan",""}),
                new JadeVoiceInfo("b_scene9_4b_yangyang", "[name]p1", "_______再来拉出另一边警戒线。pull to hang out caution tapes on the other side.", "", "hint", true, new String[]{"","", "nolan",""}),
                new JadeVoiceInfo("b_scene9_5_z", "", "yay！警戒线拉好了。", "", "", false, new String[]{"2","", "ruby",""}),

        };
    }
}
