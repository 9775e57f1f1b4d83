package json;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/** 房间家具表: the furniture of each room, in shop order, with its display name. */
public class AssetLookup {

    private static final String PATH = "aiphonics/furniture.json";

    private DataTable data;

    public void load() {
        data = new DataTable(Gdx.files.internal(PATH));
    }

    /** The furniture ids of a room, in table order. load must have run first. */
    public List<String> getFurnitureIds(String roomId) {
        List<String> ids = new ArrayList<String>();
        for (DataRow row : data.getRows()) {
            if (StringUtil.equal(row.getString("Room"), roomId)) {
                ids.add(row.getString("Id"));
            }
        }
        return ids;
    }

    /** The shown name of a piece of furniture in a room; null if the table has no such row. */
    public String getDisplayName(String roomId, String furnitureId) {
        for (DataRow row : data.getRows()) {
            if (StringUtil.equal(row.getString("Room"), roomId) && StringUtil.equal(row.getString("Id"), furnitureId)) {
                return row.getString("Name");
            }
        }
        return null;
    }
}
