package com.obmebex.ai.obteno.game.e.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Lines in the "1" group come before the tracing prompts and lines in the "2" group come
        // after; the game and hint prompts leave that marker empty.
        JadeVoiceInfo[] data = {
            new JadeVoiceInfo("e_scene00d_1_elf", "", "你们怎么会来这里呀？There’s nothing here anymore.", "", "", new String[] { "1", "", "oscar", "" }),
            new JadeVoiceInfo("e_scene00d_2_yangyang", "", "我们是来找E精灵的。We are here for the E fairies!", "", "", new String[] { "1", "", "liam", "" }),
            new JadeVoiceInfo("e_scene00d_3_elf", "", "哦，他们以前是我的邻居，可是现在已经搬走了。Those E fairies moved quite some time ago.", "", "", new String[] { "1", "", "oscar", "" }),
            new JadeVoiceInfo("e_scene00d_4_z", "", "啊？搬去哪里了？Where did they go?", "", "", new String[] { "1", "", "mia", "" }),
            new JadeVoiceInfo("e_scene00d_5_elf", "", "嗯。。。好像是搬去了一个叫/e/什么的地方，我记不清了。", "", "", new String[] { "1", "", "oscar", "" }),
            new JadeVoiceInfo("e_scene00d_6_elf", "", "哦，对了，他们给我发过电子邮件，里面写了那个地方的名字。Let’s take a look.", "", "", new String[] { "1", "", "oscar", "" }),
            new JadeVoiceInfo("e_scene00d_7_all", "", "okay！", "", "", new String[] { "1", "", "liam&mia", "" }),
            new JadeVoiceInfo("e_scene00d_8_elf", "", "先要给平板解锁，", "", "", new String[] { "1", "", "oscar", "" }),
            new JadeVoiceInfo("e_scene00d_8a_elf", "", "密码是我名字的第一个字母 E。先要输入大写字母 E。", "", "game", new String[] { "", "", "oscar", "" }),
            new JadeVoiceInfo("e_scene00d_9_yangyang", "p1[name]p2", "嗯，______我们先来描出字母大E, let’s trace the uppercase letter E on the tablet first.", "", "game", new String[] { "", "", "liam", "" }),
            new JadeVoiceInfo("e_scene00d_10_yangyang", "[name]p1", "____描出字母大E Can you trace the uppercase letter E on the tablet?", "", "hint", new String[] { "", "", "liam", "" }),
            new JadeVoiceInfo("e_scene00d_11_elf", "", "接下来输入小写字母e。", "", "game", new String[] { "", "", "oscar", "" }),
            new JadeVoiceInfo("e_scene00d_12_yangyang", "[name]p1", "_____来描出字母小e, can you trace the lowercase letter e next?", "", "game", new String[] { "", "", "liam", "" }),
            new JadeVoiceInfo("e_scene00d_13_yangyang", "[name]p1", "_____描出字母小e, let’s trace the lowercase letter e!", "", "hint", new String[] { "", "", "liam", "" }),
            new JadeVoiceInfo("e_scene00d_14_z", "", "yay！解锁了。Good job!", "", "", new String[] { "2", "", "mia", "" }),
            new JadeVoiceInfo("e_scene00d_15_elf", "", "啊，对，就是，Edinburgh，爱丁堡。", "", "", new String[] { "2", "", "oscar", "" }),
            new JadeVoiceInfo("e_scene00d_16_z", "", "太好了，我们快去找他们吧。Let’s meet the E fairies in Edinburgh then!", "", "", new String[] { "2", "", "mia", "" }),
            new JadeVoiceInfo("e_scene00d_17_elf", "", "你们等一下, hold on!", "", "", new String[] { "2", "", "oscar", "" }),
            new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<funny_eee>", "", "/eee/", "", "response", new String[] { "", "写字的过程放", "合音", "" })
        };
        // Assigning the field replaces the superclass's array with these entries.
        this.data = data;
    }
}
