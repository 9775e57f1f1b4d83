/*
 * Builds the quiz scene from the asset's choices: two rows of tinted letter cards attached to the
 * question skeleton's bone slots, and two tappable monsters that speak the targets. Cards whose
 * word equals targetWord (row 1) or secondTarget (row 2) become the correct entities and the rest
 * become extras, for the base multi-choice world to judge. The select and deselect providers keep
 * at most one selection per row and toggle a marker slot's alpha. All of it is wired in onPrepare,
 * after super.onPrepare.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_1;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMultiChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_2_1World extends BaseQuizMultiChoiceWorld<QuizGame1_2_1Game, QuizGame1_2_1Asset, BoneSlotEntity> {

    /**
     * Target on-screen width for a monster; divided by the skeleton's own width to get its scale
     * ratio.
     */
    private static final float MONSTER_WIDTH = 210.0f;
    /**
     * Card tints handed out one by one through colorCycle, which both rows share.
     */
    private static final Color[] CARD_COLORS =
        { Color.valueOf("2ea400"), Color.valueOf("4178ed"), Color.valueOf("d65026"), Color.valueOf("ff479e") };

    private ShuffleBag<Color> colorCycle;

    public QuizGame1_2_1World(QuizGame1_2_1Asset data) {
        super(data);
    }

    /**
     * Plays the tutor's opening prompt, whose id matches the entry declared in VoiceInfo.
     */
    private AudioGroup createIntroAction() {
        return playTalkSound(tutorEntity, "quiz_game1_2_1_q1_yangyang");
    }

    /**
     * Runs from the slot's updater each frame so the monster keeps following the slot as its
     * position or radius changes.
     */
    private static void syncMonsterPosition(SpineAnimationEntity3 monster, BoneSlotEntity boneSlotEntity, float ratio, Entity entity, float dt) {
        monster.setPosition(boneSlotEntity.getPosition());
        monster.setScale(boneSlotEntity.getRadius() * ratio);
    }

    /**
     * When a card is chosen, the other cards of its row are deselected and removed from the
     * selection set, so each row keeps one choice. The marker slot named like the chosen card is
     * then made fully opaque.
     */
    private Action createSelectGroupAction(List group1, List group2, BoneSlotEntity selected) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The identity check below keeps the chosen card itself selected; an entity in
                // neither row only gets its marker shown.
                if (group1.contains(selected)) {
                    for (Object item : group1) {
                        if (item != selected) {
                            BoneSlotEntity e = (BoneSlotEntity) item;
                            deselectEntity(e, null);
                            getSelectedEntities().remove(e);
                        }
                    }
                } else if (group2.contains(selected)) {
                    for (Object item : group2) {
                        if (item != selected) {
                            BoneSlotEntity e = (BoneSlotEntity) item;
                            deselectEntity(e, null);
                            getSelectedEntities().remove(e);
                        }
                    }
                }

                // 显示所选选项对应的标记
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(selected.getSlotName()), 1.0f);
            }
        };
    }

    /**
     * Hides the marker slot that shares the deselected card's slot name.
     */
    private Action createDeselectAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(slot.getSlotName()), 0.0f);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 每一个卡片分配一个颜色
        colorCycle = new ShuffleBag<>(CARD_COLORS);

        // 开场引导语音
        setAudioFactory(() -> createIntroAction());

        // 将乱序后的选项写进去
        List<BoneSlotEntity> correctEntities = new ArrayList<>();
        List<BoneSlotEntity> extraEntities = new ArrayList<>();

        List group1 = questionEntity.findBoneSlots("1_$_control");
        // choices1 is indexed by slot order, so it needs at least as many words as there are
        // group-1 slots.
        for (int i = 0; i < group1.size(); ++i) {
            BoneSlotEntity entity = (BoneSlotEntity) group1.get(i);
            String text = asset.choices1.get(i);

            // Uses the card skeleton that the asset class listed under quiz_card_1_ plus the
            // lower-cased word.
            SpineAnimationEntity3 spine = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + text.toLowerCase()));
            spine.setSkinName("b");
            // Each card takes the next color from colorCycle, so tints continue across both rows.
            spine.findSlotByName("control").getColor().set(colorCycle.next());
            entity.attachChild(spine, entity.getSlotName().replace("_control", "_facade"));

            entity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity item, float worldX, float worldY) {
                    // Tapping a card plays the row-1 choice voice numbered by the slot's tag.
                    playEffectNamed("v_choice_1_" + item.getTag());
                }
            });
            // Case-sensitive match against the first monster's word decides the correct card of
            // row 1.
            if (text.equals(asset.targetWord)) {
                correctEntities.add(entity);
            } else {
                extraEntities.add(entity);
            }
        }
        List group2 = questionEntity.findBoneSlots("2_$_control");
        for (int i = 0; i < group2.size(); ++i) {
            BoneSlotEntity entity = (BoneSlotEntity) group2.get(i);
            String text = asset.choices2.get(i);

            SpineAnimationEntity3 spine = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + text.toLowerCase()));
            spine.setSkinName("b");
            spine.findSlotByName("control").getColor().set(colorCycle.next());
            entity.attachChild(spine, entity.getSlotName().replace("_control", "_facade"));

            entity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity item, float worldX, float worldY) {
                    playEffectNamed("v_choice_2_" + item.getTag());
                }
            });
            // Row 2's correct card is the one showing secondTarget, the second monster's word.
            if (text.equals(asset.secondTarget)) {
                correctEntities.add(entity);
            } else {
                extraEntities.add(entity);
            }
        }


        // The base multi-choice world judges answers against these correct and extra sets.
        setCorrectEntities(correctEntities);
        setExtraEntities(extraEntities);

        // 怪物
        List<BoneSlotEntity> monsters = questionEntity.findBoneSlots("monster_$_control");
        ShuffleBag<String> monsterType = new ShuffleBag<>(new String[]{"1", "2", "3", "4"});
        // Exactly two monsters are set up, so the skeleton needs at least two monster slots; each
        // gets a skin drawn from monsterType.
        for (int i = 0; i < 2; ++i) {
            BoneSlotEntity entity = monsters.get(i);
            entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity item, float worldX, float worldY) {

                    // Plays v_monster_ plus the slot's tag, one of the two target voices
                    // registered by the asset.
                    playEffectNamed("v_monster_" + item.getTag());
                }
            });
            entity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

            SpineAnimationEntity3 monster = new SpineAnimationEntity3(asset.getSpine3("quiz_monster_1"));
            monster.setSkinName(monsterType.next());

            addEntity(monster);

            // Example: a 420-wide skeleton gives ratio 0.5, so a slot radius of 1.2 yields scale
            // 0.6.
            float ratio = MONSTER_WIDTH / monster.getWidth();

            monster.setPosition(entity.getPosition());
            monster.setScale(entity.getRadius() * ratio);

            // Re-applies position and scale each update, keeping the monster on its slot after
            // setup.
            entity.addUpdater((e, dt) -> syncMonsterPosition(monster, entity, ratio, e, dt));
        }

        // Both rows are passed in so deselection stays confined to the chosen card's row.
        setSelectActionProvider((BoneSlotEntity selected) -> createSelectGroupAction(group1, group2, selected));
        setDeselectActionProvider((BoneSlotEntity selected) -> createDeselectAction(selected));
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
