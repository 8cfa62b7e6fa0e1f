// Stands for protobuf-lite's GeneratedMessageLite.GeneratedExtension as ExtensionRegistryLite's copy (ExtensionMap)
// registers it: R8 made its containing type and its descriptor's number public fields.
package calbetec;

public final class LiteExtension {
    public final LiteMessage containingType;
    public final Descriptor descriptor;

    public LiteExtension(LiteMessage containingType, int number) {
        this.containingType = containingType;
        this.descriptor = new Descriptor(number);
    }

    public static final class Descriptor {
        public final int number;

        public Descriptor(int number) {
            this.number = number;
        }
    }
}
