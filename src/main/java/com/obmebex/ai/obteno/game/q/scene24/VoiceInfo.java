/*
 * Holds the scene 24 voice table, filled once by the constructor into the inherited data array.
 * The table starts with thirteen numbered dialogue lines and ends with five short response clips
 * keyed in angle brackets. Each entry gives a key, an optional tag, the bilingual spoken text, two
 * more strings and a four-string array that carries a group number, a note and a speaker label.
 */
package com.obmebex.ai.obteno.game.q.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{
    public VoiceInfo()
    {
        // Numbered keys 1 to 13 appear in order. Groups "1" and "2" split the lines before and
        // after entries 9 and 10, which leave the group empty and instead carry "[name]p1" and the
        // "game" or "hint" category. Their text starts with a blank to fill. The five
        // angle-bracket keys are marked "response", and only the first two carry a note.
        this.data=new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_scene24_1_yangyang","","嘿！","","",new String[]{"1","","sam",""}),
                new JadeVoiceInfo("q_scene24_2_z","","不许伤害 queen.","","",new String[]{"1","","mia",""}),
                new JadeVoiceInfo("q_scene24_3_queen","","Wait! It's okay! 大家误会了，是我请求考古学家带我出来看看外面的世界。","","",new String[]{"1","","周婷",""}),
                new JadeVoiceInfo("q_scene24_4_queen","","很抱歉让大家担心了。I'm sorry. 现在我已经完成了心愿，我们一起回博物馆吧。","","",new String[]{"1","","周婷",""}),
                new JadeVoiceInfo("q_scene24_5_all","","Yay! That's great!","","",new String[]{"1","","sam&mia",""}),
                new JadeVoiceInfo("q_scene24_6_queen","","馆长的 quarter 有传送的魔力。","","",new String[]{"1","","周婷",""}),
                new JadeVoiceInfo("q_scene24_7_queen","","用我的魔法盘激活它以后，就可以送我们回去了。The quarter can take us home!","","",new String[]{"1","","周婷",""}),
                new JadeVoiceInfo("q_scene24_8_queen","","像这样，按这两个按钮，让 quarter 往下落，到达终点。要注意避开会把 quarter 吸进去的漩涡。","","",new String[]{"1","","周婷",""}),
                new JadeVoiceInfo("q_scene24_9_yangyang","[name]p1","_____ 来按左右按钮，让 quarter 往下落，到达终点。Press the buttons to move the Quarter.","","game",new String[]{"","","sam",""}),
                new JadeVoiceInfo("q_scene24_10_yangyang","[name]p1","_____ 按左右按钮，让 quarter 落下来。Press the buttons!","","hint",new String[]{"","","sam",""}),
                new JadeVoiceInfo("q_scene24_11_z","","Yay! Quarter 到终点了。","","",new String[]{"2","","mia",""}),
                new JadeVoiceInfo("q_scene24_12_queen","","Great! 我们回去吧。Let's go home!","","",new String[]{"2","","周婷",""}),
                new JadeVoiceInfo("q_scene24_13_all","","Let's go.","","",new String[]{"2","","sam&mia",""}),
                new JadeVoiceInfo("<quarter_en>","","quarter","","response",new String[]{"","按按钮的时候说","合音",""}),
                new JadeVoiceInfo("<wrong_sorry>","","sorry","","response",new String[]{"","硬币被吸走","合音",""}),
                new JadeVoiceInfo("<wrong_oops>","","oops","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<wrong_aiya>","","哎呀","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<wrong_try_again>","","try again","","response",new String[]{"","","合音",""}),
        };
    }
}
