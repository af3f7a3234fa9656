/*
 * Expression holding a value whose class comes from the type parameter.
 */
package ast.interfaces;

public interface Factor<FactorType> extends Expr{

	public FactorType getValue();
}
