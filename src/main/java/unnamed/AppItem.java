/*
 * An app of the grid as three strings fixed when it is built; there are getters but no setters.
 */
package unnamed;

/** One app of the entry screen's grid. */
public class AppItem {

    private final String iconUrl;
    private final String name;
    private final String link;

    /**
     * No value is checked, so any of the three may be null.
     */
    public AppItem(String iconUrl, String name, String link) {
        this.iconUrl = iconUrl;
        this.name = name;
        this.link = link;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
