package items;

/**
 * A list row that carries no data of its own: its delegate shows a fixed layout. One shared
 * instance serves every such row.
 */
public class ItemModel {

    private static final ItemModel INSTANCE = new ItemModel();

    public static ItemModel getInstance() {
        return INSTANCE;
    }
}
