// Stand-in for documentfile's DocumentFile as SafDocumentFile's copy overrides it (the served one has twenty more abstract members).
package calbetec;

import android.net.Uri;

public abstract class BaseDocumentFile {
    public abstract BaseDocumentFile createFile(String displayName);

    public abstract Uri getUri();
}
