/*
 * Statement wrapping the one statement of an else branch.
 */
package ast.interfaces;

public interface ElseStatement extends Statement {

	public Statement getStatement();
}
