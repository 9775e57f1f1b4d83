/*
 * Builds the voice-line table for this review game as an array of JadeVoiceInfo entries, assigned
 * to the inherited data field when the constructor runs. The entries follow the spoken order of
 * the lesson: the letter introduction and the story, then one prompt and one hint for each task
 * (find the dirty dog, wet, soap, rinse, dry), then the closing lines, and last the reply lines.
 */
package com.obmebex.ai.obteno.game.review.game142;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 录音信息 */
public class VoiceInfo extends JadeVoiceInfo{
    public VoiceInfo() {
        super();

        // Each entry takes an id, a tag that is either empty or [name]p1, the transcript, an empty
        // string, a role of game, hint, response or empty, and a five-string array whose third
        // element is a speaker label and whose fifth is D. The entries tagged [name]p1 are exactly
        // those whose transcript opens with a blank of underscores. The first array element is a
        // number from 0 to 3 only on entries with no role, and every game entry is followed by the
        // hint entry for the same task.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("d_game142_0a_all", "","d, dog, 狗。/ddd/ dog", "", "",new String[]{"0", "", "合音", "", "D"}),
                new JadeVoiceInfo("d_game142_0b_yangyang", "","dog 的第一个字母是 d", "", "",new String[]{"0", "", "mira", "", "D"}),
                new JadeVoiceInfo("d_game142_1_yangyang", "","有一只 dog 跑出去玩，弄的好脏呀。", "", "",new String[]{"1", "", "mira", "", "D"}),
                new JadeVoiceInfo("d_game142_2_yangyang", "[name]p1","_____来把弄脏的那只，dog，找出来吧。Let's find the dirty dog!", "", "game",new String[]{"", "", "mira", "", "D"}),
                new JadeVoiceInfo("d_game142_3_yangyang", "[name]p1","_____来找到弄脏的，dog, find the dirty dog.", "", "hint",new String[]{"", "", "mira", "", "D"}),
                new JadeVoiceInfo("d_game142_4_yangyang", "","dog dog，我们来洗个澡吧。Let's take a shower!", "", "",new String[]{"2", "", "mira", "", "D"}),
                new JadeVoiceInfo("d_game142_5_yangyang", "[name]p1","____来按住淋浴喷头，帮他淋湿身体。还可以左右摇晃一下。", "", "game",new String[]{"", "", "mira", "", "D"}),
                new JadeVoiceInfo("d_game142_6_yangyang", "[name]p1","____按住淋浴喷头，帮，dog，淋湿身体。Tap the shower head.", "", "hint",new String[]{"", "", "mira", "", "D"}),
                new JadeVoiceInfo("d_game142_7_yangyang", "","接下来给，dog，涂上肥皂。要把肥皂泡涂满哦 let's soap him up!", "", "game",new String[]{"", "", "mira", "", "D"}),

                new JadeVoiceInfo("d_game142_8_yangyang", "[name]p1","____拖住肥皂，给，dog，涂满肥皂泡 can you soap the dog up?", "", "hint",new String[]{"", "", "mira", "", "D"}),
                new JadeVoiceInfo("d_game142_9_yangyang", "","再按住淋浴喷头，帮它把泡泡冲干净，记得左右摇晃一下。let's rinse the dog with water.", "", "game",new String[]{"", "", "mira", "", "D"}),
                new JadeVoiceInfo("d_game142_10_yangyang", "[name]p1","____按住淋浴喷头，帮，dog，把泡泡冲干净 tap the shower head to rinse the dog with water.", "", "hint",new String[]{"", "", "mira", "", "D"}),
                new JadeVoiceInfo("d_game142_11_yangyang", "","最后用吹风机，帮，dog，把毛毛吹干。The hair dryer please.", "", "game",new String[]{"", "", "mira", "", "D"}),
                new JadeVoiceInfo("d_game142_12_yangyang", "[name]p1","____拖住吹风机，把，dog，的毛毛吹干。use the hair dryer to dry the hair.", "", "hint",new String[]{"", "", "mira", "", "D"}),
                new JadeVoiceInfo("d_game142_13_yangyang", "","look how handsome he is！", "", "",new String[]{"3", "", "mira", "", "D"}),
                new JadeVoiceInfo("d_game142_14_dog", "","我洗完澡变成了超干净的，dog，好舒服呀。thank you！", "", "",new String[]{"3", "", "oskar", "", "D"}),
                new JadeVoiceInfo("<dog_en>", "","dog", "", "response",new String[]{"", "", "合音", "", "D"}),
                new JadeVoiceInfo("d_game142_game1_wrongbear_yangyang", "","no no 这是，bear，look carefully", "", "response",new String[]{"", "", "mira", "", "D"}),
                new JadeVoiceInfo("d_game142_game1_wrongdog_yangyang", "","nope，这只，dog，没有弄脏，try again", "", "response",new String[]{"", "", "mira", "", "D"}),
        };
    }
}
