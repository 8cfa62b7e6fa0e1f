/*
 * A zero-argument lambda whose result depends on caseId, with every case reading from the shared
 * ClassMappingOwner. Case 0 runs the owner's lookupOperation and builds a map from an empty pair
 * list. Case 1 walks the owner's delegated map from class names to metadata entries and builds a
 * HashMap from each ClassRef to the class that stands for it. Any other caseId returns an empty
 * ArrayList whose initial capacity comes from CollectionsUtil.sizeOrDefault.
 */
package calbetec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ClassMappingLambda extends Lambda implements Supplier {
    public final int caseId;
    public final ClassMappingOwner owner;

    public ClassMappingLambda(ClassMappingOwner classMappingOwner, int i) {
        super(0);
        this.caseId = i;
        this.owner = classMappingOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                ClassMappingOwner classMappingOwner = this.owner;
                ResolverComponents resolverComponents = (ResolverComponents) classMappingOwner.resolverHolder.components;
                classMappingOwner.lookupOperation.execute();
                resolverComponents.classFinder.getClass();
                ArrayList arrayList = new ArrayList();
                // The list handed over has no pairs added.
                return MapHelpersKt.toMapFromPairs(arrayList);
            case 1:
                HashMap hashMap = new HashMap();
                // The name-to-metadata map is read through BundleCodec.getDelegateValue using the
                // first entry of ClassMappingOwner.PROPERTIES.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) BundleCodec.getDelegateValue(this.owner.classEntries, ClassMappingOwner.PROPERTIES[0])).entrySet()) {
                    String str = (String) entry.getKey();
                    MetadataEntry metadataEntry = (MetadataEntry) entry.getValue();
                    ClassRef classRef = ClassRef.fromName(str);
                    Metadata metadata = metadataEntry.metadata;
                    Kind kind = metadata.kind;
                    // The kind is routed through the generated switch map. Mapped case 1 handles
                    // the facade lookup, mapped case 2 maps a class to itself, and every other
                    // kind adds nothing.
                    switch (KindSwitchMap.$SwitchMap$calbetec$Kind[kind.ordinal()]) {
                        case 1:
                            // A multifile part maps to its facade class.
                            String requiredString = null;
                            if (kind == Kind.MULTIFILE_CLASS_PART) {
                                requiredString = metadata.facadeName;
                            }
                            // A part with no facade name adds no entry.
                            if (requiredString != null) {
                                hashMap.put(classRef, ClassRef.fromName(requiredString));
                            }
                            break;
                        case 2:
                            hashMap.put(classRef, classRef);
                            break;
                        default:
                            break;
                    }
                }
                return hashMap;
            default:
                this.owner.registry.getClass();
                ItemSource emptySource = ItemSource.EMPTY;
                return new ArrayList(CollectionsUtil.sizeOrDefault(emptySource, 10));
        }
    }
}
