/*
 * Holds this scene's voice lines as JadeVoiceInfo rows, stored in the inherited data array after
 * super() returns. Each row gives an id, an optional [name]p1 field, the text in Chinese and
 * English, an empty field, a category (blank, game, hint or responses), a flag and four strings.
 * The ids b_scene4_14_dancer and b_scene4_17_dancer are the two that EffectInfo's bgm_v1_111 note
 * uses to mark where that music starts and ends.
 */
package com.obmebex.ai.obteno.game.b.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * A few rows carry a note in the second string. b_scene4_10d_dancer: animation demonstration.
     * game3_right1: say this once all are placed. game3_wrong1: a wrong letter was chosen.
     * game3_fail1: the letter is right but the place is wrong. Each note sits only on the first
     * row of its wrong or fail pair, so wrong2 and fail2 have none.
     */
    public VoiceInfo() {
        super();

        // The flag is true exactly when the category is set. Exactly the unflagged rows carry a
        // group number in the first string, rising in list order from 1 to 4. The third string is
        // a short name label. Every row with [name]p1 has text that starts with a run of
        // underscores, and no other row does.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("b_scene4_2_yangyang", "", "看！又一辆花车！Another float!", "", "", false, new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("b_scene4_2a_z", "", "咦？这辆花车怎么被雾气遮住了, I can't see what's on it!", "", "", false, new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("b_scene4_3a_speaker", "", "这是花车给大家设置的小游戏，你们来把花车的玻璃擦干净，看看里面是什么吧。", "", "", false, new String[]{"1", "", "若云", ""}),
                new JadeVoiceInfo("b_scene4_3b_yangyang", "[name]p1", "_____来动动小手，把花车的玻璃擦干净。Wipe the glass with your hand.", "", "game", true, new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("b_scene4_3c_yangyang", "[name]p1", "_____来用手把花车的玻璃擦干净。Wipe the glass with your hand.", "", "hint", true, new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("b_scene4_3ca_dancer", "", "大家好！Hello everyone！", "", "", false, new String[]{"2", "", "ivy", ""}),
                new JadeVoiceInfo("b_scene4_3d_z", "", "看！花车上的人在跳舞, there are people dancing on the float.", "", "", false, new String[]{"2", "", "mia", ""}),
                new JadeVoiceInfo("b_scene4_3e_speaker", "", "没错，这一辆就是桑巴花车。", "", "", false, new String[]{"2", "", "若云", ""}),
                new JadeVoiceInfo("b_scene4_3aa_z", "", "啊！我知道桑巴舞, samba，", "", "", false, new String[]{"2", "", "mia", ""}),
                new JadeVoiceInfo("b_scene4_3ab_yangyang", "", "嗯，它的发源地就是巴西，/bbb/Brazil。", "", "", false, new String[]{"2", "", "leo", ""}),
                new JadeVoiceInfo("b_scene4_4_speaker", "", "花车上就是巴西最著名的桑巴舞者和她的字母乐手。", "", "", false, new String[]{"2", "", "若云", ""}),
                new JadeVoiceInfo("b_scene4_10b_z", "", "wow 桑巴舞者跳得可真好看。", "", "", false, new String[]{"2", "", "mia", ""}),
                new JadeVoiceInfo("b_scene4_10c_dancer", "", "大家来跟着我们的节奏动起来吧", "", "", false, new String[]{"2", "", "ivy", ""}),
                new JadeVoiceInfo("b_scene4_10d_dancer", "", "就像这样，在字母泡泡刚好落在小鼓上的时候，敲一下，来帮忙打拍子吧。准备好了吗？Ready， go！", "", "", false, new String[]{"2", "动画演示", "ivy", ""}),
                new JadeVoiceInfo("b_scene4_11_b_yangyang", "[name]p1", "______根据音乐的节奏，敲击字母乐手的鼓。Tap the drum according to the music.", "", "hint", true, new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("b_scene4_12_z", "", "look！大家的热情生成了好多可爱的泡泡，so many bubbles!", "", "", false, new String[]{"3", "", "mia", ""}),
                new JadeVoiceInfo("b_scene4_14_dancer", "", "你们能找出所有写着字母b的泡泡，把他们放到花车的4盏小花朵彩灯上吗？can you light up all the lights with bubbles?", "", "game", true, new String[]{"", "", "ivy", ""}),
                new JadeVoiceInfo("b_scene4_15_yangyang", "[name]p1", "_____来试一试找出字母b的泡泡，放到4盏小花朵彩灯上吧, put all the bubbles with letter b onto the lights.", "", "hint", true, new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("b_scene4_17_dancer", "", "彩灯都亮起来了，大家一起尽情地跳舞吧, Let's dance together!", "", "", false, new String[]{"4", "", "ivy", ""}),
                new JadeVoiceInfo("<b>", "", "b", "", "responses", true, new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("b_scene4_game3_right1_z", "", "Amazing! we did it!", "", "responses", true, new String[]{"", "全部放好以后再说", "mia", ""}),
                new JadeVoiceInfo("b_scene4_game3_wrong1_yangyang", "", "no no，这不是字母B的泡泡，look carefully", "", "responses", true, new String[]{"", "选错字母", "leo", ""}),
                new JadeVoiceInfo("b_scene4_game3_wrong2_yangyang", "", "nope，这个泡泡不对，要找字母B的泡泡", "", "responses", true, new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("b_scene4_game3_fail1_yangyang", "", "这里放不进去，泡泡要放进小花朵彩灯里，try again", "", "responses", true, new String[]{"", "字母对的，放错位置", "leo", ""}),
                new JadeVoiceInfo("b_scene4_game3_fail2_yangyang", "", "泡泡不能放在这里，try somewhere else", "", "responses", true, new String[]{"", "", "leo", ""}),
        };
    }
}
