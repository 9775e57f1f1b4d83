/*
 * Builds the playing field of the single-choice quiz. After the base preparation it places four
 * Spine pictures named by the asset on the question's numbered control bones and shuffles their
 * places. It then hands the first one in its list to the base class as the correct answer and the
 * rest as extras. Selecting a picture makes its own "circle" slot visible and deselecting hides it
 * again, while the spoken prompt is chosen by the asset's tag.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_11;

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

public class QuizGame4_12_11World extends BaseQuizSingleChoiceWorld<QuizGame4_12_11Game, QuizGame4_12_11Asset, SpineAnimationEntity3> {

    public QuizGame4_12_11World(final QuizGame4_12_11Asset asset) {
        super(asset);
    }

    private AudioGroup createYangyangAudio() {
        // The key is built from the tag, so a tag of "q1" gives "quiz_game4_12_11_q1_yangyang",
        // one of the two ids declared in VoiceInfo.
        return playTalkSound(this.tutorEntity, "quiz_game4_12_11_" + this.asset.tag + "_yangyang");
    }

    private Action createCircleShowAction(final SpineAnimationEntity3 animation) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName("circle"), 1f);
            }
        };
    }

    private Action createCircleHideAction(final SpineAnimationEntity3 animation) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName("circle"), 0f);
            }
        };
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        setAudioFactory(() -> QuizGame4_12_11World.this.createYangyangAudio());

        {
            List<SpineAnimationEntity3> entityRef = new ArrayList<>();
            // 初始化 spine
            for (int i = 0; i < 4; i++) {
                // Requires four names in spineNames, and entity i comes from name i, so the entity
                // from index 0 shows the answer word.
                String spineName = asset.spineNames.get(i);

                SpineAnimationEntity3 holder = new SpineAnimationEntity3(asset.getSpine3("spine_" + spineName));
                // Entity i sits at the world position of bone (i+1)_control and gets tag i+1. For
                // example, i = 0 uses "1_control" and tag 1, so tags run from 1 to 4.
                holder.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((i + 1) + "_control")));
                holder.setTag(i + 1);
                addEntity(holder);
                holder.addTouchListener(new SmoothScaleOnTouchHandler<SpineAnimationEntity3>(0.9f));

                entityRef.add(holder);
            }

            EntityLayoutUtil.shufflePositions(entityRef);

            setCorrectEntity(entityRef.get(0));
            setExtraEntities(ListUtils.without(entityRef, entityRef.get(0)));

            setSelectActionProvider(target -> createCircleShowAction(target));
            setDeselectActionProvider(target -> createCircleHideAction(target));
        }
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
    public void onEnter() {
        super.onEnter();
    }
}
