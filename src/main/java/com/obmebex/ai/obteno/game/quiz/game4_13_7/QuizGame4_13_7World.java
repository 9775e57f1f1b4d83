/*
 * Lays out the find-all-matches round on a Spine question skeleton. It picks the skin for the
 * choice count and attaches each choice image to a bone, so the image follows the animation. It
 * marks the first repeatCount choices as correct and the rest as extras, then shuffles their
 * positions. Selecting or deselecting a choice shows or hides its check slot, and the tutor prompt
 * comes from createQuestionAudio.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_7;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMultiChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.SpriteEntity;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_13_7World extends BaseQuizMultiChoiceWorld<QuizGame4_13_7Game, QuizGame4_13_7Asset, BoneSlotEntity> {

    private static final float MAX_WIDTH = 243f;
    private static final float MAX_HEIGHT = 270f;

    public QuizGame4_13_7World(QuizGame4_13_7Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        questionEntity.setSkinName("type_" + asset.choiceCount);
        // Bones are refreshed after the skin change so the lookups below see the layout for this
        // choice count.
        questionEntity.updateBones();

        // 题目
        setAudioFactory(this::createQuestionAudio);

        // 创建按钮
        List<BoneSlotEntity> correctEntities = new ArrayList<BoneSlotEntity>();
        List<BoneSlotEntity> extraEntities = new ArrayList<BoneSlotEntity>();

        // The list needs at least choiceCount matching slots, since the loop indexes it directly;
        // choice i gets image_(i+1) from the asset.
        List<BoneSlotEntity> entities = questionEntity.findBoneSlots(asset.choiceCount + "_$_control");
        for (int i = 0; i < asset.choiceCount; i++) {
            final BoneSlotEntity entity = entities.get(i);
            entity.suspendBoneSlots();
            entity.setZOrder(1);

            TextureRegion textureRegion = asset.getTextureRegion("image_" + (i + 1));

            // The image is anchored to the matching _base2 bone rather than to the control slot
            // itself.
            final Bone bone = questionEntity.findBone(entity.getBoneName().replace("_control", "_base2"));

            // Scale is the smaller of the two limits, capped at 1, e.g. a getRegionWidth() of 540 and a getRegionHeight() of
            // 243 give 0.5.
            final float scale = Math.min(Math.min(MAX_HEIGHT / textureRegion.getRegionWidth(), MAX_WIDTH / textureRegion.getRegionHeight()), 1f);

            final SpriteEntity spriteEntity = new SpriteEntity(textureRegion);
            spriteEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            spriteEntity.setSize(textureRegion.getRegionWidth() * bone.getWorldScaleX() * scale, textureRegion.getRegionHeight() * bone.getWorldScaleY() * scale);
            addEntity(spriteEntity);
            // Position and size are set once above and again on each update, so the image keeps
            // following the bone's world position and scale as the skeleton animates.
            entity.addUpdater((e, parentAlpha) -> {
                spriteEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                spriteEntity.setSize(textureRegion.getRegionWidth() * bone.getWorldScaleX() * scale, textureRegion.getRegionHeight() * bone.getWorldScaleY() * scale);
            });

            entity.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));

            // This split depends on the asset putting the target word in its first repeatCount
            // images.
            if (i < asset.repeatCount) {
                correctEntities.add(entity);
            } else {
                extraEntities.add(entity);
            }
        }

        // Shuffling happens after the correct/extra split, so which slots are correct is fixed by
        // image order, not by where they end up.
        EntityLayoutUtil.shufflePositions(entities);

        setCorrectEntities(correctEntities);
        setExtraEntities(extraEntities);

        //设置选择和取消选择entity时的action
        setSelectActionProvider((entity) -> showCheckAction(entity));
        setDeselectActionProvider((entity) -> hideCheckAction(entity));
    }

    // 设置点击问题
    private AudioGroup createQuestionAudio() {
        // The key matches the VoiceInfo entry, whose [word] part refers to the word voice the
        // asset adds for the target.
        return playTalkSound(tutorEntity, "quiz_game4_13_7_q1_yangyang"); // 来找到所有的_____。
    }

    //选择时显示的动画
    private Action showCheckAction(final BoneSlotEntity clickedEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(clickedEntity.getSlotName().replace("_control", "_check")), 1f);
            }
        };
    }

    //取消选择时的动画
    private Action hideCheckAction(final BoneSlotEntity clickedEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(clickedEntity.getSlotName().replace("_control", "_check")), 0f);
            }
        };
    }

    /**
     * init, start and markGameStarted only delegate to the base class.
     */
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
