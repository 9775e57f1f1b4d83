/*
 * Sets up the sentence-building level: three ending audio ids, a raised position offset by 330 on
 * y from the content centre, one word per slot and placeholder, and a predicate that matches two
 * entities when their WORD values are equal.
 */
package com.obmebex.ai.obteno.game.v.dialogue2;

import com.obmebex.ai.obteno.game.v.base.VDialogueWorld;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.StringUtil;

/**
 * 把单词拖到对应位置，组成句子
 */
public class VDialogue2World extends VDialogueWorld<VDialogue2Game, VDialogue2Asset> {

	public VDialogue2World(VDialogue2Asset asset) {
		super(asset);
	}

	private static Boolean sameWord(Entity a, Entity b) {
		String word1 = a.get("WORD");
		String word2 = b.get("WORD");

		return StringUtil.equal(word1, word2);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		finalAudios = new String[]{"v_dialogue2_5_yangyang", "v_dialogue2_5a_yangyang", "v_dialogue2_6_yangyang"};
		raisedPosition = getContent().getCenter().add(0, 330);

		// Word i goes to slot i and placeholder i, so wordSlots must hold no more than six entries
		// or words[i] overruns the array.
		String[] words = new String[]{"The", "pen", "is", "on", "the", "table"};

		for (int i = 0; i < wordSlots.size(); i++) {
			String word = words[i];
			wordSlots.get(i).put("WORD", word);
			wordPlaceholders.get(i).put("WORD", word);
		}
		// Matching looks only at the WORD values, so a slot matches any placeholder that carries
		// the same word.
		matchPredicate = (a, b) -> sameWord(a, b);
	}
}
