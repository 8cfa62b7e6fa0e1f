// Stand-in for the kotlin-reflect internal that ValueParameterImpl's returnModuleData answers (ContainingDeclarationBase in the copies).
package calbetec;

public interface ContainingDeclarationBase {
}
