package calbetec;

import java.io.IOException;

/**
 * Each write returns a FieldWriter so calls can be chained, and any write may throw IOException.
 */
public interface FieldWriter {
    FieldWriter writeBoolean(WriterSink writerSink, boolean z) throws IOException;

    FieldWriter writeDouble(WriterSink writerSink, double d) throws IOException;

    FieldWriter writeInt(WriterSink writerSink, int i) throws IOException;

    FieldWriter writeLong(WriterSink writerSink, long j) throws IOException;

    FieldWriter writeObject(WriterSink writerSink, Object obj) throws IOException;
}
