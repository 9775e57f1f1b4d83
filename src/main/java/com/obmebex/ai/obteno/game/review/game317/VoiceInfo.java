/*
 * Defines game 317's 22 voice records as JadeVoiceInfo entries put in the inherited data field
 * after super() runs, each with an id, a second field, spoken text, an empty field, a category and
 * a five-slot string array.
 */
package com.obmebex.ai.obteno.game.review.game317;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Four wrong-answer records match the game 316 table exactly; this table adds <wrong_try_again>
 * and lacks game 316's <wrong_buduio>.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

        super();
        // The nine intro lines come first, with empty category except the closing hint and story
        // lines, and only the fox line uses speaker dora in the third slot. The seven animal
        // thank-you clips use speaker others, while the six bracketed ids, <vet_en> and five
        // wrong-answer clips, use 合音.
        data = new JadeVoiceInfo[]{

        	new JadeVoiceInfo("v_game317_0a_all", "", "V, vet, 兽医。/vvv/ vet", "", "", new String[]{"0", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game317_0b_yangyang", "", "vet 的第一个字母是 V", "", "", new String[]{"0", "", "adam", "", "V"}),
        	new JadeVoiceInfo("v_game317_1_yangyang", "", "我们今天来做动物医生，vet，给小动物们看病。It's time to play vet!", "", "", new String[]{"1", "", "adam", "", "V"}),
        	new JadeVoiceInfo("v_game317_2_yangyang", "", "小狐狸的手受伤了，根据这里的提示，像这样，先用棉球给它的伤口消消毒，然后用创可贴把伤口贴好，就好了。", "", "", new String[]{"1", "", "adam", "", "V"}),
            new JadeVoiceInfo("v_game317_3_fox", "", "thank you！", "", "", new String[]{"1", "", "dora", "", "V"}),
            new JadeVoiceInfo("v_game317_4_yangyang", "", "如果看到这个标志，需要点一点这个机器给小动物照X光，然后再像这样，在屏幕上帮它把腿恢复到原来的样子！最后用绷带帮它包扎好。", "", "", new String[]{"1", "", "adam", "", "V"}),
        	new JadeVoiceInfo("v_game317_5_yangyang", "", "你会了吗？我们现在正式开始！", "", "", new String[]{"1", "", "adam", "", "V"}),
        	new JadeVoiceInfo("v_game317_6_yangyang", "[name]p1", "____ 快来给小动物们看病吧！Let‘s be vets today.", "", "hint", new String[]{"", "", "adam", "", "V"}),
        	new JadeVoiceInfo("v_game317_7_yangyang", "", "time’s up！来看看你治好了多少小动物！", "", "story", new String[]{"", "", "adam", "", "V"}),

        	new JadeVoiceInfo("v_game317_game1_animal1", "", "thank you!", "", "response", new String[]{"", "", "others", "", "V"}),
        	new JadeVoiceInfo("v_game317_game1_animal2", "", "thanks!", "", "response", new String[]{"", "", "others", "", "V"}),
        	new JadeVoiceInfo("v_game317_game1_animal3", "", "thanks a lot!", "", "response", new String[]{"", "", "others", "", "V"}),
            new JadeVoiceInfo("v_game317_game1_animal4", "", "I feel all better now!", "", "response", new String[]{"", "", "others", "", "V"}),
            new JadeVoiceInfo("v_game317_game1_animal5", "", "You fixed me!", "", "response", new String[]{"", "", "others", "", "V"}),
            new JadeVoiceInfo("v_game317_game1_animal6", "", "I'm strong again", "", "response", new String[]{"", "", "others", "", "V"}),
            new JadeVoiceInfo("v_game317_game1_animal7", "", "You saved the day!", "", "response", new String[]{"", "", "others", "", "V"}),

        	new JadeVoiceInfo("<vet_en>", "", "vet", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "V"}),
        };
    }
}
