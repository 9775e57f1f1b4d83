/*
 * Builds a four-way single-choice board in onPrepare. It places one "box" Spine entity at each
 * numbered control bone of the question skeleton, skins each box with one entry of asset.choices,
 * shuffles their positions and marks the box built from choices[0] as correct. Prompt audio comes
 * from a factory keyed by the question type. Selection sets the alpha of the selected box's own
 * "circle" slot. init, start and markGameStarted only defer to the base class.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_13;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 请配合 {@link AssetInfo} 的 TYPE 成员一起修改
 *
 */
public class QuizGame4_12_13World extends BaseQuizSingleChoiceWorld<QuizGame4_12_13Game, QuizGame4_12_13Asset, SpineAnimationEntity3> {

    public QuizGame4_12_13World(QuizGame4_12_13Asset data) {
        super(data);
    }
    
    private AudioGroup createYangyangAudio() {
    	// The key is built from questionType, so "q1" and "q2" reach the two prompt entries in
    	// VoiceInfo.
    	return playTalkSound(tutorEntity, "quiz_game4_12_13_" + asset.questionType + "_yangyang");
    }

	/**
	 * Shows the selection mark by setting the "circle" slot of the box itself to alpha 1.
	 * createCircleHideAction sets the same slot back to 0.
	 */
	private Action createCircleShowActionA(SpineAnimationEntity3 entity) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
    			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("circle"), 1);
			}
		};
	}

	private Action createCircleShowActionB(SpineAnimationEntity3 entity) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
    			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("circle"), 1);
			}
		};
	}

	private Action createCircleHideAction(SpineAnimationEntity3 entity) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
    			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("circle"), 0);
			}
		};
	}

    @Override
    public void onPrepare() {
        super.onPrepare();
        
		// The prompt audio is supplied to the base class through this factory rather than played
		// here.
		setAudioFactory(this::createYangyangAudio);

        SpineAnimationEntity3 tempEntity;

    	List<SpineAnimationEntity3> allChoiceList = new ArrayList<>();
    	// Exactly four boxes are built, at bones "1_control" to "4_control". asset.choices must
    	// hold at least four entries, or get(i) throws.
    	for (int i = 0; i < 4; i++) {

    		String word = asset.choices.get(i);

    		tempEntity = new SpineAnimationEntity3(asset.getSpine3("box"));
    		tempEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((i+1) + "_control")));
    		// The skin name is the choice word itself, so every choice needs a skin of that name
    		// in the box skeleton.
    		tempEntity.setSkinName(word);
	        addEntity(tempEntity);
	        tempEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9F));

	        allChoiceList.add(tempEntity);
        }

        EntityLayoutUtil.shufflePositions(allChoiceList);

        // The z-order is read after shuffling, so it reflects each box's final y. A box at y 260
        // gets (int)(260/50) = 5, and one at y 90 gets 1.
        for (SpineAnimationEntity3 choice : allChoiceList)
        	choice.setZOrder((int)(choice.getY() / 50));

        // The loop put the box for choices[0], the picked number word, at index 0. The other three
        // boxes are passed as extras.
        setCorrectEntity(allChoiceList.get(0));
        setExtraEntities(ListUtils.without(allChoiceList, allChoiceList.get(0)));

		setSelectActionProvider(this::createCircleShowActionA);
		setSelectActionProvider(this::createCircleShowActionB);
		setDeselectActionProvider(this::createCircleHideAction);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
