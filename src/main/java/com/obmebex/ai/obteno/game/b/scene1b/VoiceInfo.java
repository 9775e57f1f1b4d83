/*
 * Holds the scene 1b voice lines, each keyed by an id; FindScrollStage plays b_scene1b_10_yangyang
 * as the opening prompt and b_scene1b_11_yangyang as the idle reminder.
 */
package com.obmebex.ai.obteno.game.b.scene1b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the two yangyang prompts carry [name]p1 in their second field.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("b_scene1b_9_guardingfairy", "", "这里就是幻境了。", "", "", new String[] {"lily", "0623修改"}),
                new JadeVoiceInfo("b_scene1b_10_yangyang", "[name]p1", "______ 我们来仔细看一看，你能试试找到魔法卷轴吗？Can you find the magical scroll?", "", "", new String[] {"ben", "Can you find the magical scroll?"}),
                new JadeVoiceInfo("b_scene1b_11_yangyang", "[name]p1", "_____来找出魔法卷轴吧 Find the magical scroll", "", "", new String[] {"ben", "Find the magical scroll"}),
                new JadeVoiceInfo("b_scene1b_12_z", "", "Yippee! 找到了，你的眼力真棒", "", "", new String[] {"owen", ""}),
        };
    }

}
