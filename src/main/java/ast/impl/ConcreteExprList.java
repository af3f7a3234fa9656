/*
 * An ordered list of expressions, such as call arguments, created empty. getExprs hands out the
 * live list, so entries are added by changing it directly.
 */
package ast.impl;

import ast.interfaces.Expr;
import ast.interfaces.ExprList;
import ast.interfaces.Visitor;

import java.util.ArrayList;
import java.util.List;

public class ConcreteExprList implements ExprList {

	private List<Expr> exprs;
	
	public ConcreteExprList() {
		exprs = new ArrayList<Expr>();
	}
	
	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public List<Expr> getExprs() {
		return this.exprs;
	}
}
