/*
 * Builds the single-choice scene for the 1.1.5 quiz. It picks the question animation for the
 * monster count, gives each button slot a press-scale effect, and places a monster on each monster
 * slot that tracks its control every frame. The first button found is set as the correct choice
 * and the others as extras, in step with the asset voicing the answer as v_monster_1. Selecting a
 * button plays its voice and shows it, and deselecting hides it.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_5;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.List;

public class QuizGame1_1_5World extends
        BaseQuizSingleChoiceWorld<QuizGame1_1_5Game, QuizGame1_1_5Asset, BoneSlotEntity> {
    private static final float MONSTER_FIT_WIDTH = 210;

    public QuizGame1_1_5World(QuizGame1_1_5Asset data) {
        super(data);
    }

    private AudioGroup createYangyangVoice() {
        return this.playTalkSound(tutorEntity, "quiz_game1_1_5_" + asset.questionType + "_yangyang");
    }

    private static void alignMonsterToBone(SpineAnimationEntity3 monsterEntity, BoneSlotEntity control, float scale,
            Entity entity, float delta) {
        monsterEntity.setPosition(control.getPosition());
        monsterEntity.setScale(control.getRadius() * scale);
    }

    private Action createTapMonsterAction(BoneSlotEntity control) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                playEffectNamed("v_monster_" + control.getTag());
                // The voice key comes from the control's tag and must match a v_monster_N entry.
                // Alpha 1 shows the selected control, and createDeselectMonsterAction hides it
                // again with alpha 0.
                control.setAlpha(1);
            }
        };
    }

    private Action createDeselectMonsterAction(BoneSlotEntity control) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                control.setAlpha(0);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // For example, 3 monsters play "type_3", and the buttons and monster slots are then looked
        // up with the same count.
        questionEntity.setAnimationName("type_" + asset.monsterCount);
        questionEntity.stopTweens();

        setAudioFactory(() -> createYangyangVoice());

        // Taps land on these "<count>_$_control" slots, while the monster spines follow the
        // separate "monster_<count>_$_control" slots found below.
        List<BoneSlotEntity> monsterButtons = questionEntity.findBoneSlots(asset.monsterCount + "_$_control");
        for (BoneSlotEntity button : monsterButtons) {
            button.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
        }

        List<BoneSlotEntity> monsterControls = questionEntity
            .findBoneSlots("monster_" + asset.monsterCount + "_$_control");
        String[] extraSkinNames = new String[] { "1", "2", "3", "4" };
        ShuffleBag<String> shuffleBag = new ShuffleBag<String>(extraSkinNames);
        for (int i = 0; i < asset.monsterCount; i++) {
            BoneSlotEntity control = monsterControls.get(i);
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("quiz_monster_1"));
            entity.setSkinName(shuffleBag.next());
            addEntity(entity);
            // For example, a spine 300 wide gives a scale of 0.7, so a control of radius 1 draws
            // the monster at 0.7.
            float scale = MONSTER_FIT_WIDTH / entity.getWidth();
            alignMonsterToBone(entity, control, scale, entity, 0);
            control.addUpdater((Entity e, float delta) -> {
                alignMonsterToBone(entity, control, scale, e, delta);
            });
        }
        EntityLayoutUtil.shufflePositions(monsterButtons);
        // The first button is the answer, and ListUtils.without leaves all the other buttons as
        // extras, so each button is either correct or an extra.
        setCorrectEntity(monsterButtons.get(0));
        setExtraEntities(ListUtils.without(monsterButtons, monsterButtons.get(0)));

        setSelectActionProvider((BoneSlotEntity entity) -> createTapMonsterAction(entity));
        setDeselectActionProvider((BoneSlotEntity entity) -> createDeselectMonsterAction(entity));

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
