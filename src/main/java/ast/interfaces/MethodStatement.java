/*
 * Statement pairing a designator with a list of argument expressions.
 */
package ast.interfaces;

public interface MethodStatement extends Statement {

	public Designator getDesignator();

	public ExprList getParams();
}
