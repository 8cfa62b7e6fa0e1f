// Stand-in for constraintlayout core's LinearSystem as the SolverVariable copy (RenderNode2) passes it to its rows; no
// member of it is called.
package calbetec;

public class EquationSystem {
}
