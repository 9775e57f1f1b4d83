/*
 * Runs one scene as a fixed sequence of stages over three Spine skeletons: a main scene, scene_1
 * for three drag-and-drop rounds, and scene_2 for a letter picker and a call button. onPrepare
 * looks up and skins the entities and stores them in fields. The inner stages reach those
 * skeletons through the static getScene1/getScene2 accessors on the enclosing instance, so
 * onPrepare has to run before start launches the stages. Each round and stage is set up by
 * registering action suppliers and handlers on its base stage class, which decides when they fire;
 * progress is tracked through entity tags and counters.
 */
package com.obmebex.ai.obteno.game.r.scene2;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class RScene2World extends BaseSceneWorld<RScene2Game, RScene2Asset> {

    public RScene2World(RScene2Asset data) {
        super(data);
    }

    //剧情
    private void playCutscenes(){
        // The stages are passed in play order: two cutscenes, the three pairing rounds, a
        // cutscene, the letter picker, the call button stage, then a closing cutscene.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new RoundStage(1),
                new RoundStage(2),
                new RoundStage(3),
                new FluentSpineStage().withName("cutscene_3"),
                new LetterMatchStage(),
                new PoliceCallStage(),
                new FluentSpineStage().withName("cutscene_4")
        );
    }

    /**
     * Static so the inner stage classes can reach the private skeleton fields by passing
     * RScene2World.this; it returns null if called before onPrepare has assigned the field.
     */
    static SpineAnimationEntity3 getScene1(RScene2World scene) { return scene.scene1Entity; }

    static SpineAnimationEntity3 getScene2(RScene2World scene) { return scene.scene2Entity; }



    /**
     * Assigned in onPrepare, not in the constructor, because getEntity only serves loaded entities
     * during preparation.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;

    private SpineAnimationEntity3 fairyEntity253;
    private YangYangEntity yangYangEntity;

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each lookup is cast to SpineAnimationEntity3 without a check, so a missing or
        // differently typed entity fails here during preparation rather than later inside a stage.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
        sceneEntity.setSlotKeyword(1,"idle_1");

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        fairyEntity253 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity253.setSlotKeyword(0,"idle");
        fairyEntity253.setSlotKeyword(1,"site_star");

        // The raw "yy" entity is wrapped, then the wrapper takes its place in the world, so later
        // lookups and updates go through YangYangEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Resets the first cutscene animation before the stage list starts, so cutscene_1 plays
        // from its beginning.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_bird");

        playCutscenes();


    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * One drag-to-target round on scene_1. Each draggable is a bone slot named "<n>_control",
     * tagged with n, and all of a round's draggables share one drop circle. The tag is read again
     * in the match, pair and pair-finish actions to pick target bones, sounds and animation
     * tracks.
     */
    private class RoundStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private final List<Integer> targets;
        private final int round;

        private RoundStage(int round) {
            this.round = round;

            // Round 1 uses tags 1, 2 and 6 (br targets), round 2 uses 3, 4 and 7 (sr targets), and
            // any other round number gets the single tag 5 (both target).
            if (round == 1)
                targets = TripleLists.listOfThree(1, 2, 6);
            else if (round == 2)
                targets = TripleListsAlt.listOfThree(3, 4, 7);
            else
                targets = SingleList.listOfOne(5);
        }

        private Action round1IntroAction(){
            return playEffectNamed("r_scene2_11_yangyang");
        }

        private Action round2IntroAction(){
            return playEffectNamed("r_scene2_13_yangyang");
        }

        private Action round3IntroAction(){
            return playEffectNamed("r_scene2_15_yangyang");
        }

        @Override
        public void startLevel() {

            // Music starts only once, at round 1, so it keeps playing through rounds 2 and 3.
            if (round == 1) {
                playMusicNamed("bgm_v1_325");
            }
            
            // Each round plays its own opening effect and registers a method reference as its
            // primary action. Round 1 also shows and speaks the title word first.
            switch (round) {
                case 3:
                	playEffectNamed("r_scene2_14_z");
                    setPrimaryAction(this::round3IntroAction);
                    break;
                case 2:
                	playEffectNamed("r_scene2_12_z");
                    setPrimaryAction(this::round2IntroAction);
                    break;
                case 1:
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.R);
                	playEffectNamed("r_scene2_10_z");
                    setPrimaryAction(this::round1IntroAction);
                    break;
            }


            //实体
            List<BoneSlotEntity> entities = new ArrayList<BoneSlotEntity>();
            for (int i: targets) {
                // For example, tag 6 resolves the slot "6_control" on scene_1. Setting the tag
                // here is what lets every later action tell the draggables apart.
                BoneSlotEntity boneSlotEntity = getScene1(RScene2World.this).getBoneSlot(i + "_control");
                boneSlotEntity.setTag(i);
                entities.add(boneSlotEntity);
            }

            // The drop circle matches the tag groups above: br_circle for round 1, sr_circle for
            // round 2, both_circle otherwise.
            BoneSlotEntity targetFinish;
            if (round == 1) {
                targetFinish = getScene1(RScene2World.this).getBoneSlot("br_circle");
            }
            else if (round == 2) {
                targetFinish = getScene1(RScene2World.this).getBoneSlot("sr_circle");
            }
            else {
                targetFinish = getScene1(RScene2World.this).getBoneSlot("both_circle");
            }

            setEntities(entities, new SingleMatcher(targetFinish));


            //按下
            setPressAction((entity, pos) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        // Bone slot animation is suspended while the finger is down and resumed on
                        // leave or on a successful pair, so a held piece does not keep animating
                        // under the touch.
                        entity.suspendBoneSlots();
                        createSoundNamed("touch_down_5");
                    }
                };
            });

            //松开
            setLeaveAction((entity) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        entity.resumeBoneSlots();
                    }
                };
            });


            //预拖拽
            setPreDragAction(((entity, pos) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        // Spins the piece one full turn in 0.5 s, then sets the rotation back to
                        // exactly 0 so the drag starts from an upright pose whatever rounding the
                        // tween leaves.
                        entity.tweenRotation(-360 ,0.5f).setTask(()->{
                            entity.setRotation(0);
                        });
                    }
                };
            }));


            //拖拽中
            setMatchPredicate((entity, matcher) -> {
                // A drop counts as a match when the piece's current position lies inside the
                // matcher's area. Only the position is tested, not the piece's size.
                return matcher.containsVector(entity.getPosition());
            });

            //拖拽中的
            setMatchAction((entity, matcher) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {

                        int id = (int) entity.getTag();
                        Vector2 target = new Vector2();

                        // Each tag maps to its own target bone inside its circle's group: 1, 2 and
                        // 6 go to br_1, br_2 and br_3; 3, 4 and 7 go to sr_1, sr_2 and sr_3; 5
                        // goes to both_target. The bone's world position is copied into a fresh
                        // vector.
                        switch (id){
                            case 1:
                                target.set(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1(RScene2World.this).findBone("br_1_target")));
                                break;
                            case 2:
                                target.set(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1(RScene2World.this).findBone("br_2_target")));
                                break;
                            case 3:
                                target.set(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1(RScene2World.this).findBone("sr_1_target")));
                                break;
                            case 4:
                                target.set(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1(RScene2World.this).findBone("sr_2_target")));
                                break;
                            case 5:
                                target.set(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1(RScene2World.this).findBone("both_target")));
                                break;
                            case 6:
                                target.set(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1(RScene2World.this).findBone("br_3_target")));
                                break;
                            case 7:
                                target.set(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1(RScene2World.this).findBone("sr_3_target")));
                                break;
                            default:
                                break;
                        }

                        // The timed action calls stop() only when the 0.5 s slide reaches the
                        // target, so the action lasts as long as the move.
                        entity.tweenPosition(target, 0.5f).setTask(()->{
                            stop();
                        });
                    }
                };
            });


            //成功
            setPairAction((entity, matcher) -> {
                return new TimedFunctionAction(){
                    @Override
                    public void execute() {

                        entity.resumeBoneSlots();

                        // The tag doubles as the scene_1 animation track index. For example, tag 6
                        // plays "6_match" on track 6, so each piece's animation runs on its own
                        // track without overwriting the others.
                        int trackIndex = (int)entity.getTag();

                        // Each tag plays its own food effect, and stop() runs when that effect
                        // finishes. An unknown tag stops at once, so the timed action cannot hang.
                        switch (trackIndex) {
                            case 1:
                                playEffectNamed("r_scene2_game1_rice_all").setTask(()->{
                                    stop();
                                });
                                break;
                            case 2:
                                playEffectNamed("r_scene2_game1_bananas_all").setTask(()->{
                                    stop();
                                });
                                break;
                            case 3:
                                playEffectNamed("r_scene2_game1_noodles_all").setTask(()->{
                                    stop();
                                });
                                break;
                            case 4:
                                playEffectNamed("r_scene2_game1_grapes_all").setTask(()->{
                                    stop();
                                });
                                break;
                            case 5:
                                playEffectNamed("r_scene2_game1_coffee_all").setTask(()->{
                                    stop();
                                });
                                break;
                            case 6:
                                playEffectNamed("r_scene2_game1_pizza_all").setTask(()->{
                                    stop();
                                });
                                break;
                            case 7:
                                playEffectNamed("r_scene2_game1_dumplings_all").setTask(()->{
                                    stop();
                                });
                                break;
                            default:
                                stop();
                                break;
                        }

                        getScene1(RScene2World.this).setTrackAnimation(trackIndex, trackIndex + "_match");
                    }
                };
            });

            setPairFinishAction((entity, matcher) -> {
                return new InstantFunctionAction(){
                    @Override
                    public void execute() {

                        int trackIndex = (int)entity.getTag();

                        // After the pair sequence, the same per-tag track is switched to
                        // "<tag>_fail". For example, tag 2 gets "2_fail" on track 2.
                        getScene1(RScene2World.this).setTrackAnimation(trackIndex, trackIndex + "_fail");
                    }
                };
            });

            //回合开始动画
            setBeginAction(()->{
                return new TimedFunctionAction(){
                    @Override
                    public void execute() {

                        // The round number picks the intro animation ("round_2_start" for round
                        // 2), and the action ends when that animation finishes.
                        getScene1(RScene2World.this).setAnimation("round_" + round + "_start").setTask(()->{
                            stop();
                        });
                    }
                };
            });


            //回合结束
            setIntroAction(() -> new TimedFunctionAction() {
            		
                private void finishRound(){
                    stop();
                }

                @Override
                public void execute() {
                    // The round's draggables and its drop circle are removed before the finish
                    // animation, so they cannot be touched while the round closes.
                    removeEntityList(entities);
                    removeEntity(targetFinish);

                    getScene1(RScene2World.this).setAnimation("round_" + round + "_finish").setTask(()->{
                    	finishRound();
                    });

                    
                    // Only the last round fades out over 3 and ends the title. Rounds 1 and 2 just
                    // play their finish animation.
                    if (round == 3) {
                        fadeOut(3);
                        endTitle();
                    }
                }
            });

        }
    }

    /**
     * A letter picker on scene_2: prev and next buttons step an index through the 26 letters a to
     * z, and the phone display shows the current letter. The stage is solved when the index
     * settles on matchSum. Presses are debounced, so the check runs only after 0.5 s without a new
     * press.
     */
    private class LetterMatchStage extends EntityStage<BoneSlotEntity> {
    	
        private BoneSlotEntity buttonPrevEntity;
        private BoneSlotEntity buttonNextEntity;

        private int matchIndex;
        private int matchSum;

        private DelayedAction delayedAction;

        private void buttonPress(BoneSlotEntity entity) {
            // Swaps the button's slot to its pressed attachment, e.g. slot "button_next" gets
            // "button_next_2". buttonLeave puts back the "_1" version.
            getScene2(RScene2World.this).setAttachment(entity.getSlotName(), entity.getSlotName() + "_2");
        }


        private void buttonLeave(BoneSlotEntity entity){
            getScene2(RScene2World.this).setAttachment(entity.getSlotName(), entity.getSlotName() + "_1");
        }

        private void checkMatch(){

            // Reached through the 0.5 s debounce in onPress. Placing both buttons when the index
            // equals the target is what lets the stage register completion.
            if(matchIndex == matchSum){
                placeEntity(buttonPrevEntity);
                placeEntity(buttonNextEntity);
            }

        }

        private void playCompletion(){

            // Used by autoPlay as a hint. It taps next once per call and does nothing once the
            // target letter is showing, so from index 0 it takes 17 calls to reach r.
            if(matchIndex == matchSum)
                return;

            world3.tapEntity(buttonNextEntity);
        }


        @Override
        public void defineActions() {

            showTitleAndSpeak(app.garvivio.ObtenoWordBank.P4);
            playEffectNames("r_scene2_28_yangyang",
                          "r_scene2_29_yangyang");
            createSoundNamed("8noproblem");

            setPreAction(() -> {
                return playEffectNamed("r_scene2_30_yangyang");
            });

            //实体
            buttonPrevEntity = getScene2(RScene2World.this).getBoneSlot("button_prev");
            buttonNextEntity = getScene2(RScene2World.this).getBoneSlot("button_next");
            setEntityList(PairLists.listOfTwo(buttonPrevEntity, buttonNextEntity));

            final List<String> letters = new ArrayList<>();
            // The loop variable is an int that steps from 'a' to 'z', giving 26 one-letter strings
            // where index 0 is "a" and index 25 is "z".
            for (int i = 'a'; i <= 'z'; i = (char) i + 1) {
                letters.add(String.valueOf((char)i));
            }

            matchIndex = 0;
            // 目标字母 r 的下标
            matchSum = 17;


            //自定义监听器
            AbstractTouchHandler<BoneSlotEntity> touchHandler = new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    createSoundNamed("button_match_2");
                    buttonPress(entity);
                    // The pressed look is reverted after 0.1 s, giving a short visual click
                    // however long the finger stays down.
                    delayRun(() -> buttonLeave(entity), 0.1f);


                    if(entity == buttonPrevEntity)
                        matchIndex--;
                    else
                        matchIndex++;

                    // Wraps the index into 0..25. Pressing prev at 0 gives -1, and (-1 + 26) % 26
                    // = 25, so "z" shows. Pressing next at 25 gives 26 % 26 = 0, back to "a".
                    matchIndex = (matchIndex + 26) % 26;

                    //清除旧定时
                    if(delayedAction != null && delayedAction.isActive())
                        delayedAction.cancel();

                    // The handle is kept so the next press can cancel this check. Fast repeated
                    // presses therefore pass through index 17 without triggering completion; only
                    // a pause on it does.
                    delayedAction = delayRun(() -> checkMatch(), 0.5f);

                    // The display attachment is rebuilt from the current letter, e.g. index 17
                    // gives "phone_letter_normal_r". The line animation on track 1 then restarts
                    // in a loop.
                    getScene2(RScene2World.this).setAttachment("letter_normal","phone_letter_normal_" + letters.get(matchIndex));
                    getScene2(RScene2World.this).setTrackAnimation(1,"line_idle").loop();
                }
            };

            setExtraHandler(touchHandler);

            setCompleteAction(() -> {
                return new TimedFunctionAction() {


                    private void firstHalfSecondDelay() {
                        setDelay(0.5f);
                    }

                    private void secondHalfSecondDelay() {
                        setDelay(0.5f);
                    }

                    @Override
                    public void execute() {

                        // The effect and the finish animation both start in the same execute call,
                        // so they run at the same time, each adding a 0.5 s delay when it ends.
                        playEffectNamed("r_$").setTask(() -> {
                            firstHalfSecondDelay();
                        });

                        getScene2(RScene2World.this).setAnimation("game_1_finish").setTask(()->{
                           secondHalfSecondDelay();
                        });
                        getScene2(RScene2World.this).getTrack(1);
                        // Both buttons are removed as soon as the completion action runs, so no
                        // further presses can change the index during the finish animation.
                        removeEntities(buttonPrevEntity, buttonNextEntity);

                        endTitle();
                    }
                };
            });


            setStartAction(()->{
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        // When the stage starts, the line animation is put on track 1 in a loop,
                        // the same track onPress restarts after each letter change.
                        getScene2(RScene2World.this).setTrackAnimation(1,"line_idle").loop();
                    }
                };
            });

        }

        @Override
        public void autoPlay() throws Exception {


            // Background loop: waits, polling every 50ms, until world3 is enabled before any
            // hints start.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 未完成前反复提示下一个按钮
            while (!isFinished()) {

                if (world3.isEnabled()) {
                    // The hint is posted to Plugins.threadExecutor rather than run on this background
                    // thread. While enabled, this repeats about every 250ms (200 + 50).
                    Plugins.threadExecutor.post(this::playCompletion);
                    Thread.sleep(200);
                }

                // This sleep also runs while world3 is disabled, so the loop waits in 50 ms steps
                // instead of spinning.
                Thread.sleep(50);
            }
        }
    }

    /**
     * Final interaction: scene_2's "button_call" is the only entity to find. Pressing it plays a
     * click sound, an idle line from the helper repeats while waiting, and completion removes the
     * button and ends the title.
     */
    private class PoliceCallStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action yangYangAction(){
            return playEffectNamed("r_scene2_30b_yangyang");
        }

        /**
         * The press position is accepted to fit the press-action signature but is not used. Every
         * press gives the same sound.
         */
        private Action matchButtonAction(BoneSlotEntity entity, Vector2 pos){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    createSoundNamed("button_match_1");
                }
            };
        }

        private Action callButtonAction(BoneSlotEntity entity){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    // Removes the call button entity and ends the title when the stage
                    // completes.
                    removeEntity(entity);
                    endTitle();
                }
            };
        }


        @Override
        public void setupStage() {

            // The title word and the police effect are started while the stage is being set up,
            // before any press is possible.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.P);

            playEffectNamed("r_scene2_30a_police");

            // A supplier is registered instead of a single action, so each time the stage goes
            // idle it gets a fresh effect action.
            setIdleActionSupplier(()->{
                return yangYangAction();
            });


            BoneSlotEntity boneSlot = getScene2(RScene2World.this).getBoneSlot("button_call");
            // The same bone slot instance is captured by the completion supplier below, so the
            // entity that is pressed is the one that gets removed.
            setSingleEntity(boneSlot);

            setPressAction((entity, layerPour) -> {
                return matchButtonAction(entity, layerPour);
            });

            setCompleteActionSupplier(()->{
                return callButtonAction(boneSlot);
            });
        }
    }
}
