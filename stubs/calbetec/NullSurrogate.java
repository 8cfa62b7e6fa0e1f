// Stands for kotlinx.coroutines' internal Symbol (a named marker); R8 merged it with a second kind.
package calbetec;

public final class NullSurrogate {
    public final String symbol;
    public final int kind;

    public NullSurrogate(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
