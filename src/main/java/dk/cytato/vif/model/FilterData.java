package dk.cytato.vif.model;

/**
 * Hold the filter type and its specific data, name and possible ID.
 * Also holds the favorite type.
 */
public class FilterData {

    /**
     * Public fields without checks; both enum fields stay null until set.
     */
    public Statics.FilterType filterType;
    public int dataID;
    public String dataTitle;
    public String dataStringID;
    public boolean selected;
    public Statics.FavoriteType favoriteType;

}
