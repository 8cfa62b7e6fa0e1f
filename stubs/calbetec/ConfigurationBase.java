// Stand-in for kotlin-reflect's internal ClassOrPackageFragmentDescriptor, the base of the package fragment that the copies
// name ConfigurationProvider; a declaration (ContainingDeclaration) with no members of its own.
package calbetec;

public interface ConfigurationBase extends ContainingDeclaration {
}
