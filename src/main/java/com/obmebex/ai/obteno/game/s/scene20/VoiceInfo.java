/*
 * Registers the scene's voice lines. Each entry has an id, a second field, subtitle text mixing
 * Chinese and English, an empty field, a category marker and a four-element string array.
 * SScene20World plays entries by id through playTalkAudio. The angle-bracketed response ids share
 * their stems with the "_$" names it passes to playEffectNamed.
 */
package com.obmebex.ai.obteno.game.s.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries marked "game" (s_scene20_12_smalls and s_scene20_13a_smalls) are the prompts
        // GameStage.setupStage plays for game 1 and game 2. The two "hint" entries are the lines
        // its idle suppliers return. s_scene20_13b_yangyang carries the id s_scene20_13_yangyang
        // in brackets as its second field and repeats that entry's text. The "response" entries at
        // the end hold short replies: soup_en for a match, and five wrong_ variants matching the
        // names in wrongSoundList.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("s_scene20_1_bigs", "", "我们来给你们介绍一下，space station 里的生活吧。", "", "", new String[] {"1", "", "mason", ""}),
                new JadeVoiceInfo("s_scene20_2_smalls", "", "在空间站，space station，人和很多东西都是漂浮着的，所以在这里的生活和在地球上很不一样。Things can be very different out here.", "", "", new String[] {"1", "", "sophie", ""}),
                new JadeVoiceInfo("s_scene20_4_bigs", "", "我们先来看一下，在，space station，是怎么喝水的吧。Let's start with drinking!", "", "", new String[] {"1", "", "mason", ""}),
                new JadeVoiceInfo("s_scene20_5_bigs", "", "在 space station，如果把水装在瓶子里，打开盖子是倒不出来的。如果把水挤出来，它也会凝聚成一个个小球，漂浮在空中。", "", "", new String[] {"1", "", "mason", ""}),
                new JadeVoiceInfo("s_scene20_6_yangyang", "", "那宇航员要怎么喝水呢？how do astronauts drink water?", "", "", new String[] {"2", "", "felix", ""}),
                new JadeVoiceInfo("s_scene20_7_smalls", "", "astronauts，喝的水，都是装在一个软的袋子里。只要挤压袋子，就可以喝到了。", "", "", new String[] {"2", "", "sophie", ""}),
                new JadeVoiceInfo("s_scene20_8_bigs", "", "要特别注意，喝的时候不能让水漏出来哦，它可能会漂浮到用电的设备上，引起设备故障，或者被宇航员不小心吸进鼻子里，严重的话可能会喘不过气来。", "", "", new String[] {"2", "", "mason", ""}),
                new JadeVoiceInfo("s_scene20_9_z", "", "哇！在空间站里喝水有这么多讲究呀。", "", "", new String[] {"2", "", "nora", ""}),
                new JadeVoiceInfo("s_scene20_9a_bigs", "", "嗯，我们吃饭的餐盘也很特别哦。This is our food tray.", "", "", new String[] {"", "", "mason", ""}),
                new JadeVoiceInfo("s_scene20_9b_smalls", "", "我们在餐盘里加了磁铁，这样叉子和勺子都会被吸住。食物的包装袋也用魔术贴粘在了餐盘上，这样它们就不会飘走了。The packages and tools here are designed to stick to the food tray.", "", "", new String[] {"", "", "sophie", ""}),
                new JadeVoiceInfo("s_scene20_10_smalls", "", "我们现在就来试试怎么喝汤，/sss/soup。Let's try having some soup!", "", "", new String[] {"2", "", "sophie", ""}),
                new JadeVoiceInfo("s_scene20_11_yangyang", "", "okay！", "", "", new String[] {"2", "", "felix", ""}),
                new JadeVoiceInfo("s_scene20_12_smalls", "", "我们先来找到汤，/sss/soup。Can you find the soup?", "", "game", new String[] {"", "", "sophie", ""}),
                new JadeVoiceInfo("s_scene20_13_yangyang", "[name]p1", "____在这些食物里，找到汤，soup. Let’s find the soup?", "", "hint", new String[] {"", "", "felix", ""}),
                new JadeVoiceInfo("s_scene20_13a_smalls", "", "再来找找！", "", "game", new String[] {"", "", "sophie", ""}),
                new JadeVoiceInfo("s_scene20_13b_yangyang", "[s_scene20_13_yangyang]", "____在这些食物里，找到汤，soup. Let’s find the soup?", "", "hint", new String[] {"", "", "felix", ""}),
                new JadeVoiceInfo("s_scene20_14_z", "", "yay，found them all!", "", "", new String[] {"3", "", "nora", ""}),
                new JadeVoiceInfo("<soup_en>", "", "soup", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", ""}),



        };
    }
}
