/*
 * Expression referring to a variable only by its name string.
 */
package ast.interfaces;

public interface FactorVar extends Expr{

	public String getName();
}
