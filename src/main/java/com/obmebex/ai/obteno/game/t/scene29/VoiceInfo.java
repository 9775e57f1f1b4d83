/*
 * Holds the ten voice lines of scene 29, each keyed by an ID of the form t_scene29_<n>_<speaker>.
 * The spoken text mixes Chinese with English phrases, and the last argument is a four-string
 * array. The four lines up to t_scene29_4_z carry "1" as its first string and the six after carry
 * "2", the same two numbers as the cutscene_1 and cutscene_2 stages that TScene29World starts.
 */
package com.obmebex.ai.obteno.game.t.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        // Every entry has the same six arguments: ID, an empty string, the spoken text, two more
        // empty strings, then the array. The array's second string is empty or holds a Chinese
        // note on staging or art. Its third string is a label that repeats across lines whose IDs
        // end in the same speaker suffix.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("t_scene29_1_yangyang",
                        "",
                        "小z，大小T精灵，怎么回事呀？What's going on?",
                        "",
                        "",
                        new String[]{"1", "从地上坐起来，坐着问，一边说一边站起来","adam",""}),
                new JadeVoiceInfo("t_scene29_2_smallt",
                        "",
                        "我们进入了帐篷，tent，以后，好像失去了意识，等恢复过来就看到你晕倒了。",
                        "",
                        "",
                        new String[]{"1","","小t",""}),
                new JadeVoiceInfo("t_scene29_3_yangyang",
                        "",
                        "哦，我想起来了。刚才你们进入，tent，以后，就都不动了，我试着把，key of time，和 hourglass of time，放到一起，突然出现了一道强光，我就晕过去了。",
                        "",
                        "",
                        new String[]{"1","美术补一个泡泡","adam",""}),
                new JadeVoiceInfo("t_scene29_4_z",
                        "",
                        "那现在时间恢复了吗？",
                        "",
                        "",
                        new String[]{"1","","joy",""}),
                new JadeVoiceInfo("t_scene29_5_bigt",
                        "",
                        "我来看看手表！Let me take a look!",
                        "",
                        "",
                        new String[]{"2","","大T",""}),
                new JadeVoiceInfo("t_scene29_6_bigt",
                        "",
                        "我的手表恢复正常了，指针没有再乱转。It should be fine now, 但是时间怎么回到了几个小时之前？",
                        "",
                        "",
                        new String[]{"2","","大T",""}),
                new JadeVoiceInfo("t_scene29_7_z",
                        "",
                        "可能是那两件宝物，让时间倒转回到了过去。Maybe those two things turned back time!",
                        "",
                        "",
                        new String[]{"2","","joy",""}),
                new JadeVoiceInfo("t_scene29_9_yangyang",
                        "",
                        "不好！现在这个时间，好像正是那伙强盗，要去，temple，偷宝物的时候。",
                        "",
                        "",
                        new String[]{"2","","adam",""}),
                new JadeVoiceInfo("t_scene29_10a_z",
                        "",
                        "那我们快回，temple，看看。",
                        "",
                        "",
                        new String[]{"2","飞过去，然后切到门近一点的地方推一下","joy",""}),
                new JadeVoiceInfo("t_scene29_11_z",
                        "",
                        "哎呀，门怎么打不开？Something's blocking me?",
                        "",
                        "",
                        new String[]{"2","门上出现图案","joy",""}),


        };
    }
}
