/*
 * Builds a letter trap at a drop box: a spine board with a card-letter sprite centred on it, plus
 * a fixed hit circle. isCanMatch stays false until the idle loop begins, either 0.1 s after
 * startIdle or when the fire flight from playFireEffect ends. playFireEffect launches a separate
 * fire spine in the world overlay that tweens onto the trap and then restores the idle loop.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base.word;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine2.Animation;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieAsset;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.drag.DropBox;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.widget.AbsoluteLayout;
import zombie.ZombieGameManager;

public class TrapEntity extends AbsoluteLayout {
	
	private static final Color WORD_COLOR = Color.WHITE;
	public static final int WORD_SIZE = 35;	
	
	private SpineAnimationEntity2 mTrapSpine;
	private SpriteEntity mTrapTxt;
	private DropBox mDropBox;
	
	private BaseZombieWorld world;
	private BaseZombieAsset asset;	
	
	/** 对应的dropbox标签 */
	private String mWord;	
	
	/** 能否匹配 */
	private boolean canMatch;
	
	/** PH半径 */
	private Circle mPHCircle;
	
	
	public TrapEntity(SpineAssets2 asset) {
		this(asset, "", "", null);
	}
	
	/**
	 * Reads the world and asset from the current game, so a game must already be set. Children are
	 * placed in local coordinates around the box centre, and a box-sized placeholder gives the
	 * layout the box's size.
	 */
	public TrapEntity(SpineAssets2 trapAsset, String word, String cardLetter, DropBox box) {
		
		mDropBox = box;
		mWord = word;
		world = (BaseZombieWorld) ZombieGameManager.getInstance().getGame().getWorld();
		asset = (BaseZombieAsset)ZombieGameManager.getInstance().getGame().getAsset();
		canMatch = false;
		
		// 相对于木牌定位
		float boxCenterX = box.getWidth() / 2;
		float boxCenterY = box.getHeight() / 2;
		
		Entity placeHolder = new PlaceholderEntity();
		placeHolder.setLayoutWidth((int)box.getWidth());
		placeHolder.setLayoutHeight((int)box.getHeight());
		placeHolder.setLayoutGravity(Entity.CENTER);
		this.addChild(placeHolder);
		
		// 木牌
		mTrapSpine = new SpineAnimationEntity2(trapAsset);
		mTrapSpine.putLayoutParam("layout_x", boxCenterX);
		mTrapSpine.putLayoutParam("layout_y", boxCenterY);		
		this.addChild(mTrapSpine);
		
		// 欢乐字母
		mTrapTxt = new SpriteEntity(world.getCardLetterTexture(cardLetter));
		// Offsets by half the sprite size so the letter's centre, not its corner, lands on the box
		// centre.
		mTrapTxt.putLayoutParam("layout_x", boxCenterX - mTrapTxt.getWidth() / 2);
		mTrapTxt.putLayoutParam("layout_y", boxCenterY - mTrapTxt.getHeight() / 2);
		this.addChild(mTrapTxt);
		
		this.setZOrder(BaseZombieWorld.Z_ORDER_TRAP);
		
		// Taken once from the box, so the hit area stays at the box centre even if this entity
		// moves. The radius is a sixth of the box width, for example 15 for a box 90 wide.
		mPHCircle = new Circle(box.getCenterX(), box.getCenterY(), box.getWidth() / 6);
	}
	
	@Override
	public Shape2D getArea() {
		return mPHCircle;
	}
	/**
	 * 找到一个timeline
	 * @param event 动画名
	 * @param ps 要匹配的名称
	 */	
	private Animation.TranslateTimeline findEffectTimeline(SpineAnimationEntity2 spine, String event, String ps) {
		Array timelines = spine.getAnimation(event).getTimelines();
		for (int i = 0; i < timelines.size; i++) {
			Animation.Timeline t = (Animation.Timeline) timelines.get(i);
			if (t instanceof Animation.TranslateTimeline == false || t instanceof Animation.ScaleTimeline)
				continue;
			Animation.TranslateTimeline e = (Animation.TranslateTimeline)t;

			if (e.getBoneIndex() == spine.getSkeleton().findBoneIndex(ps))
				return e;
		}
		
		return null;
	}	
	
	/**
	 * Matching is enabled in the same delayed step that starts the endless idle loop, 0.1 s later,
	 * not at once.
	 */
	public void startIdle() {
		world.delayRun(new Runnable() {
			@Override
			public void run() {
				TrapEntity.this.mTrapSpine.setAnimation("idle");
				TrapEntity.this.mTrapSpine.setRepeatCount(Integer.MAX_VALUE);
				TrapEntity.this.mTrapSpine.play();
				canMatch = true;
			}
		}, 0.1f);
	}
	
	public boolean isCanMatch() {
		return canMatch;
	}
	
	public DropBox getDropBox() {
		return mDropBox;
	}
	
	public SpineAnimationEntity2 getTrapSpine(){
		return mTrapSpine;
	}
	
	public String getWord() {
		return mWord;
	}
	
	public void playFireEffect() {
		// The effect lives in the world overlay rather than in this layout, and it is removed from
		// there when its animation ends.
		SpineAnimationEntity2 fireEffect = new SpineAnimationEntity2(asset.getSpine2("fire"));
		world.getOverlay().addChild(fireEffect);
		fireEffect.setCenter(getCenter());
		
		// Picks the effect animation together with the bone_ball_ bone of the same index.
		int effectIndex = RandomUtil.nextIntRangeInclusive(1, 3, true);
		String effectAnimation = "effect" + effectIndex;
		findEffectTimeline(fireEffect, effectAnimation, "bone_ball_" + effectIndex);		
		
		fireEffect.setPosition(getWidth() - world.getWorldWidth(), world.getWorldHeight() + getHeight());
		
		float startY = getCenterY();
		// Three tweens run in parallel. One heads for the trap's centre x over about 0.633 s. The
		// other two go to startY - 270 and then back to startY, and the second waits 0.38 s, the
		// length of the first, so 0.38 + 0.2533 finishes together with the 0.6333 tween.
		Timeline.createParallel().push(Tween.to(fireEffect, 200, 0.6333333f).target(getCenterX()))
				.push(Tween.to(fireEffect, 205, 0.38000003f).target(startY - 270).ease(aurelienribon.tweenengine.equations.Sine.OUT))
				.push(Tween.to(fireEffect, 205, 0.25333333f).target(startY).delay(0.38000003f).ease(aurelienribon.tweenengine.equations.Sine.IN))
				.startIn(world.getActionTarget());		
		
		fireEffect.setAnimation(effectAnimation);
		// Plays the flight at 0.6 speed; the listener below fires when it ends.
		fireEffect.setTimeScale(0.6f);
        fireEffect.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Entity p_entity) {
            	TrapEntity.this.world.getOverlay().removeChild(fireEffect);
            	
                // On landing, tweens this trap toward 1.0 with a Back.OUT overshoot, then restarts
                // the idle loop and allows matching again.
                Tween.to(TrapEntity.this, 303, 0.5f).target(1.0f).ease(aurelienribon.tweenengine.equations.Back.OUT).startIn(world.getActionTarget());
            	
            	TrapEntity.this.mTrapSpine.setAnimation("idle");
				TrapEntity.this.mTrapSpine.setRepeatCount(Integer.MAX_VALUE);
				TrapEntity.this.mTrapSpine.play();
				canMatch = true;            	
            }
        });
		fireEffect.play();
	}
	
	/**
	 * 使得位置和drop box的中心一致
	 */
	public void alignToDropBox() {
		// Places the layout's corner at the box centre minus half the box size, so its box-sized
		// area lies over the box.
		this.setPosition(mDropBox.getCenterX() - mDropBox.getWidth() / 2, mDropBox.getCenterY() - mDropBox.getHeight() / 2);
	}	
}
