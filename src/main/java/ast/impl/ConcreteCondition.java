/*
 * A comparison node holding a left expression, a relational operator and a right expression. The
 * constructor takes them in the order left, operator, right, and each getter returns its part
 * unchanged for visitors to read.
 */
package ast.impl;

import ast.interfaces.Condition;
import ast.interfaces.Expr;
import ast.interfaces.RelOp;
import ast.interfaces.Visitor;

public class ConcreteCondition implements Condition {

	private Expr exprLeft;
	private Expr exprRight;
	private RelOp relOp;

	public ConcreteCondition(Expr exprLeft, RelOp relOp, Expr exprRight) {
		this.relOp = relOp;
		this.exprLeft = exprLeft;
		this.exprRight = exprRight;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public Expr getExprLeft() {
		return this.exprLeft;
	}

	@Override
	public Expr getExprRight() {
		return this.exprRight;
	}

	@Override
	public RelOp getRelOp() {
		return this.relOp;
	}

}
