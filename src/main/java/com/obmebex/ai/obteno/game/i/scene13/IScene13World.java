/*
 * Runs scene 13 as a fixed chain of stages: spine cutscenes alternate with three drag mini-games,
 * a card pick, an iron dragged over two mirror masks to scratch them away, and a sunscreen pick.
 * initEntities caches the spine entities in fields that every inner stage reads, and start then
 * launches the chain through playCutsceneSequence. The two pick games end by moving a bone in the
 * next cutscene to where the chosen item sits. The iron game links a placeholder eraser entity to
 * the dragged brush and forwards the brush's touch events to it, so the scratch base class erases
 * the composite mirror mask.
 */
package com.obmebex.ai.obteno.game.i.scene13;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.shape.UnionShape;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import render.RenderStep;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared state for all stages lives here; the entity fields are null until initEntities runs, so
 * start must come after it.
 */
public class IScene13World extends BaseSceneWorld<IScene13Game,IScene13Asset> {
    /**
     * Track indices for setTrackAnimation and resetTrack: the paper-game fail animation uses 102,
     * and all iron animations use 201, so resetting the iron track leaves the other one alone.
     */
    private static final int TRACK_GAME1 = 102;
    private static final int TRACK_IRON = 201;

    private static final int TRACK_UNUSED = 202;
    /**
     * Key stored on the brush entity; it records whether iron_turn_on has already played, so only
     * the first press plays it.
     */
    enum GameState {
        IS_ACTIVATED
    }
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;

    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 fairyBi;
    private SpineAnimationEntity3 fairySi;
    private SpineAnimationEntity3 inventor;

    public IScene13World(IScene13Asset asset) {
        super(asset);
    }

    //序列
    private void playCutsceneSequence(){
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new PaperGameStage(),

                new FluentSpineStage().withName("cutscene_2"),
                new IronDragStage(),

                new AudioCutscene().withName("cutscene_3"),
                new FluentSpineStage().withName("cutscene_4"),

                new SunscreenStage(),
                new FluentSpineStage().withName("cutscene_5")
        );
    }


    /**
     * Card game: the question card is the single entity the player must drag, and the distractor
     * slot gets its own press listener that answers with a wrong clip.
     */
    private class PaperGameStage extends BaseFindEntityStage<BoneSlotEntity>{
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            playTalkAudio(yangYang,"i_scene13_3_yangyang");

            // A supplier rather than a single action, so each idle prompt the base class requests
            // is a fresh playTalkAudio action.
            setIdleActionSupplier(() -> createCutsceneAction());

            // The shuffle bag hands out the three wrong-answer clips in varying order for repeated
            // distractor presses.
            ShuffleBag<String> wrongClips = new ShuffleBag<>(new String[]{
                    "i_scene13_game1_wrong1_yangyang",
                    "i_scene13_game1_wrong2_yangyang",
                    "i_scene13_game1_wrong3_yangyang",
            });

            // Roles come from list order: index 0 is taken as the correct card and index 1 as the
            // distractor, so renumbering the skeleton's slots swaps them.
            List<BoneSlotEntity> entities = scene1.collectBoneSlots("game_1_$_control",1);

            BoneSlotEntity question = entities.get(0);
            BoneSlotEntity distract = entities.get(1);

            setTouchMode(TouchMode.Drag);
            setSingleEntity(question);

            setPressAction((entity,pos) -> createTouchDownPaperAction(entity,pos));

            setDropAction((entity, pos) -> createPickAction(entity));

            distract.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    playTalkAudio(yangYang,wrongClips.next());
                    // The distractor is disabled while game_1_fail plays and re-enabled by the
                    // animation's task, so rapid presses cannot stack fail animations or clips.
                    distract.disable();
                    scene1.setTrackAnimation(TRACK_GAME1,"game_1_fail").setTask(()-> stopOther(distract));
                }
                private void stopOther(BoneSlotEntity distract){
                    distract.enable();
                }
            });

            // On completion the distractor loses its listeners so it can no longer play wrong
            // clips. cutscene_2's card_false bone is then offset to the question card's anchored
            // position, and the title closes.
            setCompleteActionSupplier(() -> createWrongCardAction(distract,question));
        }

        private com.obmebex.gdx.action.Action createCutsceneAction(){
            return playTalkAudio(yangYang,"i_scene13_4_yangyang");
        }

        /**
         * Press feedback: a sound, the bone-slot binding suspended before the drag, and a quick
         * 0.1 s scale-up to 1.2.
         */
        private com.obmebex.gdx.action.Action createTouchDownPaperAction(BoneSlotEntity interact, Vector2 pos){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    createSoundNamed("touch_down_paper");
                    interact.suspendBoneSlots();
                    interact.tweenScale(1.2f, 0.1f);
                }
            };
        }

        /**
         * Stops the press scale tween, so a card dropped within the 0.1 s does not keep growing.
         */
        private com.obmebex.gdx.action.Action createPickAction(BoneSlotEntity interact){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    interact.stopOwnTweens();
                }
            };
        }

        private com.obmebex.gdx.action.Action createWrongCardAction(BoneSlotEntity distract,BoneSlotEntity question){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    distract.clearTouchListeners();
                    scene1.applyBoneOffsetByName("cutscene_2","card_false",0,question.getAnchoredPosition());
                    endTitle();
                }
            };
        }
    }

    /**
     * Iron game: the player drags the brush slot, while an invisible placeholder linked to it acts
     * as the scratch eraser over the two mirror masks; every brush touch event is re-sent to the
     * placeholder's listeners so the base class sees the strokes.
     */
    private class IronDragStage extends ScratchEntity<PlaceholderEntity,CompositeMirrorMask>{
        /**
         * Scratch brush size passed to setBrushSize; the placeholder's touch area is a separate
         * 60-radius circle.
         */
        private final float R = 100;

        private BoneSlotEntity brush;
        private CompositeMirrorMask mirrorMask;
        private List<BoneSlotEntity> mirrorMasks;

        /**
         * ironActive says whether the iron_idle loop is running; dragging says whether a finger is
         * down, which lets the delayed start after iron_turn_on be dropped if the player already
         * let go.
         */
        private boolean ironActive;
        private boolean dragging;//拖动中
        /**
         * World-space shape of the iron_working_bbx slot; dragIron tests each drag point against
         * it.
         */
        private Shape2D ironBound;

        @Override
        public void setupSubclass() {
            //title显示
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            // The task chains yangYang's line after the small-i line finishes.
            playTalkAudio(fairySi,"i_scene13_9_smalli").setTask(()-> playI9Sound());

            // The end-effect hint waits 2 s, then draws a swipe from the brush to one randomly
            // chosen mask.
            setEndEffectFactory(entity -> createBrushAction(entity));

            setEffectSupplier(()->createAnswerAction());

            // Flags are reset here because a stage setup starts from a released, switched-off
            // iron.
            ironBound = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene1.findSlotByName("iron_working_bbx"));
            dragging = false;
            ironActive = false;


            setBrushSize(R);
            // The placeholder must be added to the world to take part; its area provider
            // re-centres the one shared Circle on it at each call, through moveCircleTo.
            PlaceholderEntity r = new PlaceholderEntity();
            IScene13World.this.addEntity(r);

            Circle circle = new Circle(r.getX(),r.getY(),60f);
            r.setAreaProvider(() -> moveCircleTo(circle,r));


            // Builds mirror_mask_1 and mirror_mask_2, each taking its touch shape from the
            // matching "_bound" slot; these shapes must be set before CompositeMirrorMask caches
            // their union.
            mirrorMasks = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                BoneSlotEntity mirrorMask = scene1.getBoneSlot("mirror_mask_" + (i+1));
                mirrorMask.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene1.findSlotByName("mirror_mask_" + (i+1) + "_bound")));
                mirrorMask.suspendBoneSlots();
                mirrorMasks.add(mirrorMask);
            }
            mirrorMask = new CompositeMirrorMask(mirrorMasks);

            // Remove mode makes the eraser strokes cut away the mask drawing.
            setTarget(r,mirrorMask, DepthMaskTransform.MaskMode.Remove);

            setThresholds(0.85f, 0.8f);
            // Both masks start fully opaque; the completion action fades them to 0.
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1.findSlotByName("mirror_mask_1"), 1f);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1.findSlotByName("mirror_mask_2"), 1f);


            brush = scene1.getBoneSlot("brush_control");
            // cpy stores an independent copy, so the brush's later moves do not change the saved
            // home position used by the return tweens.
            brush.put(ViewState.ORG_POSITION,brush.getPosition().cpy());
            brush.put(ViewState.FLAG,false);
            brush.put(GameState.IS_ACTIVATED,false);
            brush.enable();
            brush.suspendBoneSlots();
            // Listeners are cleared first so a repeated setup does not stack a second set of drag
            // handlers.
            brush.clearTouchListeners();
            brush.addTouchListener(new BoneSlotTouchHandler<>(0.5f));
            brush.addTouchListener(new SlideDragHandler<BoneSlotEntity>(){
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_8");
                    dragging = true;
                    if (!(Boolean)brush.get(GameState.IS_ACTIVATED)){
                        brush.put(GameState.IS_ACTIVATED,true);
                        scene1.setTrackAnimation(TRACK_IRON,"iron_turn_on").setTask(()-> dragIronAt(x,y));
                    } else {
                        dragIron(x,y);
                    }
                    r.clearLinks();
                    r.addLink(new EntityLink(entity,210));
                    for (EntityTouchListener l : r.getTouchListeners()) {
                        AbstractTouchHandler handler = (AbstractTouchHandler)l;
                        handler.onPress(r,r.getX(),r.getY());
                    }
                }

                // Uses the press coordinates captured when the turn-on began and does nothing if
                // the finger was lifted during the animation.
                private void dragIronAt(float x, float y){
                    if (dragging){
                        dragIron(x,y);
                    }
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    super.onDrag(entity, x, y);
                    dragIron(x,y);

                    if (ShapeIntersections.intersects(mirrorMask.getShape(),r.getLayoutBound()) ||
                            mirrorMask.getShape().contains(r.getPosition())){
                        if (IScene13World.this.findSoundByName("iron_idle") == null){
                            createSoundNamed("iron_idle");
                        }
                        if (!(Boolean)entity.get(ViewState.FLAG)){
                            entity.put(ViewState.FLAG,true);
                        }
                    } else if ((Boolean)entity.get(ViewState.FLAG)){
                        entity.put(ViewState.FLAG,false);
                    }
                    for (EntityTouchListener l : r.getTouchListeners()) {
                        AbstractTouchHandler handler = (AbstractTouchHandler)l;
                        handler.onDrag(r,r.getX(),r.getY());
                    }

                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    IScene13World.this.stopSoundNamed("iron_idle");

                    dragging = false;
                    ironActive = false;
                    scene1.resetTrack(TRACK_IRON);

                    entity.tweenPosition((Vector2)entity.get(ViewState.ORG_POSITION),0.5f);
                    entity.put(ViewState.FLAG,false);

                    for (EntityTouchListener l : r.getTouchListeners()) {
                        AbstractTouchHandler handler = (AbstractTouchHandler)l;
                        handler.onRelease(r,r.getX(),r.getY());
                    }
                }
            });

            setCompleteEffectSupplier(() -> createRightAnswerAction());
        }
        private void playI9Sound(){
            playTalkAudio(yangYang,"i_scene13_9a_yangyang");
        }

        /**
         * world3.swipe gets the brush's current position and one mask picked at random from
         * mirrorMasks.
         */
        private void showBrushHint(){
            world3.swipe(brush.getPosition(), RandomUtil.pickFromList(mirrorMasks).getPosition());
        }

        private com.obmebex.gdx.action.Action createBrushAction(PlaceholderEntity entity){
            return IScene13World.this.delayRun(() -> showBrushHint(), 2.0f);
        }

        private com.obmebex.gdx.action.Action createAnswerAction(){
            return playTalkAudio(yangYang,"i_scene13_10_yangyang");
        }

        /**
         * Acts only when the point crosses the ironBound edge. A drag that goes inside starts the
         * looping iron_idle once; further inside points do nothing, and the first point outside
         * resets the track. Restarting the loop on every drag event is avoided this way.
         */
        private void dragIron(float x, float y){
            boolean contain = ironBound.contains(x, y);
            if (contain && !ironActive){
                ironActive = true;
                scene1.setTrackAnimation(TRACK_IRON,"iron_idle").loop();
            }else if (!contain && ironActive){
                ironActive = false;
                scene1.resetTrack(TRACK_IRON);
            }
        }

        @Override
        public void autoPlay () throws Exception {
            while(!world3.isEnabled()){
                Thread.sleep(50);
            }
            //构建镜子
            Rectangle reflect = ShapeUtils.getBoundingRect(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene1.findSlotByName("mirror_mask_1_bound")));
            Rectangle shape2 = ShapeUtils.getBoundingRect(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene1.findSlotByName("mirror_mask_2_bound")));

            // The sweep box starts 30 left of and below mask 2, spans mask 1's width plus 60, and
            // rises to 30 above mask 1's top. With mask 2 at y=100 and mask 1 at y=300, height
            // 200, height = 300+200-100+60 = 460, giving ceil(460/60) = 8 stripes.
            float startX = shape2.x-30;
            float startY = shape2.y-30;

            float width = reflect.width+60;
            float height = reflect.y+reflect.height-shape2.y+60;

            int maxZigZag = (int)Math.ceil(height/60);

            Plugins.threadExecutor.post(()->startMirrorRoutine(startX,startY,maxZigZag,height,width));

            while(!hasFinished()){
                Thread.sleep(50);
            }
        }

        /**
         * Presses just left of and above the brush, jumps in zero time to the sweep's lower-left
         * corner, then schedules stripe i at i seconds and a final tap half a second after the
         * last stripe.
         */
        private void startMirrorRoutine(float startX, float startY, int maxZigZag, float height, float width){
            world3.pressAt(brush.getPosition().cpy().add(-50,40));
            world3.tweenAlong(brush.getPosition().cpy().add(-50,40),new Vector2(startX,startY),0);

            //逐行来回擦过镜面
            for (int i = 0; i < maxZigZag; i++) {
                final int idx = i;
                world3.delayRun(()-> drawStripe(idx,maxZigZag,startY,height,startX,width), i * 1.0f);
            }

            world3.delayRun(()-> showFrame(startX,width,startY,height), maxZigZag * 1.0f+0.5f);
        }

        /**
         * Stripes are 60 apart, but the last one is placed at the full height so the top edge is
         * reached; for 8 stripes, y offsets are 0, 60, …, 360, then 460. Even stripes run left to
         * right and odd ones back, each taking 0.8 s, inside its 1 s slot.
         */
        private void drawStripe(int idx, int maxZigZag, float startY, float height, float startX, float width){
            float y = startY + (idx < maxZigZag - 1 ? idx * 60 : height);

            if (idx % 2 == 0) {
                world3.tweenAlong(new Vector2(startX, y), new Vector2(startX + width, y), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(startX + width, y), new Vector2(startX, y), 0.8f);
            }
        }

        /**
         * Taps the sweep box's upper-right corner.
         */
        private void showFrame(float startX, float width, float startY, float height){
            world3.tapAt(startX + width, startY + height);
        }

        //拖拽动作完成
        private com.obmebex.gdx.action.Action createRightAnswerAction(){
            return new TimedFunctionAction(){
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    //关闭brush拖拽
                    brush.clearTouchListeners();
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                    brush.stopOwnTweens();

                    float t = scene1.findAnimation("iron_turn_off").getDuration();
                    scene1.resetTrack(TRACK_IRON);
                    scene1.setTrackAnimation(TRACK_IRON,"iron_turn_off");

                    brush.tweenPosition((Vector2)brush.get(ViewState.ORG_POSITION),t).setTask(()->setHalfDelay());
                    float k = 0.5f/mirrorMasks.size();
                    mirrorMasks.stream().forEach(maskSprite -> {
                        tweenWidthThenDelay(k,maskSprite);
                    });

                    endTitle();
                }
                private void setHalfDelay(){
                    setDelay(0.5f);
                }
                private void setDelayTo(float delay){
                    setDelay(delay);
                }
                private void tweenWidthThenDelay(float delay,BoneSlotEntity maskSprite){
                    maskSprite.tweenAlpha(0,0.3f).addTask(()->setDelayTo(delay));
                }
            };
        }

    }

    /**
     * Cutscene 3 shows the nature-science title when the small-i audio event fires and closes it
     * on the paper_out audio event.
     */
    private class AudioCutscene extends FluentSpineStage{
        private void onSmalliAudio(){
            showTitleAndSpeak(ObtenoWordBank.natureScienceTitle);
        }
        private void onPaperOutAudio(){
            endTitle();
        }

        @Override
        public void prepare() {
            putRunnable("audio/i_scene13_12_smalli",false,()->onSmalliAudio());
            putRunnable("audio/paper_out",true,()->onPaperOutAudio());
        }
    }

    /**
     * Sunscreen game: one slot is the item to drag, and the next two are extra entities whose use
     * triggers the fail action.
     */
    private class SunscreenStage extends BaseFindEntityStage<BoneSlotEntity>{

        @Override
        public void setupStage() {
            createSoundNamed("6great");
            //播放title
            //播放引导语
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            playTalkAudio(yangYang,"i_scene13_18b_yangyang");

            setIdleActionSupplier(()-> createYangYangAction() );

            setTouchMode(TouchMode.Drag);

            // Index 0 becomes the drop item and indices 1–2 the wrong items; subList is a view of
            // that list and throws if fewer than three slots match.
            List<BoneSlotEntity> entities = scene2.collectBoneSlots("$_control",1);

            BoneSlotEntity drop = entities.get(0);
            List<BoneSlotEntity> clicks = entities.subList(1,3);

            setSingleEntity(drop);
            setExtraEntities(clicks);

            // Dropping needs no extra effect here, so an action that does nothing is supplied.
            setDropAction((entity, pos) -> createEmptyTouchAction(entity));

            setPressAction((entity,pos) -> createTouchDownAction(entity,pos));

            setFailAction(entity -> createWrongAnswerAction(entity));

            // Resumes the bone-slot binding that the press action suspended.
            setEntityStartAction(entity -> createTouchUpAction(entity));

            setCompleteActionSupplier(()-> createCutsceneAction(drop));

        }
        private com.obmebex.gdx.action.Action createYangYangAction(){
            return playTalkAudio(yangYang,"i_scene13_18c_yangyang");
        }

        private com.obmebex.gdx.action.Action createEmptyTouchAction(BoneSlotEntity entity){
            return new InstantFunctionAction(){
                @Override
                public void execute() {

                }
            };
        }

        private com.obmebex.gdx.action.Action createTouchDownAction(BoneSlotEntity entity, Vector2 pos){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                    entity.suspendBoneSlots();
                }
            };
        }

        private com.obmebex.gdx.action.Action createTouchUpAction(BoneSlotEntity entity){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * The tag must be an Integer: tag 2 plays the sunscreen line, and any other value plays
         * the eye-drop line. The timed action stops itself when the wobble finishes, so it lasts
         * as long as the wobble.
         */
        private com.obmebex.gdx.action.Action createWrongAnswerAction(BoneSlotEntity entity){
            return new TimedFunctionAction(){
                private void stopSelf(){
                    stop();
                }
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    if ((Integer)entity.getTag() == 2){
                        playTalkAudio(yangYang,"i_scene13_game3_sunscreen_yangyang");
                    } else {
                        playTalkAudio(yangYang,"i_scene13_game3_eyedrop_yangyang");
                    }
                    RotationWobble.wobble(entity).setTask(()-> stopSelf());
                }
            };
        }

        /**
         * Offsets the cutscene_5 bone named after the dropped slot's bone to that slot's anchored
         * position, so the cutscene starts from where the item was left.
         */
        private com.obmebex.gdx.action.Action createCutsceneAction(BoneSlotEntity entity){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    scene2.applyBoneOffsetByName("cutscene_5",entity.getBoneName(),0,entity.getAnchoredPosition());
                    endTitle();
                }
            };
        }

    }

    /**
     * Presents both mirror masks as one scratch target: render steps fan out to each non-null
     * member, and the touch shape is their union.
     */
    private class CompositeMirrorMask extends EntitySet{

        private UnionShape mTouchBound;
        public CompositeMirrorMask(Object object) {
            super(object);
        }

        @Override
        public void addRenderer(RenderStep step) {
            for (int i = 0; i < getEntities().size(); i++) {
                Entity entity = getEntities().get(i);
                if (entity == null){
                    continue;
                }
                entity.addRenderer(step);
            }
        }

        @Override
        public void removeRenderer(RenderStep step) {
            for (int i = 0; i < getEntities().size(); i++) {
                Entity entity = getEntities().get(i);
                if (entity == null){
                    continue;
                }
                entity.removeRenderer(step);
            }
        }

        @Override
        public Shape2D getShape() {
            // The union is built on first use and cached, so member shapes changed later are not
            // reflected.
            if (mTouchBound == null) {
                List<Shape2D> shapes = new ArrayList<>();
                for (Entity mirrorMask : getEntities()) {
                    if (mirrorMask != null) {
                        shapes.add(mirrorMask.getShape());
                    }
                }

                mTouchBound = new UnionShape(shapes);
            }
            return mTouchBound;
        }

        /**
         * Tests each non-null member directly rather than the cached union.
         */
        @Override
        public boolean containsPoint(float x, float y) {
            for (int i = 0; i < getEntities().size(); i++) {
                Entity mirrorMask = getEntities().get(i);
                if (mirrorMask != null && mirrorMask.containsPoint(x, y)) {
                    return true;
                }
            }
            return false;
        }
    }
    /**
     * Moves and returns the same Circle instance, so each caller sees a shape that the next call
     * will move.
     */
    private static Shape2D moveCircleTo(Circle circle, PlaceholderEntity entity){
        circle.setPosition(entity.getX(), entity.getY());
        return circle;
    }

    /**
     * Each name must resolve to a SpineAnimationEntity3, or the cast throws. The yy spine entity
     * is wrapped, and replaceEntity swaps the wrapper in for the raw entity; scene2 and both
     * bubbles start hidden.
     */
    @Override
    public void initEntities() {
        super.initEntities();

        sceneBg = (SpineAnimationEntity3)getEntity("scene_bg");
        sceneBg.setRegion("att_bg", asset.getTextureRegion("bg"));
        scene1 = (SpineAnimationEntity3)getEntity("scene_1");
        scene2 = (SpineAnimationEntity3)getEntity("scene_2");
        scene2.hide();


        fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairy.setSlotKeyword(0,"idle");
        fairy.setSlotKeyword(1,"site_star");
        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        fairyBi = (SpineAnimationEntity3)getEntity("fairy_bi_side");
        fairyBi.setSlotKeyword(0,"idle");
        fairySi = (SpineAnimationEntity3)getEntity("fairy_si_side");
        fairySi.setSlotKeyword(0,"idle");
        inventor = (SpineAnimationEntity3)getEntity("inventor");
        inventor.setSlotKeyword(0,"idle");
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();



    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before the chain starts, so the first stage plays from the animation's
        // start.
        resetAnimation("cutscene_1");
        playCutsceneSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
