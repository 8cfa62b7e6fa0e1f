/*
 * BaseDocumentFile backed by a Storage Access Framework document Uri, able to create a new child
 * document under that Uri.
 */
package calbetec;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public final class SafDocumentFile extends BaseDocumentFile {
    public final Context context;
    public final Uri uri;

    public SafDocumentFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final BaseDocumentFile createFile(String displayName) {
        Uri uri = this.uri;
        Context context = this.context;
        // Creates a JSON-typed document under this uri. Any exception is caught, and both an
        // exception and a null result make this method return null instead of a file.
        try {
            uri = DocumentsContract.createDocument(context.getContentResolver(), uri, "application/json", displayName);
        } catch (Exception e) {
            uri = null;
        }
        if (uri != null) {
            return new SafDocumentFile(context, uri);
        }
        return null;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
