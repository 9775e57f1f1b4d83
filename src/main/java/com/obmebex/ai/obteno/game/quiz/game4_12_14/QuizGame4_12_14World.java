/*
 * Lays out a board whose size depends on asset.count. It plays animation "type_<count>" on the
 * question skeleton, takes the matching bone-slot boxes, puts choice image i+1 on the i-th box at
 * its "_image" bone and keeps that image following the bone every frame. After the box positions
 * are shuffled, the box paired with image_1, the target word, is the correct entity. Selecting a
 * box shows the question skeleton's "_circle" slot paired with that box, and deselecting hides it.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_14;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.util.ListUtils;
import com.esotericsoftware.spine.Bone;

import java.util.List;

/**
 * 请配合 {@link AssetInfo} 的 TYPE 成员一起修改
 *
 */
public class QuizGame4_12_14World extends BaseQuizSingleChoiceWorld<QuizGame4_12_14Game, QuizGame4_12_14Asset, BoneSlotEntity> {

    public QuizGame4_12_14World(QuizGame4_12_14Asset data) {
        super(data);
    }
    
    private AudioGroup createYangyangAudio() {
    	// The key is fixed, so this quiz always plays the q1 prompt.
    	return playTalkSound(tutorEntity, "quiz_game4_12_14_q1_yangyang");
    }

    /**
     * Copies the bone's world position and scale onto the image. owner and deltaTime are unused
     * and exist only to match the updater signature.
     */
    private static void applyBoneTransform(SpriteEntity target, Bone bone, Entity owner, float deltaTime) {
		target.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
		target.setScale(bone.getWorldScaleX(), bone.getWorldScaleY());
    }

	/**
	 * The circle slot name is the box's slot name with "_control" replaced by "_circle". It is
	 * looked up on questionEntity, not on the box.
	 */
	private Action createCircleShowAction(BoneSlotEntity entity) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
    			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(entity.getSlotName().replace("_control", "_circle")), 1);
			}
		};
	}

	private Action createCircleHideAction(BoneSlotEntity entity) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
    			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(entity.getSlotName().replace("_control", "_circle")), 0);
			}
		};
	}

    @Override
    public void onPrepare() {
        super.onPrepare();
        
        // For example, count 3 plays "type_3", and the boxes come from the pattern "3_$_control".
        questionEntity.setAnimationName("type_" + asset.count);
        questionEntity.stopTweens();
        
		setAudioFactory(this::createYangyangAudio);

        // The list found here must hold at least count entries, or get(i) throws in the loop.
        List<BoneSlotEntity> allChoiceList = questionEntity.findBoneSlots(asset.count + "_$_control");
        
        for (int i = 0; i < asset.count; i++){

			BoneSlotEntity boxEntity = allChoiceList.get(i);
    		// Each box's image bone is found by replacing "_control" with "_image" in the box's
    		// bone name.
    		Bone boneImageAdjust = questionEntity.findBone(boxEntity.getBoneName().replace("_control", "_image"));

    		SpriteEntity imageEntity = new SpriteEntity(asset.getTextureRegion("image_" + (i+1)));

			// This sets the image's starting position, and the updater added below keeps it in
			// step as the bone moves.
			imageEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneImageAdjust));

			addEntity(imageEntity);

			// The lambda captures this iteration's image and bone, so each box drives only its own
			// image.
			boxEntity.addUpdater((e, dt)->applyBoneTransform(imageEntity, boneImageAdjust, e, dt));

			boxEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9F));
			boxEntity.suspendBoneSlots();

			// All boxes share z-order 1.
			boxEntity.setZOrder(1);
        }

        EntityLayoutUtil.shufflePositions(allChoiceList);
        
        // Index 0 was paired with "image_1", the target word's image, so it is the correct answer.
        // The rest are passed as extras.
        setCorrectEntity(allChoiceList.get(0));
        setExtraEntities(ListUtils.without(allChoiceList, allChoiceList.get(0)));

		setSelectActionProvider(this::createCircleShowAction);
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
