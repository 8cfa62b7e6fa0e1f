/*
 * Item view with a settable contentView; construction goes straight to BaseItemView.
 */
package calbetec;

public final class ItemView extends BaseItemView implements ReadOnlyMarker {

    public ContentView contentView;

    public ItemView(ContentParent contentParent, String str) {
        super(contentParent, str);
    }
}
