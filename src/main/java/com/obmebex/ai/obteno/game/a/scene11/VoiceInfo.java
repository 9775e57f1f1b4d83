package com.obmebex.ai.obteno.game.a.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息(仅语音)
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ten entries are responses, the eight creature lines, <aa_ant> and game1_last; the eight
        // creature lines match the eight distinct values in the world's wrong-pick map. Only
        // entries 7 and 8 have a non-empty second field, and their text also contains a blank run.
        // Changing a key here means changing the matching string in AScene11World.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_scene11_1_guardbiga", "", "嗯，我们到了！We’re here!", "", "", false, new String[] { "1", "", "oscar", "" }),
                new JadeVoiceInfo("a_scene11_2_z", "", "wow，好高的一座雕像啊。", "", "", false, new String[] { "1", "", "mia", "" }),
                new JadeVoiceInfo("a_scene11_3_yangyang", "", "是一只蚂蚁，/aaa/ant，的样子。It’s a big ant!", "", "", false, new String[] { "1", "", "leo", "" }),
                new JadeVoiceInfo("a_scene11_5_z", "", "咦？这里怎么亮起来了？", "", "", false, new String[] { "1", "", "mia", "" }),
                new JadeVoiceInfo("a_scene11_6_guardsmalla", "", "这是打开入口的机关。我们要在上面找到所有蚂蚁，ant，的图案。", "", "", false, new String[] { "1", "", "张三", "" }),
                new JadeVoiceInfo("a_scene11_7_yangyang", "p1[name]p2", "好，_____来找到所有蚂蚁，ant，的图案。Let’s find all the ants!", "", "game", true, new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("a_scene11_8_yangyang", "[name]p1", "_____找到所有，ant，的图案。Find all the ants.", "", "hint", true, new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("a_scene11_8a_z", "", "yay~ 全找到了！We found them!", "", "story", true, new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("a_scene11_9_z", "", "Look！Ant 的眼睛睁开了！", "", "", false, new String[] { "2", "", "mia", "" }),
                new JadeVoiceInfo("a_scene11_10_guardbiga", "", "入口打开了。Let’s go.", "", "", false, new String[] { "2", "", "oscar", "" }),
                new JadeVoiceInfo("a_scene11_11_all", "", "ok！", "", "", false, new String[] { "2", "", "leo&mia&张三", "" }),
                new JadeVoiceInfo("<aa_ant>", "", "/aa/ant", "", "responses", true, new String[] { "", "找到ant", "合音", "" }),
                new JadeVoiceInfo("a_scene11_game1_caterpillar_yangyang", "", "不对哦，这是，毛毛虫，caterpillar", "", "responses", true, new String[] { "", "点到错的说", "leo", "" }),
                new JadeVoiceInfo("a_scene11_game1_ladybug_yangyang", "", "nope，这是瓢虫，ladybug，look carefully", "", "responses", true, new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("a_scene11_game1_dragonfly_yangyang", "", "no no，这是蜻蜓，dragonfly，look again", "", "responses", true, new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("a_scene11_game1_butterfly_yangyang", "", "这不是ant，是蝴蝶，butterfly，再看看", "", "responses", true, new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("a_scene11_game1_bird_yangyang", "", "no no，这是鸟，bird，look closer", "", "responses", true, new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("a_scene11_game1_worm_yangyang", "", "nope，这是蚯蚓，earthworm，try again", "", "responses", true, new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("a_scene11_game1_alligator_yangyang", "", "不对哦，这是鳄鱼，alligator，try harder", "", "responses", true, new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("a_scene11_game1_bee_yangyang", "", "nope，这是蜜蜂，bee，look carefully", "", "responses", true, new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("a_scene11_game1_last_yangyang", "", "还有最后一个，ant，加油！", "", "responses", true, new String[] { "", "", "leo", "" })

        };
    }

}
