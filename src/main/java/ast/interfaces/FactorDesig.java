/*
 * Expression that reads its value through a designator.
 */
package ast.interfaces;

public interface FactorDesig extends Expr{

	public Designator getDesig();
}
