// Stand-in for an R8-merged library value holder declared nowhere in the tree (TokenResultFactory: new SplashAdHolder(17, false), then its value is set): it keeps its kind, flag and value.
package calbetec;

public final class SplashAdHolder {
    public final int kind;
    public final boolean flag;
    public Object value;

    public SplashAdHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
