package tuples;

/** A dashboard card: icon resource, title and description. */
public final class CardInfo {
    public final Integer icon;
    public final String title;
    public final String description;

    public CardInfo(Integer icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }
}
