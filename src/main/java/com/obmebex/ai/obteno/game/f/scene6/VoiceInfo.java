/*
 * Voice table for scene 6. Each entry holds a key, a template string, the spoken text, a category
 * and a four-field array. Keys ending _z carry joy as the third array field, and keys ending
 * _yangyang carry adam. FScene6World plays 0a and 0aa as stage one opens, 0b as its pre-action, 0c
 * and 0d as the find stage starts and 0e as its idle action. It plays 0f on success, 0g and 0h in
 * stage two, and a key with $ in place of the game2_wrong digit on a miss.
 */
package com.obmebex.ai.obteno.game.f.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The category follows use. The lines set as hint or idle actions (0b, 0e, 0h) are hint,
        // the stage openers are game, the success line is story and the three wrong lines are
        // responses. Entries with an empty category (00a and 1 to 4) are the only ones with a
        // first array field, 1 for 00a and 2 for 1 to 4. Each entry whose template holds [name]
        // also has a run of underscores in its text.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene6_00a_yangyang", "",
                        "我们好像离得太远了。I think they are further than we thought.", "",  "",
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("f_scene6_0a_z", "",
                        "往上滑动望远镜的这个绿色的小三角，可以放大 。we can try to adjust the binoculars to see clearer!", "",  "game",
                        new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo("f_scene6_0aa_yangyang", "p1[name]p2",  "好，____往上滑动望远镜的这个绿色的小三角，放大一点。Let's move the green slider on the binocular to see closer.", "",  "game",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("f_scene6_0b_yangyang", "[name]p1",
                        "____来往上滑动望远镜刻度旁边的绿色小三角，放大一点。 move the green slider on the binocular to see closer.", "",  "hint",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("f_scene6_0c_yangyang", "",
                        "我好像看到大F精灵了！你看到了吗？Did you see him?", "",  "game",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("f_scene6_0d_yangyang", "[name]p1",
                        "______来把大F精灵找出来吧 Can you find and tap the big F fairy?", "",  "game",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("f_scene6_0e_yangyang", "[name]p1",
                        "______点一点大F精灵，把他找出来 Let's find the big F fairy!", "",  "hint",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("f_scene6_0f_z", "", "bingo！Found him！", "",  "story",
                        new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo("f_scene6_0g_yangyang", "[name]p1",
                        "____我们再往上滑动绿色小三角，放大一点，看看大F精灵在做什么吧 Let's slide the binoculars' zoom in arrow and see what the bigF fairy is doing!", "",  "game",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("f_scene6_0h_yangyang", "[name]p1",
                        "____再往上滑动绿色小三角，放大一点。Slide the binoculars' zoom in arrow and see what the big F fairy is doing.", "",  "hint",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("f_scene6_1_z", "",
                        "你看，大F精灵坐在沙发上。咦？他的翅膀呢？Where are his wings?", "",  "",
                        new String[]{"2", "", "joy", ""}),

                new JadeVoiceInfo("f_scene6_2_z", "",
                        "啊？He's a fake fairy!", "",  "",
                        new String[]{"2", "", "joy", ""}),

                new JadeVoiceInfo("f_scene6_3_yangyang", "",
                        "fake，假冒的？", "",  "",
                        new String[]{"2", "", "adam", ""}),

                new JadeVoiceInfo("f_scene6_4_z", "",
                "嗯，这个大F精灵是假冒的！/fff/fake！看！他的翅膀，居然在柜子里!", "",  "",
                        new String[]{"2", "", "joy", ""}),

                new JadeVoiceInfo("f_scene6_game2_wrong1_yangyang", "",
                        "这不是大F精灵，look carefully", "",  "responses",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("f_scene6_game2_wrong2_yangyang", "",
                        "no no，要找到大F精灵，try again", "",  "responses",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("f_scene6_game2_wrong3_yangyang", "",
                        "nope，这不是大F精灵，look again", "",  "responses",
                        new String[]{"", "", "adam", ""}),

        };
    }
}
