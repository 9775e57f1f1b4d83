/*
 * Lists the scene's voice lines: fifteen dialogue entries, u_scene17_1 to u_scene17_16 with no 15,
 * and six response entries with angle-bracketed ids. Each entry has an id, a second field, the
 * spoken text, a fifth field and a four-string array. UScene17World plays u_scene17_7_yangyang as
 * the find prompt and u_scene17_8_yangyang as the idle hint. The response ids share their stems
 * with the effect names the world plays on a correct pick ("uu_umbrella_$") or a wrong one
 * ("wrong_nope_$" and its siblings).
 */
package com.obmebex.ai.obteno.game.u.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The array's first element is "1" for u_scene17_1 to u_scene17_6, "2" for u_scene17_9 to
        // u_scene17_16, and empty for the prompt, hint and response lines. Its third element
        // labels the voice. Only the two lines whose fifth field is "game" or "hint" carry
        // "[name]p1" in the second field, and their text opens with a "____" blank. Response lines
        // carry "response" in the fifth field.
        this.data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("u_scene17_1_uncleu", "", "矮人长老，你怎么了？What happened?", "", "", new String[]{"1", "", "walter", ""}),
            new JadeVoiceInfo("u_scene17_2_elderdwarf", "", "oh I'm okay. 刚才地震的时候，我被掉下来的书砸了一下。你们怎么来了?", "", "", new String[]{"1", "", "walter", ""}),
            new JadeVoiceInfo("u_scene17_3_yangyang", "", "中心广场的 /uuu/umbrella 也在地震的时候被石头砸坏了，我们想请您帮忙把它修好。Can you help us?", "", "", new String[]{"1", "", "lucas", ""}),
            new JadeVoiceInfo("u_scene17_4_elderdwarf", "", "Sure! 你们帮我去楼上找一本书，里面有修理的方法，书的封面上有个，/uuu/umbrella，的图案。You need to find a book.", "", "", new String[]{"1", "", "walter", ""}),
            new JadeVoiceInfo("u_scene17_5_all", "", "okay！", "", "", new String[]{"1", "", "lucas&mia", ""}),
            new JadeVoiceInfo("u_scene17_6_yangyang", "", "就是这里！", "", "", new String[]{"1", "", "lucas", ""}),
            new JadeVoiceInfo("u_scene17_7_yangyang", "[name]p1", "____ 来找一找哪本书上有，/uuu/umbrella，的图案。Let's find the book with an umbrella picture!", "", "game", new String[]{"", "", "lucas", ""}),
            new JadeVoiceInfo("u_scene17_8_yangyang", "[name]p1", "____来找到带，/uuu/umbrella，图案的书。Can you spot the book with the umbrella?", "", "hint", new String[]{"", "", "lucas", ""}),
            new JadeVoiceInfo("u_scene17_9_z", "", "yay! found it！", "", "", new String[]{"2", "", "mia", ""}),
            new JadeVoiceInfo("u_scene17_10_z", "", "矮人长老，we found the /uuu/umbrella book!", "", "", new String[]{"2", "", "mia", ""}),
            new JadeVoiceInfo("u_scene17_11_elderdwarf", "", "Great! Let's see…", "", "", new String[]{"2", "", "walter", ""}),
            new JadeVoiceInfo("u_scene17_12_elderdwarf", "", "嗯，书上说，要修好中心广场的，/uuu/umbrella，首先需要一颗特殊的螺丝，它在，/uuu/unstoppable 机器上，unstoppable 就是不会停下来的意思。", "", "", new String[]{"2", "", "walter", ""}),
            new JadeVoiceInfo("u_scene17_13_z", "", "Wow, /uuu/unstoppable 机器，不会停下来的机器，好厉害呀!", "", "", new String[]{"2", "", "mia", ""}),
            new JadeVoiceInfo("u_scene17_14_elderdwarf", "", "嗯，/uuu/unstoppable 机器 在 /uuu/underground 城市更深的地底下，要坐矿车过去。We will take the minecart.", "", "", new String[]{"2", "", "walter", ""}),
            new JadeVoiceInfo("u_scene17_16_all", "", "okay，let’s go！", "", "", new String[]{"2", "", "lucas&mia", ""}),

            new JadeVoiceInfo("<uu_umbrella>", "", "/uu/umbrella", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),

        };
    }
}
