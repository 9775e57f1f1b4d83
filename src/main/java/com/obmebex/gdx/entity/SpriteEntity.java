/*
 * Entity drawn through a libGDX Sprite. The entity holds position, size, rotation, alpha, anchor
 * and scale; syncSprite pushes them onto the sprite on each update and before each textured draw,
 * or, with adjustBound, derives the size from the sprite's region and writes it back to the
 * entity. All constructors funnel into the (x, y, width, height, Sprite) one, which keeps the
 * sprite reference itself. premultiplyAlpha changes the source blend factor for the draw call
 * only.
 */
package com.obmebex.gdx.entity;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.graphics.SpriteFactory;

/**
 * 用于精灵图片的实体
 *
 */
public class SpriteEntity extends Entity {
	
	/**
	 * When true, draw uses GL_ONE as the source blend factor for this sprite and restores the
	 * batch's previous factors afterwards.
	 */
	protected boolean premultiplyAlpha = false;
    /**
     * Selects how syncSprite runs: false copies entity size, anchor and scale onto the sprite,
     * true sizes the sprite from its region and copies that size back to the entity.
     */
    protected boolean adjustBound = false;
	
	protected transient Sprite sprite;

    /**
     * @param replace 为true时替换容器中的entity
     */
    public SpriteEntity(SpriteEntity entity, boolean replace){
        // The sprite is shared with the given entity, not copied; with replace the old entity is
        // also passed to replaceInContainer.
        this(entity);

        if(replace){
            replaceInContainer(entity);
        }

    }

    public SpriteEntity(SpriteEntity entity) {
		this(entity.getX(), entity.getY(), entity.getWidth(), entity.getHeight(), entity.getSprite());
	}
	
	/**
	 * @see #SpriteEntity(float, float, float, float, Sprite)
	 */
	public SpriteEntity(TextureRegion region) {
		this(0, 0, SpriteFactory.toSprite(region));
	}
	
	public SpriteEntity(Vector2 position,  TextureRegion region) {
		this(position, SpriteFactory.toSprite(region));
	}
	
	public SpriteEntity(float x, float y, TextureRegion region) {
		this(x, y, SpriteFactory.toSprite(region));
	}
	
	public SpriteEntity(Rectangle rect,  TextureRegion region) {
		this(rect, SpriteFactory.toSprite(region));
	}
	
	public SpriteEntity(float x, float y, float width, float height,  TextureRegion region) {
		this(x, y, width, height, SpriteFactory.toSprite(region));
	}
	
	public SpriteEntity(Sprite sprite) {
		this(0, 0, sprite.getWidth(), sprite.getHeight(), sprite);
	}
	
	public SpriteEntity(Vector2 position, Sprite sprite) {
		this(position.x, position.y, sprite.getWidth(), sprite.getHeight(), sprite);
	}
	
	public SpriteEntity(float x, float y, Sprite sprite) {
		this(x, y, sprite.getWidth(), sprite.getHeight(), sprite);
	}
	
	public SpriteEntity(Rectangle rect, Sprite sprite) {
		this(rect.x, rect.y, rect.width, rect.height, sprite);
	}

	public SpriteEntity(float x, float y, float width, float height, Sprite sprite) {
		super(x, y, width, height);
		
		this.sprite = sprite;
		this.layoutDirty =true;
		
		// The sprite passed in is flipped vertically in place unless it is already flipped on Y,
		// so a sprite shared between entities is flipped only once.
		if(!sprite.isFlipY()){
			this.sprite.flip(false, true);
		}

        anchorPointX = 0.5f;
        anchorPointY = 0.5f;
	}
	
	public SpriteEntity() {
		// An empty Sprite has no texture, so draw returns early until a sprite or region with a
		// texture is set.
		this(0, 0, 0, 0, new Sprite());
	}

	@Override
	public void onUpdate(float delta) {
		syncSprite();
	}
	
	
	
	@Override
	public Rectangle getBounds() {
		
		return super.getBounds();
	}

	@Override
	public void draw(Batch batch) {
		// Returns before syncing, so nothing is changed or drawn while sprite.getTexture() is null.
		if (sprite.getTexture() == null) {
			return;
		}

		syncSprite();
		
		if (premultiplyAlpha) {
			// Both current factors are saved so only the source factor changes for this one draw,
			// and both are put back after it.
			int blendSrcFuncAlpha = batch.getBlendSrcFunc();
			int blendDstFuncAlpha = batch.getBlendDstFunc();
			batch.setBlendFunction(GL20.GL_ONE, blendDstFuncAlpha);
			sprite.draw(batch);
			batch.setBlendFunction(blendSrcFuncAlpha, blendDstFuncAlpha);
		} 
		else {
			sprite.draw(batch);
		}
	}

	
	private void syncSprite() {
		// 更新Sprite的属性
		if (sprite.getX() != getX() || sprite.getY() != getY()) {
			sprite.setPosition(getX(), getY());
		}
		if (sprite.getRotation() != getRotation()) {
			this.sprite.setRotation(getRotation());
		}
		if (sprite.getColor().a != getAlpha()) {
			sprite.setAlpha(getAlpha());
		}
        if(!adjustBound){
            if (sprite.getWidth() != getWidth() || sprite.getHeight() != getHeight()) {
                this.sprite.setSize(getWidth(), getHeight());
            }
            if (sprite.getOriginX() != getAnchor().x || sprite.getOriginY() != getAnchor().y) {
                sprite.setOrigin(getAnchor().x, getAnchor().y);
            }
            if (sprite.getScaleX() != getScaledWidth() || sprite.getScaleY() != getScaledHeight()) {
                sprite.setScale(getScaledWidth(), getScaledHeight());
            }
        }else{
            //强制让entity和sprite的size一样
            if (sprite.getWidth() != sprite.getRegionWidth()*getScaledWidth() || sprite.getHeight() != sprite.getRegionHeight()* getScaledHeight()) {
                this.sprite.setSize(sprite.getRegionWidth()*getScaledWidth(), sprite.getRegionHeight()* getScaledHeight());
            }

            if (getWidth() !=sprite.getWidth() || getHeight() != sprite.getHeight()) {
                setWidth(sprite.getWidth());
                setHeight(sprite.getHeight());
            }

            //设置scale
            sprite.setScale(1.0f);

            //设置anchorPoint
            sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);

            //设置origin
            if(getAnchor().x != sprite.getOriginX() ||getAnchor().y != sprite.getOriginY()){
                // By here sprite scale is 1, since scale is already in the size, and the sprite
                // origin is its centre, 64,16 in the example; the entity origin is set to match
                // when it differs.
                setOrigin(sprite.getOriginX(), sprite.getOriginY());
            }
        }

	}
	
	/**
	 * Brings the sprite in line with the entity now (with adjustBound, the entity's size in line
	 * with the sprite), so the bounds read next reflect the current position, size, rotation and
	 * scale.
	 */
	public void updateBounds() {
		syncSprite();
	}

	/**
	 * 确定该实体是否使用指定的图片
	 */
	public boolean isSameRegion(TextureRegion region) {
		// Matches only when the texture is the same object and the region's x, y, width and height
		// are equal; identical pixels in another texture do not match.
		return getSprite().getTexture() == region.getTexture()
				&& getSprite().getRegionX() == region.getRegionX()
				&& getSprite().getRegionY() == region.getRegionY()
				&& getSprite().getRegionWidth() == region.getRegionWidth()
				&& getSprite().getRegionHeight() == region.getRegionHeight();
	}
	
	/**
	 * 获取绘制用的Sprite
	 */
	public Sprite getSprite() {
		return sprite;
	}

    /**
     * 实体时按照sprite绘制，且强制将entity的大小 调整为 实体
     * entity与sprite强制绑定
     */
    public boolean isAdjustBound() {
        return adjustBound;
    }

    public void setAdjustBound(boolean adjustBound) {
        this.adjustBound = adjustBound;
    }

	/**
	 * 设置绘制用的Sprite
	 */
	public void setSprite(Sprite sprite) {
		// Stores the sprite as given and marks layout dirty; unlike the constructor, no vertical
		// flip is applied here.
		this.sprite = sprite;
		this.layoutDirty = true;
	}
	
	@Override
	public String toString() {
		// Falls back to the default text unless sprite.getTexture().getTextureData() is a FileTextureData, the only case where a
		// file path is read.
		if (sprite == null || sprite.getTexture() == null || !(sprite.getTexture().getTextureData() instanceof com.badlogic.gdx.graphics.glutils.FileTextureData)) {
			return super.toString();
		}
		
		String name = this.getName();
		String filePath = ((com.badlogic.gdx.graphics.glutils.FileTextureData)sprite.getTexture().getTextureData()).getFileHandle().path();
		
		if (name == null) {
			return filePath;
		}
		else {
			return name + "->" + filePath;
		}
	}
	
	@Override
	public Rectangle getShapeBounds() {
		// A bounds provider takes priority. When unscaled and unrotated, the plain bounds are
		// enough. Otherwise the sprite is synced first so getBoundingRectangle() reflects the current transform.
		if (this.boundsProvider != null) {
			return boundsProvider.get();
		}
		
		if (mScaleX == 1 && mScaleY == 1 && mRotation == 0) {
			return getBounds();
		}
		
		syncSprite();
		return getSprite().getBoundingRectangle();
	}

    /**
     * 按region调整实体的位置和大小：0不移动，1按差值的一半移动，其它值按整个差值移动
     */
    public static void alignEntityToRegion(SpriteEntity entity, TextureRegion region, int align, int anchor) {
        // Diffs are region size minus entity size; e.g. entity x 10, width 100 and region width 60
        // give -40, so align 1 moves x to 30 and any other nonzero value to 50, keeping the centre
        // or the right edge in place, while 0 keeps the left edge.
        float widthDiff = region.getRegionWidth() - entity.getWidth();
        float heightDiff = region.getRegionHeight() - entity.getHeight();
        switch (align) {
            case 0:
                break;
            case 1:
                entity.setX(entity.getX() - widthDiff / 2);
                break;
            default:
                entity.setX(entity.getX() - widthDiff);
                break;
        }
        switch (anchor) {
            case 0:
                break;
            case 1:
                entity.setY(entity.getY() - heightDiff / 2);
                break;
            default:
                entity.setY(entity.getY() - heightDiff);
                break;
        }
        // Size is set only after the moves, which used the old size through the diffs; the sprite
        // then takes the new region and layout is marked dirty.
        entity.setWidth(region.getRegionWidth());
        entity.setHeight(region.getRegionHeight());
        entity.getSprite().setRegion(region);
        entity.layoutDirty = true;
    }

    public void fitToRegion(TextureRegion region) {
        // Uses 1 on both axes, keeping the entity's centre fixed while it takes the region's size.
        alignToRegion(region, 1, 1);
    }

    public void alignToRegion(TextureRegion region, int align, int anchor) {
        alignEntityToRegion(this, region, align, anchor);
    }


}
