// Stand-in for the generated kotlinx-serialization serializer of Firebase sessions' ProcessData (declared nowhere in the tree): its descriptor names the two fields, pid and uuid.
package calbetec;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Only the descriptor is given here; a generated kotlinx-serialization serializer also implements
 * serialize and deserialize.
 */
public final class ProcessDataSerializer {
    public static final ProcessDataSerializer INSTANCE = new ProcessDataSerializer();
    public final PluginGeneratedSerialDescriptor descriptor;

    public ProcessDataSerializer() {
        descriptor = new PluginGeneratedSerialDescriptor("com.google.firebase.sessions.ProcessData", null, 2);
        descriptor.addElement("pid", false);
        descriptor.addElement("uuid", false);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
