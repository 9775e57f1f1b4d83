/*
 * Builds a drag quiz in which five word skeletons are placed at the question's "1_control" to
 * "5_control" bones and their positions are shuffled. The target word's skeleton must reach the
 * "target" slot, and the other four are extras. Items can be clicked or dragged. A dragged item's
 * "shadow" slot is hidden when the drag starts and shown again by the entity action. All of this
 * is set up in onPrepare, after the base class has prepared.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_10;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_12_10World extends BaseQuizMoveEntityWorld<QuizGame4_12_10Game, QuizGame4_12_10Asset, SpineAnimationEntity3, BoneSlotEntity> {

    public QuizGame4_12_10World(QuizGame4_12_10Asset assetManager) {
        super(assetManager);
    }

    private AudioGroup createQuestionAudio() {
        return this.playTalkSound(this.tutorEntity, "quiz_game4_12_10_q1_yangyang");
    }

    /**
     * Sets the alpha of the skeleton's "shadow" slot to 0 at drag start, so no shadow follows the
     * dragged item.
     */
    private Action createShadowHideAction(final SpineAnimationEntity3 c, Vector2 position) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(c.findSlotByName("shadow"), 0);
            }
        };
    }

    /**
     * Counterpart to the hide action, restoring full alpha on the same "shadow" slot.
     */
    private Action createShadowShowAction(final SpineAnimationEntity3 c) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(c.findSlotByName("shadow"), 1);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        QuizGame4_12_10World world = this;

        setAudioFactory(() -> {
            return world.createQuestionAudio();
        });

        List<SpineAnimationEntity3> spines = new ArrayList<>();
        // Both loops assume wordsToShow holds exactly five words, with the target at index 0.
        for (int i = 0; i < 5; i++) {
            String word = asset.wordsToShow.get(i);
            spines.add(new SpineAnimationEntity3(asset.getSpine3("spine_" + word)));
        }
        for (int i = 0; i < 5; i++) {
            SpineAnimationEntity3 spine = spines.get(i);
            // Skeleton i sits at bone (i + 1) + "_control", so i = 0 goes to "1_control".
            spine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((i + 1) + "_control")));
            addEntity(spine);
            spine.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }

        // Positions are shuffled after placement, yet the code below still takes spines.get(0) as
        // the target word's skeleton.
        EntityLayoutUtil.shufflePositions(spines);

        BoneSlotEntity target = questionEntity.getBoneSlot("target");
        // The target list holds only the basket slot, and IndexMatchStrategy receives it as a
        // one-element list.
        setSingleTarget(spines.get(0), new BaseQuizMoveEntityWorld.IndexMatchStrategy(ObjectListHelper.toList(target)));
        setExtras(ListUtils.without(spines, spines.get(0)));
        setTouchMode(TouchMode.ClickAndDrag);
        setOnDragStartAction((c, position) -> {
            return world.createShadowHideAction(c, position);
        });
        setOnEntityAction((c) -> {
            return world.createShadowShowAction(c);
        });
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
