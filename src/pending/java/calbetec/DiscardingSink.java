package calbetec;

/** A sink which forgets all data written to it. */
public final class DiscardingSink implements Wu {

    @Override
    public void write(o0OoOO0o source, long byteCount){
        oooo0Ooo.OooOOO(source, "source");
        // Skipping consumes byteCount bytes from source, so the data is dropped without being
        // copied.
        source.skip(byteCount);
    }

    @Override
    public void flush(){}

    @Override
    public mA timeout(){return mA.NONE;}

    @Override
    public void close(){}
}
