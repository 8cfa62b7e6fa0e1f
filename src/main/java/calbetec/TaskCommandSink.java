/*
 * Declares callbacks that each take a VideoTrack, with overloads that add int, long, boolean or
 * SizeInfo arguments.
 */
package calbetec;

public interface TaskCommandSink {
    void bob(final VideoTrack p0);

    void csi(final VideoTrack p0);

    void fou(final VideoTrack p0);

    /**
     * kq has eight overloads; Java picks one from the static types of the trailing arguments, so
     * an int argument binds to the int version, not the long one.
     */
    void kq(final VideoTrack p0);
    
    void kq(final VideoTrack p0, final int p1);
    
    void kq(final VideoTrack p0, final int p1, final int p2);
    
    void kq(final VideoTrack p0, final int p1, final int p2, final int p3);
    
    void kq(final VideoTrack p0, final long p1);

    void kq(final VideoTrack p0, final long p1, final long p2);

    void kq(final VideoTrack p0, final SizeInfo p1);

    void kq(final VideoTrack p0, final boolean p1);

    void oq(final VideoTrack p0);

    void oq(final VideoTrack p0, final int p1);
}
