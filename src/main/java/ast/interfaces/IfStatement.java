/*
 * Conditional statement with a then-branch statement and an else-statement wrapper.
 */
package ast.interfaces;

public interface IfStatement extends Statement {

	public Condition getCondition();

	public Statement getStatement();

	public ElseStatement getElseStatement(); 
}
