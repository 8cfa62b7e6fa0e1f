// Stand-in for kotlin-reflect's internal DeclarationDescriptorVisitor as ValueParameterImpl accepts it (VisitorData in the copies).
package calbetec;

public interface VisitorData {
    Object visitValueParameter(Object descriptor, Object data);
}
