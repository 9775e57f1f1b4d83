/*
 * Runs review game 10. onPrepare reads a letter string from the game's first argument, builds a
 * Spine entity for each letter and each matching vocabulary word, places them on bones of the
 * foreground skeleton, and links every letter to its word through ViewState.ASSOCIATE. It also
 * parses the path document into Bezier curves and creates a marker circle. start() then passes
 * IntroState and a LinkedPathCurveStage, in that order, to startStages.
 */
package com.obmebex.ai.obteno.game.review.game10;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.shape.CircleEntity;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.SvgBezierParser;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.curve.LinkedPathCurveStage;

import java.util.Arrays;
import java.util.List;

public class ReviewGame10World extends BaseReviewWorld<ReviewGame10Game, ReviewGame10Asset> {

	private SpineAnimationEntity3 sceneFg;
	private EntityList<SpineAnimationEntity3> vocabularyEntities;
    private EntityList<SpineAnimationEntity3> letterEntities;

	private CircleEntity marker;
	private String[] letters;
	private String[] words;

    private List<List<BezierCurve>> paths;

	public ReviewGame10World(ReviewGame10Asset data) {
		super(data);
	}

    // scene animation
	private class IntroState extends JadeStage {

        /**
         * The trigger set in onStart calls completeLevel only when allReady sees all three flags
         * true.
         */
        private boolean sceneReady;
        private boolean firstBatchShown;
        private boolean secondBatchShown;

        @Override
        public void onStart() {
            sceneFg.setAnimation("in").onComplete(() -> onSceneInDone());

            letterEntities.forEachElement(x -> slideInEntity(x));
			// 25/30 equals the longest slide duration drawn in slideInEntity, so this flag is not
			// set before the slowest letter has had its full time.
			delayRun(() -> markFirstBatchShown(), 25f / 30);

            vocabularyEntities.forEachElement(x -> popInEntity(x));
            // Pop-ins wait 5/30 to 15/30 and then run 10/30, so the latest ends at 25/30, the same
            // delay used here.
            delayRun(() -> markSecondBatchShown(), 25f / 30);

            createTrigger(() -> allReady(), () -> completeLevel());
        }

        private void onSceneInDone() {
            sceneFg.setAnimation("idle").loop();
            sceneReady = true;
        }

        private void slideInEntity(SpineAnimationEntity3 entity) {
            entity.setAnimationName("show");
            // Property 601 is set to 0 at once, then property 200 moves to 500 less than the X the
            // entity had when this ran, over a random 15/30 to 25/30.
            Timeline.createSequence()
                    .push(Tween.set(entity, 601).target(0))
                    .push(Tween.to(entity, 200, RandomUtil.nextFloatRange(15f / 30, 25f / 30)).target(entity.getX() - 500))
                    .onComplete(() -> playIdleThenShow(entity))
                    .start(getActionTarget());
        }

        private void popInEntity(SpineAnimationEntity3 entity) {
            Timeline.createSequence()
                    .push(Tween.set(entity, 601).target(0))
                    .push(Tween.to(entity, 303, 10f / 30)
                            .target(0))
                    .delay(RandomUtil.nextFloatRange(5f / 30, 15f / 30))
                    .start(getActionTarget());
        }

        private static void playIdleThenShow(SpineAnimationEntity3 entity) {
            entity.setAnimation("idle").loop();
            entity.playWithoutTrack("show");
        }

        private void markFirstBatchShown() {
            firstBatchShown = true;
        }

        private void markSecondBatchShown() {
            secondBatchShown = true;
        }

        private boolean allReady() {
            return sceneReady && firstBatchShown && secondBatchShown;
        }

        private void completeLevel() {
            finish();
        }
	}

    private class IdleState extends JadeStage {

        @Override
        public void onStart() {

        }
    }

    private class UnusedState {

    }

	/**
	 * Index 0 goes to bone item_1, index 1 to item_2, and so on; sceneFg must already be loaded.
	 */
	private void bindItemImage(SpineAnimationEntity3 entity, int index) {
        entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneFg.findBone("item_" + (index + 1))));
	}

    /**
     * For letter b this finds the entity whose value equals asset string vocabulary_b, butter in
     * AssetInfoAbc, and links the two both ways.
     */
    private void pairLetterWithWord(SpineAnimationEntity3 letter, int index) {
        letter.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneFg.findBone("letter_" + (index + 1))));
        Entity word = vocabularyEntities.findFirst(x -> isMatchingVocabulary(letter, x));
        letter.put(ViewState.ASSOCIATE, word);
        word.put(ViewState.ASSOCIATE, letter);
    }

    private boolean isMatchingVocabulary(SpineAnimationEntity3 letter, SpineAnimationEntity3 x) {
        return x.get(ViewState.VALUE).equals(asset.getString("vocabulary_" + letter.get(ViewState.VALUE)));
    }

    private void startStateMachine() {
		startStages(new IntroState(), new LinkedPathCurveStage(this, paths, marker));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// For the argument abc, split yields a, b and c; letters get a shuffled copy while words
		// are built in the original order and shuffled separately, so positions need not match.
		letters = game.getArguments()[0].split("");
		String[] shuffledLetters = Arrays.copyOf(letters, letters.length);
		ArrayUtils.shuffle(shuffledLetters);

        words = new String[letters.length];
        for (int i = 0; i < letters.length; i++) {
            words[i] = asset.getString("vocabulary_" + letters[i]);
        }

        // 单词顺序也随机打乱
		ArrayUtils.shuffle(words);

        // sceneFg must be fetched before the positioning passes below read its bones, and
        // vocabularyEntities must be full before pairLetterWithWord searches it.
        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
		sceneFg.setAnimationName("in");

		vocabularyEntities = new EntityList<>();
		for (String word : words) {
			SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3(word));
			entity.setZOrder(1);
			entity.setVisible(false);
            entity.put(ViewState.VALUE, word);
            addEntity(entity);
			vocabularyEntities.add(entity);
		}

		vocabularyEntities.forEachPosition(this::bindItemImage);

        letterEntities = new EntityList<>();
        for (String letter : shuffledLetters) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3(letter));
            entity.setVisible(false);
            entity.put(ViewState.VALUE, letter);
            addEntity(entity);
            letterEntities.add(entity);
        }
        letterEntities.forEachPosition(this::pairLetterWithWord);

		String pathText = asset.getDocument("path");
		this.paths = new SvgBezierParser().parseSvg(pathText);
        // Each curve shifts by -300 plus the X offset and -50 plus the Y offset; with zero offsets
        // a point at (400, 100) lands at (100, 50).
        for (List<BezierCurve> path : paths) {
			for (BezierCurve curve : path) {
				// shift the SVG path into world coordinates
				curve.translate(-300 + getOffsetX(), -50 + getOffsetY());
			}
		}

		this.marker = new CircleEntity(0, 0, 30);
		addEntity(this.marker);
	}

	@Override
	public void start() {
		// startStateMachine needs paths, marker and the entity lists that onPrepare fills.
		super.start();
		startStateMachine();
	}
}
