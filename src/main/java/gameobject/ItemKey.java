/*
 * Hash key pairing a pool item, compared by reference, with an int index.
 */
package gameobject;

public class ItemKey{

	private ItemPool.PoolItem item;
	private int index;
	
	/** Identifies a pool item together with its sub index. */
	public ItemKey(ItemPool.PoolItem item, int index){
		this.item = item;
		this.index = index;
	}
	
	@Override
	public boolean equals(Object other){
		if(!(other instanceof ItemKey)) return false;
		ItemKey o = (ItemKey)other;
		return (item == o.item && index == o.index);
	}
	
	@Override
	public int hashCode(){
		// identityHashCode matches the == test in equals; e.g. an identity hash of 7 with index 2
		// gives 31*7+2 = 219.
		return 31 * System.identityHashCode(item) + index;
	}
}
