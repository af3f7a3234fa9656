/*
 * Ordered list of expressions, used by the factory for call arguments.
 */
package ast.interfaces;

import java.util.List;

public interface ExprList {

	void accept(Visitor visitor);

	public List<Expr> getExprs();
}
