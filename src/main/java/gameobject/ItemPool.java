package gameobject;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public interface ItemPool {
	/**
	 * Pool entry; being Poolable lets the libGDX pool reset and reuse it.
	 */
	public static interface PoolItem extends Pool.Poolable {
		public TimedNamed getParent();
		public float getAge();
		public void setAge(float a);
		public float getLifetime();
		public void setLifetime(float l);
		public void setDone(boolean b);
		/**
		 * Key pairs this item with a sub index; see ItemKey.
		 */
		public ItemKey getId();
	}
	
	public void removeItem(int index);
	public void setItemTime(int i, float t);
	public float getTotalDuration();
	public PoolItem getItem(int i);
	
	public Array<? extends TimedNamed> getItems();
}
