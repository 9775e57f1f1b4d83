/*
 * Shows a card image with a letter sprite centred over it, tied to a drop box and a word. Its hit
 * circle has a radius of a sixth of the card width and follows the entity's centre on every
 * getArea call. Matching turns on 0.1 s after scheduleMatch.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base.word;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieAsset;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.drag.DropBox;
import com.obmebex.gdx.widget.FrameLayout;
import zombie.ZombieGameManager;

public class WordPhantomEntity extends FrameLayout{
	private static final Color WORD_COLOR = Color.WHITE;
	public static final int WORD_SIZE = 35;	
	
	private SpriteEntity mCardImg;
	private SpriteEntity mCardTxt;
	private DropBox mDropBox;
	
	private BaseZombieWorld world;
	private BaseZombieAsset asset;	
	
	/** 对应的dropbox标签 */
	private String mWord;	
	
	/** 能否匹配 */
	private boolean canMatch;
	
	/** PH半径 */
	private Circle mPHCircle;	
	
	public WordPhantomEntity(TextureRegion item) {
		this(item, "", null);
	}
	
	public WordPhantomEntity(TextureRegion item, String word, DropBox box) {
		
		mDropBox = box;
		mWord = word;
		world = (BaseZombieWorld) ZombieGameManager.getInstance().getGame().getWorld();
		asset = (BaseZombieAsset)ZombieGameManager.getInstance().getGame().getAsset();
		canMatch = false;
		
		mCardImg = new SpriteEntity(item);
		mCardImg.setLayoutGravity(Entity.CENTER);
		this.addChild(mCardImg);
		
		mCardTxt = new SpriteEntity();
		mCardTxt.setLayoutGravity(Entity.CENTER);
		this.addChild(mCardTxt);	
		
		// The radius is fixed from the card width now; getArea fills in the centre.
		mPHCircle = new Circle(0, 0, mCardImg.getWidth() / 6);
	}	
	
	@Override
	public Shape2D getArea() {
		// Moves the one shared circle to the current centre on each call, so an object returned
		// earlier also changes.
		mPHCircle.x = getCenterX();
		mPHCircle.y = getCenterY();
		
		return mPHCircle;
	}
	
	public void scheduleMatch() {
		world.delayRun(new Runnable() {
			@Override
			public void run() {
				canMatch = true;
			}
		}, 0.1f);
	}	
	
	public boolean isCanMatch() {
		return canMatch;
	}
	
	public void setCardText(String txt) {
		// Resizes the empty text sprite to the letter texture the world returns for txt.
		mCardTxt.fitToRegion(world.getCardLetterTexture(txt));
	}
	
	public DropBox getDropBox() {
		return mDropBox;
	}
	
	public String getWord() {
		return mWord;
	}
	
	/**
	 * 使得位置和drop box的中心一致
	 */
	public void alignToDropBox() {
		// Sets the position to the box's centre point: x plus half the width and y plus half the
		// height.
		this.setPosition(mDropBox.getX() + mDropBox.getWidth() / 2, mDropBox.getY() + mDropBox.getHeight() / 2);
	}	
}
