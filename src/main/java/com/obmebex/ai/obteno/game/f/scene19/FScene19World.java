/*
 * Drives the fireplace scene. onPrepare looks up the Spine entities by asset name, wraps the yy
 * skeleton in a YangYangEntity, and collects the number stones from scene_1 and shuffles their x
 * positions at random. start then runs three cutscenes with two puzzle stages between them.
 * SortNumbersStage lets the player drag the stones into order, and FindSwitchStage waits for a tap
 * on the switch slot. Both stages read fields that only onPrepare assigns.
 */
package com.obmebex.ai.obteno.game.f.scene19;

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
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.DragSortStage;

import java.util.ArrayList;
import java.util.List;

public class FScene19World extends BaseSceneWorld<FScene19Game, FScene19Asset> {

    public FScene19World(FScene19Asset asset) {
        super(asset);
    }

    /**
     * Background skeleton from scene_bg; its bg region is replaced with the plain bg image in
     * onPrepare.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;

    /**
     * Skeleton from scene_1 that holds both the number stones and the switch slot, and plays
     * game_hint during the switch stage.
     */
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 frogEntity;

    /**
     * Wraps the yy skeleton and replaces it in the world, so talk calls for the scene go through
     * this wrapper.
     */
    private YangYangEntity yangYang;

    /**
     * Bone slots of scene_1 whose names match $_control; they are the draggable stones of the sort
     * stage.
     */
    private List<BoneSlotEntity> matchableGems;
    /**
     * Separate list in the same order as matchableGems, handed to the ListEntityIndexer of the
     * sort stage.
     */
    private List<BoneSlotEntity> bullets;

    /** 关闭显示标记 */
    private static void clearViewFlag(BoneSlotEntity entity) {
        entity.put(ViewState.FLAG, false);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Track 1 loops at one third speed and track 2 loops at four times speed.
        sceneEntity.setTrackAnimation(1, "idle_1").timeScale(1/3f).loop();
        sceneEntity.setTrackAnimation(2, "idle_2").timeScale(4).loop();

        gameEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        gameEntity.setSlotKeyword(1, "idle_1");

        catEntity =  (SpineAnimationEntity3) getEntity("scene_1");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        frogEntity = (SpineAnimationEntity3) getEntity("frog");
        frogEntity.setSlotKeyword(0, "idle");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        matchableGems = catEntity.findBoneSlots("$_control");
        // The stones start with their view flag switched off.
        matchableGems.stream().forEach(FScene19World::clearViewFlag);

        bullets = new ArrayList<>(matchableGems);
        // 随机选一种排列打乱数字顺序
        Integer index = 0;
        // Each row is a permutation of 0 to 4, so order.length is 5 and matchableGems must hold at
        // least five slots or get(i) throws.
        Integer[][] idx = new Integer[][]{
                new Integer[]{3, 1, 4, 0, 2},
                new Integer[]{4, 2, 0, 3, 1},
                new Integer[]{1, 3, 0, 4, 2},
                new Integer[]{2, 0, 4, 1, 3}
        };
        Integer[] order = RandomUtil.pickFrom(idx);

        // The shuffle takes two passes: it first records the positions of slots 0 to 4 in list
        // order, then moves slot order[k] to the x of slot k. With {3,1,4,0,2}, slot 3 takes slot
        // 0's x, slot 1 keeps its own, slot 4 takes slot 2's, slot 0 takes slot 3's, and slot 2
        // takes slot 4's. Only x changes, and the list order stays as it was.
        List<Vector2> positions = new ArrayList<>();
        for (int i = 0; i < order.length; i++) {
            positions.add(matchableGems.get(i).getPosition());
        }
        for (index = 0; index < order.length; index++) {
            matchableGems.get(order[index]).setX(positions.get(index).x);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets to the first cutscene's animation, and the stage list then opens with that same
        // cutscene.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stages in play order: intro cutscene, number sort, second cutscene, switch search, closing
     * cutscene.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new SortNumbersStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new FindSwitchStage(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * Drag-to-sort puzzle over matchableGems. The frog line plays first and is followed by the
     * intro line, and the drag, drop, correct placement and finish steps each get their own action
     * factory.
     */
    private class SortNumbersStage extends DragSortStage<BoneSlotEntity> {
        @Override
        public void prepare() {

            showTitleAndSpeak(app.garvivio.ObtenoWordBank.sortNumbersTitle);

            playTalkAudio(frogEntity, "f_scene19_2_frog")
                .onComplete(this::speakIntro);

            // The hint replays the sorting prompt f_scene19_3_yangyang, which VoiceInfo tags as
            // hint.
            setHintSupplier(() -> hintAction());

            bindEntities(matchableGems, new DragSortStage.ListEntityIndexer(bullets));

            setDragActionFactory((stone, offset) -> onStoneTouch(stone, offset));
            setDropActionFactory((stone, offset) -> onStoneRelease(stone, offset));

            // Stones scale to 110 percent while touched.
            setTouchHandlers(new ScaleTouchHandler<>(1.1f));
            setCorrectActionFactory((number, duration) -> onNumberTouch(number, duration));

            setFinishActionFactory(() -> finishAction());
        }

        private void speakIntro() {
            yangYang.talk("f_scene19_2a_yangyang");
        }

        private Action hintAction() {
            return yangYang.talk("f_scene19_3_yangyang");
        }

        /**
         * Suspends the stone's bone slots while it is dragged and plays the stone sound.
         */
        private Action onStoneTouch(BoneSlotEntity c, Vector2 lastPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();
                    createSoundNamed("touch_down_stone");
                }
            };
        }

        private Action onStoneRelease(BoneSlotEntity c, Vector2 lastPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Slots resume a quarter of a second after the drop rather than at once.
                    delayRun(() -> resumeSlots(c), 0.25f);
                }
                private static void resumeSlots(BoneSlotEntity stone) {
                    stone.resumeBoneSlots();
                }
            };
        }

        private Action onNumberTouch(BoneSlotEntity c, Float duration) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The tag must be an Integer or the cast throws; a tag of 3 plays the effects
                    // 3_zh_$ and 3_en2_$.
                    int i = (Integer) c.getTag();
                    playEffectNames(i + "_zh_$",i + "_en2_$");
                }
            };
        }

        /**
         * The title ends at once, while stopping the action itself waits until runWhenIdle fires.
         */
        private Action finishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    runWhenIdle(() -> stopSelf());
                    endTitle();
                }

                private void stopSelf() {
                    this.stop();
                }
            };
        }
    }

    /**
     * Tap-to-find stage with a single target, the switch_control bone slot of scene_1.
     */
    private class FindSwitchStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {

            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);

            playTalkAudio(frogEntity,"f_scene19_7_frog")
                    .onComplete(this::speakIntro);

            setIdleActionSupplier(() -> hintAction());
            setSingleEntity(catEntity.getBoneSlot("switch_control"));
            // Pressing plays the metal sound, while the match itself is decided on touch up.
            setPressAction((BoneSlotEntity entity, Vector2 offset) -> playMetalSound(entity, offset));
            setIdleActionSupplier(() -> showGameHint());
            setMatchTrigger(BaseFindEntityStage.MatchTrigger.TouchUp);
            setCompleteActionSupplier(() -> finishStage());
        }

        private void speakIntro() {
            yangYang.talk("f_scene19_8_yangyang");
        }

        /**
         * Plays scene_1's game_hint animation and the hint line f_scene19_8a_yangyang together.
         */
        private Action hintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    catEntity.setAnimation("game_hint");
                    yangYang.talk("f_scene19_8a_yangyang");
                }
            };
        }

        private Action playMetalSound(BoneSlotEntity entity, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_2");
                }
            };
        }

        private Action showGameHint() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    catEntity.setAnimation("game_hint");
                }
            };
        }


        /**
         * Completion ends the title shown when the stage began.
         */
        private Action finishStage() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    catEntity.getTrack(0);
                    endTitle();
                }
            };
        }
    }

}
