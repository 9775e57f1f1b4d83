/*
 * Lists the scene's voice lines by filling the inherited data array with JadeVoiceInfo records,
 * each pairing a key with its spoken text, a category and a speaker label. The category is empty,
 * "game", "hint" or "responses", and the boolean after it is true exactly for the records with a
 * non-empty category. Records with an empty category instead carry "1", "2" or "3" as the first
 * element of their string array, which every other record leaves empty.
 */
package com.obmebex.ai.obteno.game.b.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音配置文件
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Keys follow b_scene24_<step>_<suffix> for narrated steps and b_scene24_game<n>_<right or
     * wrong><k>_<suffix> for responses. The exceptions are the two one-letter records keyed "<b>"
     * and "<e>", whose text is just that letter and which share their own speaker label.
     */
    public VoiceInfo() {
        // Only four records set the second field to "[name]p1", and they are exactly the ones
        // whose text opens with a run of underscores. game1 has three right and three wrong
        // responses, while game2 has only three wrong ones.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("b_scene24_1_policesmallb", "", "嗯，我们到，mr. bees，的家里去搜查一下吧。", "", "", false, new String[] { "1", "", "周明远", "" }),
                new JadeVoiceInfo("b_scene24_2_policebigb", "", "好，先来把证据整理好，去申请搜查令吧。", "", "", false, new String[] { "1", "", "ryan", "" }),
                new JadeVoiceInfo("b_scene24_3_yangyang", "[name]p1", "______来把这些证据整理一下，放进档案袋里吧。Let's put all the evidence into the bag.", "", "game", true, new String[] { "", "", "noah", "" }),
                new JadeVoiceInfo("b_scene24_4_yangyang", "[name]p1", "______来把这些证据都放进档案袋里面吧, put all the evidence into the bag.", "", "hint", true, new String[] { "", "", "noah", "" }),
                new JadeVoiceInfo("b_scene24_5_z", "", "splendid!", "", "", false, new String[] { "2", "", "lily", "" }),
                new JadeVoiceInfo("b_scene24_5_a_policebigb", "", "搜查令拿到了，我们可以去, Mr. bees, 家里搜证了。", "", "", false, new String[] { "2", "", "ryan", "" }),
                new JadeVoiceInfo("b_scene24_6_yangyang", "", "我来召唤出一个任意门，直接送我们到, Mr. bees, 的家吧", "", "", false, new String[] { "2", "", "noah", "" }),
                new JadeVoiceInfo("b_scene24_6_a_policebigb", "", "great！", "", "game", true, new String[] { "", "", "ryan", "" }),
                new JadeVoiceInfo("b_scene24_8_yangyang", "", "打开任意门的密码就是，Bee，的名字, the password is “Bee”", "", "game", true, new String[] { "", "", "noah", "" }),
                new JadeVoiceInfo("b_scene24_8_a_yangyang", "[name]p1", "_____来根据上面，bees，的样子，按顺序点一点下面相同的图案，输入密码, let's enter the password and open the door.", "", "game", true, new String[] { "", "", "noah", "" }),
                new JadeVoiceInfo("b_scene24_9_yangyang", "[name]p1", "______根据门上，bees，的样子，按顺序点一点下面相同的图案，click the same bee pictures accordingly", "", "hint", true, new String[] { "", "", "noah", "" }),
                new JadeVoiceInfo("b_scene24_10_z", "", "super！ The door opened.", "", "", false, new String[] { "3", "", "lily", "" }),
                new JadeVoiceInfo("b_scene24_game1_wrong1_yangyang", "", "no no 要把证据放进档案袋里，try again", "", "responses", true, new String[] { "", "", "noah", "" }),
                new JadeVoiceInfo("b_scene24_game1_wrong2_yangyang", "", "这里不是档案袋，再看一看，look again", "", "responses", true, new String[] { "", "", "noah", "" }),
                new JadeVoiceInfo("b_scene24_game1_wrong3_yangyang", "", "这些证据都需要收进袋子里哦，try again", "", "responses", true, new String[] { "", "", "noah", "" }),
                new JadeVoiceInfo("b_scene24_game1_right1_yangyang", "", "蜜蜂的脚印 mr. bees' footprints", "", "responses", true, new String[] { "", "", "noah", "" }),
                new JadeVoiceInfo("b_scene24_game1_right2_yangyang", "", "血检报告 the blood report", "", "responses", true, new String[] { "", "", "noah", "" }),
                new JadeVoiceInfo("b_scene24_game1_right3_yangyang", "", "小熊保安的供词 Mr. bear's testimony", "", "responses", true, new String[] { "", "", "noah", "" }),
                new JadeVoiceInfo("<b>", "", "b", "", "responses", true, new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<e>", "", "e", "", "responses", true, new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("b_scene24_game2_wrong1_yangyang", "", "no no，look carefully", "", "responses", true, new String[] { "", "", "noah", "" }),
                new JadeVoiceInfo("b_scene24_game2_wrong2_yangyang", "", "nope，这个字母不对，look closer", "", "responses", true, new String[] { "", "", "noah", "" }),
                new JadeVoiceInfo("b_scene24_game2_wrong3_yangyang", "", "wrong letter，try again", "", "responses", true, new String[] { "", "", "noah", "" })
        };
    }

}
