/*
 * Statement with an expression to print and an extra Integer value.
 */
package ast.interfaces;

public interface PrintStatement extends Statement{

	public Expr getExpr();

	public Integer getValue();
}
