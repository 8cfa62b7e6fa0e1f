// Stand-in for kotlin-reflect's internal DeclarationDescriptorVisitor under the copies' name DescriptorVisitor.
package calbetec;

public interface DescriptorVisitor {
    Object visitPropertyGetter(AccessorNode descriptor, Object data);
}
