// Stand-in for kotlin-reflect's internal type constructor (TypeConstructor) that AbstractSource implements.
package calbetec;

public interface TypeDescriptor {
    ContainingDeclaration getContainingDeclaration();

    ContainingDeclaration getDeclaration();
}
