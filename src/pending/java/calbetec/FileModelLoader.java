package calbetec;

import java.io.File;

/**
 * Kind 0 accepts any model, kind 1 handles File models, and any other kind accepts nothing and
 * builds null.
 */
public final class FileModelLoader implements F7 {
    public final int kind;
    public static final FileModelLoader DEFAULT = new FileModelLoader(0);

    public FileModelLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean OooO00o(Object model) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                // A non-File model throws ClassCastException here.
                File file = (File) model;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final E7 OooO0O0(Object model, int width, int height, vc options) {
        switch (this.kind) {
            case 0:
                return new E7(new vb(model), new o0Ooo0o(model, 1));
            case 1:
                File file = (File) model;
                return new E7(new vb(file), new o0Ooo0o(file, 0));
            default:
                return null;
        }
    }
}
