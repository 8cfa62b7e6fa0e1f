package calbetec;

public final class LayoutRootElement extends ElementBase {
    public LayoutRootElement(ElementOwner elementOwner, String str) {
        super(elementOwner, str);
    }

    /**
     * Returns the last child named "root-layout". With none, it throws IllegalStateException.
     */
    public final RootLayout getRootLayout() {
        NodeListByName nodeListByName = (NodeListByName) getChildNodes();
        int length = nodeListByName.getLength();
        RootLayout rootLayout = null;
        for (int i = 0; i < length; i++) {
            // Each match overwrites the previous one, so the last match wins.
            if (nodeListByName.item(i).getNodeName().equals("root-layout")) {
                rootLayout = (RootLayout) nodeListByName.item(i);
            }
        }
        if (rootLayout == null) {
            RootLayout rootLayout2 = (RootLayout) this.document.createElement("root-layout");
            throw new IllegalStateException("Uninitialized.");
        }
        return rootLayout;
    }
}
