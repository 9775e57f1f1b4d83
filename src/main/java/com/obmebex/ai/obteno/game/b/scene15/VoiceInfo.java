/*
 * Voice lines for scene 15, each keyed by an id and holding spoken text that mixes Chinese and
 * English, plus a four-string array at the end. The array's first element is "1" or "2" on
 * cutscene lines and empty on game lines. The second element marks "cutscene", "game" or "hint"
 * where one is set. BScene15World speaks "b_scene15_3_yangyang" when the game starts and replays
 * "b_scene15_4_yangyang" as the hint. On a pair it picks one of the three "game1_wrong" lines at
 * random, and for a correct pair tagged 1, 2 or 3 it speaks "b_scene15_bear", "b_scene15_bees" or
 * "b_scene15_big_b_fairy". Those keys must match the world's strings exactly.
 */
package com.obmebex.ai.obteno.game.b.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the instruction and hint lines set "[name]p1" and a fifth-position label
        // ("instruction" or "hint"). On game lines the array's last element holds the English part
        // of the text.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_scene15_1_policebigb", "", "现在我们来梳理一下案情吧, let’s review the case. 大B精灵在参加花车巡游途中，正想要从保险箱里取出皇冠，展示给大家看的时候，忽然刮起了一阵淡蓝色的风，之后他就发现保险箱被打开了，皇冠上镶嵌的蓝宝石不见了。现场脚印证据显示，有两只，b/b/b/bees，嫌疑很大。还有保安, Mr. bear，它声称一直保管的保险箱钥匙也不见了，所以也是嫌疑人之一。","","", new String[]{"1","cutscene","oliver",""} ),
                new JadeVoiceInfo("b_scene15_2_policebigb", "", "小魔法师，为了方便记忆，你能帮我把案件里的重要人物贴到白板上吗？Would you stick all the important people on the whiteboard?","","", new String[]{"1","cutscene","oliver",""} ),
                new JadeVoiceInfo("b_scene15_3_yangyang", "[name]p1", "_____根据白板上的简易画像，把案件里重要人物的头像照片，贴到白板上对应的位置吧, place the pictures to their matching spots on the whiteboard.","","instruction", new String[]{"", "game","ethan","place the pictures to their matching spots on the whiteboard."}),
                new JadeVoiceInfo("b_scene15_4_yangyang", "[name]p1", "_____根据白板上的简易画像，把关键人物的头像照片贴到白板上对应的位置, place the pictures to their matching spots on the whiteboard.","","hint", new String[]{"", "hint","ethan","place the pictures to their matching spots on the whiteboard."}),
                new JadeVoiceInfo("b_scene15_5_policebigb", "", "都贴对了，很不错哦。Good job!", "", "", new String[]{"2", "cutscene","oliver", ""}),
                new JadeVoiceInfo("b_scene15_5_a_policebigb", "", "丢失的皇冠属于大B精灵，嫌疑人Mr. bear是大B精灵雇佣的保安，另外的嫌疑人the bees 是大B精灵的护卫。", "", "", new String[]{"2", "","oliver","0613修改"}),
                new JadeVoiceInfo("b_scene15_6_policebigb", "", "人物关系现在很清晰了。我们先来问一问, Mr. bear, 关于钥匙的问题吧, let's interview Mr. bear first.", "", "", new String[]{"2", "cutscene","oliver", ""}),

                new JadeVoiceInfo("b_scene15_game1_wrong1_yangyang", "", "不对哦，这个头像不能放在这里，try again", "", "", new String[]{"", "","ethan","try again"}),
                new JadeVoiceInfo("b_scene15_game1_wrong2_yangyang", "", "nope，放的位置不对，再看看，look carefully", "", "", new String[]{"", "","ethan","nope, look carefully"}),
                new JadeVoiceInfo("b_scene15_game1_wrong3_yangyang", "", "要把头像放进对应的地方，look again", "", "", new String[]{"", "","ethan","look again"}),

                new JadeVoiceInfo("b_scene15_bear", "", "Mr. bear", "", "", new String[]{"", "","ethan","Mr. bear"}),
                new JadeVoiceInfo("b_scene15_bees", "", "the bees", "", "", new String[]{"", "","ethan","the bees"}),
                new JadeVoiceInfo("b_scene15_big_b_fairy", "", "the big B fairy", "", "", new String[]{"", "","ethan","the big B fairy"}),

        };
    }
}
