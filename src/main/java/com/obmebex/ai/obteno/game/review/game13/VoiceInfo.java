/*
 * Lists the voice lines this game can play, in the order of the scenes they belong to: the
 * opening, the photo-matching task, the angry and cry face searches, and the calming and cheering
 * activity choices, followed by the shared right and wrong responses. Each entry gives an id, an
 * optional tag, the script text, an empty field, a category (blank, game, hint, story or response)
 * and a five-slot array. The third slot of that array is the speaker label and the fifth is always
 * C. The table is built in an instance initializer that assigns the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音列表
 */
public class VoiceInfo extends JadeVoiceInfo {
    {
        // Each game prompt from c_game13_2 on is followed by a hint entry for the same step, for
        // example c_game13_5 then c_game13_6; c_game13_1 has no hint. Every entry tagged [name]p1
        // has text starting with underscores, while c_game13_7 has neither the tag nor the
        // underscores. The array's first slot is 0 for the three opening lines, 2 for c_game13_9
        // and c_game13_10, and blank elsewhere. Ids in angle brackets hold single response words.
        // The wrong-answer lines number three for the photo task and four for the faces task,
        // where the first two name angry and the last two name cry.
        data = new JadeVoiceInfo[] {

            //[C]<开场>
            new JadeVoiceInfo("c_game13_0a_all", "", "c, cry, 哭。/ccc/ cry", "", "", new String[] { "0", "", "合音", "", "C" }),
            new JadeVoiceInfo("c_game13_0b_yangyang", "", "cry 的第一个字母是 c", "", "", new String[] { "0", "", "adam", "", "C" }),
            new JadeVoiceInfo("c_game13_0c_yangyang", "", "我们一起来玩个跟，cry 有关的游戏吧。", "", "", new String[] { "0", "", "adam", "", "C" }),

            //[C]<Q>1-照片被剪坏了。
            new JadeVoiceInfo("c_game13_1_yangyang", "", "我的4张照片被剪坏了。", "", "game", new String[] { "", "", "adam", "", "C" }),

            //[C]<Q>2-把照片拼起来。
            new JadeVoiceInfo("c_game13_2_yangyang", "[name]p1", "_____你能帮我把上面的一半，拖到下面，把它们拼好吗？can you help me put the pictures together?", "", "game", new String[] { "", "", "adam", "", "C" }),
            new JadeVoiceInfo("c_game13_3_yangyang", "[name]p1", "_____把上面的一半照片，拖到下面拼起来。drag the pictures and put them together.", "", "hint", new String[] { "", "", "adam", "", "C" }),

            //[C]<Q>3-照片都拼好了。
            new JadeVoiceInfo("c_game13_4_yangyang", "", "great！照片都拼好了。", "", "story", new String[] { "", "", "adam", "", "C" }),
            
            //[C]<Q>4-找angry表情的照片。
            new JadeVoiceInfo("c_game13_5_yangyang", "[name]p1", "____你能把那张我的表情是，angry，的照片找出来吗？which picture has an angry face?", "", "game", new String[] { "", "", "adam", "", "C" }),
            new JadeVoiceInfo("c_game13_6_yangyang", "[name]p1", "____找到我的表情是，angry，的照片。find the picture with an angry face.", "", "hint", new String[] { "", "照片不用重读", "adam", "", "C" }),
            
            //[C]<Q>5-再找cry表情的照片。
            new JadeVoiceInfo("c_game13_7_yangyang", "", "not bad，接下来找到我在，cry，的照片。Next, find the picture with a crying face.", "", "game", new String[] { "", "", "adam", "", "C" }),
            new JadeVoiceInfo("c_game13_8_yangyang", "[name]p1", "____找到我在，cry，的照片。which picture has a crying face?", "", "hint", new String[] { "", "", "adam", "", "C" }),
            
            //[C]<Q>6-z：回忆怎么让angry平静下来。
            new JadeVoiceInfo("c_game13_9_yangyang", "", "小z，你还记的我们之前是怎么帮助，angry 的小精灵平静下来的吗？", "", "", new String[] { "2", "", "adam", "", "C" }),
            new JadeVoiceInfo("c_game13_10_z", "", "嗯，我记得。", "", "", new String[] { "2", "", "joy", "", "C" }),
            
            //[C]<IQ>7-joy_z。
            new JadeVoiceInfo("c_game13_11_z", "", "可以听音乐 listen to some music", "", "story", new String[] { "", "", "joy", "", "C" }),
            new JadeVoiceInfo("c_game13_12_z", "", "做运动 do some exercise", "", "story", new String[] { "", "", "joy", "", "C" }),
            new JadeVoiceInfo("c_game13_13_z", "", "还有深呼吸 take a deep breath", "", "story", new String[] { "", "", "joy", "", "C" }),

            //[C]<Q>8-选一个angry时会做的事情。
            new JadeVoiceInfo("c_game13_16_yangyang", "[name]p1", "_____你最喜欢用哪种方式呢？Which activity would you like？", "", "game", new String[] { "", "", "adam", "", "C" }),
            new JadeVoiceInfo("c_game13_17_yangyang", "[name]p1", "_____选一个你在，angry，的时候，会做的事情。choose an activity that would calm you down when you are angry.", "", "hint", new String[] { "", "", "adam", "", "C" }),

            //[C]<Q>9-joy_z-cry时怎么让自己开心起来。
            new JadeVoiceInfo("c_game13_17a_z", "", "那如果我们很伤心，在 cry 的时候，能做些什么让自己开心起来吗？", "", "story", new String[] { "", "", "joy", "", "C" }),
            new JadeVoiceInfo("c_game13_18_yangyang", "", "当然啦。", "", "story", new String[] { "", "", "adam", "", "C" }),
            new JadeVoiceInfo("c_game13_19_yangyang", "", "可以抱抱小熊 hug a teddy bear", "", "story", new String[] { "", "", "adam", "", "C" }),
            new JadeVoiceInfo("c_game13_20_yangyang", "", "跟好朋友聊聊天  talk to a good friend", "", "story", new String[] { "", "", "adam", "", "C" }),
            new JadeVoiceInfo("c_game13_21_yangyang", "", "读一本有意思的书 read an interesting book", "", "story", new String[] { "", "", "adam", "", "C" }),
            new JadeVoiceInfo("c_game13_22_yangyang", "", "还可以喝一杯甜甜的热巧克力 have a hot chocolate.", "", "story", new String[] { "", "", "adam", "", "C" }),

            //[C]<Q>10-选一个能让自己开心起来的事情。
            new JadeVoiceInfo("c_game13_23_yangyang", "[name]p1", "_____来选一个能让你开心起来的事情吧。choose an activity that would cheer you up.", "", "game", new String[] { "", "", "adam", "", "C" }),
            new JadeVoiceInfo("c_game13_24_yangyang", "[name]p1", "_____选一个能让你开心起来的事情 choose the one that will cheer you up.", "", "hint", new String[] { "", "", "adam", "", "C" }),
            
            //[C]回复<报答回复>
            new JadeVoiceInfo("<right_bingo>", "", "bingo！", "", "response", new String[] { "", "", "合音", "", "C"}),
            new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[] { "", "", "合音", "", "C" }),
            new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[] { "", "", "合音", "", "C" }),   
            new JadeVoiceInfo("<right_correct>", "", "correct！", "", "response", new String[] { "", "", "合音", "", "C" }),
            
            //[C]回复<回复group1>
            new JadeVoiceInfo("c_game13_game1_wrong1_yangyang", "", "不对哦，照片不能放在这里，look carefully", "", "response", new String[] { "", "", "adam", "", "C" }),   
            new JadeVoiceInfo("c_game13_game1_wrong2_yangyang", "", "no no，这里拼不进去，try another one", "", "response", new String[] { "", "", "adam", "", "C" }),
            new JadeVoiceInfo("c_game13_game1_wrong3_yangyang", "", "nope，这半张照片不能拼在这里，look again", "", "response", new String[] { "", "", "adam", "", "C" }),   
            
            //[C]回复<回复group2>
            new JadeVoiceInfo("<angry_en>", "", "angry", "", "response", new String[] { "", "", "合音", "", "C" }),   
            new JadeVoiceInfo("<cry_en>", "", "cry", "", "response", new String[] { "", "", "合音", "", "C" }),

            new JadeVoiceInfo("c_game13_game2_wrong1_yangyang", "", "不对哦，这不是，angry，的表情", "", "response", new String[] { "", "", "adam", "", "C" }),   
            new JadeVoiceInfo("c_game13_game2_wrong2_yangyang", "", "no no，要找的是，angry，的表情", "", "response", new String[] { "", "", "adam", "", "C" }),
            new JadeVoiceInfo("c_game13_game2_wrong3_yangyang", "", "nope，这不是，cry，的表情", "", "response", new String[] { "", "", "adam", "", "C" }),   
            new JadeVoiceInfo("c_game13_game2_wrong4_yangyang", "", "not right，要找到，cry，的表情哦", "", "response", new String[] { "", "", "adam", "", "C" }),   

            //[C]回复<回复group3>
            new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[] { "", "game3&4的response", "adam", "", "C" }),
            new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[] { "", "", "joy", "", "C" }),   
            new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[] { "", "", "joy", "", "C" }),
            new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[] { "", "", "joy", "", "C" }),
        };
    }
}
