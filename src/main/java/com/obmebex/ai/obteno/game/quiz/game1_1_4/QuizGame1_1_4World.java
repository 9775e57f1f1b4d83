/*
 * Builds the drag-and-drop scene for the 1.1.4 quiz after the base world is prepared. It picks the
 * question animation for the monster and target counts, places the target word's card, and puts a
 * monster on each control bone slot. Each control plays its monster's voice on press and carries
 * the monster with it every frame. The first targetCount controls become targets matched against
 * the target slots, and the rest become extras.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_4;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_1_4World extends
        BaseQuizMoveEntityWorld<QuizGame1_1_4Game, QuizGame1_1_4Asset, BoneSlotEntity, BoneSlotEntity> {
    /**
     * The width a monster spine is scaled to when its control's radius is 1.
     */
    private static final float MONSTER_FIT_WIDTH = 210;

    public QuizGame1_1_4World(QuizGame1_1_4Asset data) {
        super(data);
    }

    private AudioGroup createYangyangVoice() {
        // The key resolves to one of the prompts in VoiceInfo, such as quiz_game1_1_4_q2_yangyang.
        return this.playTalkSound(tutorEntity, "quiz_game1_1_4_" + asset.questionType + "_yangyang");
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // For example, 4 monsters with 2 targets plays "type_4_2", so the question spine needs an
        // animation for every count pair the launch arguments allow.
        questionEntity.setAnimationName("type_" + asset.monsterCount + "_" + asset.targetCount);
        questionEntity.stopTweens();

        setAudioFactory(() -> createYangyangVoice());

        SpineAssets3 cardAssets = asset.getSpine3("quiz_card_2_" + asset.targetWord.toLowerCase());
        SpineAnimationEntity3 cardEntity = new SpineAnimationEntity3(cardAssets);
        // Places the card at the bone of the "card_control" IK, so the card follows that bone's
        // position.
        cardEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.questionEntity.findBone("card_control")));
        cardEntity.setSkinName("b");
        com.obmebex.gdx.animation.spine3.SpineSlots.setColor(cardEntity.findSlotByName("control"), Color.valueOf("df632b"));
        addEntity(cardEntity);

        List<BoneSlotEntity> correctEntitys = new ArrayList<>();
        List<BoneSlotEntity> extraEntities = new ArrayList<>();

        // monsterControls must hold at least monsterCount slots, or get(i) below throws
        // IndexOutOfBoundsException.
        List<BoneSlotEntity> monsterControls = questionEntity
            .findBoneSlots("monster_" + asset.monsterCount + "_$_control");
        String[] extraSkinNames = new String[] { "1", "2", "3", "4" };
        ShuffleBag<String> shuffleBag = new ShuffleBag<String>(extraSkinNames);
        for (int i = 0; i < asset.monsterCount; i++) {

            BoneSlotEntity control = monsterControls.get(i);
            control.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // The voice key is built from the control's tag, so each tag must match a
                    // v_monster_N entry from QuizGame1_1_4Asset.
                    playEffectNamed("v_monster_" + entity.getTag());
                }
            });
            control.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));

            SpineAssets3 assets = asset.getSpine3("quiz_monster_1");
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(assets);
            entity.setSkinName(shuffleBag.next());
            addEntity(entity);
            // For example, a spine 420 wide gives a scale of 0.5, and a control radius of 1.2 then
            // sets the monster's scale to 0.6.
            float scale = MONSTER_FIT_WIDTH / entity.getWidth();
            alignMonsterToBone(entity, control, scale, entity, 0);
            // The updater re-aligns the monster every frame, so it follows the control while the
            // control is dragged or otherwise moved.
            control.addUpdater((Entity e, float delta) -> {
                alignMonsterToBone(entity, control, scale, e, delta);
            });
            // Index order mirrors monsterWords, whose first targetCount entries are the target
            // word.
            if (i < asset.targetCount) {
                correctEntitys.add(control);
            } else {
                extraEntities.add(control);
            }
        }
        // Positions are shuffled after the split, so the correct monsters do not sit in fixed
        // places.
        EntityLayoutUtil.shufflePositions(monsterControls);

        List<BoneSlotEntity> targets = questionEntity.findBoneSlots(asset.targetCount + "_$_target");
        setTargets(correctEntitys, new DistanceMatchStrategy(targets));
        setExtras(extraEntities);
    }

    @Override
    public void onPopupEnd() {
        super.onPopupEnd();
        // v_monster_1 is a target-word voice whenever targetCount is at least 1.
        playEffectNamed("v_monster_1");
    }

    private static void alignMonsterToBone(SpineAnimationEntity3 monsterEntity, BoneSlotEntity control, float scale,
            Entity entity, float delta) {
        monsterEntity.setPosition(control.getPosition());
        monsterEntity.setScale(control.getRadius() * scale);
    }

}
