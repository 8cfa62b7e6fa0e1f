// Stand-in for constraintlayout core's ArrayRow as the SolverVariable copy (RenderNode2) calls it (the served ArrayRow takes
// the served SolverVariable): a row of the linear system that a variable's value or another row is substituted into.
package calbetec;

public interface EquationRow {
    void replaceRow(EquationSystem system, EquationRow definition, boolean removeFromDefinition);

    void replaceVariable(EquationSystem system, RenderNode2 variable, boolean removeFromDefinition);
}
