/*
 * Runs one scene as a fixed chain of stages: Spine cutscenes, a game where coins are dragged from
 * a wallet to a seller, a game where the right item is picked on a map, and five letter-tracing
 * paths. onPrepare looks up the scene's entities by name, sets their starting regions and slots,
 * and stores them in fields. start resets the first cutscene, loops the road ambience, and passes
 * every stage to startStages in the order listed. The inner stage classes reach the stored
 * entities through static accessors that take the outer world. Those accessors return null until
 * onPrepare has run.
 */
package com.obmebex.ai.obteno.game.m.scene3;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class MScene3World extends BaseSceneWorld<MScene3Game, MScene3Asset> {

    /**
     * Each of these entities is looked up by name and cast in onPrepare, so each one is null until
     * then.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 seller;
    private SpineAnimationEntity3 wallet;
    private SpineAnimationEntity3 map;
    private SpineAnimationEntity3 fairy;

    /**
     * Wraps the scene's "yy" entity and replaces it in the world, so every stage talks through
     * this one wrapper.
     */
    private YangYangEntity yangYang;

    /**
     * Hands the asset bundle to the base world, which exposes it as `asset` for the texture
     * lookups in onPrepare.
     */
    public MScene3World(MScene3Asset data) {
        super(data);

    }

    /**
     * The order of the stages matters. Each PathStage shows its title and intro line only when its
     * index is 1, so ("bm", 1) and ("sm", 1) must come first in their groups. Only "bm_path_2" and
     * "sm_path_3" end the title, so they must come last in their groups.
     */
    private void addCutscenes() {
        startStages(
                new FluentSpineStage() //
                        .withName("cutscene_1"),

                new CoinStage(),

                new AudioCutsceneStage() //
                        .withName("cutscene_2"),

                new FluentSpineStage() //
                        .withName("cutscene_3"),

                new MatchStage(),

                new FluentSpineStage() //
                        .withName("cutscene_4"),

                new PathStage("bm", 1),
                new PathStage("bm", 2),

                new FluentSpineStage() //
                        .withName("cutscene_4a"),
                new PathStage("sm", 1),
                new PathStage("sm", 2),
                new PathStage("sm", 3),

                new FluentSpineStage() //
                        .withName("cutscene_5")

        );
    }

    /**
     * These static accessors let the inner stage classes read the fields stored by onPrepare.
     */
    static SpineAnimationEntity3 getMap(MScene3World world) {
        return world.map;
    }

    static SpineAnimationEntity3 getSeller(MScene3World world) {
        return world.seller;
    }

    static SpineAnimationEntity3 getFairy(MScene3World world) {
        return world.fairy;
    }

    static SpineAnimationEntity3 getWallet(MScene3World world) {
        return world.wallet;
    }

    static YangYangEntity getYangYang(MScene3World world) {
        return world.yangYang;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the named entity is a SpineAnimationEntity3. A different type throws
        // ClassCastException here, during prepare.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the "bg1" texture into the background's "bg" region. The map below gets "bg2" in
        // the same way.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg1"));
        sceneBg.setSlotKeyword(1, "idle_1");

        seller = (SpineAnimationEntity3) getEntity("seller");
        seller.setSlotKeyword(0, "idle");

        wallet = (SpineAnimationEntity3) getEntity("wallet");

        map = (SpineAnimationEntity3) getEntity("map");
        map.setRegion("bg", asset.getTextureRegion("bg2"));

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so both return the original entity.
        // The wrapper is built around it and then put in its place.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // The bubble starts hidden. CoinStage shows it again with a "match_N" animation each time
        // a coin lands.
        getEntity("word_card_map").hide();
        getEntity("bubble1").hide();
        ((SpineAnimationEntity3) getEntity("bubble1")).setSlotKeyword(1, "bubble_idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The first cutscene is reset before the stages are handed over, so it plays from its
        // start.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_road").loop();
        addCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    // 拖动钱包里的金币给小贩
    private class CoinStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Holds only the wallet slots that had an attachment during setup, sorted by ascending
         * tag.
         */
        private List<BoneSlotEntity> coins;

        /**
         * Counts the coins dropped on the seller. buildCoinAction raises it by one per success,
         * and the value picks the effect names and the seller track.
         */
        private int count;

        /**
         * The seller's "target" bone slot. A coin counts as a success when it overlaps this slot.
         */
        private BoneSlotEntity target;

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.coinTitle);
            getYangYang(MScene3World.this).talk("m_scene3_3_yangyang");

            // The hint waits 1 s and then plays a drag gesture from the given coin to the seller's
            // target.
            setHintProvider((entity) -> buildAttachAction(entity));

            setIdleActionSupplier(() -> buildStartAction());

            target = getSeller(MScene3World.this).getBoneSlot("target");

            coins = new ArrayList<>();

            // 只收集钱包里实际存在的金币
            for (int i = 15; i >= 1; i--) {
                if (getWallet(MScene3World.this).findSlotByName(i + "_control").getAttachment() != null) {
                    BoneSlotEntity entity = getWallet(MScene3World.this).getBoneSlot(i + "_control");
                    entity.setTag(i);

                    // Stores each coin's start position under ORG_POSITION before any drag moves
                    // it.
                    entity.put(ViewState.ORG_POSITION, entity.getPosition());

                    // Each coin has one Circle of radius 45. The shape provider moves it to the
                    // coin's current position each time it is asked, so the hit area follows the
                    // coin while it is dragged.
                    Circle circle = new Circle(entity.getPosition(), 45);
                    entity.setShapeProvider(() -> updateCircle(circle, entity));

                    coins.add(entity);
                }
            }

            // The loop collected coins in descending order, and this re-sorts them by tag. For
            // example, wallet slots 12, 7 and 3 are collected as 12, 7, 3 and become 3, 7, 12.
            // autoPlay then always takes the lowest enabled tag.
            coins = coins.stream()
                    .sorted(Comparator.comparingInt(e -> getCoinId(e)))
                    .collect(Collectors.toList());

            setEntities(coins);

            // Five matches complete the stage. This matches the count < 5 check in
            // buildCoinAction, where the fifth coin plays the "en2" effect.
            setRequiredCount(5);

            setTouchMode(TouchMode.Drag);
            setPressAction(((entity, touchPoint) -> buildDragAction(entity, touchPoint)));

            // A drop is a success only when the dragged coin overlaps the target slot.
            setEntityFilter(entity -> checkMatch(entity));

            setSuccessAction(entity -> buildCoinAction(entity));
            setFailAction(entity -> buildWrongAction(entity));

            // Undoes the suspendBoneSlots call made on press, so a coin that is reset follows its
            // bones again.
            setEntityStartAction(entity -> buildResetAction(entity));
            setCompleteActionSupplier(() -> buildWinAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // 等待启用
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 每次把第一个可用的金币移向目标
            while (!isFinished()) {
                // While the stage is unfinished, each pass takes the first enabled coin and posts
                // a swipe to the thread executor, then waits 250 ms in total. get(0) assumes at
                // least one enabled coin is still left.
                if (world3.isEnabled()) {
                    BoneSlotEntity entity = coins.stream().filter(e -> isCoinEnabled(e)).collect(Collectors.toList()).get(0);
                    Plugins.threadExecutor.post(() -> moveCoin(entity));

                    Thread.sleep(200);
                }

                Thread.sleep(50);
            }
        }

        private void moveCoin(BoneSlotEntity entity) {
            // Moves the coin onto the target over 0.2 s.
            world3.swipeEntitiesTimed(entity, target, 0.2f);
        }

        private Action buildAttachAction(BoneSlotEntity entity) {
            return world3.delayRun(() -> attachCoin(entity), 1f);
        }

        private void attachCoin(BoneSlotEntity entity) {
            MScene3World.this.hintEntity.playDragBetween(entity, target);
        }

        private Action buildStartAction() {
            return getYangYang(MScene3World.this).talk("m_scene3_4_yangyang");
        }

        /**
         * Moves the same Circle instead of making a new one, and returns it as the current hit
         * shape.
         */
        private static Shape2D updateCircle(Circle circle, BoneSlotEntity target) {
            circle.setPosition(target.getPosition());
            return circle;
        }

        private static int getCoinId(BoneSlotEntity entity) {
            // The tag holds the slot number set during setup, so the cast to int reads that number
            // back.
            return (int) entity.getTag();
        }

        /**
         * On press, the coin's bone slots are suspended and the "coin_2" sound is created.
         */
        private Action buildDragAction(BoneSlotEntity coin, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    coin.suspendBoneSlots();
                    createSoundNamed("coin_2");
                }
            };
        }

        private Boolean checkMatch(BoneSlotEntity entity) {
            return entity.intersectsEntity(target);
        }

        private static int getCount(CoinStage stage) {
            return stage.count;
        }

        private static void setCount(CoinStage stage, int count) {
            stage.count = count;
        }

        /**
         * Hides the dropped coin and raises count. Counts 1 to 4 play "N_en_$", and the fifth
         * plays "5_en2_$". The seller track index and animation both use the new count. For
         * example, the third coin gives effect "3_en_$", seller track 3 with "coin_match_3", and
         * bubble animation "match_3". Each setTask callback sets a delay of 0.5 s.
         */
        private Action buildCoinAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void delayToNext() {
                    setDelay(0.5f);
                }

                private void delayToEnd() {
                    setDelay(0.5f);
                }

                private void delayAfterMatch() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {

                    e.hide();
                    setCount(CoinStage.this, getCount(CoinStage.this) + 1);

                    if (getCount(CoinStage.this) < 5) {
                        MScene3World.this.playEffectNamed(getCount(CoinStage.this) + "_en_$").setTask(() -> delayToNext());
                    } else {
                        MScene3World.this.playEffectNamed(getCount(CoinStage.this) + "_en2_$").setTask(() -> delayToEnd());
                    }

                    getSeller(MScene3World.this).setTrackAnimation(getCount(CoinStage.this), "coin_match_" + getCount(CoinStage.this)).setTask(() -> delayAfterMatch());
                    ((SpineAnimationEntity3) MScene3World.this.getEntity("bubble1")).show().setAnimation("match_" + getCount(CoinStage.this));
                }
            };
        }

        private static boolean isCoinEnabled(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        /**
         * A drop that misses the target only plays YangYang's wrong-answer line. The coin's return
         * is left to the base stage.
         */
        private Action buildWrongAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getYangYang(MScene3World.this).talk("m_scene3_game1_wrong$_yangyang");
                }
            };
        }

        private Action buildResetAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                }
            };
        }

        /**
         * The title ends at once, but the action stops only after the fairy's line started by
         * playTalkAudio has finished.
         */
        private Action buildWinAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("3right");
                    playTalkAudio(getFairy(MScene3World.this), "m_scene3_game1_right1_z").setTask(() -> finish());

                    endTitle();
                }

                private void finish() {
                    stop();
                }
            };
        }
    }

    // 走线
    private class PathStage extends SpineDragController {

        /**
         * The path number within its side, as passed to the constructor.
         */
        private final int index;

        private final String side;

        /**
         * Built as side + "_path_" + index. For example, ("sm", 3) gives "sm_path_3", which names
         * the map bone and slot to trace.
         */
        private final String pathName;

        /**
         * Drag distance added up since the last trail effect. It resets to 0 each time an effect
         * spawns.
         */
        private float progress;

        private PathStage(String side, int index) {
            this.side = side;
            this.index = index;
            pathName = side + "_path_" + index;
        }

        @Override
        public void prepare() {
            if (side.equals("bm")) {
                if (index == 1) {
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterMTitle);
                    getYangYang(MScene3World.this).talk("m_scene3_16a_yangyang", "m_scene3_17_yangyang");
                }

                setEndActionFactory(() -> buildAction18());
            } else {
                if (index == 1) {
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLettermTitle);
                    getYangYang(MScene3World.this).talk("m_scene3_20_yangyang");
                }

                setEndActionFactory(() -> buildAction21());
            }

            // Every PathStage fetches the map's "direction" slot and uses it as the drag cursor.
            // Each prepare sets its origin Y to 0, raises it to z-order 10 and suspends its bone
            // slots.
            BoneSlotEntity path = getMap(MScene3World.this).getBoneSlot("direction");
            path.setOriginY(0);
            path.setZOrder(10);
            path.suspendBoneSlots();

            setCancelActionFactory(() -> buildSellerAction(path));

            // Ties the drag to the map bone and slot named by pathName, with the "direction" slot
            // as the dragged piece.
            initSpine(getMap(MScene3World.this), pathName, getMap(MScene3World.this).findBone(pathName), getMap(MScene3World.this).findSlotByName(pathName), path);
            setMoveFactory((s, e) -> buildTraceAction(s, e));
            setDragEndFactory((pos1) -> buildEraseAction(pos1));
            setSoundName("funny_mmm_$");

            setStartActionFactory(() -> buildBranchAction(path));
        }

        private Action buildAction18() {
            return getYangYang(MScene3World.this).talk("m_scene3_18_yangyang");
        }

        private Action buildAction21() {
            return getYangYang(MScene3World.this).talk("m_scene3_21_yangyang");
        }

        /**
         * On cancel, the cursor goes back to the path bone's world position and rotation and
         * scales back to 1 over 0.5 s. The action stops when the tween ends. Only "bm_path_1" also
         * starts the background music 0.5 s later.
         */
        private Action buildSellerAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Position and origin X are restored from this path's IK data before the slot
                    // fades back in.
                    e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getMap(MScene3World.this).findBone(pathName)));
                    e.setRotation(getMap(MScene3World.this).findBone(pathName).getRotation());
                    createSoundNamed("touch_down_20");
                    e.tweenScale(1, 0.5f).setTask(() -> stopSelf());

                    if (pathName.equals("bm_path_1")) {
                        delayRun(() -> playBgm(), 0.5f);
                    }
                }

                private void stopSelf() {
                    stop();
                }

                private void playBgm() {
                    playMusicNamed("bgm_v1_222");
                }
            };
        }

        private Action buildTraceAction(Vector2 pos1, Vector2 pos2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The painting sound is created only when no sound of that name is found, so
                    // repeated moves do not stack copies of it.
                    if (findSoundByName("magic_paint_2") == null) createSoundNamed("magic_paint_2");

                    // For example, three moves of 12 give a total of 36. That is more than 30, so
                    // one effect spawns at the last point, and the leftover 6 is dropped when
                    // progress resets.
                    progress += pos2.dst(pos1);

                    // 每移动一段距离留下一个轨迹特效
                    if (progress > 30) {
                        SpineEffectFactory.SpineEffectBuilder effect = SpineEffectFactory.createSpineEffect(MScene3World.this, "vfx_trace", pos2);
                        // A repeat count of 0 is set on each trail effect before it is built.
                        effect.setRepeatCount(0);
                        effect.build();

                        progress = 0;
                    }
                }
            };
        }

        /**
         * At drag end, the painting sound started by the move action is stopped. The position is
         * not used.
         */
        private Action buildEraseAction(Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        /**
         * When the stage starts, it plays "right_answer_1" and shrinks the cursor to scale 0 over
         * 0.5 s. It then removes the cursor and stops. Only the last path of each side
         * ("bm_path_2", "sm_path_3") plays "m_$" and ends the title. Only "sm_path_3" also calls
         * finishAfter(3f).
         */
        private Action buildBranchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (pathName.equals("bm_path_2") || pathName.equals("sm_path_3")) playEffectNamed("m_$");
                    createSoundNamed("right_answer_1");
                    e.tweenScale(0, 0.5f).setTask(() -> addEntityAndStop(e));

                    if (pathName.equals("sm_path_3")) finishAfter(3f);

                    if (pathName.equals("bm_path_2") || pathName.equals("sm_path_3")) endTitle();
                }

                private void addEntityAndStop(BoneSlotEntity e) {
                    removeEntity(e);
                    stop();
                }
            };
        }

    }

    /**
     * A single-choice game on the map: one slot is correct and the rest are distractors. The map
     * plays a match or fail track for each pick.
     */
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            getYangYang(MScene3World.this).talk("m_scene3_12a_yangyang", "m_scene3_13_yangyang");

            setIdleActionSupplier(() -> buildAction14());

            // 第一个是正确答案，其余为干扰项
            List<BoneSlotEntity> entities = getMap(MScene3World.this).findBoneSlots("$_control");
            setSingleEntity(entities.get(0));
            // The extra entities are all slots found except the first one, which is the correct
            // one.
            setExtraEntities(ListUtils.without(entities, entities.get(0)));

            setSuccessAction((e) -> buildMatchAction(e));
            setFailAction((e) -> buildFailAction(e));

            setCompleteActionSupplier(() -> buildStopAction());
        }

        private Action buildAction14() {
            return getYangYang(MScene3World.this).talk("m_scene3_14_yangyang");
        }

        private Action buildMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The slot's tag is used as both the map track index and the animation prefix.
                    // For example, tag 2 plays "2_match" on track 2, and the action stops when
                    // that animation's task fires.
                    int trackIndex = (int) e.getTag();
                    getMap(MScene3World.this).setTrackAnimation(trackIndex, trackIndex + "_match").setTask(() -> finish());
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * A wrong pick plays YangYang's wrong line and then the slot's "N_fail" animation on track
         * N. The action stops when that animation's task fires.
         */
        private Action buildFailAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    getYangYang(MScene3World.this).talk("m_scene3_game3_wrong$_yangyang");

                    int trackIndex = (int) e.getTag();

                    getMap(MScene3World.this).setTrackAnimation(trackIndex, trackIndex + "_fail").setTask(() -> finish());
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Completing the game only ends the title. The next cutscene comes from the stage chain in
         * addCutscenes.
         */
        private Action buildStopAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

    }

    // 播放小贩和羊羊的语音
    private class AudioCutsceneStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // Runnables are keyed by audio asset name. When the seller's line is reached, the word
            // and title guide is scheduled. When YangYang's reply is reached, the title ends.
            putRunnable("audio/m_scene3_5_seller", false, () -> playSellerLine());
            putRunnable("audio/m_scene3_5a_yangyang", true, () -> endCutscene10());
        }

        private void playSellerLine() {
            // Passes the map word and the learn-words title to the guide sequence, in that order.
            scheduleGuideSequence(
                    app.garvivio.ObtenoWordBank.mapObtenoWord,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle
            );
        }

        private void endCutscene10() {
            endTitle();
        }

    }

}
