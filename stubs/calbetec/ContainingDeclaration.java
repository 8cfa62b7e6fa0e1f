// Stand-in for kotlin-reflect's internal DeclarationDescriptor (a containing declaration) under the copies' name ContainingDeclaration.
package calbetec;

public interface ContainingDeclaration {
}
