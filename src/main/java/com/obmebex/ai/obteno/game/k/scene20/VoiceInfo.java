/*
 * Builds the scene 20 voice table. The constructor fills the inherited data array with 22
 * JadeVoiceInfo records: 13 narrated, prompt and hint lines, then 9 responses. Records have the
 * same shape as in the scene 2 table: key, second field, text, empty string, category, and a
 * four-string array of step number, note, speaker and empty slot. EffectInfo's note for bgm_v1_237
 * refers to the key k_scene20_9_yangyang defined here.
 */
package com.obmebex.ai.obteno.game.k.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Declares no fields of its own. All keys, texts and speakers live in the array literal, so
 * changing a line means editing its record there.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Step number 1 covers k_scene20_1, 2, 4 and 5. Step 2 covers 8 and 8a, whose note marks a
     * game demonstration, and step 3 covers 11 and 12. Prompts and hints leave the slot empty.
     * Prompt 6 is followed by hints 7 and 7a, and prompt 9 by hint 10. Only entries whose text
     * opens with an underscore blank carry [name]p1, so hint 7a, which has no blank, leaves the
     * second field empty.
     */
    public VoiceInfo() {
        // Unlike scene 2, the _all suffix does not fix the speaker. k_scene20_5_all and
        // k_scene20_12_all list names joined by &, and k_scene20_game1_village_all uses the same
        // chorus label as the angle-bracket entries. The game1 responses answer the card choice:
        // village speaks the place the prompts ask for, while tower and kindergarten name the
        // wrong card picked. Notes tie the angle-bracket keys to the car game. <k> marks switching
        // onto the K road, <wrong_sorry> marks the car falling into water, and <right_excellent>
        // marks game2 completion.
        data = new JadeVoiceInfo[] {
                // ----------k_scene20_1----------
                new JadeVoiceInfo("k_scene20_1_z", "",
                        "这里是个旋转餐厅，好像正在办生日派对，你们看! 气球上面写着“happy birthday Kim”", "",
                        "", new String[] { "1", "",
                        "joy", "" }),
                // ----------k_scene20_2_yangyang----------
                new JadeVoiceInfo("k_scene20_2_yangyang", "",
                        "他们已经在吃蛋糕了，看来这个蛋糕也不是她们的。",
                        "", "",
                        new String[] { "1", "",
                                "adam", "" }),

                // ----------k_scene20_4_yangyang----------
                new JadeVoiceInfo("k_scene20_4_yangyang", "",
                        "那现在只剩最后一个地点，梨花洞壁画村了, there is only one place left。我们过去吧！",
                        "", "",
                        new String[] { "1", "",
                                "adam", "" }),
                // ----------k_scene20_5_all----------
                new JadeVoiceInfo("k_scene20_5_all", "", "好!",
                        "", "",
                        new String[] { "1", "",
                                "joy&胡老师", "" }),
                // ----------k_scene20_6----------
                new JadeVoiceInfo("k_scene20_6_yangyang", "[name]p1",
                        "_____来找出梨花洞壁画村的卡片，插进机器里。Let's find the card and insert it into the machine!",
                        "", "game",
                        new String[] { "", "",
                                "adam", "" }),

                // ----------k_scene20_7----------
                new JadeVoiceInfo("k_scene20_7_yangyang", "[name]p1",
                        "_____找到梨花洞壁画村的卡片，插进去。Can you find and insert the card into the machine?",
                        "", "hint",
                        new String[] { "", "",
                                "adam", "" }),
                // ----------k_scene20_7a_yangyang----------
                new JadeVoiceInfo("k_scene20_7a_yangyang", "",
                        "梨花洞壁画村的卡片上有很漂亮的画哦。",
                        "", "hint",
                        new String[] { "", "",
                                "adam", "" }),
                // ----------k_scene20_8_yangyang----------
                new JadeVoiceInfo("k_scene20_8_yangyang", "",
                        "这次的任务，是帮小车找到字母，K的安全路线。We need to keep the car on the K road this time!",
                        "", "",
                        new String[] { "2", "",
                                "adam", "" }),
                // ----------k_scene20_8a_yangyang----------
                new JadeVoiceInfo("k_scene20_8a_yangyang", "",
                        "只有带字母K的路是安全的，带其他字母的路过一会就会消失。要像这样，按左边的方向按钮，帮小车始终行驶在带字母K的安全路线上。",
                        "", "",
                        new String[] { "2", "游戏演示",
                                "adam", "" }),
                // ----------k_scene20_9----------
                new JadeVoiceInfo("k_scene20_9_yangyang", "[name]p1",
                        "____我们开始吧。Use the round button to keep the car on the K road!",
                        "", "game",
                        new String[] { "", "",
                                "adam", "" }),
                // ----------k_scene20_10----------
                new JadeVoiceInfo("k_scene20_10_yangyang", "[name]p1",
                        "____按左边的方向按钮，让小车行驶在带字母，K的安全路线上。Can you keep the car on the K road with the round button?",
                        "", "hint",
                        new String[] { "", "",
                                "adam", "" }),
                // ----------k_scene20_11----------
                new JadeVoiceInfo("k_scene20_11_z", "", "super！来了一辆飞艇！",
                        "", "",
                        new String[] { "3", "",
                                "joy", "" }),
                // ----------k_scene20_12----------
                new JadeVoiceInfo("k_scene20_12_all", "", "let’s go!",
                        "", "",
                        new String[] { "3", "",
                                "adam&joy&胡老师", "" }),

                // ----------k_scene20_game1_village----------
                new JadeVoiceInfo("k_scene20_game1_village_all", "", "梨花洞壁画村",
                        "", "responses",
                        new String[] { "", "",
                                "合音", "" }),

                // ----------k_scene20_game1_tower----------
                new JadeVoiceInfo("k_scene20_game1_tower_yangyang", "", "no no，这是首尔塔的卡片，look closer",
                        "", "responses",
                        new String[] { "", "",
                                "adam", "" }),

                // ----------k_scene20_game1_kindergarten----------
                new JadeVoiceInfo("k_scene20_game1_kindergarten_yangyang", "", "nope，这是，kindergarten，的卡片。Try again",
                        "", "responses",
                        new String[] { "", "",
                                "adam", "" }),
                new JadeVoiceInfo("<k>", "", "k",
                        "", "responses",
                        new String[] { "", "换线到k的路上报语音",
                                "合音", "" }),

                new JadeVoiceInfo("<wrong_sorry>", "", "sorry",
                        "", "responses",
                        new String[] { "", "车子掉水里",
                                "合音", "" }),

                new JadeVoiceInfo("<wrong_oops>", "", "oops",
                        "", "responses",
                        new String[] { "", "",
                                "合音", "" }),

                new JadeVoiceInfo("<wrong_try_again>", "", "try again",
                        "", "responses",
                        new String[] { "", "",
                                "合音", "" }),
                new JadeVoiceInfo("<right_excellent>", "", "excellent",
                        "", "responses",
                        new String[] { "", "game2 完成的时候",
                                "合音", "" }),

                new JadeVoiceInfo("<right_hooray>", "", "hooray",
                        "", "responses",
                        new String[] { "", "",
                                "合音", "" }),
        };
    }
}
