// Stand-in for the unserved Firebase Auth (com.google.firebase:firebase-auth): com.google.android.gms.internal.firebase_auth_api.zzt, its
// string splitter (zza(char) makes one on a separator, zza(CharSequence) splits on it, keeping empty parts), written from the call sites.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public class zzt {
    public final char separator;

    public zzt(char separator) {
        this.separator = separator;
    }

    public static zzt zza(char p0) {
        return new zzt(p0);
    }

    public List<String> zza(CharSequence text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
