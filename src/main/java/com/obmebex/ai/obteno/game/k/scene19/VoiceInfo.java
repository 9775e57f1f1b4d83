/*
 * Declares scene 19's voice lines as JadeVoiceInfo rows keyed by their first field. KScene19World
 * plays four of them by key: prompt 12, hint 13 and the two game1 responses.
 */
package com.obmebex.ai.obteno.game.k.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Rows 1 to 10 are opening dialogue with flag "1" and no tag. One of them carries a note
        // asking for an urgent, impatient tone. Rows 12 and 13 are tagged "game" and "hint" and
        // are used by ElevatorStage's setup and hint supplier. Row 14 uses flag "2". The wrong1
        // and right1 responses are played by the fail and success actions, and right1 also starts
        // the 6open effect.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_scene19_1_z",  "", "我们好像回到首尔塔了。咦？那不是，koala师傅吗？", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("k_scene19_2_koala",  "", "你们快点让开。啊！不要拉我的衣服。Please! 让一让！让一让！", "", "", new String[]{"1", "语气要急一点，不耐烦一点", "kate", ""}),
                new JadeVoiceInfo("k_scene19_3_z",  "", "Koala 师傅！", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("k_scene19_4_koala",  "", "你们在这里呀！刚才一转身，你们就不见了。", "", "", new String[]{"1", "", "kate", ""}),
                new JadeVoiceInfo("k_scene19_5_yangyang",  "", "我们刚才又碰到了幻境。", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("k_scene19_6_z",  "", "他们为什么都围着你呀？", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("k_scene19_7_koala",  "", "哎呀，这些无聊的游客，烦死了！拉着我要拍照！走都走不出去。", "", "", new String[]{"1", "", "kate", ""}),
                new JadeVoiceInfo("k_scene19_8_z",  "", "koala师傅，还好有你保护蛋糕！", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("k_scene19_9_koala",  "", "额。。。没事。。。", "", "", new String[]{"1", "", "kate", ""}),
                new JadeVoiceInfo("k_scene19_10_yangyang",  "", "那我们快点上去吧。", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("k_scene19_12_yangyang",  "[name]p1", "______来按一按向上的按钮，去坐电梯吧。can you press the elevator's up button?", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("k_scene19_13_yangyang",  "[name]p1", "______按一按向上的电梯按钮, press the up button for the elevator.", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("k_scene19_14_all",  "", "let's go！", "", "", new String[]{"2", "", "leo&mia", ""}),
                new JadeVoiceInfo("k_scene19_game1_wrong1_yangyang",  "", "no no，这是向下的按钮，try another one", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("k_scene19_game1_right1_z",  "", "great! 门打开了！", "", "responses", new String[]{"", "", "mia", ""}),
        };
    }
}
