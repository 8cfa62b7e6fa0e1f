/*
 * Holds seven long counters on top of LongStateBase. copyValues copies every counter from a source
 * instance into a destination instance. The constructor passes its arguments unchanged to the base
 * class.
 */
package calbetec;

/**
 * A set of long values that can be copied from another instance.
 */
public final class TimestampSnapshot  extends LongStateBase {

    public long totalDuration;
    public long lastTime;
    public long pauseTime;
    public long resumeTime;
    public long startTime;

    public long bytesRead;

    public long bytesWritten;

    @Override
    public final void copyValues(LongStateBase source, LongStateBase destination) {
      // Both arguments must be TimestampSnapshot or a ClassCastException is thrown. Afterward the
      // destination's seven fields equal the source's, and the source is unchanged.
      TimestampSnapshot sourceCasted = (TimestampSnapshot ) source;
          TimestampSnapshot destinationCasted = (TimestampSnapshot ) destination;
        destinationCasted.totalDuration = sourceCasted.totalDuration;
        destinationCasted.lastTime = sourceCasted.lastTime;
        destinationCasted.pauseTime = sourceCasted.pauseTime;
        destinationCasted.resumeTime = sourceCasted.resumeTime;
        destinationCasted.startTime = sourceCasted.startTime;
        destinationCasted.bytesRead = sourceCasted.bytesRead;
        destinationCasted.bytesWritten = sourceCasted.bytesWritten;
    }


    public TimestampSnapshot(int bytesToRead,boolean readDirection) {
        super(bytesToRead,readDirection);

    }

}
