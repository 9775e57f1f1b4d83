/*
 * Registers the spoken lines of this scene, each under a key with a tag field, the line text, an
 * empty field, a category and a four-slot string array. EScene3World plays them by key through
 * talk, playTalkAudio and the guard cutscene's runnables, so the keys used there have to agree
 * with the keys here.
 */
package com.obmebex.ai.obteno.game.e.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The categories follow a pattern. game marks the round and speech prompts. hint marks
        // e_scene3_4_yangyang and its copies 4b and 4d, which repeat its text and name it in
        // brackets in the tag field. responses marks the guard's sword, crown and scepter answers,
        // which onMatchResult plays for ids 1, 2 and 3, along with the wrong-answer lines. Lines
        // with no category put 1, 2 or 3 in the first array slot, while the others leave it empty.
        // The two lines hooked by the cutscene_3 stage, e_scene3_9_guard and e_scene3_10_guard,
        // both carry 3.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene3_0_guard", "", "欢迎来到，Edinburgh的试炼场。第一个挑战，是要修好城堡的3扇窗户。", "", "", new String[]{"1", "", "oscar", ""}),
                new JadeVoiceInfo("e_scene3_2_all", "", "好！", "", "", new String[]{"1", "", "felix&nina", ""}),
                new JadeVoiceInfo("e_scene3_3_yangyang", "[name]p1", "_____我们一起来把玻璃碎片，拼回窗户上，把它们补好 let's put the broken pieces back onto the windows.", "", "game", new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("e_scene3_4_yangyang", "[name]p1", "______来把玻璃碎片拼到窗户上, put the pieces back to fix the windows.", "", "hint", new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("e_scene3_4a_yangyang", "", "再来把第二块碎片拼回去。Can you put the second piece back？", "", "game", new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("e_scene3_4b_yangyang", "[e_scene3_4_yangyang]", "______来把玻璃碎片拼到窗户上, put the pieces back to fix the windows.", "", "hint", new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("e_scene3_4c_yangyang", "", "还剩最后一块。The last one", "", "game", new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("e_scene3_4d_yangyang", "[e_scene3_4_yangyang]", "______来把玻璃碎片拼到窗户上, put the pieces back to fix the windows.", "", "hint", new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("e_scene3_5_z", "", "yay！玻璃都补好了，我们再给它加个漂亮的窗框吧, let's add a pretty window frame!", "", "", new String[]{"2", "", "nina", ""}),
                new JadeVoiceInfo("e_scene3_6_yangyang", "", "great idea！我们可以借用玻璃上字母E的能量。", "", "", new String[]{"2", "", "felix", ""}),
                new JadeVoiceInfo("e_scene3_7_yangyang", "[name]p1", "_____跟我一起对着魔法棒说：/eee/E", "", "game", new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("e_scene3_8_z", "", "好漂亮，好漂亮！That's awesome！", "", "", new String[]{"3", "", "nina", ""}),
                new JadeVoiceInfo("e_scene3_9_guard", "", "玻璃上字母E拿着的三件宝物，都是我们苏格兰荣耀的象征。", "", "", new String[]{"3", "", "oscar", ""}),
                new JadeVoiceInfo("e_scene3_10_guard", "", "这个挑战考察了你们的观察力, your observation skills! 你们完成得很棒，现在来跟我进入下一个挑战吧, let us see about the next challenge!", "", "", new String[]{"3", "", "oscar", ""}),
                new JadeVoiceInfo("e_scene3_game1_sword_guard", "", "宝剑 sword", "", "responses", new String[]{"", "", "oscar", ""}),
                new JadeVoiceInfo("e_scene3_game1_crown_guard", "", "王冠 crown", "", "responses", new String[]{"", "", "oscar", ""}),
                new JadeVoiceInfo("e_scene3_game1_scepter_guard", "", "权杖 scepter", "", "responses", new String[]{"", "", "oscar", ""}),
                new JadeVoiceInfo("e_scene3_game1_wrong1_yangyang", "", "这个地方不对，换个地方再试试 try again", "", "responses", new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("e_scene3_game1_wrong2_yangyang", "", "no no，碎片不能放在这里，看看它的形状，再找找吧", "", "responses", new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("e_scene3_game1_wrong3_yangyang", "", "不对哦，碎片的形状不对，这里放不进去，try somewhere else", "", "responses", new String[]{"", "", "felix", ""}),
        };
    }

}
