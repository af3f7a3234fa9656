/*
 * Loop statement with a condition and one body statement.
 */
package ast.interfaces;

public interface WhileStatement extends Statement{

	public Condition getCondition() ;

	public Statement getStatement();
}
