/*
 * A DOM element whose getRootLayout finds its "root-layout" child or creates one. A created child
 * is sized from the shared LayoutManager parameters and appended to this element. Because it is
 * appended, later calls find it in the scan instead of building another, so the default is created
 * at most once per element unless it is removed.
 */
package calbetec;

import com.android.mms.dom.ElementImpl;
import com.android.mms.dom.DocumentImpl;
import com.android.mms.dom.NodeListImpl;
import com.android.mms.layout.LayoutManager;
import com.android.mms.layout.LayoutParameters;
import org.w3c.dom.smil.SMILRootLayoutElement;

public final class LayoutRootElement extends ElementImpl {
    public LayoutRootElement(DocumentImpl elementOwner, String str) {
        super(elementOwner, str);
    }

    /**
     * Returns the last child named "root-layout". With none, it appends a default one the size of
     * LayoutManager's layout, which throws IllegalStateException until LayoutManager.init ran.
     */
    public final SMILRootLayoutElement getRootLayout() {
        NodeListImpl nodeListByName = (NodeListImpl) getChildNodes();
        int length = nodeListByName.getLength();
        SMILRootLayoutElement rootLayout = null;
        // The loop does not stop at the first match, so with several "root-layout" children the
        // last one wins. Only nodes with that exact name are cast to SMILRootLayoutElement.
        for (int i = 0; i < length; i++) {
            if (nodeListByName.item(i).getNodeName().equals("root-layout")) {
                rootLayout = (SMILRootLayoutElement) nodeListByName.item(i);
            }
        }
        if (rootLayout == null) {
            SMILRootLayoutElement rootLayout2 = (SMILRootLayoutElement) getOwnerDocument().createElement("root-layout");
            LayoutParameters parameters = LayoutManager.getInstance().getLayoutParameters();
            rootLayout2.setWidth(parameters.getWidth());
            rootLayout2.setHeight(parameters.getHeight());
            appendChild(rootLayout2);
            rootLayout = rootLayout2;
        }
        return rootLayout;
    }
}
