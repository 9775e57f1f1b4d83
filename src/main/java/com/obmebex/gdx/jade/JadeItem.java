/*
 * Supplies a game's item pool: items loaded once from the plugin provider and narrowed by the
 * current game arguments, plus a set of initial items built at construction under a seeded random
 * generator. getItems caches the filtered array, and getItemMap caches a name index over it. Both
 * rebuild only when game.getArguments() returns a different array instance than the one they last
 * saw, so a new array triggers a refresh but changed contents in the same array do not. The
 * lookup, sampling and pick methods all read through these two caches, and setDependencies decides
 * which items the filter drops.
 */
package com.obmebex.gdx.jade;

import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y4.ItemProvider;

public class JadeItem implements ItemProvider
{
    static final String TAG = "JadeItem";

    private JadeGame<?, ?> game;
    private JadeItemInfo[] initialItems;

    /**
     * Maps an argument name to the item names it depends on; while null, getItems applies no
     * filtering.
     */
    private Map<String, List<String>> dependencies;
    /**
     * Argument array seen by the last getItems rebuild, compared by reference only; mapKeys plays
     * the same role for itemMap.
     */
    private String[] lastKeys;
    private JadeItemInfo[] items;
    /**
     * Unfiltered result of loadItems, fetched on first need and kept for every later refilter.
     */
    private JadeItemInfo[] loadedItems;
    private String[] mapKeys;
    private HashMap<String, JadeItemInfo> itemMap;

    public JadeItem ( JadeGame<?, ?> game )
    {
        this.game = game;

        // 在固定随机种子后生成初始 items
        synchronized (RandomUtil.getInstance())
        {
            // Holding the shared RandomUtil lock keeps the seeding and createInitialItems
            // together, so other code taking that lock cannot draw numbers in between; a start
            // time of 0 leaves the seed as it was.
            if (this.game.getStartTime() != 0)
            {
                RandomUtil.setSeed( this.game.getStartTime() );
            }
            // createInitialItems can be overridden, and it runs here before any subclass field
            // initializers have run.
            this.initialItems = createInitialItems();
        }
    }

    public boolean hasItem ( String key )
    {
        return getItemMap().containsKey( key );
    }

    /**
     * Returns the union of the dependency lists of the given names, minus the names themselves;
     * for example {a:[b,c], b:[c]} with names a,b gives {c}.
     */
    public Set<String> collectDependencies ( String... names )
    {
        if (dependencies == null)
        {
            return new HashSet<String>();
        }

        Set<String> all = new HashSet<String>();
        for (String n : names)
        {
            if (dependencies.get( n ) != null)
            {
                all.addAll( dependencies.get( n ) );
            }
        }
        all.removeAll( Arrays.asList( names ) );

        return all;
    }

    public JadeGame<?, ?> getGame ()
    {
        return game;
    }

    public JadeItemInfo getItem ( String key )
    {
        return getItemMap().get( key );
    }

    public JadeItemInfo[] getItems ()
    {
        String[] keys = game.getArguments();
        // A new arguments array forces a rebuild even when its contents are equal to the old one.
        if ((items == null) || (lastKeys != keys))
        {
            // 只有 items 为空或参数变化时, 才更新 items
            if (loadedItems == null)
            {
                // Loading happens only once. A later argument change filters the loaded array
                // again, not a fresh load.
                this.loadedItems = loadItems();
            }
            this.items = loadedItems;

            if (dependencies != null)
            {
                // Items named by any dependency of the current arguments are dropped; with
                // {a:[b,c]} and arguments [a], items b and c are removed. An empty set leaves
                // items as the loadedItems array itself.
                Set<String> depended = collectDependencies( keys );
                if (depended.size() > 0)
                {
                    List<JadeItemInfo> all = new ArrayList<JadeItemInfo>();

                    for (JadeItemInfo e : items)
                    {
                        if (!depended.contains( e.Name ))
                        {
                            all.add( e );
                        }
                    }

                    this.items = all.toArray( new JadeItemInfo[0] );
                }
            }

            this.lastKeys = keys;
        }

        return items;
    }

    public Map<String, List<String>> getDependencies ()
    {
        return dependencies;
    }

    public HashMap<String, JadeItemInfo> getItemMap ()
    {
        String[] keys = game.getArguments();
        if ((itemMap == null) || (mapKeys != keys))
        {
            mapKeys = keys;

            if (itemMap == null)
            {
                itemMap = new HashMap<String, JadeItemInfo>();
            }
            else
            {
                itemMap.clear();
            }

            // 确保更新过后再使用
            items = getItems();

            if (items != null)
            {
                for (int i = 0; i < items.length; i++)
                {
                    itemMap.put( items[i].Name, items[i] );
                }
            }
        }

        return itemMap;
    }

    public JadeItemInfo[] getInitialItems ()
    {
        return initialItems;
    }

    public JadeItemInfo[] getInitialItemRange ( int start, int end )
    {
        // end is exclusive; an end past the array pads the copy with nulls, and start greater than
        // end throws.
        return Arrays.copyOfRange( initialItems, start, end );
    }

    public List<JadeItemInfo> getItemList ()
    {
        // Fixed-size view backed by the current items array.
        return Arrays.asList( getItems() );
    }

    public List<JadeItemInfo> pickRandomItems ( int count )
    {
        List<JadeItemInfo> pool = getItemList();
        List<JadeItemInfo> result = ListUtils.sample( pool, count );
        ListUtils.shuffle( result );

        return result;
    }

    public List<JadeItemInfo> getItemsForName ( final String keyword, int count )
    {
        return getItemsForKeys( new String[] {keyword}, count );
    }

    public List<JadeItemInfo> getItemsForNames ( List<String> names, int count )
    {
        return getItemsForKeys( names.toArray( new String[0] ), count );
    }

    public List<JadeItemInfo> getItemsForKeys ( String[] keys, int count )
    {
        List<JadeItemInfo> result = new ArrayList<JadeItemInfo>();
        for (int i = 0; i< keys.length; i++)
        {
            // Named items are looked up first, giving null for an unknown name, then passed to
            // ListUtils.sampleInto as its starting list, and the combined list is shuffled.
            result.add( getItemMap().get( keys[i] ) );
        }

        result = ListUtils.shuffle( ListUtils.sampleInto( getItemList(), count, result ) );

        return result;
    }

    public JadeItemInfo pickOneItem ()
    {
        return RandomUtil.pickFrom( getItems() );
    }

    /** 由子类定义从哪里获取关卡项(及怎样进行筛选) 
     * */
    protected JadeItemInfo[] loadItems ()
    {
        return Plugins.jadeGameProvider.getItemInfos( game );
    }

    /**
     * 生成初始 items
     */
    public JadeItemInfo[] createInitialItems ()
    {
        return new JadeItemInfo[0];
    }

    public void setDependencies ( Map<String, List<String>> dependencies )
    {
        this.dependencies = dependencies;
    }
}
