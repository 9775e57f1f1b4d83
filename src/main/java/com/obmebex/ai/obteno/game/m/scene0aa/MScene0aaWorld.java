/*
 * Scripts a paint-shop minigame scene on a Spine skeleton. It runs an intro cutscene, then an
 * opening touch stage, then three rounds that each pair a card-choice stage with a paint-colour
 * stage (rounds 2, 3 and 4 using red, blue and yellow), then a closing cutscene. onPrepare
 * resolves the scene, paint seller, fairy and YangYang entities into fields. The inner stage
 * classes read those fields, so onPrepare must run before start launches the stage chain. The
 * inner stages drive the shared scene skeleton through numbered animation tracks, play sounds and
 * character lines, and hand their callbacks to BaseFindEntityStage through its setters.
 */
package com.obmebex.ai.obteno.game.m.scene0aa;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MScene0aaWorld extends BaseSceneWorld<MScene0aaGame, MScene0aaAsset> {

    /**
     * Button order matters: PaintMatchStage stores position plus one as each button's INDEX, which
     * is also the animation track its select and unselect animations play on, so red uses track 1
     * and black uses track 6.
     */
    private static final String[] colors = {
            "red",
            "yellow",
            "green",
            "blue",
            "pink",
            "black"
    };

    public MScene0aaWorld(MScene0aaAsset asset) {
        super(asset);
    }

    /**
     * Main scene skeleton shared by every stage. Its bone slots are the touch targets, and its
     * tracks play the card, button and paint animations.
     */
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 paintSellerEntity;

    private SpineAnimationEntity3 szFairyEntity;

    /**
     * Wraps the "yy" skeleton. onPrepare puts it in place of the raw entity in the world.
     */
    private YangYangEntity yangYangEntity;

    /**
     * Stages are passed in play order. Each CardStage number is reused by the following
     * PaintMatchStage, and the colour given to that PaintMatchStage is the one its target button
     * must match.
     */
    private void playIntroCutscene() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new IntroStage(),
                new CardStage(2),
                new PaintMatchStage(2, "red"),
                new CardStage(3),
                new PaintMatchStage(3, "blue"),
                new CardStage(4),
                new PaintMatchStage(4, "yellow"),
                new EndCutsceneStage()
                        .withName("cutscene_2")
        );
    }

    // 开场独白
    private class IntroStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Shows the title, starts the paint seller's line and hands the stage the slots matched by
         * "red_$_control" with a required count of one. Background music is supplied as the start
         * action, not played here during setup.
         */
        @Override
        public void setupStage() {
            MScene0aaWorld.this.showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

            MScene0aaWorld.this.playTalkAudio(paintSellerEntity, "m_scene0aa_5_paintseller");
            setIdleActionSupplier(this::yangYangActionStage5);

            setEntities(sceneEntity.findBoneSlots("red_$_control"));

            setStartActionSupplier(this::playBgmAction);
            setRequiredCount(1);
        }

        private Action playBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    MScene0aaWorld.this.playMusicNamed("bgm_v1_218");
                }
            };
        }

        private Action yangYangActionStage5() {
            return yangYangEntity.talk("m_scene0aa_5a_yangyang");
        }
    }

    // 翻卡片
    private class CardStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Picks the dialogue, the option attachment names and the frame animations. Only 2, 3 and
         * 4 have a dialogue case; any other value leaves the idle supplier unset.
         */
        private final int stageIndex;

        private CardStage(int index) {
            this.stageIndex = index;
        }

        @Override
        public void setupStage() {
            switch (stageIndex) {
                case 2:
                    MScene0aaWorld.this.playTalkAudio(paintSellerEntity, "m_scene0aa_5b_paintseller");
                    setIdleActionSupplier(this::yangYangActionStage6);
                    break;
                case 3:
                    MScene0aaWorld.this.playTalkAudio(paintSellerEntity, "m_scene0aa_13_paintseller");
                    setIdleActionSupplier(this::yangYangActionStage14);
                    break;
                case 4:
                    MScene0aaWorld.this.playTalkAudio(paintSellerEntity, "m_scene0aa_17_paintseller");
                    setIdleActionSupplier(this::yangYangActionStage18);
                    break;
            }

            // For stage 3 the shuffle might yield {"wrong3_1", "right3", "wrong3_2"}. The first
            // control slot would then show "stage_option_wrong3_1" and be flagged false, and only
            // the slot given "right3" is flagged true.
            List<BoneSlotEntity> controlEntities = sceneEntity.findBoneSlots("$_control");
            String[] keywords = ArrayUtils.shuffle(new String[]{"right" + stageIndex, "wrong" + stageIndex + "_1", "wrong" + stageIndex + "_2"});
            // Each slot's attachment is addressed by its tag, not by loop position, while the
            // keyword comes from the loop position. This keeps the shuffled order independent of
            // the tag numbering.
            for (int i = 0; i < controlEntities.size(); i++) {
                BoneSlotEntity controlEntity = controlEntities.get(i);
                int index = controlEntity.getTag();
                String value = keywords[i];
                sceneEntity.setAttachment(index + "_control", "stage_option_" + value);
                if (value.startsWith("right")) {
                    controlEntity.put(ViewState.FLAG, true);
                } else {
                    controlEntity.put(ViewState.FLAG, false);
                }
            }
            // The single flagged slot becomes the stage's entity list, and the unflagged slots go
            // to the extra list. Both filters rely on the loop above having set FLAG on every
            // control slot.
            setEntities(controlEntities.stream().filter(CardStage::isFlagged).collect(Collectors.toList()));
            setExtraEntities(controlEntities.stream().filter(CardStage::isNotFlagged).collect(Collectors.toList()));

            // Cards are dragged rather than tapped. The press action suspends the card's bone
            // slots and the entity start action resumes them.
            setTouchMode(TouchMode.Drag);

            setPressAction(this::touchDownAction);
            setStartActionSupplier(this::cardInAction);
            setSuccessAction(this::rightAnswerAction);
            setFailAction(this::wrongAnswerAction);
            setEntityStartAction(this::touchUpAction);
            setCompleteActionSupplier(this::cardOutAction);
        }

        private Action yangYangActionStage6() {
            return yangYangEntity.talk("m_scene0aa_6_yangyang");
        }

        private Action yangYangActionStage14() {
            return yangYangEntity.talk("m_scene0aa_14_yangyang");
        }

        private Action yangYangActionStage18() {
            return yangYangEntity.talk("m_scene0aa_18_yangyang");
        }

        /**
         * FLAG is read back as a Boolean and unboxed. It is always set in setupStage before either
         * filter runs.
         */
        private static boolean isFlagged(BoneSlotEntity c) {
            return c.get(ViewState.FLAG);
        }

        private static boolean isNotFlagged(BoneSlotEntity c) {
            return !(Boolean) c.get(ViewState.FLAG);
        }

        // 卡片进入

        private Action cardInAction() {
            // The card sound is scheduled 0.5 s after the frame animation begins. The timed action
            // ends only when the animation's task calls stop().
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    MScene0aaWorld.this.delayRun(() -> MScene0aaWorld.this.createSoundNamed("card_in"), 0.5F);
                    sceneEntity.setAnimation("frame_" + stageIndex + "_start")
                            .setTask(() -> stop());
                }
            };
        }

        // 卡片出去

        private Action cardOutAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    MScene0aaWorld.this.createSoundNamed("card_out");
                    sceneEntity.setAnimation("frame_" + stageIndex + "_finish")
                            .setTask(() -> stop());
                }
            };
        }

        /**
         * Suspends the pressed card's bone slots while it is held and plays the press sound.
         */
        private Action touchDownAction(BoneSlotEntity c, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();
                    MScene0aaWorld.this.createSoundNamed("touch_down_8");
                }
            };
        }

        /**
         * Registered as the entity start action. It undoes the suspension made on press.
         */
        private Action touchUpAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                }
            };
        }

        /**
         * For a card tagged 2, "2_match" plays on track 2. Before it plays, that animation's bone
         * is adjusted using the card's current position and radius. When it finishes, the slot
         * attachment is cleared, the bone slots resume and the action stops.
         */
        private Action rightAnswerAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    MScene0aaWorld.this.createSoundNamed("right_answer_18");
                    int trackIndex = c.getTag();
                    String animationName = trackIndex + "_match";
                    sceneEntity.applyBoneOffsetByName(animationName, c.getBoneName(), 0, c.getPosition());
                    sceneEntity.applyBoneScaleByName(animationName, c.getBoneName(), 0, c.getRadius());
                    sceneEntity.setTrackAnimation(trackIndex, animationName)
                            .setTask(() -> {
                                c.getSlot().setAttachment(null);
                                c.resumeBoneSlots();
                                stop();
                            });
                }
            };
        }

        /**
         * The action's end is tied to the wobble, not to the "<tag>_fail" track animation or to
         * the spoken line. The wrong-answer sound is picked at random from three names.
         */
        private Action wrongAnswerAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int trackIndex = c.getTag();
                    String animationName = trackIndex + "_fail";
                    sceneEntity.setTrackAnimation(trackIndex, animationName);
                    RotationWobble.wobble(c).setTask(() -> stop());

                    MScene0aaWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_17", "wrong_answer_18", "wrong_answer_23"}));
                    yangYangEntity.talk("m_scene0aa_game2_wrong$_yangyang");
                }
            };
        }
    }

    // 滴颜料
    private class PaintMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int stageIndex;

        private final String colorName;
        /**
         * Last pressed colour button. It persists across presses so the previous button can be
         * unselected, and both the match and fail actions read it, then reset it to null once
         * their paint animation on track 11 completes.
         */
        private BoneSlotEntity selectedEntity;
        /**
         * Set only in stage 2 and cancelled by the first press, so the wobble hint fires only if
         * no button is touched within 4.5 s.
         */
        private DelayedAction delayAction;

        private PaintMatchStage(int index, String colorName) {
            this.stageIndex = index;
            this.colorName = colorName;
        }

        @Override
        public void setupStage() {
            switch (stageIndex) {
                case 2:
                    MScene0aaWorld.this.playTalkAudio(paintSellerEntity, "m_scene0aa_7_paintseller");
                    setIdleActionSupplier(this::yangYangActionStage8);
                    break;
                case 3:
                    MScene0aaWorld.this.playTalkAudio(paintSellerEntity, "m_scene0aa_15_paintseller");
                    setIdleActionSupplier(this::yangYangActionStage16);
                    break;
                case 4:
                    MScene0aaWorld.this.playTalkAudio(paintSellerEntity, "m_scene0aa_19_paintseller");
                    setIdleActionSupplier(this::yangYangActionStage20);
                    break;
            }

            // Every stage uses all six buttons. For the round whose colour is "blue", the button
            // at position 3 gets VALUE "blue" and INDEX 4, and it is the only entity that passes
            // isMatchingColor.
            List<BoneSlotEntity> entities = new ArrayList<>();
            for (int i = 0; i < colors.length; i++) {
                String color = colors[i];
                BoneSlotEntity entity = sceneEntity.getBoneSlot("button_" + color);
                entity.put(ViewState.VALUE, color);
                entity.put(ViewState.INDEX, i + 1);
                entities.add(entity);
            }
            setEntities(entities.stream().filter(this::isMatchingColor).collect(Collectors.toList()));
            setExtraEntities(entities.stream().filter(this::isNotMatchingColor).collect(Collectors.toList()));

            // A hint for the first paint round only: after 4.5 s every button wobbles once.
            if (stageIndex == 2) {
                delayAction = MScene0aaWorld.this.delayRun(() -> resetEntities(entities), 4.5F);
            }

            setPressAction(this::touchDownAction);
            setStartActionSupplier(this::colorAppearAction);
            setSuccessAction(this::paintMatchAction);
            setFailAction(this::paintFailAction);
            setCompleteActionSupplier(this::colorDisappearAction);
        }

        private Action yangYangActionStage8() {
            return yangYangEntity.talk("m_scene0aa_8_yangyang");
        }

        private Action yangYangActionStage16() {
            return yangYangEntity.talk("m_scene0aa_16_yangyang");
        }

        private Action yangYangActionStage20() {
            return yangYangEntity.talk("m_scene0aa_20_yangyang");
        }

        private boolean isMatchingColor(BoneSlotEntity c) {
            return c.get(ViewState.VALUE).equals(this.colorName);
        }

        private boolean isNotMatchingColor(BoneSlotEntity c) {
            return !c.get(ViewState.VALUE).equals(this.colorName);
        }

        /**
         * Starts a wobble on each button without waiting for it. The stage does not track these
         * wobbles.
         */
        private static void resetEntities(List<BoneSlotEntity> list) {
            for (BoneSlotEntity entity : list) {
                RotationWobble.wobble(entity);
            }
        }

        // 颜料进入

        private Action colorAppearAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("color_appear")
                            .setTask(() -> stop());
                }
            };
        }

        /**
         * Switching buttons unselects the old one first, while pressing the same button again only
         * replays its select animation. Any pending hint is cancelled on the first press.
         */
        private Action touchDownAction(BoneSlotEntity c, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (selectedEntity != null && selectedEntity != c) {
                        playButtonUnselect(selectedEntity);
                    }
                    playButtonSelect(c);
                    selectedEntity = c;
                    MScene0aaWorld.this.createSoundNamed("touch_down_20");

                    if (delayAction != null) {
                        delayAction.cancel();
                        delayAction = null;
                    }
                }
            };
        }

        /**
         * For stage 3 with blue selected, "paint_blue_match" plays on track 11 and "color_3_paint"
         * on track 12. The stage-specific effect then plays, with the else branch covering stage 4
         * and any other index.
         */
        private Action paintMatchAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // This reads selectedEntity, not c, so it depends on the press action having
                    // set it. If it is null here, get throws.
                    String value = selectedEntity.get(ViewState.VALUE);
                    sceneEntity.setTrackAnimation(11, "paint_" + value + "_match")
                            .setTask(() -> {
                                playButtonUnselect(selectedEntity);
                                selectedEntity = null;
                                setDelay(0.5F);
                            });
                    sceneEntity.setTrackAnimation(12, "color_" + stageIndex + "_paint");

                    if (stageIndex == 2) {
                        MScene0aaWorld.this.playEffectNamed("m_scene0aa_game3_red_all")
                                .setTask(() -> setDelay(0.5F));
                    } else
                    if (stageIndex == 3) {
                        MScene0aaWorld.this.playEffectNamed("m_scene0aa_game5_blue_all")
                                .setTask(() -> setDelay(0.5F));
                    } else {
                        MScene0aaWorld.this.playEffectNamed("m_scene0aa_game7_yellow_all")
                                .setTask(() -> setDelay(0.5F));
                    }
                }
            };
        }

        /**
         * Input to the whole world is disabled until "paint_reset" completes, so no new press can
         * replace selectedEntity mid-animation. Selecting green gives "paint_green_fail" on track
         * 11.
         */
        private Action paintFailAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    MScene0aaWorld.this.disable();
                    String value = selectedEntity.get(ViewState.VALUE);
                    sceneEntity.setTrackAnimation(11, "paint_" + value + "_fail")
                            .setTask(() -> {
                                playButtonUnselect(selectedEntity);
                                selectedEntity = null;
                                sceneEntity.setAnimation("paint_reset")
                                        .setTask(() -> {
                                            MScene0aaWorld.this.enable();
                                            stop();
                                        });
                            });
                    sceneEntity.setTrackAnimation(12, "color_" + stageIndex + "_paint");
                    // Chooses YangYang's remark from the wrongly chosen colour. The line is
                    // started but not awaited by this action.
                    switch (value) {
                        case "red":
                            yangYangEntity.talk("m_scene0aa_game5_red_yangyang");
                            break;
                        case "yellow":
                            yangYangEntity.talk("m_scene0aa_game3_yellow_yangyang");
                            break;
                        case "blue":
                            yangYangEntity.talk("m_scene0aa_game3_blue_yangyang");
                            break;
                        case "green":
                            yangYangEntity.talk("m_scene0aa_game3_green_yangyang");
                            break;
                        case "pink":
                            yangYangEntity.talk("m_scene0aa_game3_pink_yangyang");
                            break;
                        case "black":
                            yangYangEntity.talk("m_scene0aa_game3_black_yangyang");
                            break;
                    }
                }
            };
        }

        /**
         * Plays on the button's own track, given by INDEX, so select states of different buttons
         * don't interrupt each other or tracks 11 and 12.
         */
        private void playButtonSelect(BoneSlotEntity c) {
            int index = c.get(ViewState.INDEX);
            String colorName = c.get(ViewState.VALUE);

            sceneEntity.setTrackAnimation(index, "button_" + colorName + "_select");
        }

        private void playButtonUnselect(BoneSlotEntity c) {
            int index = c.get(ViewState.INDEX);
            String colorName = c.get(ViewState.VALUE);

            sceneEntity.setTrackAnimation(index, "button_" + colorName + "_unselect");
        }

        // 颜料消失

        private Action colorDisappearAction() {
            // After the last paint round (stage 4), the disappear animation is joined by a 3 s
            // fade-out and the title ends. This runs before the end cutscene stage starts.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("color_disappear")
                            .setTask(() -> stop());

                    if (stageIndex == 4) {
                        MScene0aaWorld.this.fadeOut(3.0F);
                        MScene0aaWorld.this.endTitle();
                    }
                }
            };
        }
    }

    // 结束动画
    private class EndCutsceneStage extends FluentSpineStage {

        @Override
        public void prepare() {
            szFairyEntity.setSlotKeyword(0, null);
            paintSellerEntity.setSlotKeyword(0, null);
            yangYangEntity.setSlotKeyword(0, null);
        }
    }

    /**
     * Looks up entities by name and casts them to SpineAnimationEntity3, so each named entity must
     * be that type. It also sets the idle and star keywords that the end cutscene clears.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");

        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        paintSellerEntity = (SpineAnimationEntity3) getEntity("paintseller");
        paintSellerEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built from the "yy" entity, then swapped in for it, so later lookups of
        // that slot in the world get the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets "cutscene_1" before the stage chain starts, so the intro stage, which uses that name,
     * begins from its first frame.
     */
    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
