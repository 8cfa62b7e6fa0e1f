/*
 * Chainable sink for typed fields: each write pairs a FieldDescriptor with a boolean, double, int,
 * long or object value, returns a FieldWriter for the next call, and may throw IOException.
 */
package calbetec;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter writeBoolean(FieldDescriptor writerSink, boolean z) throws IOException;

    FieldWriter writeDouble(FieldDescriptor writerSink, double d) throws IOException;

    FieldWriter writeInt(FieldDescriptor writerSink, int i) throws IOException;

    FieldWriter writeLong(FieldDescriptor writerSink, long j) throws IOException;

    FieldWriter writeObject(FieldDescriptor writerSink, Object obj) throws IOException;
}
