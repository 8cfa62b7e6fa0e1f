/*
 * Glide ModelLoader whose kind picks its behaviour: kind 0 accepts any model, kind 1 works on a
 * File, and other kinds accept nothing. buildLoadData keys the cache on the model through
 * ObjectKey and hands the model to an o0Ooo0o fetcher.
 */
package calbetec;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

public final class FileModelLoader implements ModelLoader {
    public final int kind;
    public static final FileModelLoader DEFAULT = new FileModelLoader(0);

    public FileModelLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handles(Object model) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                File file = (File) model;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // Kind 0 passes mode 1 to o0Ooo0o and kind 1 passes mode 0; any other kind returns null.
        switch (this.kind) {
            case 0:
                return new ModelLoader.LoadData(new ObjectKey(model), new o0Ooo0o(model, 1));
            case 1:
                File file = (File) model;
                return new ModelLoader.LoadData(new ObjectKey(file), new o0Ooo0o(file, 0));
            default:
                return null;
        }
    }
}
