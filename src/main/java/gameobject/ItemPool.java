/*
 * Indexed store of recyclable items: PoolItem extends libGDX Pool.Poolable and adds age, lifetime,
 * a done flag, a parent and an ItemKey id, while the pool exposes its items and their times by int
 * index.
 */
package gameobject;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public interface ItemPool {
	public static interface PoolItem extends Pool.Poolable {
		public TimedNamed getParent();
		public float getAge();
		public void setAge(float age);
		public float getLifetime();
		public void setLifetime(float lifetime);
		public void setDone(boolean done);
		public ItemKey getId();
	}
	
	public void removeItem(int index);
	public void setItemTime(int index, float time);
	public float getTotalDuration();
	public PoolItem getItem(int index);
	
	public Array<? extends TimedNamed> getItems();
}
